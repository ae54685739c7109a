/*
 * Checks a launcher start. It should open the tab activity with its three screens and their
 * selector icons. With Name2 set, it should also open User_Setting next, but not when Tab_class is
 * started again directly with the tv extra.
 */
package com.eltaria.call_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;

/** The start from the launcher. */
public class StartTest extends AppRun {

	private Activity launch() {
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@Test
	public void launcherOpensTheThreeTabs() {
		Activity tabs = launch();
		assertEquals(Tab_class.class, tabs.getClass());
		Class<?>[] screens = { MainConatct.class, MainActivity.class, Setting.class };
		int[] icons = { R.drawable.slctr_1, R.drawable.slctr_2, R.drawable.slctr_3 };
		for (int i = 0; i < 3; i++) {
			assertEquals(screens[i].getName(), spec(tabs, i).getContentAsIntent().getComponent().getClassName());
			assertEquals(icons[i], shadowOf(spec(tabs, i).getIndicatorIcon()).getCreatedFromResId());
		}
		// With Name2 unset, the tab activity goes on to start nothing further.
		assertNull(next(tabs));
	}

	@Test
	public void startupLockOpensOnlyFromTheLauncher() {
		app.getSharedPreferences("Registration", Context.MODE_PRIVATE).edit().putInt("Name2", 2).commit();
		assertEquals(User_Setting.class.getName(), next(launch()).getComponent().getClassName());
		Intent restart = new Intent(app, Tab_class.class);
		restart.putExtra("tv", 2);
		// The same activity started directly with tv set to 2 must not open User_Setting again,
		// although Name2 is still 2.
		assertNull(next(start(restart)));
	}
}
