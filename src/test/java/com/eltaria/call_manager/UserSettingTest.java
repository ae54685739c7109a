/*
 * Drives the User_Setting lock screen that a launcher start reaches: its keypad entry, its master
 * key check and its forgotten-key dialog. The dialog takes the key from the backend and stores it
 * locally, or shows an error dialog when no network is active. Each test gets the screen through
 * lock(). lock() needs the account and the Name2 setting in place before the launcher start,
 * because the tab activity decides at start whether to open the lock.
 */
package com.eltaria.call_manager;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The startup lock (User_Setting). */
public class UserSettingTest extends AppRun {

	/**
	 * Starts the launcher activity, then the activity that it went on to open. StartTest shows
	 * that this is User_Setting when Name2 is 2.
	 */
	private Activity lock() {
		account();
		app.getSharedPreferences("Registration", Context.MODE_PRIVATE).edit().putInt("Name2", 2).commit();
		return start(next(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))));
	}

	private static void press(Activity lock, int... keys) {
		for (int key : keys) {
			click(lock.getWindow().getDecorView(), key);
		}
	}

	@Test
	public void keypadUnlocksWithTheMasterKey() {
		Activity lock = lock();
		View screen = lock.getWindow().getDecorView();
		press(lock, R.id.b9, R.id.be);
		// A wrong entry gives this toast and clears the field, and back does not let the user
		// leave the lock.
		assertEquals("Please enter the valid password  ", toast());
		assertEquals("", text(screen, R.id.editText_unlock));
		lock.onBackPressed();
		assertFalse(lock.isFinishing());

		// The assertion needs this sequence to leave 1234, so the bc press must take back the b5
		// before it. 1234 is the key the account starts with, as the network test's last assertion
		// shows.
		press(lock, R.id.b1, R.id.b2, R.id.b3, R.id.b5, R.id.bc, R.id.b4);
		assertEquals("1234", text(screen, R.id.editText_unlock));
		press(lock, R.id.be);
		assertTrue(lock.isFinishing());
	}

	private static void forgot(Activity lock, String email) {
		click(lock.getWindow().getDecorView(), R.id.textView_forgot_reg_mstr);
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(email);
		answer(BUTTON_POSITIVE);
	}

	@Test
	public void forgotKeyIsRecoveredFromTheServer() {
		Activity lock = lock();
		// The server's key is changed to 4321 so that the local key can be seen to come from the
		// server.
		backend.accounts.get("alice@mail.example").put("password", "4321");
		forgot(lock, "bob@mail.example");
		assertEquals("Email not matched ", toast());

		// System.out is captured around the successful recovery to check that the recovered key is
		// never printed. It is restored in finally so that a failing call cannot leave later
		// output swallowed.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log));
		try {
			forgot(lock, "alice@mail.example");
		} finally {
			System.setOut(out);
		}
		assertFalse(log.toString().contains("4321"));
		assertTrue(ShadowToast.showedToast("Your master key has been sent to alice@mail.example"));
		assertEquals("Key successfully updated", toast());
		assertEquals("4321", db.get_mastrkey());
	}

	@Test
	public void forgotKeyNeedsANetwork() {
		Activity lock = lock();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		forgot(lock, "alice@mail.example");
		assertEquals("Mail sent failed, please check your internet connection",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("1234", db.get_mastrkey());
	}
}
