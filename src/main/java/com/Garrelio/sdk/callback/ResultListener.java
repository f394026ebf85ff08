/*
 * Callback that receives one string result through onResult.
 */
package com.Garrelio.sdk.callback;

public interface ResultListener {
  public void onResult(String result);
}
