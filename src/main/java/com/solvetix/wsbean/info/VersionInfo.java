/*
 * Holds the latest app version as the server reports it, with its release time and upgrade
 * address. VersionResult carries one of these, and each field has a plain getter and setter.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 最新版本信息: the latest app version, when it was released and where to get it.
 */
public class VersionInfo implements Serializable
{
    /**
     * Kept as the server's text. Nothing here parses or compares it.
     */
    private String version;

    private String releaseTime;

    private String upgradeUrl;

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getReleaseTime()
    {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime)
    {
        this.releaseTime = releaseTime;
    }

    public String getUpgradeUrl()
    {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl)
    {
        this.upgradeUrl = upgradeUrl;
    }
}
