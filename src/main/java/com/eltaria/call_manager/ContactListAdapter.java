/*
 * Backs a sectioned, filterable contact list in which each row shows whether its number is
 * protected, and drives the popups that protect a number or register an account. getView checks
 * the local password database to pick the lock icon. For unprotected rows it wires taps to either
 * the account registration popup or the password creation popup, depending on db.user(). The
 * registration and login popups pass their input to Registration and GetInfo, which post forms to
 * the server on a background thread and then save the account record locally on the UI thread.
 * Popups, input fields, the context and the activity live in static fields, so the popup methods,
 * listeners and tasks all share whatever the latest adapter and popup assigned.
 */
package com.eltaria.call_manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AlphabetIndexer;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.AsyncFacebookRunner.RequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

import db_pwd.Databse_pasword;
import db_pwd.mastr_prp;
import db_pwd.pawd_prop;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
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
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"InflateParams", "ShowToast"})
class ContactListAdapter extends BaseAdapter implements Filterable {

	// Built once in the constructor; mAsyncRunner wraps this same object, so a token restored or
	// obtained in loginToFacebook is the one getProfileInformation's request uses.
	private Facebook facebook;
	private AsyncFacebookRunner mAsyncRunner;
	// Static, so the row click listeners and the create-password dialog read the field that the
	// most recent initiatePopupWindow2 call assigned.
	public static EditText edt_pop222;

	// Reassigned on every getView call; Registration and GetInfo save through this field, so they
	// use the instance from the latest row that was bound.
	private Databse_pasword db;

	// The static cancel listeners read pwindo1 and pwindo3 at click time, and the registration
	// callbacks read pwindo, so each always acts on the popup of that kind created last.
	public static PopupWindow pwindo;
	public static PopupWindow pwindo1;

	public static ImageButton btnClosePopup1;
	public static Button create_pwd_pop1;
	public static Button chng_pwd_pop1;
	private Button contin;

	public static TextView txt_contact;

	// Subtracted from the screen size in initiatePopupWindow2 to leave a margin around the
	// password popup.
	public static int width_gap1 = 30;
	public static int height_gap1 = 140;

	// Registration popup fields in order: name, email, phone, password, confirmation. They are
	// reassigned each time initiatePopupWindow runs, and getProfileInformation and
	// Registration.onPostExecute read the current ones.
	private EditText edt_pop1;
	private EditText edt_pop2;
	private EditText edt_pop3;
	private EditText edt_pop4;
	private EditText edt_pop5;

	ImageButton clos_pop;
	Animation animFadein;

	public static EditText edt_pop111;
	public static EditText edt_pop333;

	private LayoutInflater inflater;
	private View layout;
	private TextView text_aleady;

	public static ImageButton faceboo_btn;
	private SharedPreferences mPrefs;
	private static String APP_ID = "YOUR_FACEBOOK_APP_ID";
	int width_gap = 30;
	int height_gap = 130;

	// Hook to Close button on popup_3
	ImageButton btnClose_login_Popup3;
	Button login_go3;
	EditText edt_login_email;
	EditText edt_login_password;
	// Static so the static cancel_button_click_listener3 can reach the login popup.
	static PopupWindow pwindo3;
	// Created from the activity in the constructor, so the static initiatePopupWindow2 can add
	// passwords without an adapter instance.
	public static Databse_pasword db_pwd;

	// getView dereferences this without a check, so setIndexer must be called before the list
	// first binds a row.
	private AlphabetIndexer mIndexer;
	// The list currently shown; publishResults replaces it with the filtered list, and getCount,
	// getItem and getView then reflect the filter.
	private ArrayList<contct_prp> contactList;
	// Static: every constructor call overwrites mContext and act for all instances and for the
	// static popup code.
	public static Context mContext;
	private LayoutInflater mInflater;
	static Activity act;

	// Snapshot of the unfiltered list, taken on the first filter pass; every later filter starts
	// from it rather than from the already filtered contactList.
	ArrayList<contct_prp> mOriginalValues;

	public ContactListAdapter(Context context,
			ArrayList<contct_prp> contacts, Activity act1) {
		mContext = context;
		contactList = contacts;
		act = act1;
		facebook = new Facebook(APP_ID);
		mAsyncRunner = new AsyncFacebookRunner(facebook);
		db_pwd = new Databse_pasword(act);
		mInflater = LayoutInflater.from(mContext);
	}

	public int getCount() {
		return contactList.size();
	}

	public Object getItem(int position) {
		return contactList.get(position);
	}

	public long getItemId(int position) {
		// The id is the position in the current list, so the same contact gets a different id once
		// a filter changes its position.
		return position;
	}

	// Caches a row's child views so recycled rows skip repeated findViewById lookups.
	private static class ViewHolder {
		LinearLayout sortKeyLayout;
		TextView sortKey;
		TextView contactName;
		ImageButton img_btn;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		// Inflates only when no recycled view is offered; the holder is stored as the view's tag
		// and recovered from it on reuse.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.activity_details, null);

			holder = new ViewHolder();

			holder.sortKeyLayout = (LinearLayout) convertView
					.findViewById(R.id.sort_key_layout);
			holder.sortKey = (TextView) convertView.findViewById(R.id.sort_key);
			holder.contactName = (TextView) convertView
					.findViewById(R.id.textVie_name_cntct);
			holder.img_btn = (ImageButton) convertView
					.findViewById(R.id.imageButton1_lock);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final contct_prp contact = contactList.get(position);
		holder.contactName.setText(contact.getName());
		// A header shows only on the first row of its section. For example, if rows 0 to 2 start
		// with A and row 3 with B, row 3 is the first position of section B and shows "B", while
		// rows 1 and 2 hide their header.
		final int section = mIndexer.getSectionForPosition(position);

		if (position == mIndexer.getPositionForSection(section)) {
			holder.sortKey.setText(contact.getSortkey());
			holder.sortKeyLayout.setVisibility(View.VISIBLE);
		} else {
			holder.sortKeyLayout.setVisibility(View.GONE);
		}

		// A fresh database helper is created per bound row and kept in the shared db field.
		db = new Databse_pasword(mContext);

		// The number counts as protected when getphone returns exactly the contact's number; any
		// other result, such as a value that is not equal, leaves the row unlocked.
		String name = db.getphone(contactList.get(position).num);
		if (contactList.get(position).num.equals(name)) {
			// Marks the data object as protected; this happens only at bind time, so a contact
			// that has never been displayed keeps its earlier value.
			contactList.get(position).setNmbr(1);
			holder.img_btn.setBackgroundResource(R.drawable.lock_new);
		} else {
			holder.img_btn.setBackgroundResource(R.drawable.lock_new_op);
		}

		// Protected rows get clicks turned off. On unprotected rows, both the lock button and the
		// whole row run the same handler.
		if (contactList.get(position).num.equals(name)) {
			convertView.setClickable(false);
			holder.img_btn.setClickable(false);
		} else {
			holder.img_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// When db.user() is true, the registration popup opens. Otherwise the password
					// popup opens prefilled with this row's name and number, and the number is
					// made non-focusable by touch so it cannot be edited. The final position ties
					// the handler to the row it was bound to.
					boolean s = db.user();
					if (s) {
						initiatePopupWindow();
					} else {
						initiatePopupWindow2();
						edt_pop111.setText(contactList.get(position).name);
						edt_pop222.setText(contactList.get(position).num);
						edt_pop222.setFocusableInTouchMode(false);
					}
				}
			});
			convertView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					boolean s = db.user();
					if (s) {
						initiatePopupWindow();
					} else {
						initiatePopupWindow2();
						edt_pop111.setText(contactList.get(position).name);
						edt_pop222.setText(contactList.get(position).num);
						edt_pop222.setFocusableInTouchMode(false);

					}
				}
			});
		}
		return convertView;
	}

	public void setIndexer(AlphabetIndexer indexer) {
		mIndexer = indexer;
	}

	public Filter getFilter() {
		// A new Filter object is created on each call; the snapshot it shares lives in the
		// adapter's mOriginalValues field.
		Filter filter = new Filter() {
			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {

				// Runs on the UI thread after performFiltering; swapping the list before
				// notifyDataSetChanged lets the ListView redraw from the new contents.
				contactList = (ArrayList<contct_prp>) results.values;
				notifyDataSetChanged();
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				FilterResults results = new FilterResults();
				ArrayList<contct_prp> FilteredArrList = new ArrayList<contct_prp>();

				// Taken only once, so clearing the constraint later restores the full list instead
				// of a previous subset.
				if (mOriginalValues == null) {
					mOriginalValues = new ArrayList<contct_prp>(contactList); // saves
																					// the
																					// original
																					// data
																					// in
																					// mOriginalValues
				}

				/********
				 * 
				 * If constraint(CharSequence that is received) is null returns
				 * the mOriginalValues(Original) values else does the Filtering
				 * and returns FilteredArrList(Filtered)
				 * 
				 ********/
				if (constraint == null || constraint.length() == 0) {

					// set the Original result to return
					results.count = mOriginalValues.size();
					results.values = mOriginalValues;
				} else {
					// The match is a case-insensitive prefix test on the name. For example, "jo"
					// becomes "jo" and matches "John" and "JOAN" but not "Bjorn".
					constraint = constraint.toString().toLowerCase();
					for (int i = 0; i < mOriginalValues.size(); i++) {
						contct_prp data = mOriginalValues.get(i);
						if (data.name.toLowerCase().startsWith(
								constraint.toString())) {
							FilteredArrList.add(data);
						}
					}

					results.count = FilteredArrList.size();
					results.values = FilteredArrList;
				}
				return results;
			}
		};
		return filter;
	}

	// popup apna

	@SuppressLint({ "ShowToast", "InflateParams" })
	public void initiatePopupWindow() {
		// Any exception while building the popup is printed and swallowed, which can leave the
		// popup shown with some listeners not yet attached.
		try {
			inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layout = inflater.inflate(R.layout.popup_2, (ViewGroup) act.findViewById(R.id.popup_element2));
			int width = MainConatct.width;
			int height = MainConatct.height;
			// Sized from the screen metrics stored in MainConatct. For example, a 720x1280 screen
			// gives a 680x1200 popup.
			pwindo = new PopupWindow(layout, width - 40, height - 80, true);
			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);

			contin = (Button) layout.findViewById(R.id.button_continue11_new_reg);
			Button button_login = (Button) layout.findViewById(R.id.button_login);
			clos_pop = (ImageButton) layout.findViewById(R.id.imageButton_reg_clos_pop_new);
			faceboo_btn = (ImageButton) layout.findViewById(R.id.imageButton_facebook);
			text_aleady = (TextView) layout.findViewById(R.id.textView_alreday_reg);
			edt_pop1 = (EditText) layout.findViewById(R.id.editText_user_reg);
			edt_pop2 = (EditText) layout.findViewById(R.id.editText_email_reg);
			edt_pop3 = (EditText) layout.findViewById(R.id.editText_phn_reg);
			edt_pop4 = (EditText) layout.findViewById(R.id.editText_pwd_reg);
			edt_pop5 = (EditText) layout.findViewById(R.id.editText_new_pwd_reg);

			// The login popup is opened before the registration popup is dismissed, so one of the
			// two is always on screen.
			text_aleady.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					initiatePopupWindow3();
					pwindo.dismiss();
				}
			});

			faceboo_btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					loginToFacebook();
				}
			});

			clos_pop.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					pwindo.dismiss();
				}
			});

			contin.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					// The confirmation text is read before validation; the last branch below
					// compares against it.
					String txt1 = edt_pop5.getText().toString();

					// Registration proceeds only when all five fields are filled and the password
					// equals its confirmation, and even then only after the user confirms the
					// dialog.
					if (edt_pop1.getText().length() != 0
							&& edt_pop2.getText().length() != 0
							&& edt_pop3.getText().length() != 0
							&& edt_pop4.getText().length() != 0
							&& edt_pop5.getText().length() != 0
							&& (edt_pop4.getText().toString())
									.equals(edt_pop5.getText().toString())) {

						AlertDialog.Builder alertDialog = new AlertDialog.Builder(
								act);

						// Setting Dialog Title
						alertDialog.setTitle("Alert ");

						// Setting Dialog Message
						alertDialog.setMessage("Save changes ?");

						// Setting Icon to Dialog
						alertDialog.setIcon(R.drawable.poer_green);

						// Setting Positive "Yes" Button
						alertDialog.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										String cr_nme1 = edt_pop1.getText()
												.toString();
										String cr_nmbr2 = edt_pop2.getText()
												.toString();
										String cr_nmbr3 = edt_pop3.getText()
												.toString();
										String cr_pwd4 = edt_pop4.getText()
												.toString();

										// The argument order must match doInBackground, which maps
										// them to username, email, phone and master_key.
										new Registration(act).execute(cr_nme1,
												cr_nmbr2, cr_nmbr3, cr_pwd4);
									}
								});
						// Setting Negative "NO" Button
						alertDialog.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.cancel();
									}
								});

						// Showing Alert Message
						alertDialog.show();

					} else if (edt_pop1.getText().length() == 0
							|| edt_pop2.getText().length() == 0
							|| edt_pop3.getText().length() == 0
							|| edt_pop4.getText().length() == 0
							|| edt_pop5.getText().length() == 0) {
						// Reached when any field is empty. If the two passwords also differ, a
						// second toast follows and the confirmation field is cleared.
						Toast.makeText(mContext, "Please fill all fields",
								3000).show();
						if (!(edt_pop4.getText().toString())
								.equals(edt_pop5.getText().toString())) {
							Toast.makeText(mContext, "Password not match", 3000)
									.show();
							edt_pop5.setText("");
						}
					} else if (!(edt_pop4.getText().toString()).equals(txt1)) {
						// Reached when every field is filled but the passwords differ; only the
						// confirmation field is cleared, so the user retypes it.
						Toast.makeText(mContext, "Password not match", 3000)
								.show();
						edt_pop5.setText("");
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// popup 3

	@SuppressLint({ "ShowToast", "InflateParams" })
	public void initiatePopupWindow3() {
		try {
			LayoutInflater inflater = (LayoutInflater) act
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.login_pop,
					(ViewGroup) act.findViewById(R.id.login_pop_element));
			// Fixed pixel size, unlike the other popups, which scale with the screen.
			pwindo3 = new PopupWindow(layout, 415, 500, true);
			pwindo3.showAtLocation(layout, Gravity.CENTER, 0, 0);
			btnClose_login_Popup3 = (ImageButton) layout
					.findViewById(R.id.imageButton_login_close);
			login_go3 = (Button) layout.findViewById(R.id.button_login_go);
			edt_login_email = (EditText) layout
					.findViewById(R.id.editText_login_email);
			edt_login_password = (EditText) layout
					.findViewById(R.id.editText_login_password);

			btnClose_login_Popup3
					.setOnClickListener(cancel_button_click_listener3);
			login_go3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Both fields must be non-empty; the email and password are passed to GetInfo
					// in that order.
					if (edt_login_email.getText().length() != 0
							&& edt_login_password.getText().length() != 0) {
						new GetInfo(act).execute(edt_login_email
								.getText().toString(), edt_login_password
								.getText().toString());
					} else {
						Toast.makeText(mContext,
								"Please enter registered email and password first",
								3000).show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static OnClickListener cancel_button_click_listener3 = new OnClickListener() {
		public void onClick(View v) {
			pwindo3.dismiss();
		}
	};

	// Builds the password creation popup from the static activity and context and wires its create
	// button to store the prefilled number under the entered display name.
	@SuppressLint({ "ShowToast", "InflateParams" })
	static void initiatePopupWindow2() {
		try {
			LayoutInflater inflater = (LayoutInflater) act
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.activity_alert,
					(ViewGroup) act.findViewById(R.id.popup_element));
			int width = MainConatct.width;
			int height = MainConatct.height;
			// For example, a 720x1280 screen gives a 690x1140 popup after the 30 and 140 pixel
			// gaps.
			pwindo1 = new PopupWindow(layout, width - width_gap1, height
					- height_gap1, true);
			pwindo1.showAtLocation(layout, Gravity.CENTER, 0, 0);
			btnClosePopup1 = (ImageButton) layout.findViewById(R.id.delt_all_2);
			create_pwd_pop1 = (Button) layout
					.findViewById(R.id.button_create_pwd);
			chng_pwd_pop1 = (Button) layout.findViewById(R.id.button_chng_pwd);
			txt_contact = (TextView) layout.findViewById(R.id.textView_username_1);
			edt_pop111 = (EditText) layout.findViewById(R.id.editText1_namme_new);
			edt_pop222 = (EditText) layout.findViewById(R.id.editText2_new);
			edt_pop333 = (EditText) layout.findViewById(R.id.editText3_confrm);

			create_pwd_pop1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Only the display name is checked, since the number is prefilled from the
					// tapped row.
					if (edt_pop111.getText().length() == 0) {
						Toast.makeText(mContext, "Please enter the display name", 3000).show();
					} else {
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
						alertDialog.setTitle("Alert ");
						alertDialog.setMessage("Create password ?");
						alertDialog.setIcon(R.drawable.poer_green);
						alertDialog.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										String txt1 = edt_pop222.getText()
												.toString();
										String contact_name = edt_pop111
												.getText().toString();
										// addPassword stores the display name, the number and "0";
										// a positive id is treated as a successful insert.
										int id = db_pwd
												.addPassword(new pawd_prop(
														contact_name, txt1, "0"));
										db_pwd.close();
										if (id > 0) {
											Toast toast = Toast
													.makeText(
															mContext,
															"Add to protected contacts successfully",
															Toast.LENGTH_SHORT);
											toast.show();

											edt_pop111.setText("");
											edt_pop222.setText("");
											edt_pop333.setText("");
											pwindo1.dismiss();
											// Reopens Tab_class with CLEAR_TOP so activities above
											// it are removed, passing tv=1 as an extra.
											Intent i = new Intent(act,
													Tab_class.class);
											i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											i.putExtra("tv", 1);
											act.startActivity(i);
										} else {
											Toast toast = Toast
													.makeText(
															mContext,
															"Error try again",
															Toast.LENGTH_SHORT);
											toast.show();
										}
									}
								});
						// Setting Negative "NO" Button
						alertDialog.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.cancel();
									}
								});

						// Showing Alert Message
						alertDialog.show();
					}
				}
			});
			btnClosePopup1.setOnClickListener(cancel_button_click_listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	

	private static OnClickListener cancel_button_click_listener = new OnClickListener() {
		public void onClick(View v) {
			pwindo1.dismiss();
		}
	};

	// Face book login
	
	public void loginToFacebook() {
		// Preferences are scoped to the activity, so the token saved in onComplete is found again
		// on the next call from the same activity.
		mPrefs = act.getPreferences(Context.MODE_PRIVATE);
		String access_token = mPrefs.getString("access_token", null);
		long expires = mPrefs.getLong("access_expires", 0);

		if (access_token != null) {
			facebook.setAccessToken(access_token);
		}

		if (expires != 0) {
			facebook.setAccessExpires(expires);
		}

		// Authorization runs only when the session is invalid. With a still-valid session this
		// method does nothing more, so the profile fields are not filled on that path.
		if (!facebook.isSessionValid()) {
			facebook.authorize(act, new String[] { "email", "publish_stream" },
					new DialogListener() {

						@Override
						public void onCancel() {
						}

						@Override
						public void onComplete(Bundle values) {
							// Persists the new token and expiry so later calls can restore the
							// session without prompting again.
							SharedPreferences.Editor editor = mPrefs.edit();
							editor.putString("access_token",
									facebook.getAccessToken());
							editor.putLong("access_expires",
									facebook.getAccessExpires());
							editor.commit();
							System.out.println("login");

							getProfileInformation();
						}

						@Override
						public void onError(DialogError error) {
						}

						@Override
						public void onFacebookError(FacebookError fberror) {
						}

					});
		}
	}

	public void getProfileInformation() {
		// Requests the "me" graph path; the callback fills the registration name and email fields.
		mAsyncRunner.request("me", new RequestListener() {
			@Override
			public void onComplete(String response, Object state) {
				Log.d("Profile", response);
				try {
					JSONObject profile = new JSONObject(response);

					// If either key is missing, getString throws, the exception is caught, and the
					// fields keep their current text.
					final String name = profile.getString("name");
					final String email = profile.getString("email");
					// The listener may run off the main thread, so the EditText updates are posted
					// to the UI thread.
					act.runOnUiThread(new Runnable() {
						public void run() {
							edt_pop1.setText(name);
							edt_pop2.setText(email);
						}
					});

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onIOException(IOException e, Object state) {
			}

			@Override
			public void onFileNotFoundException(FileNotFoundException e,
					Object state) {
			}

			@Override
			public void onMalformedURLException(MalformedURLException e,
					Object state) {
			}

			@Override
			public void onFacebookError(FacebookError e, Object state) {
			}
		});
	}

	
	// class reg User

	@SuppressLint("ShowToast")
	public class Registration extends AsyncTask<String, String, String>

	{
		/**
		 * Host used to build the registration URL.
		 */
		private String adrs = "backend.example";
		/**
		 * Written in doInBackground and read in onPostExecute. succes starts at 0, so any failure
		 * before it is parsed takes the failure branch.
		 */
		private String meesge;
		private int succes;
		private JSONObject responce;

		private Activity activity;

		private ProgressDialog pDialog;

		/**
		 * The progress dialog is shown as soon as the task is constructed, so construction must
		 * happen on the UI thread; onPostExecute dismisses it.
		 */
		public Registration(Activity activity) {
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
			
			try {

				HttpClient client = new DefaultHttpClient();
				String postURL = "https://" + adrs
						+ "/call_security/welcome/registration";
				HttpPost post = new HttpPost(postURL);

				List<NameValuePair> params = new ArrayList<NameValuePair>();

				// The values come from execute in the order name, email, phone, password.
				params.add(new BasicNameValuePair("username", args[0]));
				params.add(new BasicNameValuePair("email", args[1]));
				params.add(new BasicNameValuePair("phone", args[2]));
				params.add(new BasicNameValuePair("master_key", args[3]));

				UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
						HTTP.UTF_8);
				post.setEntity(ent);
				HttpResponse responsePOST = client.execute(post);
				HttpEntity resEntity = responsePOST.getEntity();
				if (resEntity != null) {
					String retSrc = EntityUtils.toString(resEntity);
					System.out.println("result_Url  " + retSrc);

					// Expects an object whose "response" array holds, at index 0, a "message"
					// string and an integer under the key "sucess" as written.
					JSONObject json = new JSONObject(retSrc);
					responce = json.getJSONArray("response").getJSONObject(0);

					System.out.print("Array " + responce);

					meesge = responce.getString("message").toString();
					succes = responce.getInt("sucess");

				}
			} catch (Exception e) {
				// Any network or parsing failure replaces the message with a generic one, which
				// onPostExecute then shows.
				System.out.println("Cancle item Parsing Error = > "
						+ e.getMessage());
				meesge = "Server failed try again";
			}
			// The result is carried in fields rather than the return value.
			return null;
		}

		@SuppressLint("ShowToast")
		protected void onPostExecute(String file_url) {

			// Only a status of exactly 1 counts as success.
			if (succes == 1) {
				// The record saved locally is built from the popup fields, not from the server
				// response.
				String cr_nme1 = edt_pop1.getText().toString();
				String cr_nmbr2 = edt_pop2.getText().toString();
				String cr_nmbr3 = edt_pop3.getText().toString();
				String cr_pwd4 = edt_pop4.getText().toString();

				int id = db.addPassword2(new mastr_prp(cr_nme1, cr_nmbr2,
						cr_nmbr3, cr_pwd4));
				db.close();

				if (id > 0) {
					edt_pop1.setText("");
					edt_pop2.setText("");
					edt_pop3.setText("");
					edt_pop4.setText("");
					db.close();
					pwindo.dismiss();
				} else {
					Toast toast = Toast.makeText(mContext,
							"password registration failed", Toast.LENGTH_SHORT);
					toast.show();
				}

				// The server message is shown on both success and failure.
				Toast.makeText(mContext, "" + meesge, 2000).show();
			} else {
				Toast.makeText(mContext, "" + meesge, 2000).show();
			}

			// The progress dialog is dismissed last, on every path.
			pDialog.dismiss();
		}
	}

	// class get info

	@SuppressLint("ShowToast")
	public class GetInfo extends AsyncTask<String, String, String> {
		private String adrs = "backend.example";
		private int succes;

		private JSONObject responce;
		private String login_name;
		private String login_email;
		private String login_phone;
		private String login_password;

		private Activity activity;
		private ProgressDialog pDialog;

		public GetInfo(Activity activity) {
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

			try {

				HttpClient client = new DefaultHttpClient();
				String postURL = "https://" + adrs
						+ "/call_security/welcome/get_info";
				HttpPost post = new HttpPost(postURL);

				List<NameValuePair> params = new ArrayList<NameValuePair>();

				params.add(new BasicNameValuePair("email", args[0]));
				params.add(new BasicNameValuePair("password", args[1]));

				UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
						HTTP.UTF_8);
				post.setEntity(ent);
				HttpResponse responsePOST = client.execute(post);
				HttpEntity resEntity = responsePOST.getEntity();
				if (resEntity != null) {
					// The response carries the account password, so it is not logged
					String retSrc = EntityUtils.toString(resEntity);

					// Expects the same "response" array shape as registration, with the status
					// under "success" plus the profile fields.
					JSONObject json = new JSONObject(retSrc);
					responce = json.getJSONArray("response").getJSONObject(0);

					succes = responce.getInt("success");
					login_name = responce.getString("username");
					login_email = responce.getString("email");
					login_phone = responce.getString("phone");
					login_password = responce.getString("password");
				}
			} catch (Exception e) {
				System.out.println("Cancle item Parsing Error = > "
						+ e.getMessage());
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			// The account returned by the server, including its password, is stored locally
			// through addPassword2.
			if (succes == 1) {
				int id = db.addPassword2(new mastr_prp(login_name, login_email,
						login_phone, login_password));
				db.close();
				if (id > 0) {
					Toast toast = Toast.makeText(mContext,
							"Authentication successfully  ", Toast.LENGTH_SHORT);
					toast.show();
					db.close();
					pwindo3.dismiss();
				} else {
					Toast toast = Toast.makeText(mContext,
							"Authentication failed", Toast.LENGTH_SHORT);

					toast.show();
				}
			} else {
				// Covers any status other than 1, including a request or parse failure that left
				// succes at 0.
				Toast.makeText(mContext, "Server failed try again", 2000).show();
			}

			pDialog.dismiss();
		}
	}

}
