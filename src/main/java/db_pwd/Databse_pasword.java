/*
 * Stores two tables in one SQLite database: saved entries (id, name, phone, password) and master
 * account rows (id_mstr, name_2, email, phone_ownr, master_password). Insert and edit methods
 * write single rows by id. Lookup methods answer yes or no by checking whether a matching row
 * exists. Getter methods scan the whole master table, or the matching entries, and return one
 * column of the last row read. Column indexes in the readers follow the column order written in
 * onCreate, so reordering columns there changes what every getter returns. Both tables are dropped
 * and recreated whenever DATABASE_VERSION rises.
 */
package db_pwd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Databse_pasword extends SQLiteOpenHelper{
	
	private static final int DATABASE_VERSION = 3;

    // Database Name
    private static final String DATABASE_NAME = "userDB";

    // Table names
    private static final String TABLE_PASSWORD = "crete_pwd";
    
    private static final String TABLE_MASTER_PASSWORD = "crete_mstr_pwd";
    
    /**
     * Shared by addPassword and addPassword2; it holds the id of the latest insert from either
     * method and starts at 0.
     */
    private int id;
    // Password table column names
    private static  String ID = "id";
    private static  String NAME = "name";
    private static  String PHONE = "phone";
    private static  String PASSWORD = "password";
    /**
     * Although listed with the entry columns, EMAIL names a column of the master table only.
     */
    private static  String EMAIL = "email";

    
    
    // Master password table column names
    private static  String ID_1 = "id_mstr";
    private static  String PHONE_1 = "phone_ownr";
    private static  String PASSWORD_1 = "master_password";
    private static  String NAME_2 = "name_2";
    
    
public Databse_pasword(Context context){

	
	super(context, DATABASE_NAME, null, DATABASE_VERSION);
}

@Override
public void onCreate(SQLiteDatabase db) {
	String CREATE_USER_TABLE = "CREATE TABLE " + TABLE_PASSWORD + "("
            + ID + " INTEGER PRIMARY KEY," + NAME + " TEXT,"+ PHONE
            + " TEXT," + PASSWORD + " TEXT"+" )";
	
	
	// The master table reuses EMAIL for its email column, placed between name_2 and phone_ownr.
	// This gives indexes 0 id_mstr, 1 name_2, 2 email, 3 phone_ownr and 4 master_password.
	String CREATE_USER_TABLE_MASTER = "CREATE TABLE " + TABLE_MASTER_PASSWORD + "("
            + ID_1 + " INTEGER PRIMARY KEY," + NAME_2 + " TEXT,"+EMAIL+" VARCHAR,"+ PHONE_1
            + " VARCHAR," + PASSWORD_1 + " VARCHAR"+" )";
	
	db.execSQL(CREATE_USER_TABLE);
	db.execSQL(CREATE_USER_TABLE_MASTER);
	
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
// Both tables are dropped before onCreate rebuilds them, so every saved entry and the master row
// are lost on upgrade.
db.execSQL("DROP TABLE IF EXISTS " + TABLE_PASSWORD);
		
	db.execSQL("DROP TABLE IF EXISTS " + TABLE_MASTER_PASSWORD);
		//recreate db again
		 onCreate(db);
}



public int addPassword(pawd_prop user) {
		    
	try{
	SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put(NAME, user.name);
    values.put(PHONE, user.phone);// phone
    values.put(PASSWORD, user.pwd);// passwd
    
   // insert yields the new row id, or -1 on a failed insert. If an exception is thrown instead,
   // the stack trace is printed and the method returns whatever id held before: 0 if nothing was
   // inserted yet, otherwise the id from the previous call to either add method.
   id = (int) db.insert(TABLE_PASSWORD, null, values);
    db.close(); // Closing database connection
	}
	catch(Exception e)
	{
	e.printStackTrace();	
		
	}
    return id;
	
	 
}


/**
 * Same flow as addPassword, but for the master table: it writes name, email, phone and master
 * password, and shares the id field with addPassword.
 */
public int addPassword2(mastr_prp user) {


	try{
	SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
	values.put(NAME_2, user.name);
	values.put(EMAIL, user.email);// email
    values.put(PHONE_1, user.phone);// phone
    values.put(PASSWORD_1, user.password);// passwd
    
   id = (int) db.insert(TABLE_MASTER_PASSWORD, null, values);
    db.close(); // Closing database connection
	}
	catch(Exception e)
	{
	e.printStackTrace();	
		
	}
    return id;
	
	 
}






/**
 * Changes only the password column of the entry whose id equals position, and returns the count of
 * rows changed, which is 0 for an unknown id.
 */
public int edit_pasword(pawd_prop user,String position)
{
	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
    values.put(PASSWORD, user.pwd);// passwd
    
    System.out.println(" usernme "+user.name +"position "+position);
return db.update(TABLE_PASSWORD, values, ID + " = ?",
        new String[] { String.valueOf(position) });
    }


/**
 * Same as edit_pasword, but writes only the name column.
 */
public int edit_name(pawd_prop user,String position)
{
	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
    values.put(NAME, user.name);// name
    
    System.out.println(" usernme "+user.name +"position "+position);
return db.update(TABLE_PASSWORD, values, ID + " = ?",
        new String[] { String.valueOf(position) });
    }


/**
 * Updates the email and phone of the master row whose id_mstr equals position; name and master
 * password keep their values.
 */
public int edit_profile(mastr_prp mastr,String position)
{
	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
	values.put(EMAIL, mastr.email);// email
    values.put(PHONE_1, mastr.phone);// phone
    
return db.update(TABLE_MASTER_PASSWORD, values, ID_1 + " = ?",
        new String[] { String.valueOf(position) });
    }


/**
 * Replaces only the master password of the master row selected by id_mstr.
 */
public int edit_master_key(mastr_prp mastr,String position)
{
	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
    values.put(PASSWORD_1, mastr.password);// master password
    
return db.update(TABLE_MASTER_PASSWORD, values, ID_1 + " = ?",
        new String[] { String.valueOf(position) });
    }

public List<pawd_prop> getAllUsers() {
    List<pawd_prop> contactList = new ArrayList<pawd_prop>();
    
    // Select All Query
    String selectQuery = "SELECT  * FROM " + TABLE_PASSWORD;
 
    SQLiteDatabase db1 = this.getReadableDatabase();
    Cursor cursor = db1.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
        do {
            // Each entry gets all four table columns in onCreate order, including its id for later
            // edit or delete calls.
            pawd_prop contact = new pawd_prop();
            contact.setId(cursor.getInt(0));
            contact.setName(cursor.getString(1));
            contact.setPhone(cursor.getString(2));
            contact.setPwd(cursor.getString(3));
            contactList.add(contact);
        } while (cursor.moveToNext());
    }
    cursor.close();
    // return contact list
    return contactList;
}


public List<mastr_prp> getAllUsersnames(){
List<mastr_prp> contactList = new ArrayList<mastr_prp>();
    
    // Select All Query
    String selectQuery = "SELECT  * FROM " + TABLE_MASTER_PASSWORD;
 
    SQLiteDatabase db1 = this.getReadableDatabase();
    Cursor cursor = db1.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
        do {
            // Each master row is copied whole, master password included; an empty table gives an
            // empty list.
            mastr_prp contact = new mastr_prp();
            contact.setId(cursor.getInt(0));
            contact.setName(cursor.getString(1));
            contact.setEmail(cursor.getString(2));
            contact.setPhone(cursor.getString(3));
            contact.setPassword(cursor.getString(4));
            contactList.add(contact);
        } while (cursor.moveToNext());
    }
    cursor.close();
    // return contact list
    return contactList;
}



public void deleteContact(int id ) {
	 SQLiteDatabase db = this.getWritableDatabase();
	 db.delete(TABLE_PASSWORD, "id"+ "=?",new String[] {Integer.toString(id)});
	   
}

public void removeAll()
{
	SQLiteDatabase db = this.getWritableDatabase();
	// Clears every saved entry, while the master table and its row stay in place.
	db.delete(TABLE_PASSWORD, null, null);
}

public boolean authentication(String password){
	 SQLiteDatabase db1 = this.getReadableDatabase();
	  
// True when any master row holds this password, whatever its name.
String query="select master_password from crete_mstr_pwd where master_password = ? ";
Cursor r=db1.rawQuery(query, new String[] { String.valueOf(password) });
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



public boolean phone(String phone){
	 SQLiteDatabase db1 = this.getReadableDatabase();
	  
// True when at least one saved entry has exactly this phone string.
String query="select phone  from crete_pwd where phone = ? ";
Cursor r=db1.rawQuery(query, new String[] { String.valueOf(phone) });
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

// Returns true when no master account exists yet
public boolean user(){
	 SQLiteDatabase db1 = this.getReadableDatabase();
	  
// COUNT(*) always returns one row, so moveToFirst succeeds and icount is 0 on an empty master
// table.
String query="select COUNT(*)  from crete_mstr_pwd ";
Cursor r=db1.rawQuery(query, null);
	r.moveToFirst();
	int icount=r.getInt(0);
	r.close();
if(icount<=0)
{
	return true;
}
else
{
	return false;
}


	
	}


public boolean user_email(String email){
	 SQLiteDatabase db1 = this.getReadableDatabase();
	  
String query="select email  from crete_mstr_pwd where email = ? ";
Cursor r=db1.rawQuery(query, new String[] { String.valueOf(email) });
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


public String getname(String numbr)
{
String n=null;
String query="select * from crete_pwd where phone = ? ";

try {
	SQLiteDatabase db1 = this.getReadableDatabase();
	Cursor cursor = db1.rawQuery(query, new String[] { String.valueOf(numbr) });
	String user1 = null;
		// Each matching row overwrites user1, so when two entries share a phone, the name of the
		// last one read wins: rows named X then Y give "Y Calling". No match leaves null, which is
		// also the result after an exception.
		if (cursor.moveToFirst()){
			do {
				user1 =cursor.getString(1)+" Calling";
				
				} while (cursor.moveToNext());
			}
		cursor.close();
		
			n=user1;
} catch (Exception e) {
Log.d("Error in getting users from DB", e.getMessage());
	    	}
return n;
}


public String getphone(String numbr)
{
String n=null;
String query="select * from crete_pwd where phone = ? ";

try {
	SQLiteDatabase db1 = this.getReadableDatabase();
	Cursor cursor = db1.rawQuery(query, new String[] { String.valueOf(numbr) });
	String user111 = null;
		if (cursor.moveToFirst()){
			do {
				// The where clause already fixes the phone column, so a match returns the same
				// phone text that was passed in; no match gives null.
				user111 =cursor.getString(2);
				
				} while (cursor.moveToNext());
			}
		cursor.close();
		
			n=user111;
} catch (Exception e) {
Log.d("Error in getting users from DB", e.getMessage());
	    	}
return n;
}


public String getusername()
{
String n=null;
String query="select *  from crete_mstr_pwd ";
try {
	SQLiteDatabase db1 = this.getReadableDatabase();
	Cursor cursor = db1.rawQuery(query, null);
	String user111 = null;
		if (cursor.moveToFirst()){
			do {
				// Each master getter keeps the value from the last row read, which is the only row
				// when one master account exists; an empty table gives null.
				user111 =cursor.getString(1);
				
				} while (cursor.moveToNext());
			}
		cursor.close();
		
			n=user111;
} catch (Exception e) {
Log.d("Error in getting users from DB", e.getMessage());
	    	}
return n;
}

public String getemail()
{
String n=null;
String query="select *  from crete_mstr_pwd ";
try {
	SQLiteDatabase db1 = this.getReadableDatabase();
	Cursor cursor = db1.rawQuery(query, null);
	String user111 = null;
		if (cursor.moveToFirst()){
			do {
				// Index 2 is the email column of the master table.
				user111 =cursor.getString(2);
				
				} while (cursor.moveToNext());
			}
		cursor.close();
		
			n=user111;
} catch (Exception e) {
Log.d("Error in getting users from DB", e.getMessage());
	    	}
return n;
}


public String get_profile()
{
String n=null;
String query="select *  from crete_mstr_pwd ";
try {
	SQLiteDatabase db1 = this.getReadableDatabase();
	Cursor cursor = db1.rawQuery(query, null);
	String user111 = null;
		if (cursor.moveToFirst()){
			do {
				// Reads the same email column as getemail.
				user111 =cursor.getString(2);
				
				} while (cursor.moveToNext());
			}
		cursor.close();
		
			n=user111;
} catch (Exception e) {
Log.d("Error in getting users from DB", e.getMessage());
	    	}
return n;
}


public String get_profile2()
{
String n=null;
String query="select *  from crete_mstr_pwd ";
try {
	SQLiteDatabase db1 = this.getReadableDatabase();
	Cursor cursor = db1.rawQuery(query, null);
	String user111 = null;
		if (cursor.moveToFirst()){
			do {
				// Index 3 is phone_ownr, the owner's phone.
				user111 =cursor.getString(3);
				
				} while (cursor.moveToNext());
			}
		cursor.close();
		
			n=user111;
} catch (Exception e) {
Log.d("Error in getting users from DB", e.getMessage());
	    	}
return n;
}

public String get_mastrkey()
{
String n=null;
String query="select *  from crete_mstr_pwd ";
try {
	SQLiteDatabase db1 = this.getReadableDatabase();
	Cursor cursor = db1.rawQuery(query, null);
	String user111 = null;
		if (cursor.moveToFirst()){
			do {
				// Index 4 is master_password.
				user111 =cursor.getString(4);
				
				} while (cursor.moveToNext());
			}
		cursor.close();
		
			n=user111;
} catch (Exception e) {
Log.d("Error in getting users from DB", e.getMessage());
	    	}
return n;
}


public boolean authentication_mstr(String name,String password){
	 SQLiteDatabase db1 = this.getReadableDatabase();
	  
// A row must match both the name_2 and master_password values for this to return true.
String query="select email and master_password from crete_mstr_pwd where name_2 = ? and master_password = ? ";
Cursor r=db1.rawQuery(query, new String[] { String.valueOf(name), String.valueOf(password) });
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


public boolean authentication_mater_validation(String mastr_pwd){
	 SQLiteDatabase db1 = this.getReadableDatabase();
	  
// Gives the same answer as authentication(String), checking only master_password.
String query="select * from crete_mstr_pwd where master_password = ? ";
Cursor r=db1.rawQuery(query, new String[] { String.valueOf(mastr_pwd) });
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





}
