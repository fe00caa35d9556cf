/*
 * Caches PackageManager feature checks in static fields for the life of the process. isWatch
 * queries the watch feature once and reuses the answer, and hasCnFeature asks isWatch before
 * looking up "cn.google". Each Boolean stays null until its first query, which tells "not yet
 * asked" apart from false.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public final class WatchFeature {
	@Nullable
	public static Boolean extraFeatureCache;
	@Nullable
	public static Boolean otherFeatureCache;
	@Nullable
	public static Boolean cnCache;
	@Nullable
	public static Boolean watchCache;
	
	@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
	public static boolean isWatch(@RecentlyNonNull Context context) {
		PackageManager packageManager = context.getPackageManager();
		// Once set, the cached answer is returned whatever context later calls pass in.
		if (watchCache == null) {
			watchCache = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
		}
		return watchCache.booleanValue();
	}
	
	// Only caches the "cn.google" feature on watches; the result is always false
	@TargetApi(Build.VERSION_CODES.O)
	public static boolean hasCnFeature(@RecentlyNonNull Context context) {
		// Calling isWatch here also fills watchCache as a side effect.
		if (isWatch(context))
		{
			if (cnCache == null) {
				cnCache = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
			}
			cnCache.booleanValue();
		}
		return false;
	}
}
