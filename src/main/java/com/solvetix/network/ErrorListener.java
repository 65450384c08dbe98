/*
 * Callback that receives a NetWorkError when a request fails.
 */
package com.solvetix.network;

public interface ErrorListener {

	public void onError(NetWorkError e);
}
