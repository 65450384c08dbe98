/*
 * Carries a failed request's message, the object sent with it and an optional status code. Each
 * constructor leaves the fields it does not take as null. The status code is set only through its
 * setter.
 */
package com.solvetix.network;

public class NetWorkError {
	private String errorMessage;
	private Object paramerBean;
	private String statusCode;

	public NetWorkError(String errorMessage , Object paramer){
		this.errorMessage = errorMessage;
		this.paramerBean = paramer;
	}
	
	public NetWorkError(String errorMessage){
		this.errorMessage = errorMessage;
	}
	public NetWorkError(Object paramer){
		this.paramerBean = paramer;
	}
	public String getErrorMessage()
	{
		return errorMessage;
	}

	public Object getParamerBean() {
		return paramerBean;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
