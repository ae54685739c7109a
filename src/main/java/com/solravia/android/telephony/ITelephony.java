package com.solravia.android.telephony;

import android.os.RemoteException;

public abstract interface ITelephony
{
  public abstract boolean endCall()
    throws RemoteException;

  public abstract void answerRingingCall();

  public abstract void silenceRinger();
}
