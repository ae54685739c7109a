/*
 * Holds one stored protected contact. id is 0 until setId is called, and getSortkey derives the
 * list's header letter from the display name through section, which contct_prp also uses.
 */
package db_pwd;

/** One protected contact: its display name, phone and password. */
public class pawd_prop {
	int id;
	String name, phone, pwd;

	public pawd_prop() {
	}

	public pawd_prop(String name, String phone, String pwd) {
		this.name = name;
		this.phone = phone;
		this.pwd = pwd;
	}

	public pawd_prop(String pwd) {
		this.pwd = pwd;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getSortkey() {
		return section(name);
	}

	// The letter of a list's section header: the text's first letter, "#" for any other start.
	public static String section(String text) {
		// Null or empty text returns "#" before charAt is reached. Otherwise the first character
		// is upper-cased and kept only if it is a letter, so "bruno" gives "B" and "+41" gives
		// "#".
		String key = text == null || text.length() == 0 ? "#" : text.substring(0, 1).toUpperCase();
		return Character.isLetter(key.charAt(0)) ? key : "#";
	}
}
