/*
 * Carries the master account's name, email, phone and key in package-private fields that have
 * setters only. Each partial constructor leaves the other strings null, and id stays 0 until setId
 * is called.
 */
package db_pwd;

/** The master account: user name, email, phone and master key. */
public class mastr_prp {
	int id;
	String name, email, phone, password;

	public mastr_prp() {
	}

	public mastr_prp(String name, String email, String phone, String password) {
		this.name = name;
		this.email = email;
		this.phone = phone;
		this.password = password;
	}

	public mastr_prp(String password) {
		this.password = password;
	}

	/**
	 * Name and key stay null with this constructor.
	 */
	public mastr_prp(String email, String phone) {
		this.email = email;
		this.phone = phone;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
