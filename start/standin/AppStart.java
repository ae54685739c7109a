// The start: runs the app as its host would, in Robolectric with the stand-ins of stubs/ (the
// contacts of stubs/contacts.txt, the backend server). It starts the manifest's launcher
// activity, then each tab's activity (Robolectric's TabHost starts none), and prints what each
// screen shows, its images by their file under src/main/. Run by name (see the README); it is not
// part of the test run.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A JUnit test only so that Robolectric sets up the application and its resources. It asserts
 * nothing, and its result is the printed output.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Started before any activity so that requests made while screens are being set up can be
		// answered.
		BackendServer backend = new BackendServer().start();
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		// Each line is split at its last comma, so a name may itself contain commas: "Shop,
		// Main,5550100" gives the name "Shop, Main" and the number 5550100. A line with no comma
		// makes lastIndexOf return -1, and substring(0, -1) then throws.
		for (String line : Files.readAllLines(Paths.get("stubs/contacts.txt"))) {
			ContentValues row = new ContentValues();
			row.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, line.substring(0, line.lastIndexOf(',')));
			row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, line.substring(line.lastIndexOf(',') + 1));
			app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, row);
		}

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity tabs = start(launch);
		TabHost host = ((TabActivity) tabs).getTabHost();
		// The loop has no bound of its own and ends only when the current tab tag reads null after
		// setCurrentTab(i). Each tab's activity is started by hand from its spec's intent.
		for (int i = 0;; i++) {
			host.setCurrentTab(i);
			if (host.getCurrentTabTag() == null) {
				break;
			}
			System.out.println("tab " + i + ": " + drawableName(shadowOf(shadowOf(host).getCurrentTabSpec()).getIndicatorIcon()));
			start(shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent());
		}
		backend.stop();
	}

	/**
	 * Loads the intent's component class by name and creates, starts and resumes it through setup.
	 * It then prints the window's views under a header line with the class's simple name.
	 */
	private static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("== " + type.getSimpleName());
		print(activity.getWindow().getDecorView(), "  ");
		return activity;
	}

	/**
	 * A hidden view is skipped together with its whole subtree. The order of checks matters.
	 * CompoundButton comes before TextView because check boxes are TextViews too. ListView comes
	 * before ViewGroup so that its rows come from the adapter rather than its laid-out children.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof CompoundButton) {
			CompoundButton box = (CompoundButton) view;
			System.out.println(indent + "CheckBox: " + (box.isChecked() ? "checked" : "unchecked")
					+ (box.isEnabled() ? "" : ", disabled"));
		} else if (view instanceof TextView) {
			TextView text = (TextView) view;
			System.out.println(indent + view.getClass().getSimpleName() + ": "
					+ (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
		} else if (view instanceof ImageButton && view.getBackground() != null) {
			System.out.println(indent + "ImageButton: " + drawableName(view.getBackground()));
		} else if (view instanceof ListView) {
			ListView list = (ListView) view;
			for (int row = 0; row < list.getAdapter().getCount(); row++) {
				System.out.println(indent + "row " + row + ":");
				// Each row's view is built by the adapter with no view to reuse and is printed two
				// spaces deeper.
				print(list.getAdapter().getView(row, null, list), indent + "  ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}

	/**
	 * Gives the file that a drawable was loaded from by resolving its resource id into a
	 * TypedValue, whose string holds the path. An id of 0 or less, as for a drawable not created
	 * from a resource, gives "-".
	 */
	private static String drawableName(Drawable drawable) {
		int id = shadowOf(drawable).getCreatedFromResId();
		if (id <= 0) {
			return "-";
		}
		TypedValue file = new TypedValue();
		RuntimeEnvironment.getApplication().getResources().getValue(id, file, true);
		return file.string.toString();
	}
}
