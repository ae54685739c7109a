/*
 * Plain holder of name, address, phone and password strings. The no-argument constructor leaves
 * all four null, and address has a getter but no setter, so only the four-argument constructor
 * sets it.
 */
package db_contact;

/** One row of the users table. */
public class contact_prp {
	String name, address, phone, password;

	public contact_prp() {
	}

	public contact_prp(String name, String address, String phone, String password) {
		this.name = name;
		this.address = address;
		this.phone = phone;
		this.password = password;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
