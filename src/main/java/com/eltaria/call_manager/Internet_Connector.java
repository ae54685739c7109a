/*
 * Answers whether the device has a usable connection by asking ConnectivityManager for the active
 * network, and returns false when there is none or it is not connected.
 */
package com.eltaria.call_manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the phone has a connected network. */
public class Internet_Connector {
	private Context context;

	public Internet_Connector(Context context) {
		this.context = context;
	}

	public boolean isConnectingToInternet() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
