/*
 * Callback that receives a uid string through onLogin.
 */
package com.Garrelio.sdk.callback;

public interface LoginListener {
  public void onLogin(String uid);
}
