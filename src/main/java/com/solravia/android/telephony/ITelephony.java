/*
 * Declares call-control methods: ending, answering and silencing ringing calls.
 */
package com.solravia.android.telephony;

import android.os.RemoteException;

public interface ITelephony
{
  boolean endCall()
    throws RemoteException;

  void answerRingingCall();

  void silenceRinger();
}
