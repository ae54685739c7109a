/*
 * Lists every phone number in the contacts provider in the provider's sort_key order, with section
 * headers, search, and a tap handler for protected contacts. onCreate records the screen size in
 * the static fields and copies each cursor row into a contct_prp. It then hands the same cursor to
 * an AlphabetIndexer on column 2. A row tap looks up the tapped number among the stored protected
 * contacts and, on a match, opens Tab_Class2 with that contact's details.
 */
package com.eltaria.call_manager;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AlphabetIndexer;
import android.widget.EditText;
import android.widget.ListView;

import db_pwd.Databse_pasword;
import db_pwd.pawd_prop;

import java.util.ArrayList;

/**
 * The All contacts tab: the phone's contacts in sort key order with A-Z headers, a search field,
 * and the screen size that every popup of the app sizes itself from.
 */
public class MainConatct extends Activity {

	/**
	 * These are zero until this activity's onCreate has run once, and each onCreate overwrites
	 * them with the current display size in pixels.
	 */
	public static int width, height;
	private ArrayList<contct_prp> contacts = new ArrayList<contct_prp>();
	private ContactListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_conatct);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		ListView list = (ListView) findViewById(R.id.contacts_list);
		EditText search = (EditText) findViewById(R.id.editText_search);
		// The projection order fixes the indexes read below: 0 is the name, 1 the number and 2 the
		// sort_key. Ordering by sort_key keeps list positions in line with the indexer's sections.
		Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER, "sort_key" }, null, null, "sort_key");
		if (cursor.moveToFirst()) {
			do {
				contct_prp contact = new contct_prp();
				contact.name = cursor.getString(0);
				contact.num = cursor.getString(1);
				contact.sortkey = cursor.getString(2);
				contacts.add(contact);
			} while (cursor.moveToNext());
		}
		// The cursor is not closed after copying because the AlphabetIndexer keeps reading it, so
		// the activity manages its lifetime instead.
		startManagingCursor(cursor);
		adapter = new ContactListAdapter(this, contacts, this);
		adapter.setIndexer(new AlphabetIndexer(cursor, 2, "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
		list.setAdapter(adapter);

		// Rows of protected contacts are not clickable themselves: their tap opens the contact.
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				contct_prp contact = (contct_prp) adapter.getItem(position);
				// Stored contacts are read afresh on each tap and matched by exact phone string.
				// The first match wins, and a tap with no match does nothing.
				for (pawd_prop p : new Databse_pasword(MainConatct.this).getAllUsers()) {
					if (p.getPhone().equals(contact.num)) {
						Intent i = new Intent(MainConatct.this, Tab_Class2.class);
						i.putExtra("Nam", contact.name);
						i.putExtra("Phn", contact.num);
						i.putExtra("id", p.getId());
						i.putExtra("pwd", p.getPwd());
						i.putExtra("tv3", 2);
						startActivity(i);
						return;
					}
				}
			}
		});

		search.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				adapter.getFilter().filter(s);
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
	}
}
