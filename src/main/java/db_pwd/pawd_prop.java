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

	// The letter of the list's section header: the name's first letter, "#" for any other start.
	public String getSortkey() {
		String key = name == null || name.length() == 0 ? "#" : name.substring(0, 1).toUpperCase();
		return Character.isLetter(key.charAt(0)) ? key : "#";
	}
}
