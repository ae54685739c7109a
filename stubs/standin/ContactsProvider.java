// Stand-in for the phone's contacts provider, which Robolectric lacks. Registered for
// ContactsContract.AUTHORITY by the start and the tests, it keeps the phone rows it is given
// (display_name, data1 = the number, sort_key, which defaults to the name) and answers queries
// with their projection, selection and sort order.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Every URI maps to one table here, and getType gives null, whereas Android's contacts provider
 * serves each URI from its own tables and reports its MIME type.
 */
public class ContactsProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT, sort_key TEXT)");
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (!values.containsKey("sort_key")) {
			values.put("sort_key", values.getAsString("display_name"));
		}
		return ContentUris.withAppendedId(uri, db.insert("phones", null, values));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return db.query("phones", projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return db.update("phones", values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete("phones", selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
