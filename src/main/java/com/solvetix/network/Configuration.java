/*
 * Holds the base server address that request paths are appended to.
 */
package com.solvetix.network;

public class Configuration {
	
	public static final String SERVER_BASE_URL = "https://www.merchant-server.example";
	
}
