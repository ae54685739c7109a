/*
 * Shows one contact's name and number from the launching intent and lets the user create a
 * password for it or change the existing one. The tv3 extra decides which link appears: 1 reveals
 * the create link, 2 the change link, and any other value neither. Both links open the same popup
 * through initiatePopupWindow and then hide the parts that do not apply. Create adds a row through
 * addPassword; change checks the old password against the pwd extra and updates the row named by
 * the id extra. Back returns to Tab_class carrying the tv value.
 */
package com.eltaria.call_manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import db_pwd.Databse_pasword;
import db_pwd.pawd_prop;

public class Contact_detail extends Activity{
	
	public TextView tv1,tv2,tv3,tv4,tv5;
	private String nme;
	private String phn;
	private PopupWindow pwindo;
	private Animation animFadein;
	private ImageButton btnClosePopup;
	int width_gap = 30;
	int height_gap=140;
	private Button create_pwd_pop,chng_pwd_pop;
	private TextView txt_contact;
	private EditText edt_pop1,edt_pop2,edt_pop3;
	private Databse_pasword db_pwd;
	/**
	 * Static, so every Contact_detail instance shares it, and each onCreate overwrites it.
	 */
	private static String contact_id ;
	/**
	 * This is 0 when the tv3 extra is absent, which leaves both links hidden.
	 */
	private int tv;
	/**
	 * The contact's current password, taken from the pwd extra. It is compared against the
	 * old-password field and replaced after a successful change.
	 */
	private String pwd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		  setContentView(R.layout.activity_contact_detail);
		  tv1=(TextView) findViewById(R.id.textView_Nmme);
		  
		  tv2=(TextView) findViewById(R.id.textView_phnnnn);
		  tv3=(TextView) findViewById(R.id.textView_create);
		  tv4=(TextView) findViewById(R.id.textView_change_passrd);
		  // Both links start hidden, and only the one chosen by tv3 is revealed and faded in.
		  tv3.setVisibility(View.INVISIBLE);
		  tv4.setVisibility(View.INVISIBLE);
		  db_pwd = new Databse_pasword(this);
		  Intent i=getIntent();
		  nme=i.getStringExtra("Nam");
		  phn=i.getStringExtra("Phn");
		  // A missing id extra gives 0, so contact_id becomes "0".
		  int contc_id=i.getIntExtra("id", 0);
		  contact_id=String.valueOf(contc_id);
		  pwd=i.getStringExtra("pwd");
		  tv=i.getIntExtra("tv3", 0);
		   if(tv==1){
			   tv3.setVisibility(View.VISIBLE);
			   animFadein = AnimationUtils.loadAnimation(		
						getApplicationContext(), R.anim.fade_in);
			   
				// start animation
				tv3.startAnimation(animFadein);
		   }
		   
		   else if(tv==2) {
			   tv4.setVisibility(View.VISIBLE);
			   animFadein = AnimationUtils.loadAnimation(		
						getApplicationContext(), R.anim.fade_in);
			   
				// start animation
				tv4.startAnimation(animFadein);
		   }
		   
		  
		  tv1.setText("Name: "+nme);
		  tv2.setText("Number: "+phn);
		  
		  tv3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // initiatePopupWindow assigns the popup views, so these calls must come after it.
				 initiatePopupWindow();
	                chng_pwd_pop.setVisibility(View.INVISIBLE);
	                txt_contact.setVisibility(View.VISIBLE);
	                // The name field is prefilled, and the create handler saves whatever it holds,
	                // together with phn.
	                edt_pop1.setText(""+nme);
	  			   edt_pop2.setHint("New password");
	  			   edt_pop3.setHint("Confirm password");
	   }
		});
		  
		  tv4.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					initiatePopupWindow();
					chng_pwd_pop.setVisibility(View.VISIBLE);
	                create_pwd_pop.setVisibility(View.INVISIBLE);
	                txt_contact.setVisibility(View.INVISIBLE);
	              // In change mode the first field holds the old password and takes numeric input
	              // only.
	              edt_pop1.setHint("Old passwod");
	              edt_pop1.setInputType(InputType.TYPE_CLASS_NUMBER );
	  			   edt_pop2.setHint("New password");
	  			   edt_pop3.setHint("Confirm password");
	   }
		});
	}

	
	public void initiatePopupWindow() {
		try {
			// We need to get the instance of the LayoutInflater
			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.activity_alert,
					(ViewGroup) findViewById(R.id.popup_element));
			int width =MainConatct.width;
			int height=MainConatct.height;
			
			// Sized the same way as the list popup, from the MainConatct width and height less the
			// two gaps.
			pwindo = new PopupWindow(layout, width-width_gap, height-height_gap, true);
			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
			
			btnClosePopup = (ImageButton) layout.findViewById(R.id.delt_all_2);
			
			create_pwd_pop=(Button) layout.findViewById(R.id.button_create_pwd);
			chng_pwd_pop=(Button) layout.findViewById(R.id.button_chng_pwd);
			txt_contact=(TextView) layout.findViewById(R.id.textView_username_1);
			
			edt_pop1=(EditText) layout.findViewById(R.id.editText1_namme_new);
			edt_pop2=(EditText) layout.findViewById(R.id.editText2_new);
			edt_pop3=(EditText) layout.findViewById(R.id.editText3_confrm);
			create_pwd_pop.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String newpwd = edt_pop2.getText().toString();
	                String cnfrm = edt_pop3.getText().toString();
	                // Both fields must be non-empty and equal before the confirm dialog appears. A
	                // mismatch clears both fields.
	                if (edt_pop2.getText().length() == 0
	                        || edt_pop3.getText().length() == 0) {
	                    Toast.makeText(getApplicationContext(), "Please enter valid password", 3000).show();
	                }
	                else if (!newpwd.equals(cnfrm)) {
	                    Toast.makeText(getApplicationContext(), "Password not match", 3000).show();
	                    edt_pop2.setText("");
	                    edt_pop3.setText("");
	                } else {
	                    // Showing Alert Message
	                    
	                	AlertDialog.Builder alertDialog = new AlertDialog.Builder(Contact_detail.this);
	   				 
	   		        // Setting Dialog Title
	   		        alertDialog.setTitle("Alert ");
	   		 
	   		        // Setting Dialog Message
	   		        alertDialog.setMessage("Create password ?");
	   		 
	   		        // Setting Icon to Dialog
	   		        alertDialog.setIcon(R.drawable.poer_green);
	   		 
	   		        // Setting Positive "Yes" Button
	   		        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	   		            public void onClick(DialogInterface dialog,int which) {

	   	                    // Saves the confirm field's text as the password, with the name from
	   	                    // the first field and the phone from the intent.
	   	                    String paswod = edt_pop3.getText().toString();
	   	                    String name= edt_pop1.getText().toString();
	   	                    // addPassword's result above 0 counts as success. Any other value
	   	                    // shows the error and keeps the popup open.
	   	                    int id = db_pwd.addPassword(new pawd_prop(name,phn, paswod));
	   	                    db_pwd.close();
	   	                    if (id > 0) {
	   	                    	 Toast toast=Toast.makeText(getApplicationContext(), "Add to protected contacts successfully ", Toast.LENGTH_SHORT);
	   	  				   toast.show();
	   	                            edt_pop1.setText("");
	   	                            edt_pop2.setText("");
	   	                            edt_pop3.setText("");
	   	                            
	  	                         
	  	                        pwindo.dismiss();
	  	                      // Unlike the back handler, this restart passes no tv extra to
	  	                      // Tab_class.
	  	                      Intent i = new Intent(Contact_detail.this,
	   		      					Tab_class.class);
	  	                   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	   		      			startActivity(i);
	  	                         

	   	                    }else{
	   	                    	 Toast toast=Toast.makeText(getApplicationContext(), "Error try again", Toast.LENGTH_SHORT);
	   	  				   toast.show();
	   	                    }
	   		            }
	   		        });
	   		 
	   		        // Setting Negative "NO" Button
	   		        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
	   		            public void onClick(DialogInterface dialog, int which) {
	   		                dialog.cancel();
	   		            }
	   		        });
	   		        alertDialog.show();
	                  
	                }
					
				}
			});
			chng_pwd_pop.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
	                String old_pwd=edt_pop1.getText().toString();
					String newpwd = edt_pop2.getText().toString();
	                String cnfrm = edt_pop3.getText().toString();
	                // Checks run in this order: new and confirm must be non-empty; then old must
	                // equal pwd, and all three fields are cleared on failure; then new must equal
	                // confirm, and those two are cleared on failure.
	                if (edt_pop2.getText().length() == 0
	                        || edt_pop3.getText().length() == 0
	                        || edt_pop3.getText().length() == 0) {
	                    Toast.makeText(getApplicationContext(), "Please enter valid password", 3000).show();
	                }
	                else if(!old_pwd.equals(pwd)){
	               Toast.makeText(getApplicationContext(), "Password not match with old one", 3000).show();
	                edt_pop1.setText("");
	                edt_pop2.setText("");
	                edt_pop3.setText("");
	               }
	                else if (!newpwd.equals(cnfrm)) {
	                    Toast.makeText(getApplicationContext(), "Password not match", 3000).show();
	                    edt_pop2.setText("");
	                    edt_pop3.setText("");
	                } 
	                else {
	                    // Showing Alert Message
	                    
	                	AlertDialog.Builder alertDialog = new AlertDialog.Builder(Contact_detail.this);
	   				 
	   		        // Setting Dialog Title
	   		        alertDialog.setTitle("Alert ");
	   		 
	   		        // Setting Dialog Message
	   		        alertDialog.setMessage("Save changes ?");
	   		 
	   		        // Setting Icon to Dialog
	   		        alertDialog.setIcon(R.drawable.poer_green);
	   		 
	   		        // Setting Positive "Yes" Button
	   		        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	   		            public void onClick(DialogInterface dialog,int which) {

	   		            	String paswod = edt_pop3.getText().toString();
	   	                    pawd_prop user = new pawd_prop(paswod);
	   	                // Updates the row whose id came in the "id" extra. pwd follows the update,
	   	                // so another change in this screen checks against the new password.
	   	                int updateCount=db_pwd.edit_pasword(user, contact_id);
	   	                 db_pwd.close();
	   	                 if (updateCount == 1) {
	   	                	 pwd = paswod;
	   	                	 Toast toast=Toast.makeText(getApplicationContext(), "Password successfully updated", Toast.LENGTH_SHORT);
	   	  				   toast.show();
	  	                         edt_pop1.setText("");
	  	                         edt_pop2.setText("");
	  	                         edt_pop3.setText("");
	  	                       // On success only the popup closes, and this screen stays open for
	  	                       // further changes.
	  	                       pwindo.dismiss();
	  	                 }else{
	  	                	 Toast toast=Toast.makeText(getApplicationContext(), "User update failed, Try Again", Toast.LENGTH_SHORT);
	  	   				   toast.show();
	  	                 }
	   		            }
	   		        });
	   		 
	   		        // Setting Negative "NO" Button
	   		        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
	   		            public void onClick(DialogInterface dialog, int which) {
	   		                dialog.cancel();
	   		            }
	   		        });
	   		        alertDialog.show();
	   		      
	                }
					
				}
			});
			btnClosePopup.setOnClickListener(cancel_button_click_listener);

		} catch (Exception e) {
			// Any exception while building the popup is printed and swallowed, and the screen
			// stays as it was.
			e.printStackTrace();

		}

	}
	
private View.OnClickListener cancel_button_click_listener = new View.OnClickListener() {
		public void onClick(View v) {
			pwindo.dismiss();
			
		}
	};

@Override
public void onBackPressed(){
	// super.onBackPressed is not called. Back starts Tab_class with the tv this screen received,
	// and FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing Tab_class.
	Intent i = new Intent(Contact_detail.this,
			Tab_class.class);
	i.putExtra("tv", tv);
	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(i);
 
}
}
