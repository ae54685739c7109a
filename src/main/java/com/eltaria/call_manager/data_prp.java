/*
 * Holds strings and ints behind getters and setters and has no logic of its own. In Setting only
 * log, on and log_2 are filled, with a row's title, number and subtitle. All other fields stay
 * null or 0 unless some other code sets them.
 */
package com.eltaria.call_manager;

public class data_prp {
	/**
	 * The fields are package-private, so classes in this package can read and write them directly
	 * without going through the accessors.
	 */
	String app_key,mstr_key,prfl,log,log_2,mstr_key2,prfl2,app_key2;;
	public String getLog_2() {
		return log_2;
	}

	public void setLog_2(String log_2) {
		this.log_2 = log_2;
	}

	public String getMstr_key2() {
		return mstr_key2;
	}

	public void setMstr_key2(String mstr_key2) {
		this.mstr_key2 = mstr_key2;
	}

	public String getPrfl2() {
		return prfl2;
	}

	public void setPrfl2(String prfl2) {
		this.prfl2 = prfl2;
	}

	public String getApp_key2() {
		return app_key2;
	}

	public void setApp_key2(String app_key2) {
		this.app_key2 = app_key2;
	}

	/**
	 * These ints default to 0; of them, only on is set by Setting.
	 */
	int on,two,thr,fr;
	public int getOn() {
		return on;
	}

	public void setOn(int on) {
		this.on = on;
	}

	public int getTwo() {
		return two;
	}

	public void setTwo(int two) {
		this.two = two;
	}

	public int getThr() {
		return thr;
	}

	public void setThr(int thr) {
		this.thr = thr;
	}

	public int getFr() {
		return fr;
	}

	public void setFr(int fr) {
		this.fr = fr;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public String getPrfl() {
		return prfl;
	}

	public void setPrfl(String prfl) {
		this.prfl = prfl;
	}

	public String getMstr_key() {
		return mstr_key;
	}

	public void setMstr_key(String mstr_key) {
		this.mstr_key = mstr_key;
	}

	public String getApp_key() {
		return app_key;
	}

	public void setApp_key(String app_key) {
		this.app_key = app_key;
	}

}
