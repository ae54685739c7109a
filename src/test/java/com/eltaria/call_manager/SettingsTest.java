/*
 * Checks the Settings tab's five rows with and without a master account. It covers the checkbox
 * states kept in the Registration preferences and the profile phone edit. It also covers changing
 * the master key on the server and on the phone, and the About row's web intent. Edits are sent
 * only after the confirmation dialog, and form errors show as toasts.
 */
package com.eltaria.call_manager;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;

/** The Settings tab (Setting and setting_adapter). */
public class SettingsTest extends AppRun {

	private static View setting(Activity tab, int row) {
		return row(tab, R.id.listView_setting, row);
	}

	@Test
	public void withoutAccountTheRowsAskForRegistration() {
		Activity tab = tab(2);
		String[] titles = { "Remove from Log", "Edit Profile", "Change Master Key", "Protect App from Others", "About Call Security" };
		for (int i = 0; i < 5; i++) {
			assertEquals(titles[i], text(setting(tab, i), R.id.textView_main_new));
		}
		assertEquals("Add password at the time of startup application", text(setting(tab, 3), R.id.textView_sub));
		// Without an account the log checkbox is disabled and the profile row shows no checkbox.
		// Rows 1, 2 and 4 only show a toast and start no activity.
		assertFalse(setting(tab, 0).findViewById(R.id.checkBox_setng).isEnabled());
		assertEquals(View.INVISIBLE, setting(tab, 1).findViewById(R.id.checkBox_setng).getVisibility());
		for (int i : new int[] { 1, 2, 4 }) {
			setting(tab, i).performClick();
			assertEquals("Please Registered first", toast());
		}
		assertNull(next(tab));
	}

	@Test
	public void checkboxesAreKeptAndShownAgain() {
		account();
		CheckBox log = (CheckBox) setting(tab(2), 0).findViewById(R.id.checkBox_setng);
		log.setChecked(true);
		CheckBox lock = (CheckBox) setting(tab(2), 3).findViewById(R.id.checkBox_setng);
		lock.setChecked(true);
		// Checking the rows writes 1 under Name and 2 under Name2 in the Registration preferences.
		assertEquals(1, app.getSharedPreferences("Registration", Context.MODE_PRIVATE).getInt("Name", 0));
		assertEquals(2, app.getSharedPreferences("Registration", Context.MODE_PRIVATE).getInt("Name2", 0));
		// A fresh tab reads the preferences back, so both boxes come up checked.
		Activity again = tab(2);
		assertTrue(((CheckBox) setting(again, 0).findViewById(R.id.checkBox_setng)).isChecked());
		assertTrue(((CheckBox) setting(again, 3).findViewById(R.id.checkBox_setng)).isChecked());
		((CheckBox) setting(again, 0).findViewById(R.id.checkBox_setng)).setChecked(false);
		// The default here is 1, so reading 0 shows that unchecking wrote 0 rather than removing
		// the key.
		assertEquals(0, app.getSharedPreferences("Registration", Context.MODE_PRIVATE).getInt("Name", 1));
	}

	@Test
	public void editsTheProfilePhone() {
		account();
		setting(tab(2), 1).performClick();
		View popup = popup();
		assertEquals("alice@mail.example", text(popup, R.id.edit_old_email));
		// The stored phone is masked after its first three digits, so 5550100 shows as 555
		// followed by four stars.
		assertEquals("555****", text(popup, R.id.edit_new_email));
		click(popup, R.id.btn_usr_prfl_cont);
		// With no new phone only a toast is shown. A valid phone goes to both the server and the
		// local profile after the confirmation dialog.
		assertEquals("Please enter the new phone", toast());

		type(popup, R.id.edit_old_phone_usr, "5550199");
		click(popup, R.id.btn_usr_prfl_cont);
		answer(BUTTON_POSITIVE);
		assertEquals("5550199", backend.accounts.get("alice@mail.example").get("phone"));
		assertEquals("5550199", db.get_profile2());
		assertEquals("Phone successfully updated", toast());
		assertFalse(popupShowing());
	}

	private static void fillKeys(View popup, String old, String key, String confirm) {
		type(popup, R.id.edit_master_key, old);
		type(popup, R.id.edit_mastr_new_key, key);
		type(popup, R.id.editText_mastr_new_confrm, confirm);
		click(popup, R.id.button_mastr_key_cont);
	}

	@Test
	public void changesTheMasterKey() {
		account();
		setting(tab(2), 2).performClick();
		View popup = popup();
		fillKeys(popup, "1234", "", "");
		assertEquals("All fields are mandatory", toast());
		// A mismatched new key is refused before any dialog, so no answer is needed.
		fillKeys(popup, "1234", "5678", "5670");
		assertEquals("Key not match with new key", toast());
		fillKeys(popup, "1111", "5678", "5678");
		// A wrong old key passes the form check but is refused after confirmation, and the server
		// key stays 1234.
		answer(BUTTON_POSITIVE);
		assertEquals("Key doesn't match with old key", toast());
		assertEquals("1234", backend.accounts.get("alice@mail.example").get("password"));

		// The right old key updates the key on the server and in the phone's database and closes
		// the popup.
		fillKeys(popup, "1234", "5678", "5678");
		answer(BUTTON_POSITIVE);
		assertEquals("5678", backend.accounts.get("alice@mail.example").get("password"));
		assertEquals("5678", db.get_mastrkey());
		assertEquals("Key successfully updated", toast());
		assertFalse(popupShowing());
	}

	@Test
	public void aboutOpensTheWebPage() {
		account();
		Activity tab = tab(2);
		setting(tab, 4).performClick();
		// The About row starts an ACTION_VIEW intent for a web page.
		Intent about = next(tab);
		assertEquals(Intent.ACTION_VIEW, about.getAction());
		assertEquals("http://developer.example/services/mobile-application-development/", about.getDataString());
	}
}
