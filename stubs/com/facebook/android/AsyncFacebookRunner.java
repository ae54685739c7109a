// Stand-in for the Facebook sign-in service (not rebuilt): only the members the app calls.
// request("me") answers on its own thread, as the real one does, with the profile that the run
// sets in the system properties signin.name and signin.email.
package com.facebook.android;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncFacebookRunner {

	public interface RequestListener {
		void onComplete(String response, Object state);

		void onIOException(IOException e, Object state);

		void onFileNotFoundException(FileNotFoundException e, Object state);

		void onMalformedURLException(MalformedURLException e, Object state);

		void onFacebookError(FacebookError e, Object state);
	}

	private final Facebook facebook;

	public AsyncFacebookRunner(Facebook facebook) {
		this.facebook = facebook;
	}

	/**
	 * Any path but "me" gives onFacebookError here, whereas the SDK's runner fetches any Graph
	 * path over the network.
	 */
	public void request(final String graphPath, final RequestListener listener) {
		new Thread() {
			public void run() {
				if (!facebook.isSessionValid() || !"me".equals(graphPath)) {
					listener.onFacebookError(new FacebookError("No session or unknown path: " + graphPath), null);
					return;
				}
				try {
					JSONObject me = new JSONObject();
					me.put("name", System.getProperty("signin.name"));
					me.put("email", System.getProperty("signin.email"));
					listener.onComplete(me.toString(), null);
				} catch (JSONException e) {
					listener.onFacebookError(new FacebookError(e.getMessage()), null);
				}
			}
		}.start();
	}
}
