/*
 * Launches the app with four provider contacts added before each test and checks the All contacts
 * tab: order, headers, lock icons and search. It then checks the registration, login and sign-in
 * popups against the server's accounts map, the protect form, and opening a protected contact.
 * Tests without a local master account get the registration popup on a row tap, while account()
 * makes the tap open the protect form. Rows are built straight from the adapter, and dialogs,
 * popups, toasts and started intents are read afterwards through AppRun.
 */
package com.eltaria.call_manager;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import db_pwd.pawd_prop;

import org.junit.Before;
import org.junit.Test;

/** The All contacts tab (MainConatct). */
public class AllContactsTest extends AppRun {

	/**
	 * The contacts are inserted out of alphabetical order, so the order the tests assert comes
	 * from the provider's sort key and not from insertion.
	 */
	@Before
	public void contacts() {
		contact("Bruno Keller", "+41 79 555 01 02");
		contact("Alice Moreau", "+33 6 12 34 56 78");
		contact("Anna Berg", "+46 70 000 11 22");
		contact("Carla Jensen", "+45 20 11 22 33");
	}

	private static String name(View row) {
		return text(row, R.id.textVie_name_cntct);
	}

	@Test
	public void listsContactsBySortKeyWithHeadersAndLocks() {
		// The stored name differs from the display name, but the phone matches the third inserted
		// contact exactly. That contact, row 1 after sorting, therefore gets the lock_new drawable
		// while the others get lock_new_op.
		db.addPassword(new pawd_prop("Anna", "+46 70 000 11 22", "0"));
		Activity tab = tab(0);
		ListView list = (ListView) tab.findViewById(R.id.contacts_list);
		assertEquals(4, list.getAdapter().getCount());
		String[] names = { "Alice Moreau", "Anna Berg", "Bruno Keller", "Carla Jensen" };
		// Row 1 shares its header letter with row 0, so only its header is hidden, while rows 2
		// and 3 open the B and C sections.
		int[] headers = { View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE };
		for (int i = 0; i < 4; i++) {
			View row = row(tab, R.id.contacts_list, i);
			assertEquals(names[i], name(row));
			assertEquals(headers[i], row.findViewById(R.id.sort_key_layout).getVisibility());
			assertEquals(i == 1 ? R.drawable.lock_new : R.drawable.lock_new_op, drawable(row.findViewById(R.id.imageButton1_lock)));
		}
		assertEquals("B", text(row(tab, R.id.contacts_list, 2), R.id.sort_key));
		assertTrue(MainConatct.width > 0 && MainConatct.height > 0);
	}

	@Test
	public void searchKeepsNamesWithThePrefix() {
		Activity tab = tab(0);
		// Only one of the four names starts with "an" when case is ignored. idle lets the filter
		// publish its result on the main looper before the count is read, and clearing the text
		// brings back all four rows.
		type(tab.getWindow().getDecorView(), R.id.editText_search, "an");
		idle();
		ListView list = (ListView) tab.findViewById(R.id.contacts_list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Anna Berg", name(row(tab, R.id.contacts_list, 0)));
		type(tab.getWindow().getDecorView(), R.id.editText_search, "");
		idle();
		assertEquals(4, list.getAdapter().getCount());
	}

	/**
	 * Email and phone are fixed, so every registration targets the same server account key; only
	 * the name, key and confirmation vary.
	 */
	private void fillRegistration(String name, String key, String confirm) {
		View popup = popup();
		type(popup, R.id.editText_user_reg, name);
		type(popup, R.id.editText_email_reg, "alice@mail.example");
		type(popup, R.id.editText_phn_reg, "5550100");
		type(popup, R.id.editText_pwd_reg, key);
		type(popup, R.id.editText_new_pwd_reg, confirm);
		click(popup, R.id.button_continue11_new_reg);
	}

	@Test
	public void registersTheMasterAccountOnTheServer() {
		// With no local account, tapping a row opens the registration popup. After the
		// confirmation dialog the test checks the server account, the local email and key, the
		// closed popup and the toast.
		row(tab(0), R.id.contacts_list, 0).performClick();
		fillRegistration("alice", "1234", "1234");
		answer(BUTTON_POSITIVE);
		assertEquals("1234", backend.accounts.get("alice@mail.example").get("password"));
		assertEquals("alice@mail.example", db.getemail());
		assertEquals("1234", db.get_mastrkey());
		assertFalse(popupShowing());
		assertEquals("Registration successful", toast());
	}

	@Test
	public void registrationRefusesKnownEmailEmptyFieldsAndMismatch() {
		serverAccount();
		// The server already holds this email with another key, and that key must survive the
		// refused registration unchanged.
		backend.accounts.get("alice@mail.example").put("password", "9999");
		row(tab(0), R.id.contacts_list, 0).findViewById(R.id.imageButton1_lock).performClick();
		fillRegistration("alice", "1234", "1234");
		answer(BUTTON_POSITIVE);
		assertEquals("Email already registered", toast());
		assertTrue(db.user());
		assertEquals("9999", backend.accounts.get("alice@mail.example").get("password"));

		// Validation failures show a toast without a dialog and leave the popup open, so
		// fillRegistration can reuse it. A key mismatch also empties the confirmation field.
		fillRegistration("", "1234", "1234");
		assertEquals("Please fill all fields", toast());
		fillRegistration("alice", "1234", "4321");
		assertEquals("Password not match", toast());
		assertEquals("", text(popup(), R.id.editText_new_pwd_reg));
	}

	@Test
	public void logsInToTheAccountOnTheServer() {
		serverAccount();
		row(tab(0), R.id.contacts_list, 0).performClick();
		click(popup(), R.id.textView_alreday_reg);
		View login = popup();
		click(login, R.id.button_login_go);
		assertEquals("Please enter registered email and password first", toast());
		type(login, R.id.editText_login_email, "alice@mail.example");
		type(login, R.id.editText_login_password, "9999");
		click(login, R.id.button_login_go);
		assertEquals("Server failed try again", toast());
		assertTrue(db.user());

		type(login, R.id.editText_login_password, "1234");
		click(login, R.id.button_login_go);
		assertEquals("Authentication successfully  ", toast());
		assertEquals("alice", db.getusername());
		assertEquals("5550100", db.get_profile2());
		assertFalse(popupShowing());
	}

	@Test
	public void facebookSignInFillsNameAndEmail() throws Exception {
		System.setProperty("signin.name", "Alice Moreau");
		System.setProperty("signin.email", "alice.moreau@mail.example");
		row(tab(0), R.id.contacts_list, 0).performClick();
		View popup = popup();
		click(popup, R.id.imageButton_facebook);
		// The fields fill later, so the loop idles the main looper up to 100 times with 20 ms
		// pauses, about two seconds, and stops once the email field is not empty.
		for (int i = 0; i < 100 && text(popup, R.id.editText_email_reg).isEmpty(); i++) {
			Thread.sleep(20);
			idle();
		}
		assertEquals("Alice Moreau", text(popup, R.id.editText_user_reg));
		assertEquals("alice.moreau@mail.example", text(popup, R.id.editText_email_reg));
	}

	@Test
	public void protectsAContact() {
		// With the account on both the server and the phone, tapping a row opens the protect form
		// prefilled with the display name and number. An empty display name is refused with a
		// toast.
		account();
		Activity tab = tab(0);
		row(tab, R.id.contacts_list, 2).performClick();
		View alert = popup();
		assertEquals("Bruno Keller", text(alert, R.id.editText1_namme_new));
		assertEquals("+41 79 555 01 02", text(alert, R.id.editText2_new));
		type(alert, R.id.editText1_namme_new, "");
		click(alert, R.id.button_create_pwd);
		assertEquals("Please enter the display name", toast());

		type(alert, R.id.editText1_namme_new, "Bruno");
		click(alert, R.id.button_create_pwd);
		answer(BUTTON_POSITIVE);
		assertEquals("Add to protected contacts successfully", toast());
		pawd_prop stored = db.getAllUsers().get(0);
		assertEquals("Bruno", stored.getName());
		assertEquals("+41 79 555 01 02", stored.getPhone());
		assertEquals("0", stored.getPwd());
		// Success restarts Tab_class with tv 1, and a freshly built tab shows row 2 with the
		// closed lock.
		Intent restart = next(tab);
		assertEquals(Tab_class.class.getName(), restart.getComponent().getClassName());
		assertEquals(1, restart.getIntExtra("tv", 0));
		assertEquals(R.drawable.lock_new, drawable(row(tab(0), R.id.contacts_list, 2).findViewById(R.id.imageButton1_lock)));
	}

	@Test
	public void opensAProtectedContact() {
		int id = db.addPassword(new pawd_prop("Carla", "+45 20 11 22 33", "77"));
		Activity tab = tab(0);
		ListView list = (ListView) tab.findViewById(R.id.contacts_list);
		View row = row(tab, R.id.contacts_list, 3);
		// A protected row is not clickable itself, so performItemClick reaches the list's item
		// listener. The extras carry the provider's display name together with the stored id and
		// password.
		assertFalse(row.isClickable());
		list.performItemClick(row, 3, 3);
		Intent open = next(tab);
		assertEquals(Tab_Class2.class.getName(), open.getComponent().getClassName());
		assertEquals("Carla Jensen", open.getStringExtra("Nam"));
		assertEquals("+45 20 11 22 33", open.getStringExtra("Phn"));
		assertEquals(id, open.getIntExtra("id", 0));
		assertEquals("77", open.getStringExtra("pwd"));
		assertEquals(2, open.getIntExtra("tv3", 0));
	}
}
