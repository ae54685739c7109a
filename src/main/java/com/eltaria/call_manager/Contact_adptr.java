/*
 * Backs a list of saved contacts in which each row shows a name, a letter header above the first
 * row of its group, a delete button and a lock button. getView binds rows from myData and uses the
 * AlphabetIndexer passed to setIndexer to decide where headers go. Tapping a row or its lock opens
 * a centred popup through initiatePopupWindow, fills it with that contact, and records the
 * contact's id in contact_id and in the shared static id_To_Delete. The popup's delete and rename
 * buttons then act on those ids through the password database and restart Tab_class with tv set to
 * 2. getFilter narrows myData by name prefix and keeps the first unfiltered list in
 * mOriginalValues.
 */
package com.eltaria.call_manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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

import db_pwd.Databse_pasword;
import db_pwd.pawd_prop;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "ShowToast", "InflateParams" })
	class Contact_adptr extends BaseAdapter implements Filterable {

	Context ctx;
	private Activity act;
	// Holds the rows currently shown. publishResults replaces this reference with each filter
	// result, so positions in getView and in the click handlers index the filtered list, not the
	// full one.
	List<pawd_prop> myData;
	// One holder field serves every row: getView overwrites it on each call, so it refers to the
	// row bound most recently, and the popup's No button reads it.
	private  ViewHolder holder;
	protected LayoutInflater inflater;
	private AlphabetIndexer mIndexer;
	private Databse_pasword db;
	private ImageButton lock;

	// Two database helpers are made. db serves deletes, and db_pwd serves name edits and is closed
	// after each edit.
	public Contact_adptr(List<pawd_prop> list, Context context, Activity act1) {
		ctx = context;
		myData = list;
		act = act1;
		db = new Databse_pasword(ctx);
		 db_pwd = new Databse_pasword(ctx);
		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

	@Override
	public int getCount() {
		return myData.size();
	}

	@Override
	public Object getItem(int position) {
		return myData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows are told apart only by position, and contact ids are
		// read from myData instead.
		return 0;
	}
	// Static, so every adapter instance shares it. The row's delete Yes, the lock tap and the row
	// tap set it, and the popup's delete button reads it later.
	static int id_To_Delete=0;
	@SuppressLint({ "NewApi", "ShowToast" })
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A ViewHolder keeps references to children views to avoid unneccessary calls
		// to findViewById() on each row.
		 holder = null;
		
		pawd_prop contact ;
		// When convertView is not null, we can reuse it directly, there is no need
		// to re-inflate it. We only inflate a new View when the view supplied by
		// ListView is null.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cntct,null);

			inflater = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Creates a ViewHolder and store references to the children views
			// we want to bind data to.
			holder = new ViewHolder();
			holder.sortKeyLayout=(LinearLayout) convertView.findViewById(R.id.sort_key_layout_main22_new);
			holder.sortKey = (TextView) convertView.findViewById(R.id.sort_key_main22);
			holder.contactName = (TextView) convertView.findViewById(R.id.text_contact);
			holder.img_btn=(ImageButton) convertView.findViewById(R.id.contct_del);
			 holder.lock=(ImageButton)convertView.findViewById(R.id.imageButton1_lock_contact);
			
			// Storing the holder on the row lets a recycled row skip the findViewById lookups in
			// the else branch.
			convertView.setTag(holder);
		} else {
			// Get the ViewHolder back to get fast access to the views.
			holder = (ViewHolder) convertView.getTag();
					}
		
		
		// Bind the data with the holder.
		 contact = myData.get(position);
		holder.contactName.setText(contact.getName());
		
		
		// A header shows only on the row where its section starts. For example, if positions 0 to
		// 2 fall in one section, getPositionForSection returns 0, so row 0 shows the header and
		// rows 1 and 2 hide it. mIndexer has no null check here, so setIndexer must be called
		// before the first row is drawn.
		final int section = mIndexer.getSectionForPosition(position);
		if (position == mIndexer.getPositionForSection(section)) {
			holder.sortKey.setText(contact.getSortkey());
			holder.sortKeyLayout.setVisibility(View.VISIBLE);
		} else {
			// GONE, not INVISIBLE, so non-first rows take no header space. It must be set on every
			// bind because a recycled row may have shown a header before.
			holder.sortKeyLayout.setVisibility(View.GONE);
		}
		
		
		// Reset on every bind, because a recycled row may still show the black cross from an
		// earlier tap.
		holder.img_btn.setBackgroundResource(R.drawable.cross_red);
		holder.img_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// v is the tapped button: the No handler below restores the red cross on it.
				v.setBackgroundResource(R.drawable.cross_black);
				
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
				 
		        // Setting Dialog Title
		        alertDialog.setTitle("Alert ");
		 
		        // Setting Dialog Message
		        alertDialog.setMessage("Do you want to delete this contact from list ?");
		 
		        // Setting Icon to Dialog
		        alertDialog.setIcon(R.drawable.poer_green);
		 
		        // Setting Positive "Yes" Button
		        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog,int which) {

		            	// position is captured when the row is bound, but the id is read from
		            	// myData only when Yes is tapped.
		            	id_To_Delete=myData.get(position).getId();
		            	db.deleteContact(id_To_Delete);
		            	Toast.makeText(ctx, "Delete contact successfully from list ",3000).show();
		            	
		            	 // The adapter does not remove the row itself. Instead it starts Tab_class
		            	 // with tv 2, and FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
		            	 // existing Tab_class.
		            	 Intent in = new Intent(act, Tab_class.class);
		     			in.putExtra("tv", 2);
		     			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		     			act.startActivity(in);
		            	}
		        });
		 
		        // Setting Negative "NO" Button
		        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		                dialog.cancel();
		                 v.setBackgroundResource(R.drawable.cross_red);
		            }
		        });
		        alertDialog.show();
			}
		});
		
		
		// Tapping the lock and tapping the whole row (below) run the same steps.
		holder.lock.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 // initiatePopupWindow assigns edt_pop1 and edt_pop2, so it must run before they
				 // are filled.
				 initiatePopupWindow();
				 edt_pop1.setText(myData.get(position).getName());
				 edt_pop2.setText(myData.get(position).getPhone());
				 
				 // contact_id feeds the popup's rename, and id_To_Delete feeds its delete button.
				 contact_id=String.valueOf(myData.get(position).getId());
				 System.out.println("poiston_list "+myData.get(position).getId());
				 
				 id_To_Delete=myData.get(position).getId();
				
			}
		});
		
		convertView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 initiatePopupWindow();
				 edt_pop1.setText(myData.get(position).getName());
				 edt_pop2.setText(myData.get(position).getPhone());
				 
				 contact_id=String.valueOf(myData.get(position).getId());
				 System.out.println("poiston_list "+myData.get(position).getId());
				 
				 id_To_Delete=myData.get(position).getId();
				
			}
		});
		
		return convertView;
	}
	
	
	// Must be called before the list draws rows, since getView uses mIndexer on every row.
	public void setIndexer(AlphabetIndexer i) {
		mIndexer = i;
	}

	/**
	 * The holder pattern.
	 *
	 */
	private static class ViewHolder {
		
		LinearLayout sortKeyLayout;
		TextView sortKey;
		TextView contactName;
		ImageButton img_btn;
		public ImageButton lock; 

	}
	// Snapshot of the unfiltered rows, copied from myData on the first filter run. Later runs
	// search this list, not the previous filter result.
	ArrayList<pawd_prop> mOriginalValues;
	@Override
	public Filter getFilter() {
		Filter filter = new Filter() {
			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				// Runs on the UI thread. An empty constraint makes myData the snapshot list
				// itself.
				myData = (ArrayList<pawd_prop>) results.values; // has
																		// the
																		// filtered
																		// values
				notifyDataSetChanged(); // notifies the data with new filtered
										// values
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Runs on a worker thread, away from the UI thread that publishResults uses.
				FilterResults results = new FilterResults(); // Holds the results
																// of a
																// filtering
																// operation in
																// values
				ArrayList<pawd_prop> FilteredArrList = new ArrayList<pawd_prop>();

				if (mOriginalValues == null) {
					mOriginalValues = new ArrayList<pawd_prop>(myData); // saves
																								// the
																								// original
																								// data
																								// in
																								// mOriginalValues
				}

				/********
				 * 
				 * If constraint(CharSequence that is received) is null or empty returns
				 * the mOriginalValues(Original) values else does the Filtering
				 * and returns FilteredArrList(Filtered)
				 * 
				 ********/
				if (constraint == null || constraint.length() == 0) {

					// set the Original result to return
					
					results.count = mOriginalValues.size();
					results.values = mOriginalValues;
				} else {
					// This is a case-insensitive prefix match. For example, the constraint "Jo"
					// becomes "jo", which keeps John and joanna but not Bjorn.
					constraint = constraint.toString().toLowerCase();
					for (int i = 0; i < mOriginalValues.size(); i++) {
						pawd_prop data = mOriginalValues.get(i);
						if (data.getName().toLowerCase()
								.startsWith(constraint.toString())) {
							FilteredArrList.add(data);
						}
					}
					// set the Filtered result to return
					results.count = FilteredArrList.size();
					results.values = FilteredArrList;
				}
				return results;
			}
		};
		return filter;
	}

	// Holds the most recent popup. The close, delete and rename actions dismiss whichever popup
	// this points to.
	private  PopupWindow pwindo;
	@SuppressLint("ShowToast")
	public  void initiatePopupWindow() {
		try {
			// We need to get the instance of the LayoutInflater
			LayoutInflater inflater = (LayoutInflater) act
					.getSystemService(act.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.cat2_chng,
					(ViewGroup) act.findViewById(R.id.popup_chang));
			// The popup size is the width and height stored in MainConatct less width_gap and
			// height_gap. For example, 720 by 1280 gives 690 by 1140.
			int width =MainConatct.width;
			int height=MainConatct.height;
			
			// The last argument makes the popup focusable, so its EditText fields can take typing.
			pwindo = new PopupWindow(layout, width-width_gap, height-height_gap, true);
			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
			
			btnClosePopup = (ImageButton) layout.findViewById(R.id.imageButton_pop_cat2_clos);
			chng_pwd_pop = (Button) layout.findViewById(R.id.button1_chnge_name);
			
			edt_pop1=(EditText) layout.findViewById(R.id.editText_detail_name);
			edt_pop2=(EditText) layout.findViewById(R.id.editText_phone_detail);
			btn_dell=(Button) layout.findViewById(R.id.button1_del_cont);
			btn_dell.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
					 
			        // Setting Dialog Title
			        alertDialog.setTitle("Alert ");
			 
			        // Setting Dialog Message
			        alertDialog.setMessage("Do you want to delete this contact from list ?");
			 
			        // Setting Icon to Dialog
			        alertDialog.setIcon(R.drawable.poer_green);
			 
			        // Setting Positive "Yes" Button
			        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog,int which) {

			            	// Deletes the id recorded when the popup was opened from a row or its
			            	// lock.
			            	db.deleteContact(id_To_Delete);
			            	Toast.makeText(ctx, "Delete contact successfully from list ",3000).show();
			            	pwindo.dismiss();
			            	 Intent in = new Intent(act, Tab_class.class);
			     			in.putExtra("tv", 2);
			     			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			     			act.startActivity(in);
			     		     
			            	}
			        });
			 
			        // Setting Negative "NO" Button
			        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog, int which) {
			                dialog.cancel();
			                 holder.img_btn.setBackgroundResource(R.drawable.cross_red);
			            }
			        });
			        alertDialog.show();
				
					
				}
			});
			
			
			chng_pwd_pop.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// An empty name stops before any dialog. The phone field is neither checked
					// nor saved, since the user object carries only the name.
					if (edt_pop1.getText().length() == 0) {
	                    Toast.makeText(ctx, "Please write display name", 3000).show();
	                } else {
	                    // Showing Alert Message
	                    
	                	AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
	   				 
	   		        // Setting Dialog Title
	   		        alertDialog.setTitle("Alert ");
	   		 
	   		        // Setting Dialog Message
	   		        alertDialog.setMessage("Save changes ?");
	   		 
	   		        // Setting Icon to Dialog
	   		        alertDialog.setIcon(R.drawable.poer_green);
	   		 
	   		        // Setting Positive "Yes" Button
	   		        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	   		            public void onClick(DialogInterface dialog,int which) {

	   		            	String namee = edt_pop1.getText().toString();
	   	                    System.out.println("name_edt "+namee);
	   	                    pawd_prop user = new pawd_prop(namee, null, null);
	   	                 // contact_id holds the id set when the popup was opened. Exactly one
	   	                 // updated row counts as success. Zero or more than one is reported as
	   	                 // failure and the popup stays open.
	   	                 int updateCount=db_pwd.edit_name(user, contact_id);
	   	                 db_pwd.close();
	   	                 if (updateCount == 1) {
	   	                	 Toast toast=Toast.makeText(ctx, "Display name successfully updated", Toast.LENGTH_SHORT);
	   	  				   toast.show();
	  	                         edt_pop1.setText("");
	  	                         edt_pop2.setText("");
	  	                       pwindo.dismiss();
	  	                     // On success the list screen is rebuilt through Tab_class with tv 2,
	  	                     // the same way a delete does.
	  	                     Intent i = new Intent(act,
	   		      					Tab_class.class);
	  	                   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			     			i.putExtra("tv", 2);
			     			act.startActivity(i);
	  	                 }else{
	  	                	 Toast toast=Toast.makeText(ctx, "User update failed, Try Again", Toast.LENGTH_SHORT);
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
			// The close button only dismisses the popup and saves nothing.
			btnClosePopup.setOnClickListener(cancel_button_click_listener);
		  
		} catch (Exception e) {
			e.printStackTrace();

		}

	}
	
	// Built as a field initializer, so it exists before initiatePopupWindow attaches it.
	private  View.OnClickListener cancel_button_click_listener = new View.OnClickListener() {
		public void onClick(View v) {
			pwindo.dismiss();
			
		}
	};
	private Button chng_pwd_pop,btn_dell;
	private EditText edt_pop1,edt_pop2;
	private ImageButton btnClosePopup;
	// Pixels taken off the MainConatct width and height to size the popup.
	private int width_gap = 30;
	private int height_gap=140;
	String[] txt2;
	private Databse_pasword db_pwd;
	private String contact_id;

}
