/*
 * Receives an HTTP request's outcome: either the body and status, or the error kind, exception and
 * status.
 */
package com.Garrelio.sdk.GameSdktools;

import network.RequestError;

public interface HttpCallback {
  public void onResponse(String response, int statusCode);

  public void onError(RequestError error, final Exception e, int statusCode);
}
