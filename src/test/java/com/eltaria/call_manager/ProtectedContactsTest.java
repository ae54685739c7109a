/*
 * Stores three protected contacts before each test and checks the Protected contacts tab. It
 * covers order and headers, case-ignoring prefix search, renaming from the lock popup, and
 * deleting either with the row's cross or from the row popup. Every change that succeeds restarts
 * Tab_class on tab 2.
 */
package com.eltaria.call_manager;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import db_pwd.pawd_prop;

import org.junit.Before;
import org.junit.Test;

/** The Protected contacts tab (MainActivity). */
public class ProtectedContactsTest extends AppRun {
	/**
	 * Holds the id addPassword gave the first stored contact, which is checked after another
	 * contact is deleted.
	 */
	private int bruno;

	@Before
	public void contacts() {
		bruno = db.addPassword(new pawd_prop("Bruno", "+41 79 555 01 02", "11"));
		// The lower-case name still sorts first because the tab's sort ignores case.
		db.addPassword(new pawd_prop("alice", "+33 6 12 34 56 78", "22"));
		db.addPassword(new pawd_prop("Anna", "+46 70 000 11 22", "33"));
	}

	private static String name(Activity tab, int position) {
		return text(row(tab, R.id.list_All_contact, position), R.id.text_contact);
	}

	private static void assertRestartsOnTab2(Activity tab) {
		Intent restart = next(tab);
		assertEquals(Tab_class.class.getName(), restart.getComponent().getClassName());
		assertEquals(2, restart.getIntExtra("tv", 0));
	}

	@Test
	public void listsByNameWithHeadersAndFiltersByPrefix() {
		Activity tab = tab(1);
		String[] names = { "alice", "Anna", "Bruno" };
		// Row 1 shares A with row 0, so only its header is hidden.
		int[] headers = { View.VISIBLE, View.GONE, View.VISIBLE };
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], name(tab, i));
			assertEquals(headers[i], row(tab, R.id.list_All_contact, i).findViewById(R.id.sort_key_layout_main22_new).getVisibility());
		}
		assertEquals("A", text(row(tab, R.id.list_All_contact, 0), R.id.sort_key_main22));

		ListView list = (ListView) tab.findViewById(R.id.list_All_contact);
		// Filtering ignores case and keeps names that start with the text: "A" keeps two rows,
		// "br" one, and empty text all three.
		type(tab.getWindow().getDecorView(), R.id.editserch_main, "A");
		idle();
		assertEquals(2, list.getAdapter().getCount());
		type(tab.getWindow().getDecorView(), R.id.editserch_main, "br");
		idle();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Bruno", name(tab, 0));
		type(tab.getWindow().getDecorView(), R.id.editserch_main, "");
		idle();
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void renamesAContact() {
		Activity tab = tab(1);
		// The lock button opens the detail popup with the stored name and phone, and an empty name
		// is refused with a toast.
		row(tab, R.id.list_All_contact, 2).findViewById(R.id.imageButton1_lock_contact).performClick();
		View popup = popup();
		assertEquals("Bruno", text(popup, R.id.editText_detail_name));
		assertEquals("+41 79 555 01 02", text(popup, R.id.editText_phone_detail));
		type(popup, R.id.editText_detail_name, "");
		click(popup, R.id.button1_chnge_name);
		assertEquals("Please write display name", toast());

		type(popup, R.id.editText_detail_name, "Bruno K");
		click(popup, R.id.button1_chnge_name);
		answer(BUTTON_POSITIVE);
		assertEquals("Display name successfully updated", toast());
		assertEquals("Bruno K", db.getAllUsers().get(0).getName());
		// Renaming keeps the password, closes the popup and restarts the tabs on tab 2.
		assertEquals("11", db.getAllUsers().get(0).getPwd());
		assertFalse(popupShowing());
		assertRestartsOnTab2(tab);
	}

	@Test
	public void deletesWithTheRedCross() {
		Activity tab = tab(1);
		View cross = row(tab, R.id.list_All_contact, 2).findViewById(R.id.contct_del);
		assertEquals(R.drawable.cross_red, drawable(cross));
		cross.performClick();
		// The cross turns black while the delete dialog is open.
		assertEquals(R.drawable.cross_black, drawable(cross));
		row(tab, R.id.list_All_contact, 0); // the list binds another row meanwhile
		answer(BUTTON_NEGATIVE);
		// Even after another row was bound, cancelling turns the tapped cross red again and
		// deletes nothing.
		assertEquals(R.drawable.cross_red, drawable(cross));
		assertEquals(3, db.getAllUsers().size());

		// A confirmed delete removes only that contact and restarts the tabs on tab 2.
		cross.performClick();
		answer(BUTTON_POSITIVE);
		assertEquals("Delete contact successfully from list ", toast());
		assertFalse(db.phone("+41 79 555 01 02"));
		assertEquals(2, db.getAllUsers().size());
		assertRestartsOnTab2(tab);
	}

	@Test
	public void deletesFromThePopup() {
		Activity tab = tab(1);
		row(tab, R.id.list_All_contact, 0).performClick();
		click(popup(), R.id.button1_del_cont);
		answer(BUTTON_POSITIVE);
		assertFalse(db.phone("+33 6 12 34 56 78"));
		// The first remaining row keeps the id addPassword returned, so deleting one row leaves
		// the other rows' ids unchanged.
		assertEquals(bruno, db.getAllUsers().get(0).getId());
		assertFalse(popupShowing());
		assertRestartsOnTab2(tab);
	}
}
