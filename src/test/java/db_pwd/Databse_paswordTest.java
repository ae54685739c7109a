/*
 * Covers both tables of Databse_pasword. One holds the protected contacts, with their ids, edits
 * and lookups by number. The other holds the single master account, with its profile, key checks
 * and edits. masterAccount expects the account table to be empty when it starts.
 */
package db_pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store of protected contacts and of the master account. */
@RunWith(RobolectricTestRunner.class)
public class Databse_paswordTest {
	private final Databse_pasword db = new Databse_pasword(RuntimeEnvironment.getApplication());

	@Test
	public void protectedContacts() {
		int carla = db.addPassword(new pawd_prop("Carla", "555-1", "11"));
		int bruno = db.addPassword(new pawd_prop("Bruno", "555-2", "22"));
		// Ids come back positive and rise in the order the contacts are added.
		assertTrue(carla > 0 && bruno > carla);
		assertEquals(1, db.edit_pasword(new pawd_prop("33"), String.valueOf(carla)));
		assertEquals(1, db.edit_name(new pawd_prop("Carla J", null, null), String.valueOf(carla)));
		pawd_prop first = db.getAllUsers().get(0);
		assertEquals(carla, first.getId());
		assertEquals("Carla J", first.getName());
		assertEquals("555-1", first.getPhone());
		assertEquals("33", first.getPwd());
		// getname finds the contact by phone number and returns its stored name followed by "
		// Calling".
		assertEquals("Carla J Calling", db.getname("555-1"));
		assertEquals("555-1", db.getphone("555-1"));
		// An unknown number gives null from getphone, while phone answers only whether a number is
		// stored.
		assertNull(db.getphone("555-9"));
		assertTrue(db.phone("555-2"));

		db.deleteContact(carla);
		assertFalse(db.phone("555-1"));
		assertEquals(1, db.getAllUsers().size());
		db.removeAll();
		assertEquals(0, db.getAllUsers().size());
	}

	@Test
	public void masterAccount() {
		// user() is true while no master account exists and turns false once addPassword2 stores
		// one.
		assertTrue(db.user());
		assertNull(db.getemail());
		assertEquals(1, db.addPassword2(new mastr_prp("alice", "alice@mail.example", "5550100", "1234")));
		assertFalse(db.user());
		assertEquals("alice", db.getusername());
		assertEquals("alice@mail.example", db.getemail());
		assertEquals("alice@mail.example", db.get_profile());
		assertEquals("5550100", db.get_profile2());
		assertEquals("1234", db.get_mastrkey());
		assertTrue(db.user_email("alice@mail.example"));
		assertFalse(db.user_email("bob@mail.example"));
		assertTrue(db.authentication("1234"));
		assertTrue(db.authentication_mstr("alice", "1234"));
		assertFalse(db.authentication_mstr("bob", "1234"));
		assertTrue(db.authentication_mater_validation("1234"));
		assertFalse(db.authentication_mater_validation("4321"));

		// The account is addressed by id "1", the id its row got. edit_profile changes the email
		// and phone, and edit_master_key changes only the key; the name stays as it was.
		assertEquals(1, db.edit_profile(new mastr_prp("alice@mail.example", "5550199"), "1"));
		assertEquals(1, db.edit_master_key(new mastr_prp("4321"), "1"));
		mastr_prp stored = db.getAllUsersnames().get(0);
		assertEquals("5550199", stored.phone);
		assertEquals("4321", stored.password);
		assertEquals("alice", stored.name);
		assertFalse(db.authentication("1234"));
	}
}
