package com.eltaria.call_manager;

/** One phone contact of the All contacts list. nmbr is 1 once the contact is protected. */
public class contct_prp {
	String name, num, sortkey;
	int nmbr;

	public String getName() {
		return name;
	}

	// The letter of the list's section header: the sort key's first letter, "#" for any other start.
	public String getSortkey() {
		String key = sortkey == null || sortkey.length() == 0 ? "#" : sortkey.substring(0, 1).toUpperCase();
		return Character.isLetter(key.charAt(0)) ? key : "#";
	}

	public void setNmbr(int nmbr) {
		this.nmbr = nmbr;
	}
}
