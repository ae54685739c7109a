/*
 * Holds one contact copied from the provider. MainConatct writes the package-private fields
 * directly, and getSortkey turns the raw sort key into a header letter.
 */
package com.eltaria.call_manager;

import db_pwd.pawd_prop;

/** One phone contact of the All contacts list. nmbr is 1 once the contact is protected. */
public class contct_prp {
	String name, num, sortkey;
	int nmbr;

	public String getName() {
		return name;
	}

	public String getSortkey() {
		return pawd_prop.section(sortkey);
	}

	public void setNmbr(int nmbr) {
		this.nmbr = nmbr;
	}
}
