// Stand-in for the Facebook sign-in service (not rebuilt): the error its listeners receive.
package com.facebook.android;

/**
 * The SDK's FacebookError also carries an error type and code.
 */
public class FacebookError extends RuntimeException {
	public FacebookError(String message) {
		super(message);
	}
}
