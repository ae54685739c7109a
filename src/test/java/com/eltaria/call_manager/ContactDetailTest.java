/*
 * Opens Tab_Class2 with the same extras MainConatct puts on its intent and checks the first tab.
 * With tv3 2 and a stored password, it changes the password and the create link is hidden. With
 * tv3 1 and a null password, it creates one and the change link is hidden. It also checks that
 * back returns to the tabs.
 */
package com.eltaria.call_manager;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import db_pwd.pawd_prop;

import org.junit.Test;

/** The contact detail (Tab_Class2, first tab Contact_detail). */
public class ContactDetailTest extends AppRun {

	/** Opens Tab_Class2 as MainConatct does, then its first tab. */
	private Activity detail(String name, String phone, int id, String pwd, int tv3) {
		Intent intent = new Intent(app, Tab_Class2.class);
		intent.putExtra("Nam", name);
		intent.putExtra("Phn", phone);
		intent.putExtra("id", id);
		intent.putExtra("pwd", pwd);
		intent.putExtra("tv3", tv3);
		// tab(0) runs first so that MainConatct's screen size is set before the detail's popups
		// open.
		tab(0);
		return start(spec(start(intent), 0).getContentAsIntent());
	}

	/**
	 * The change-password popup reuses the name field for the old password. So first holds the old
	 * password there and the display name in the create popup.
	 */
	private static void fill(View popup, String first, String password, String confirm) {
		type(popup, R.id.editText1_namme_new, first);
		type(popup, R.id.editText2_new, password);
		type(popup, R.id.editText3_confrm, confirm);
	}

	@Test
	public void changesThePassword() {
		int id = db.addPassword(new pawd_prop("Carla", "+45 20 11 22 33", "77"));
		Activity detail = detail("Carla Jensen", "+45 20 11 22 33", id, "77", 2);
		assertEquals("Name: Carla Jensen", text(detail.getWindow().getDecorView(), R.id.textView_Nmme));
		assertEquals(View.INVISIBLE, detail.findViewById(R.id.textView_create).getVisibility());
		click(detail.getWindow().getDecorView(), R.id.textView_change_passrd);
		View popup = popup();

		// Each invalid fill shows its toast without any dialog and leaves the popup open for the
		// next fill.
		fill(popup, "77", "", "");
		click(popup, R.id.button_chng_pwd);
		assertEquals("Please enter valid password", toast());
		fill(popup, "76", "88", "88");
		click(popup, R.id.button_chng_pwd);
		assertEquals("Password not match with old one", toast());
		fill(popup, "77", "88", "89");
		click(popup, R.id.button_chng_pwd);
		assertEquals("Password not match", toast());

		fill(popup, "77", "88", "88");
		click(popup, R.id.button_chng_pwd);
		answer(BUTTON_POSITIVE);
		assertEquals("Password successfully updated", toast());
		assertEquals("88", db.getAllUsers().get(0).getPwd());
		assertEquals("Carla", db.getAllUsers().get(0).getName());
		assertFalse(popupShowing());

		// The second change must give 88 as the old password, so the check uses the updated value
		// and not the 77 from the intent.
		click(detail.getWindow().getDecorView(), R.id.textView_change_passrd);
		fill(popup(), "88", "99", "99");
		click(popup(), R.id.button_chng_pwd);
		answer(BUTTON_POSITIVE);
		assertEquals("99", db.getAllUsers().get(0).getPwd());
	}

	@Test
	public void createsAPassword() {
		// id 0, a null password and tv3 1 show the create link and hide the change link.
		Activity detail = detail("Carla Jensen", "+45 20 11 22 33", 0, null, 1);
		assertEquals(View.INVISIBLE, detail.findViewById(R.id.textView_change_passrd).getVisibility());
		click(detail.getWindow().getDecorView(), R.id.textView_create);
		View popup = popup();
		assertEquals("Carla Jensen", text(popup, R.id.editText1_namme_new));
		fill(popup, "Carla", "55", "55");
		click(popup, R.id.button_create_pwd);
		answer(BUTTON_POSITIVE);
		pawd_prop stored = db.getAllUsers().get(0);
		assertEquals("Carla", stored.getName());
		assertEquals("+45 20 11 22 33", stored.getPhone());
		assertEquals("55", stored.getPwd());
		// This toast text ends with a space, unlike the one the All contacts tab shows.
		assertEquals("Add to protected contacts successfully ", toast());
		assertEquals(Tab_class.class.getName(), next(detail).getComponent().getClassName());
	}

	@Test
	public void backReturnsToTheTabs() {
		Activity detail = detail("Carla Jensen", "+45 20 11 22 33", 1, "77", 2);
		// Back starts Tab_class with tv 2.
		detail.onBackPressed();
		Intent back = next(detail);
		assertEquals(Tab_class.class.getName(), back.getComponent().getClassName());
		assertEquals(2, back.getIntExtra("tv", 0));
	}
}
