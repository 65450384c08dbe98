/*
 * Holds search parameters for notices: a token id, notice type, version and language, each
 * accessor storing or returning its value unchanged.
 */
package com.solvetix.wsbean.info;

public class YoPointNoticeSearchInfo
{
	/**
	 * These two start null, while emadVersion and langType start as "". Callers reading an unset
	 * token or type get null.
	 */
	private String tokenid;
	private String noticeType;
	
	private String emadVersion = "".intern();
	private String langType = "".intern();

	public String getTokenid()
	{
		return tokenid;
	}

	public void setTokenid(String tokenid)
	{
		this.tokenid = tokenid;
	}

	public String getNoticeType()
	{
		return noticeType;
	}

	public void setNoticeType(String noticeType)
	{
		this.noticeType = noticeType;
	}
	
	public String getEmadVersion()
	{
		return emadVersion;
	}
	public void setEmadVersion(String emadVersion)
	{
		this.emadVersion = emadVersion;
	}
	public String getLangType()
	{
		return langType;
	}
	public void setLangType(String langType)
	{
		this.langType = langType;
	}
}
