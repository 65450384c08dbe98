/*
 * Holds an auth key and its secret key as a plain pair. Both fields stay null unless they are set
 * through the second constructor or the setters.
 */
package com.solvetix.network;

public class Auth2 {

	private String auth2Key;
	private String auth2KeySecretKey;
	
	public Auth2(){
		
	}
	public Auth2(String auth2_Key , String auth2_KeySecretKey){
		auth2Key = auth2_Key;
		auth2KeySecretKey = auth2_KeySecretKey;
	}
	
	public String getAuth2Key() {
		return auth2Key;
	}
	public void setAuth2Key(String auth2Key) {
		this.auth2Key = auth2Key;
	}
	public String getAuth2KeySecretKey() {
		return auth2KeySecretKey;
	}
	public void setAuth2KeySecretKey(String auth2KeySecretKey) {
		this.auth2KeySecretKey = auth2KeySecretKey;
	}
	
	

}
