/*
 * Extends VersionInfo with a localVersion string; packageValueBy copies the upgrade URL, version
 * and release time from another VersionInfo onto this object and leaves localVersion as it was.
 */
package com.solvetix.vo;

import com.solvetix.wsbean.info.VersionInfo;

public class VersionVo extends VersionInfo
{
    private String localVersion;
    
    public void packageValueBy(VersionInfo versionInfo)
    {
        this.setUpgradeUrl(versionInfo.getUpgradeUrl());
        this.setVersion(versionInfo.getVersion());
        this.setReleaseTime(versionInfo.getReleaseTime());
    }

    public String getLocalVersion()
    {
        return localVersion;
    }

    public void setLocalVersion(String localVersion)
    {
        this.localVersion = localVersion;
    }

}
