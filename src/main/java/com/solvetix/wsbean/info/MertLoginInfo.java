/*
 * Carries a login phone code and password as plain strings that start empty and are stored and
 * returned unchecked; being Serializable, both fields, the password included, go into any
 * serialized form.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class MertLoginInfo implements Serializable
{
  private String loginPhoneCode = "".intern();
  private String loginPwd = "".intern();
  
  public String getLoginPhoneCode()
  {
    return this.loginPhoneCode;
  }
  
  public void setLoginPhoneCode(String loginPhoneCode)
  {
    this.loginPhoneCode = loginPhoneCode;
  }
  
  public String getLoginPwd()
  {
    return this.loginPwd;
  }
  
  public void setLoginPwd(String loginPwd)
  {
    this.loginPwd = loginPwd;
  }
}
