/*
 * Shows the protected contacts stored through Databse_pasword, sorted by name with case ignored,
 * under letter headers and with a search box. A MatrixCursor of header letters is built in the
 * same order as the list and feeds an AlphabetIndexer on the adapter. Each keystroke passes the
 * field's whole text to the adapter's filter.
 */
package com.eltaria.call_manager;

import android.app.Activity;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AlphabetIndexer;
import android.widget.EditText;
import android.widget.ListView;

import db_pwd.Databse_pasword;
import db_pwd.pawd_prop;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The Protected contacts tab: the stored contacts by name with A-Z headers and a search field. */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ListView list = (ListView) findViewById(R.id.list_All_contact);
		EditText search = (EditText) findViewById(R.id.editserch_main);

		List<pawd_prop> contacts = new Databse_pasword(this).getAllUsers();
		// Case is ignored, so "apple" sorts before "Bear". The header cursor below is filled after
		// this sort, so its positions match the adapter's rows.
		Collections.sort(contacts, new Comparator<pawd_prop>() {
			public int compare(pawd_prop a, pawd_prop b) {
				return a.getName().compareToIgnoreCase(b.getName());
			}
		});
		// The indexer reads the header letters of the sorted rows.
		MatrixCursor keys = new MatrixCursor(new String[] { "sort_key" });
		for (pawd_prop p : contacts) {
			keys.addRow(new Object[] { p.getSortkey() });
		}
		final Contact_adptr adapter = new Contact_adptr(contacts, this, this);
		adapter.setIndexer(new AlphabetIndexer(keys, 0, "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
		list.setAdapter(adapter);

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
