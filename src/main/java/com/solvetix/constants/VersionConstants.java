/*
 * Holds the local and server version strings and compares dotted version strings part by part. A
 * static block replaces the default localVersion with the installed package's versionName, but
 * only when BaseActivity.context is already set at class load and the name is not empty.
 */
package com.solvetix.constants;

import android.content.pm.PackageInfo;

import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;

public class VersionConstants {
	public static String localVersion = "1.0.0";
	public static String serverVersion = "1.0.1";
	
	//当前版本号
	static {
		try {
			// Runs once at class initialization, so if the context is still null then,
			// localVersion keeps "1.0.0" for the life of the process; any lookup exception is
			// printed and swallowed.
			if (BaseActivity.context != null) {
				PackageInfo packageInfo = BaseActivity.context.getPackageManager().getPackageInfo(BaseActivity.context.getPackageName(), 0);
				if(!ValidateUtil.validateEmpty(packageInfo.versionName)){
					localVersion = packageInfo.versionName;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only the sign of the result matters. Parts compare by length first, so "1.10" beats "1.9" (2
	 * > 1 chars). If all shared parts tie, more parts wins: "1.0.1" vs "1.0" gives 3 - 2 = 1.
	 */
	public static int compareVersion(String version1, String version2) throws Exception {
        if (version1 == null || version2 == null) {
            throw new Exception("compareVersion error:illegal params.");
        }
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArr1.length, versionArr2.length);//取最小长度值
        int diff = 0;
        while (idx < minLength
                && (diff = versionArr1[idx].length() - versionArr2[idx].length()) == 0//先比较长度
                && (diff = versionArr1[idx].compareTo(versionArr2[idx])) == 0) {//再比较字符
            ++idx;
        }
        //如果已经分出大小，则直接返回，如果未分出大小，则再比较位数，有子版本的为大；
        diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;
        return diff;
    }
}
