/*
 * Base for the UI tests: one BackendServer per test class. Before each test it sets up a fresh
 * application with the contacts provider registered, AsyncTasks run inline, the server accounts
 * cleared, and a Databse_pasword on the app. Tests start the app with tab(i), then read rows,
 * popups, dialogs, toasts and started intents through Robolectric shadows. click, answer and idle
 * drain the main looper so that posted work finishes before any assertion.
 */
package com.eltaria.call_manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import db_pwd.Databse_pasword;
import db_pwd.mastr_prp;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.ContactsProvider;

/** Runs the app as its users do: from the launcher, with the stand-ins of stubs/ in place. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
	/**
	 * One server serves the whole test class; startHost clears its accounts so that tests do not
	 * see each other's accounts.
	 */
	static BackendServer backend;
	Application app;
	Databse_pasword db;

	@BeforeClass
	public static void startBackend() throws Exception {
		backend = new BackendServer().start();
	}

	@AfterClass
	public static void stopBackend() {
		backend.stop();
	}

	@Before
	public void startHost() {
		app = RuntimeEnvironment.getApplication();
		// The provider is registered anew for each test, so both the app's Phone.CONTENT_URI
		// queries and contact() reach it.
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		// The app's AsyncTasks run at once, on the caller's thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		backend.accounts.clear();
		db = new Databse_pasword(app);
	}

	void contact(String name, String number) {
		ContentValues row = new ContentValues();
		row.put(Phone.DISPLAY_NAME, name);
		row.put(Phone.NUMBER, number);
		app.getContentResolver().insert(Phone.CONTENT_URI, row);
	}

	/** The master account alice@mail.example with key 1234, on the server only. */
	void serverAccount() {
		Map<String, String> account = new HashMap<String, String>();
		account.put("username", "alice");
		account.put("email", "alice@mail.example");
		account.put("phone", "5550100");
		account.put("password", "1234");
		backend.accounts.put("alice@mail.example", account);
	}

	/** The same account, on the server and on the phone. */
	void account() {
		serverAccount();
		// addPassword2 also writes the master account into the phone's database.
		db.addPassword2(new mastr_prp("alice", "alice@mail.example", "5550100", "1234"));
	}

	/** Starts the app from the launcher, then the activity of tab i as the TabHost would. */
	Activity tab(int i) {
		// Tab 0's activity is always created first, as the TabHost shows it on launch. This sets
		// MainConatct's static screen size before any other tab opens a popup.
		Activity tabs = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		Activity shown = start(spec(tabs, 0).getContentAsIntent());
		return i == 0 ? shown : start(spec(tabs, i).getContentAsIntent());
	}

	Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() takes the activity through create, start and resume and makes it visible.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static org.robolectric.shadows.ShadowTabHost.ShadowTabSpec spec(Activity tabs, int i) {
		TabHost host = ((android.app.TabActivity) tabs).getTabHost();
		// Switching the current tab is what makes getCurrentTabSpec return tab i.
		host.setCurrentTab(i);
		return shadowOf(shadowOf(host).getCurrentTabSpec());
	}

	static View row(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// A null convertView makes the adapter bind a fresh row on every call, so two calls for
		// the same position give distinct views.
		return list.getAdapter().getView(position, null, list);
	}

	View popup() {
		return shadowOf(app).getLatestPopupWindow().getContentView();
	}

	boolean popupShowing() {
		return shadowOf(app).getLatestPopupWindow().isShowing();
	}

	static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static void click(View root, int id) {
		root.findViewById(id).performClick();
		// Clicks often post work, and idling the main looper runs that work before the caller
		// asserts.
		idle();
	}

	/** Answers the latest dialog. */
	static void answer(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static int drawable(View view) {
		// Returns the resource id the view's background was created from, which the tests compare
		// with R.drawable values.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
