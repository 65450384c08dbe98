package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.VersionInfo;

/**
 * 最新版本: the latest version of the app.
 */
public class VersionResult extends YPRestResult {

	private VersionInfo versionInfo;

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}
}
