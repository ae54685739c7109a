// Stand-in for the Facebook sign-in service (not rebuilt): the error of its sign-in dialog.
package com.facebook.android;

/**
 * The SDK's DialogError also carries an error code and a failing URL.
 */
public class DialogError extends Throwable {
}
