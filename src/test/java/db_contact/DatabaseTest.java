/*
 * Runs the users table of Database through adding, reading, password checks, a partial edit,
 * deletion and clearing, on Robolectric's application context.
 */
package db_contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The users table. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
	private final Database db = new Database(RuntimeEnvironment.getApplication());

	@Test
	public void users() {
		// The app's password store has opened its own file first, as the app does.
		new db_pwd.Databse_pasword(RuntimeEnvironment.getApplication()).user();
		int alice = db.addUser(new contact_prp("alice", "alice@mail.example", "5550100", "1234"));
		int bob = db.addUser(new contact_prp("bob", "bob@mail.example", "5550111", "9999"));
		// The test relies on getAllUsers listing the first user added first.
		contact_prp stored = db.getAllUsers().get(0);
		assertEquals("alice", stored.getName());
		assertEquals("5550100", stored.getPhone());
		assertEquals("1234", stored.getPassword());
		assertTrue(db.authentication("alice", "1234"));
		assertFalse(db.authentication("alice", "9999"));

		// An edit with a null name and address changes only the phone and the password. It must
		// report one row and leave the stored name and address untouched.
		assertEquals(1, db.editUser(new contact_prp(null, null, "5550122", "4321"), String.valueOf(alice)));
		stored = db.getUser(String.valueOf(alice));
		assertEquals("alice", stored.getName());
		assertEquals("alice@mail.example", stored.getAddress());
		assertEquals("5550122", stored.getPhone());
		assertEquals("4321", stored.getPassword());

		db.deleteContact(bob);
		assertEquals(1, db.getAllUsers().size());
		db.removeAll();
		assertEquals(0, db.getAllUsers().size());
	}
}
