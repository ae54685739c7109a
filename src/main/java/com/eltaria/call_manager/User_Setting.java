/*
 * Shows a numeric key pad that stays up until the stored master key is entered. Digit buttons
 * append to the unlock field, and the clear button removes the last character. The enter button
 * checks the text against Databse_pasword for the stored user name and finishes the activity on a
 * match. The forgot link asks for an email, checks it against the local record and, when online,
 * runs ForgetPassword. That task posts the email to a server and writes the key it returns into
 * the database. Back is swallowed, so the pad cannot be dismissed without the key.
 */
package com.eltaria.call_manager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import db_pwd.Databse_pasword;
import db_pwd.mastr_prp;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint({ "NewApi", "ShowToast" })
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class User_Setting extends Activity {
	Databse_pasword db;
	private Button bt0,bt1,bt2,bt3,bt4,bt5,bt6,bt7,bt8,bt9,bt_c,bt_e;
	// Result of the most recent enter-button check.
	private boolean authenticated;
	private Animation animFadein;
	EditText unlock;
	// Each digit button writes here, but it is read only once, when onCreate fills the field while
	// the value is still empty.
	String lastDigit="";
	private String Uname;
	TextView tv_forgot;
	Internet_Connector ic;
	// Refreshed from ic each time the email dialog's OK is pressed.
	Boolean isInternetPresent=false;
	@SuppressLint({ "NewApi", "ShowToast" })
	@Override
	protected  void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user__setting);
		bt0 = (Button) findViewById(R.id.b0);
		bt1 = (Button) findViewById(R.id.b1);
		bt2 = (Button) findViewById(R.id.b2);
		bt3 = (Button) findViewById(R.id.b3);
		bt4 = (Button) findViewById(R.id.b4);
		bt5 = (Button) findViewById(R.id.b5);
		bt6 = (Button) findViewById(R.id.b6);
		bt7 = (Button) findViewById(R.id.b7);
		bt8 = (Button) findViewById(R.id.b8);
		bt9 = (Button) findViewById(R.id.b9);
		bt_c = (Button) findViewById(R.id.bc);
		bt_e = (Button) findViewById(R.id.be);
		// Above Gingerbread the thread policy is set to permitAll, which lets StrictMode pass disk
		// and network work done on the main thread.
		if(android.os.Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD){
   		 StrictMode.ThreadPolicy policy=new StrictMode.ThreadPolicy.Builder().permitAll().build();
   		 StrictMode.setThreadPolicy(policy);
   	 }
		unlock = (EditText) findViewById(R.id.editText_unlock);
		tv_forgot=(TextView) findViewById(R.id.textView_forgot_reg_mstr);
		db=new Databse_pasword(getApplicationContext());
		// The user name is read once here and reused for every key check made by the enter button.
		Uname=db.getusername();
		db.get_mastrkey();
		ic=new Internet_Connector(getApplicationContext());
		
		tv_forgot.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(User_Setting.this);  
				alert.setMessage("Enter your Registerd email");
				final EditText email = new EditText(User_Setting.this);  
				email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				email.setHint("Email...");
				alert.setView(email);  

				alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {  
				public void onClick(DialogInterface dialog, int which) {
					// An empty entry only shows a toast; the dialog still closes, as positive
					// buttons dismiss it.
					if (email.getText().length() <= 0) {
						Toast.makeText(getApplicationContext(), "Please enter the registered email address ", 3000).show();
						return;
					}
					// The email must match the locally stored registration before any network call
					// is made; a mismatch ends at a toast.
					boolean s=db.user_email(email.getText().toString());
					if(s){
						isInternetPresent=  ic.isConnectingToInternet();
						if (isInternetPresent) {
							// Constructing the task shows its progress dialog at once; execute
							// then passes the email as args[0].
							new ForgetPassword(User_Setting.this).execute(email.getText().toString());
						} else {
							showAlertDialog(User_Setting.this,"Messege","Mail sent failed, please check your internet connection", false);
						}
					}else{
						Toast.makeText(getApplicationContext(), "Email not matched ", 3000).show();
					}
					
				}
				});

				alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {  
				public void onClick(DialogInterface dialog, int whichButton) {   
				dialog.cancel();  
				}  
				});
				alert.show();
			}
		});
		bt_e.setOnClickListener(new OnClickListener() {			
			@SuppressLint("ShowToast")
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt_e.startAnimation(animFadein);
				// On a match, finishing this activity returns to whatever started it; on a miss
				// the field is cleared and fades in again.
				authenticated=db.authentication_mstr(Uname, unlock.getText().toString());
				if(authenticated){
					User_Setting.this.finish();	

				}
				else{
					Toast.makeText(getApplicationContext(), "Please enter the valid password  ", 3000).show();
					unlock.setText("");
					animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
					unlock.startAnimation(animFadein);
				}
				
			}
		});
		// lastDigit is still empty here, so the field always starts blank.
		unlock.setText(""+lastDigit);
		// Each digit handler appends the button's own label rather than a fixed digit, so the
		// layout's button texts decide what is typed; lastDigit is set alongside. All ten digit
		// buttons follow this pattern.
		bt1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt1.startAnimation(animFadein);
				unlock.append(bt1.getText());
				lastDigit="1";
			}
		});
		bt2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt2.startAnimation(animFadein);
				unlock.append(bt2.getText());
				lastDigit="2";
				
			}
		});
		bt3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt3.startAnimation(animFadein);
				unlock.append(bt3.getText());
				lastDigit="3";
		
			}
		});
		bt4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt4.startAnimation(animFadein);
				unlock.append(bt4.getText());
				lastDigit="4";				
			}		
		});
		bt5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt5.startAnimation(animFadein);
				unlock.append(bt5.getText());
				lastDigit="5";
			
			}		
		});
		bt6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt6.startAnimation(animFadein);
				unlock.append(bt6.getText());
				lastDigit="6";
			
			}		
		});
		bt7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt7.startAnimation(animFadein);
				unlock.append(bt7.getText());
				lastDigit="7";
			}
		});
		bt8.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt8.startAnimation(animFadein);
				unlock.append(bt8.getText());
				lastDigit="8";
			}
		});
		bt9.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt9.startAnimation(animFadein);
				unlock.append(bt9.getText());
				lastDigit="9";
			}
		});
		bt0.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt0.startAnimation(animFadein);
				unlock.append(bt0.getText());
				lastDigit="0";
			}
		});
		bt_c.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
				bt_c.startAnimation(animFadein);
				// Example: 1234 becomes 123. An empty field is left as it is, so substring never
				// gets an end of -1.
				if (unlock.getText().length() > 0) {
					String text = unlock.getText().toString();
					unlock.setText(text.substring(0, text.length()-1));
				}
			}
		});
		
	}	
	@SuppressWarnings("deprecation")
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
	        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setTitle(title);
			alertDialog.setMessage(message);
			alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.show();
		}
	@SuppressLint("ShowToast")
	public class ForgetPassword extends AsyncTask<String, String, String> {

 	   private Activity activity;
 	   private ProgressDialog pDialog;
 	   private String adrs="service.example";
 	   private JSONObject responce;
 	   private String meesge;
 	   /**
 	    * Starts at 0, so a missing response body, or an exception thrown before the flag is read,
 	    * leads onPostExecute to the failure branch.
 	    */
 	   private int succes;
 	   String password;
 	   /**
 	    * The dialog is created and shown during construction, before execute, so the task must be
 	    * built on the UI thread.
 	    */
 	   public ForgetPassword(Activity activity){
 		   super.onPreExecute();
 		   this.activity = activity;
 			pDialog = new ProgressDialog(activity);
 		    pDialog.setMessage("Loading please wait");
 			pDialog.setIndeterminate(false);
 			pDialog.setCancelable(false);
 			pDialog.show();		
 	   }
 	 	   @Override
 	 	   public String doInBackground(String... args) {
 	 		   try{ 
 	 			      HttpClient client = new DefaultHttpClient();
 	 			      // Sends a UTF-8 form-encoded POST with a single field, email.
 	 			      String postURL = "https://"+adrs+"/call_security/welcome/forget_password";
 	 			      HttpPost post = new HttpPost(postURL);
 	 			      List<NameValuePair> params = new ArrayList<NameValuePair>();
 	 			      params.add(new BasicNameValuePair("email",args[0]));
 	 			      UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,HTTP.UTF_8);
 	 			      post.setEntity(ent);
 	 			      HttpResponse responsePOST = client.execute(post);
 	 			      HttpEntity resEntity = responsePOST.getEntity();
 	 			      // With no body, every result field keeps its default and onPostExecute takes
 	 			      // the failure branch.
 	 			      if (resEntity != null) {
 	 			      // The response carries the master key, so it is not logged
 	 			      String retSrc = EntityUtils.toString(resEntity);
 	 			      JSONObject result = new JSONObject(retSrc);
 	 		          // The body is expected to be an object holding a response array whose first
 	 		          // object has message, success and password; a missing key throws into the
 	 		          // catch below.
 	 		          JSONArray js = result.getJSONArray("response");
 	 		          responce= js.getJSONObject(0);
 	 		         meesge=responce.getString("message").toString();
 	 		         succes=responce.getInt("success");
 	 		         password = responce.getString("password");
 	 			      }
 	 			    }
 	 			    catch(Exception e){
 	 			    	System.out.println("geting forget password item Parsing Error = > " + e.getMessage());
 	 			    	// Any failure, from the network or from parsing, replaces the message so
 	 			    	// onPostExecute still has text to show.
 	 			    	meesge="Server failed try again";
 	 			    
 	 			    }
 	 		 
				// The result is never used; onPostExecute reads the fields set above, not its
				// parameter.
				return null;
 	 	   }

 	 	   @SuppressLint("ShowToast")
 	 	   protected void onPostExecute(String file_url) {
 	 		 if(succes==1){
 				Toast.makeText(getApplicationContext(), ""+meesge,3000).show();
 		        // The server's password becomes the new master key and is written through
 		        // edit_master_key with "1" as the second argument.
 		        mastr_prp pp=new mastr_prp(password);
 		        int updateCount=db.edit_master_key(pp,"1");
 				// Only exactly one updated row counts as success; zero, or more than one, reports
 				// failure.
 				if (updateCount == 1) {
 						Toast toast = Toast.makeText(getApplicationContext(),"Key successfully updated", Toast.LENGTH_SHORT);
 						toast.show();		
 				} else {
 						Toast toast = Toast.makeText(getApplicationContext(), "Key updated failed", Toast.LENGTH_SHORT);
						toast.show();
					}
 		      }else{
 		    	  Toast.makeText(getApplicationContext(), ""+meesge,3000).show();
 		      }
 	 		    // Dismissed after either branch, so the dialog closes once the outcome has been
 	 		    // shown.
 	 		    pDialog.dismiss();
 	 	   }
	 }
	// An empty body swallows back, so this screen can be left only by entering the correct key.
	public void onBackPressed(){
	}
}
