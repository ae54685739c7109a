/*
 * Keeps one table of user records in an SQLite database; SQLiteOpenHelper calls onCreate on first
 * open and onUpgrade when DATABASE_VERSION rises. Rows are keyed by the integer user_id, which
 * callers pass back to edit, fetch or delete a row. Readers that go by index rely on the column
 * order set in onCreate: user_id, name, phone, address, password.
 */
package db_contact;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteOpenHelper{
	/**
	 * Raising this number makes onUpgrade run on the next open, which drops every stored row.
	 */
	private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "contactDB";

    // Users table name
    private static final String TABLE_USERS = "users";

    // Users table column names
    private static  String USER_ID = "user_id";
    private static  String NAME = "name";
    private static  String PHONE = "phone";
    private static  String EmailADDRESS = "address";
    private static  String Password = "password";
    
public Database(Context context){

	
	super(context, DATABASE_NAME, null, DATABASE_VERSION);
}

@Override
public void onCreate(SQLiteDatabase db) {
	String CREATE_USER_TABLE = "CREATE TABLE " + TABLE_USERS + "("
            + USER_ID + " INTEGER PRIMARY KEY," + NAME + " TEXT,"
            + PHONE + " TEXT," + EmailADDRESS + " TEXT,"+ Password +" TEXT"+")";
	
	db.execSQL(CREATE_USER_TABLE);
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
// Upgrades keep no data: the table is dropped and rebuilt empty, whatever the old and new versions
// are.
db.execSQL("DROP TABLE IF EXISTS " + TABLE_USERS);
	
	//recreate db again
	 onCreate(db);
}



public int addUser(contact_prp user) {
    SQLiteDatabase db = this.getWritableDatabase();
 
    ContentValues values = new ContentValues();
    values.put(NAME, user.getName()); // user_name
    values.put(EmailADDRESS, user.getAddress());//  user_address
    values.put(PHONE ,user.getPhone());// phone
    values.put(Password, user.getPassword());// passwd
    	
    // insert returns the new row id, or -1 when the insert fails; the long is narrowed to int.
    int id = (int) db.insert(TABLE_USERS, null, values);
    db.close(); // Closing database connection
    return id;
    
}

/**
 * Changes only the phone and password of the row whose user_id equals position, so name and
 * address keep their values. Returns the number of rows updated, which is 0 when no row has that
 * id.
 */
public int editUser(contact_prp user,String position)
{
	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
	values.put(PHONE ,user.getPhone());// phone
    values.put(Password, user.getPassword());// passwd
return db.update(TABLE_USERS, values, USER_ID + " = ?",
        new String[] { String.valueOf(position) });
    }

    public contact_prp getUser(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The projection puts address before phone, so indexes 1 to 4 here are name, address,
        // phone and password, unlike the table order.
        Cursor cursor = db.query(TABLE_USERS, new String[] { USER_ID,
        		NAME, EmailADDRESS, PHONE, Password }, USER_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        contact_prp user = new contact_prp(cursor.getString(1), 
                cursor.getString(2), cursor.getString(3),cursor.getString(4));
        cursor.close();
        db.close();
        return user;
}

public List<contact_prp> getAllUsers() {
    List<contact_prp> contactList = new ArrayList<contact_prp>();
    // Select All Query
    String selectQuery = "SELECT  * FROM " + TABLE_USERS;
 
    SQLiteDatabase db1 = this.getReadableDatabase();
    Cursor cursor = db1.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
        do {
            // Each entry gets only name, phone and password, at table indexes 1, 2 and 4; id and
            // address stay unset. An empty table gives an empty list.
            contact_prp contact = new contact_prp();
            contact.setName(cursor.getString(1));
            contact.setPhone(cursor.getString(2));
            contact.setPassword(cursor.getString(4));
            contactList.add(contact);
        } while (cursor.moveToNext());
    }
    cursor.close();
    // return contact list
    return contactList;
}  
public boolean authentication(String user, String password){
	 SQLiteDatabase db1 = this.getReadableDatabase();
	  
String query="select name and Password from users where name = ? and password = ? ";
// moveToNext on a fresh cursor moves to the first row, so any row matching both name and password
// yields true.
Cursor r=db1.rawQuery(query, new String[] { String.valueOf(user), String.valueOf(password) });
if(!r.moveToNext())
{
	r.close();
	return false;
}
else
{
	r.close();
	return true;
}


	
	}

public void deleteContact(int id ) {
	 SQLiteDatabase db = this.getWritableDatabase();
	 db.delete(TABLE_USERS, "user_id"+ "=?",new String[] {Integer.toString(id)});
	   
}

public void removeAll()
{
	SQLiteDatabase db = this.getWritableDatabase();
	// A null where clause deletes every row, while the table itself remains.
	db.delete(TABLE_USERS, null, null);
}

}
