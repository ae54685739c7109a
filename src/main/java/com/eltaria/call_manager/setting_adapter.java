/*
 * Backs a settings list with rows whose captions come from data_prp items, and opens the popups
 * each row leads to. getView shows a checkbox for rows 0 and 3 and saves its state to the
 * "Registration" SharedPreferences. It also routes row clicks to a profile popup (row 1), a
 * master-key popup (row 2) or a browser page (row 4). Both popups confirm with a dialog and then
 * start an AsyncTask that posts to the server. When that task succeeds, it writes the change to
 * the local Databse_pasword store. Values typed in a popup reach the task's onPostExecute through
 * adapter fields, so each popup must be opened before its task runs.
 */
package com.eltaria.call_manager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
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
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint({"ViewHolder", "ShowToast", "CutPasteId", "InflateParams"})
public class setting_adapter extends BaseAdapter {
		Context context;
		List<data_prp> list3;
		Activity activity;
		// Static, so all instances share them: name and name2 hold the last values read from the
		// "Name" and "Name2" preferences, and pos holds the row whose checkbox changed last.
		public static int name = 0 , name2, pos; 
		TextView sub_data,data_main; 
		// Static and reassigned by every constructor, so it always points at the preferences of
		// the most recently built adapter; editor and pref use the same "Registration" file.
		public static SharedPreferences sp;
		SharedPreferences.Editor editor;
		EditText edt_mastr_old, edt_mastr_new, edt_mastr_cnfrm;
		EditText edt_old_email,old_phn,new_eamil, new_phn;
		ArrayList<data_prp> par=new ArrayList<data_prp>();
		CheckBox chk_box;
		private PopupWindow pwindo,pwindo_2;
		SharedPreferences pref;
		// Set by the dialog handlers just before a task starts and read again in that task's
		// onPostExecute, so they carry the typed values into the local database write.
		private String old_email22, old_pwd, new_paswd, new_phn22;
		Databse_pasword db;
		// Reads the registration state once through db.user(), so notRegistered stays fixed for
		// this adapter's life. The list must hold at least four items, because getView always
		// writes to items 0 and 3.
		public setting_adapter(Context c, List<data_prp> list, Activity activity) {
			context = c;
			list3 = list;
			this.activity = activity;
			 sp = this.activity.getSharedPreferences("Registration", Context.MODE_PRIVATE);	
			editor = sp.edit();
			pref = this.activity.getSharedPreferences("Registration", Context.MODE_PRIVATE);
			db = new Databse_pasword(c);
			notRegistered = db.user();	
		}
		@Override
		public int getCount() {
			return list3.size();
		}
		@Override
		public Object getItem(int position) {
			return list3.get(position);
		}
		@Override
		public long getItemId(int position) {
			// indexOf gives the first index whose element equals the one at position, so the id
			// equals position unless an earlier item is equal to it.
			return list3.indexOf(list3.get(position));
		}
		// Inflates a new row on every call and ignores convertView, so no row keeps listeners or
		// state from an earlier bind.
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@SuppressLint({ "InflateParams", "ViewHolder", "CutPasteId" })
		@Override
		public View getView(final int  position, View convertView, ViewGroup parent) {
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View vi = mInflater.inflate(R.layout.sting_adptr, null);
			
			data_main = (TextView) vi.findViewById(R.id.textView_main_new);
			sub_data = (TextView) vi.findViewById(R.id.textView_sub);
			chk_box = (CheckBox) vi.findViewById(R.id.checkBox_setng);
			chk_box.setVisibility(View.INVISIBLE);
			data_main.setText(""+list3.get(position).log);
			sub_data.setText(""+list3.get(position).log_2);
			chk_box.setChecked(false);
			// Items with on equal to 2, 3 or 5 hide the checkbox; every other value shows it.
			int chck_int = list3.get(position).on;
			if(chck_int == 2 || chck_int==3 || chck_int ==5 ){
				chk_box.setVisibility(View.INVISIBLE);
			}else{
				chk_box.setVisibility(View.VISIBLE);
			}
			// Reread on every bind, so a row redrawn after a toggle shows the value just
			// committed. Row 0 maps to "Name" and row 3 to "Name2", which is why the list needs at
			// least four items.
			name = sp.getInt("Name",0);
			name2 = sp.getInt("Name2",0);
			list3.get(0).setFr(name);
			list3.get(3).setFr(name2);
			// Row 0 stores 1 when on and row 3 stores 2, so both 1 and 2 mean checked; any other
			// value, including the default 0, means unchecked.
			int state = list3.get(position).fr;
			if (state == 1){
				chk_box.setChecked(true);
			}else if(state == 2){
				chk_box.setChecked(true);
			}
			else{
				chk_box.setChecked(false);
			}
           	// The listener is attached only after setChecked has applied the saved state, so
           	// binding a row never writes back to the preferences. Unregistered users get a
           	// disabled box with no listener.
           	if(notRegistered){
           		chk_box.setEnabled(false);
           	}else{
           		chk_box.setEnabled(true);
           		chk_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           			@Override
           			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked){
           				// Only rows 0 and 3 change preferences; toggling any other visible
           				// checkbox only updates pos.
           				pos = position;
           				if(ischecked){
               				if(pos==0){
								 // commit writes synchronously, so the next getView sees the new
								 // value straight away.
								 editor.putInt("Name", 1);
								editor.commit();      
              				}
               				if(pos==3){	
								editor.putInt("Name2", 2);
								editor.commit(); 
              				}
               		}
               		if(!ischecked){
               			if(pos==0){
               			
               				editor.putInt("Name", 0);
    						editor.commit();
    					
               			}
               		 
               			if(pos==3){					
               				editor.putInt("Name2", 0);
    						editor.commit(); 
               				
               			}
               		}
               	}
           		});
           		}
			// Items with on equal to 1 or 4 are toggle-only rows: the row is not clickable and its
			// caption is greyed out.
			int chck_int2 = list3.get(position).on;
				if(chck_int2 ==1 || chck_int2 == 4){
					vi.setClickable(false);
					data_main.setEnabled(false);
				}else{
					// An unregistered user gets only a reminder toast, whatever the row.
					if(notRegistered){
						vi.setOnClickListener(new View.OnClickListener()
						{  
							@SuppressLint("ShowToast")
							@Override
							public void onClick(View v)
							{	 	
								Toast.makeText(setting_adapter.this.context, "Please Registered first", 3000).show(); 		
							}	    
						});	
					}else{
						vi.setClickable(true);
						data_main.setEnabled(true);
						vi.setOnClickListener(new View.OnClickListener()
						{  
							@Override
							public void onClick(View v)
							{	 	
							// The action depends on the row position, not on the item, so the list
							// order must keep the profile at 1, the master key at 2 and the web
							// page at 4.
							if(position ==1){
							initiatePopupWindow();
							}
							if(position == 2){
								initiatePopupWindow_2();
							}
							if(position == 4){
								
								// Hands the page to any app that handles ACTION_VIEW for the URI,
								// usually a browser, started from the host activity.
								String url = "http://developer.example/services/mobile-application-development/";
								    Uri uri = Uri.parse(url);
								    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

								    activity.startActivity(intent);
							}
							}	    
						});	
					}
							
			}
			return vi;
		}
		// Assigned in the constructor from db.user(); true means the app has no registered user.
		private boolean notRegistered;
		// Each popup is this much smaller than the screen size stored in MainConatct, for example
		// 720 by 1280 gives 690 by 1140.
		int width_gap = 30;
		int height_gap = 140;
		 private View.OnClickListener cancel_button_click_listener_2 = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					pwindo_2.dismiss();
				}
			};
		private ImageButton btnClosePopup_profil;
		Button btn_usr_cont;
		// Shows the profile popup with the stored email and a masked phone, and lets the user send
		// a new phone number through UpdatePhone. The popup stays open until the update succeeds
		// or the close button is pressed.
		@SuppressLint("ShowToast")
		public void initiatePopupWindow() {
			try {
				// We need to get the instance of the LayoutInflater, use the context of this activity
				LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflate the view from a predefined XML layout
				View layout = inflater.inflate(R.layout.edit_profile_pop,(ViewGroup) activity.findViewById(R.id.popup_element22));
				int width = MainConatct.width;
				int height = MainConatct.height;
				pwindo = new PopupWindow(layout, width-width_gap, height-height_gap, true);
				// display the popup in the center
				pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
				btnClosePopup_profil = (ImageButton) layout.findViewById(R.id.img_clos_pop_usrprf);
				// Refers to the same view as btnClosePopup_profil; only this reference gets the
				// close listener.
				clos_pop = (ImageButton) layout.findViewById(R.id.img_clos_pop_usrprf);
				edt_old_email = (EditText) layout.findViewById(R.id.edit_old_email);
				old_phn = (EditText) layout.findViewById(R.id.edit_new_email);
				new_phn = (EditText) layout.findViewById(R.id.edit_old_phone_usr);
				String eaml = db.get_profile();
				String phn = db.get_profile2();
				// Keeps the first three characters and replaces the rest with asterisks, so
				// "5551234" becomes "555****". A number of three characters or fewer is shown
				// unchanged.
				char[] car = phn.toCharArray();
				// Show only the first three digits of the stored phone number
				String encode = "";
				for(int i=0; i<car.length; ++i) {
            		if(i==0 || i== 1 || i==2){
            			 encode += car[i];
            		}else{
            			encode += "*";
            		}
            	}
				old_phn.setText(encode);
				edt_old_email.setText(eaml);
				btn_usr_cont = (Button) layout.findViewById(R.id.btn_usr_prfl_cont);
				btn_usr_cont.setOnClickListener(new View.OnClickListener() {

		            @Override
		            public void onClick(View v) {
		            	// An empty new phone stops the flow with a toast, before any dialog or
		            	// network call.
		            	if(new_phn.getText().length()<=0){
		            		Toast.makeText(context, "Please enter the new phone", 3000).show();
		            	}else{
		         
		            	AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		            	alertDialog.setTitle("Alert ");
		            	alertDialog.setMessage("Save changes ?");
		            	alertDialog.setIcon(R.drawable.poer_green);
		            	 alertDialog.setPositiveButton("Yes", new  DialogInterface .OnClickListener() {
		            	public void onClick(DialogInterface dialog,int which) {
		            		
		            		// Stored in fields rather than locals because
		            		// UpdatePhone.onPostExecute reads them again to update the local
		            		// profile.
		            		old_email22 = edt_old_email.getText().toString();
		            		new_phn22 = new_phn.getText().toString();
		            		// AsyncTask instances run only once, so each confirmation builds a new
		            		// task.
		            		new UpdatePhone(activity).execute(old_email22, new_phn22);
		            	System.out.println("old_email22" + old_email22);
		            	
		            	 }
		            	 });
		            	alertDialog.setNegativeButton("No",
		            	                new DialogInterface.OnClickListener() {
		            	                    public void onClick(
		            	                            DialogInterface dialog, int which) {
		            	                        dialog.cancel();
		            	                    }
		            	                });

		            	alertDialog.show();		            	
		            }
		            }
		        });
				
			      // Closing only dismisses the popup; a task already running still calls
			      // pwindo.dismiss when it succeeds.
			      clos_pop.setOnClickListener(new Button.OnClickListener(){
							@Override
							public void onClick(View v) {
								pwindo.dismiss();
							}});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		private Button btn_con_mastr;
		 private ImageButton btnClosePopup_2,clos_pop;
		// Shows the master-key popup and checks the old key against the local database before
		// UpdatePassword sends the new key, with the stored email, to the server.
		@SuppressLint("ShowToast")
		public void initiatePopupWindow_2() {
			try {
				// We need to get the instance of the LayoutInflater, use the context of this activity
				LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflate the view from a predefined XML layout
				View layout = inflater.inflate(R.layout.pop_mastr_key_setting,(ViewGroup) activity.findViewById(R.id.popup_element44));
				int width = MainConatct.width;
				int height = MainConatct.height;
				pwindo_2 = new PopupWindow(layout, width-width_gap, height-height_gap, true);
				// display the popup in the center
				pwindo_2.showAtLocation(layout, Gravity.CENTER, 0, 0);
				btnClosePopup_2 = (ImageButton) layout.findViewById(R.id.pop_close_mastr_new);
				edt_mastr_old = (EditText) layout.findViewById(R.id.edit_master_key);
				edt_mastr_new = (EditText) layout.findViewById(R.id.edit_mastr_new_key);
				edt_mastr_cnfrm = (EditText) layout.findViewById(R.id.editText_mastr_new_confrm);
				forgot = (TextView) layout.findViewById(R.id.textView_forgot);
				btn_con_mastr = (Button) layout.findViewById(R.id.button_mastr_key_cont);
				btn_con_mastr.setOnClickListener(new View.OnClickListener() {

		            @SuppressLint("ShowToast")
					@Override
		            public void onClick(View v) {
		            		// All three fields must be filled before the keys are compared.
		            		if( edt_mastr_old.getText().length()<=0 || edt_mastr_new.getText().length()<=0 || edt_mastr_cnfrm.getText().length()<=0 ){
		            		Toast.makeText(context, "All fields are mandatory", 3000).show();
		            		return;
		            		}
		            		// The new key and its confirmation must match exactly; if they differ,
		            		// both are cleared and the old key is kept.
		            		if( edt_mastr_new.getText().toString().equals( edt_mastr_cnfrm.getText().toString())){
		            		
		            		AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		            		alertDialog.setTitle("Alert ");
		            		alertDialog.setMessage("Save changes ?");
		            		alertDialog.setIcon(R.drawable.poer_green);
		            			alertDialog.setPositiveButton("Yes", new  DialogInterface .OnClickListener() {
		            			public void onClick(DialogInterface dialog,int which) {
		            				
		            						// new_paswd is kept as a field because
		            						// UpdatePassword.onPostExecute writes it to the local
		            						// master key.
		            						old_pwd = edt_mastr_old.getText().toString();
		            						new_paswd = edt_mastr_new.getText().toString();
		            						// The old key is checked locally only when the user
		            						// confirms, so a wrong key shows a toast and clears
		            						// only the old-key field, without any network call.
		            						boolean ss = db.authentication_mater_validation(old_pwd);
		            						if (ss == true ) {
		            							// The server identifies the account by the email
		            							// stored in the local database, not by anything
		            							// typed in the popup.
		            							String email_db = db.getemail();
		            							new UpdatePassword(activity).execute(email_db, new_paswd);
		            							System.out.println("db_email" + email_db);	
		            						}else{
		            							Toast.makeText(context, "Key doesn't match with old key", 3000).show();
		            							edt_mastr_old.setText("");	
		            						}
		            		 }	
		            		 });
		            		 alertDialog.setNegativeButton("No",
		            		                new DialogInterface.OnClickListener() {
		            		                    @SuppressLint("ShowToast")
												public void onClick(
		            		                            DialogInterface dialog, int which) {
		            		                        dialog.cancel();
		            		                    }
		            		                });

		            		 alertDialog.show();
		            		 }
		            		 else{
		            			 Toast.makeText(context, "Key not match with new key", 3000).show();
		            			 edt_mastr_new.setText("");
		            			 edt_mastr_cnfrm.setText("");
		            		 }
		            }
		        });
				btnClosePopup_2.setOnClickListener(cancel_button_click_listener_2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		private TextView forgot;
		// Sends the new master key to the server off the UI thread. If the server reports success,
		// onPostExecute stores the key locally and closes the master-key popup.
		public class UpdatePassword extends AsyncTask<String, String, String> {
				private String meesge;
				private JSONObject responce;
				private int succes;
				private String adrs = "api.example";
				private Activity activity;
				private ProgressDialog pDialog;
	   	 		public UpdatePassword(Activity activity) {
	   	 			// The progress dialog is shown as soon as the task is built, on the calling UI
	   	 			// thread, so it is up before execute runs. It cannot be cancelled and is
	   	 			// dismissed only in onPostExecute.
	   	 			super.onPreExecute();
	   	 			this.activity = activity;
	   	 			pDialog = new ProgressDialog(activity);
	   	 			pDialog.setMessage("Loading please wait");
	   	 			pDialog.setIndeterminate(false);
	   	 			pDialog.setCancelable(false);
					pDialog.show();
				}
	   	 		@SuppressLint("ShowToast")
				public String doInBackground(String... args) {
			
	   	 			try {
	   	 				// Creating HTTP client
	   	 				HttpClient httpClient = new DefaultHttpClient();
	   	 				// Creating HTTP Post
	   	 				String postURL = "https://" + adrs
	   	 						+ "/call_security/welcome/update_password";
	   	 				HttpPost httpPost = new HttpPost(postURL);
	   	 				// Building post parameters
	   	 				// key and value pair
		            	List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(1);
		   
		   
		            		// args[0] is the email and args[1] the new key, in the order
		            		// initiatePopupWindow_2 passes them to execute.
		            		nameValuePair.add(new BasicNameValuePair("email", args[0]));
		  
		            		nameValuePair.add(new BasicNameValuePair("password", args[1]));
	   	 				// Url Encoding the POST parameters
	   	 				UrlEncodedFormEntity urlEncodedFormEntity;
	   	 				urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePair,"UTF-8");
	   	 				httpPost.setEntity(urlEncodedFormEntity);
	   	 				// Making HTTP Request
	   	 				HttpResponse httpResponse = httpClient.execute(httpPost);
	   	 				HttpEntity entity111 = httpResponse.getEntity();
	   	 				if (entity111 != null) {
	   	 					String result = EntityUtils.toString(entity111);
	   	 					System.out.println("result_Url  " + result);									
	   	 					// Expects a JSON object whose "response" array has its outcome in the
	   	 					// first element, with a "message" string and a "success" integer.
	   	 					JSONObject jsnobject = new JSONObject(result);
	   	 					
	   	 					JSONArray jsonarray = jsnobject.getJSONArray("response");
	   	 					responce = jsonarray.getJSONObject(0);
	   	 					System.out.print("Array "+ responce);
	   	 					meesge = responce.getString("message").toString();// succes message
	   	 					succes = responce.getInt("success");
	   	 				}
				} catch (Exception e) {
					System.out.println("geting forget password item Parsing Error = > " + e.getMessage());
					meesge = "Server failed try again";
				}
	   	 			return null;
			}
			@SuppressLint("ShowToast")
			protected void onPostExecute(String file_url) {
				// Only a success value of exactly 1 counts as success; any other value, or a
				// missing body, shows the message field instead.
				if( succes == 1) {
					Toast.makeText(context, ""+meesge, 3000).show();
					mastr_prp pp = new mastr_prp(new_paswd);
					// The local key counts as saved only if exactly one row changed; otherwise the
					// popup stays open with its fields filled in.
					int updateCount = db.edit_master_key(pp,"1");
					if (updateCount == 1){
						Toast toast = Toast.makeText(context, "Key successfully updated", Toast.LENGTH_SHORT);
		       			toast.show();
		       			edt_mastr_old.setText("");
		       			edt_mastr_new.setText("");
		       			edt_mastr_cnfrm.setText("");
		       			pwindo_2.dismiss();
					}else {
						Toast toast = Toast.makeText(context, "Key updated failed", Toast.LENGTH_SHORT);
		                toast.show();
		            }
						}else {
							Toast.makeText(context, ""+meesge, 3000).show();}
						// Runs on every path, so the dialog opened in the constructor is always
						// dismissed.
						pDialog.dismiss();
			}
		
}
		
	
		// Sends the new phone number with the displayed email to the server. If the server reports
		// success, onPostExecute writes both to the local profile and closes the profile popup.
		public class UpdatePhone extends AsyncTask<String, String, String> {
			private String meesge;
			private JSONObject responce;
			private int succes;
			private String adrs = "api.example";
			private Activity activity;
			private ProgressDialog pDialog;
   	 		/**
   	 		 * As in UpdatePassword, the non-cancelable progress dialog is shown during
   	 		 * construction and dismissed only at the end of onPostExecute.
   	 		 */
   	 		public UpdatePhone(Activity activity) {
   	 			super.onPreExecute();
   	 			this.activity = activity;
   	 			pDialog = new ProgressDialog(activity);
   	 			pDialog.setMessage("Loading please wait");
   	 			pDialog.setIndeterminate(false);
   	 			pDialog.setCancelable(false);
				pDialog.show();
			}
   	 		@SuppressLint("ShowToast")
			public String doInBackground(String... args) {
		
   	 			try {
   	 				// Creating HTTP client
   	 				HttpClient httpClient = new DefaultHttpClient();
   	 				// Creating HTTP Post
   	 				String postURL = "https://" + adrs
   	 						+ "/call_security/welcome/update_phone";
   	 				HttpPost httpPost = new HttpPost(postURL);
   	 				// Building post parameters
   	 				// key and value pair
	            	List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(2);
	   
	   
	            		// args[0] is the email from the profile popup and args[1] the new phone,
	            		// as passed by the confirmation handler.
	            		nameValuePair.add(new BasicNameValuePair("email", args[0]));
	            		nameValuePair.add(new BasicNameValuePair("phone", args[1]));
   	 				// Url Encoding the POST parameters
   	 				UrlEncodedFormEntity urlEncodedFormEntity;
   	 				urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePair,"UTF-8");
   	 				httpPost.setEntity(urlEncodedFormEntity);
   	 				// Making HTTP Request
   	 				HttpResponse httpResponse = httpClient.execute(httpPost);
   	 				HttpEntity entity111 = httpResponse.getEntity();
   	 				if (entity111 != null) {
   	 					String result = EntityUtils.toString(entity111);
   	 					System.out.println("result_Url  " + result);									
   	 					JSONObject jsnobject = new JSONObject(result);
   	 					
   	 					// The reply has the same shape as the password update: the first element
   	 					// of "response" holds "message" and "success".
   	 					JSONArray jsonarray = jsnobject.getJSONArray("response");
   	 					responce = jsonarray.getJSONObject(0);
   	 					System.out.print("Array "+ responce);
   	 					meesge = responce.getString("message").toString();// succes message
   	 					succes = responce.getInt("success");
   	 				}
			} catch (Exception e) {
				System.out.println("geting forget password item Parsing Error = > " + e.getMessage());
				meesge = "Server failed try again";
			}
   	 			return null;
		}
		@SuppressLint("ShowToast")
		protected void onPostExecute(String file_url) {
			// The local profile changes only after the server reports success, so the two stores
			// stay in step when the request fails.
			if( succes == 1) {
				Toast.makeText(context, ""+meesge, 3000).show();
				// Uses the email and phone saved in adapter fields when the user confirmed, not
				// the current contents of the popup.
				mastr_prp user = new mastr_prp(old_email22, new_phn22);
				 int updateCount = db.edit_profile(user,"1");
				db.close();
				// Only an update that changed exactly one row clears the new-phone field and
				// closes the popup; otherwise the popup stays open for another try.
				if (updateCount == 1){
					Toast toast = Toast.makeText(context, "Phone successfully updated", Toast.LENGTH_SHORT);
	       			toast.show();
	       			new_phn.setText("");
	       			pwindo.dismiss();
				}else {
					Toast toast = Toast.makeText(context, "Phone updated failed", Toast.LENGTH_SHORT);
	                toast.show();
	            }
					}else {
						Toast.makeText(context, ""+meesge, 3000).show();}
					// Dismissed on both branches, so the progress dialog never outlives the task.
					pDialog.dismiss();
		}
	
}
}
