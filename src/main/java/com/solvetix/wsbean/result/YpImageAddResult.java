package com.solvetix.wsbean.result;

/**
 * 上传图片结果: the keyId of the stored image and the URL it is served from.
 */
public class YpImageAddResult extends YPRestResult {

	private String keyId;
	private String imageURL;

	public String getKeyId() {
		return keyId;
	}

	public String getImageURL() {
		return imageURL;
	}
}
