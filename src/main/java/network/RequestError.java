/*
 * HttpUtil picks NETWORK when no status code arrived, else HTTP, even after a 2xx.
 */
package network;

/**
 * Why a request failed: no answer from the server, or an answer outside 2xx.
 */
public enum RequestError {
  NETWORK,
  HTTP
}
