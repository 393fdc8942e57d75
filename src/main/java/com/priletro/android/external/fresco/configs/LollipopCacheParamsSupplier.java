package com.priletro.android.external.fresco.configs;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Memory cache limits. Each call to get returns new params computed from the current memory class.
 */
public class LollipopCacheParamsSupplier implements Supplier<MemoryCacheParams> {

	private ActivityManager activityManager;

	public LollipopCacheParamsSupplier(ActivityManager activityManager) {
		this.activityManager = activityManager;
	}

	/**
	 * Lollipop and later allow 56 entries, and older versions allow 256. Both use the same byte
	 * cap. The eviction-queue limits and entry-size limit are left unbounded.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP) @Override
	public MemoryCacheParams get() {
		MemoryCacheParams memoryCacheParams;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			memoryCacheParams = new MemoryCacheParams(
					getMaxCacheSize(),                     // Max total size of elements in the cache
					56,                                    // Max entries in the cache
					Integer.MAX_VALUE,                     // Max total size of elements in eviction queue
					Integer.MAX_VALUE,                     // Max length of eviction queue
					Integer.MAX_VALUE);                    // Max cache entry size
		} else {
			memoryCacheParams = new MemoryCacheParams(
					getMaxCacheSize(),                    // Max total size of elements in the cache
					256,                                  // Max entries in the cache
					Integer.MAX_VALUE,                    // Max total size of elements in eviction queue
					Integer.MAX_VALUE,                    // Max length of eviction queue
					Integer.MAX_VALUE);                   // Max cache entry size
		}
		return memoryCacheParams;
	}

	/**
	 * Memory class is in megabytes. 24 gives 4 MB, 48 gives 6 MB, and 192 gives 192/4 = 48 MB. At
	 * 64 MB or more, Gingerbread and earlier are capped at 8 MB.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private int getMaxCacheSize() {
		final int ONE_MEGABYTE = 1024 * 1024;

		int maxMemory = Math.min(activityManager.getMemoryClass() * ONE_MEGABYTE, Integer.MAX_VALUE);
		if (maxMemory < 32 * ONE_MEGABYTE) {
			return 4 * ONE_MEGABYTE;
		} else if (maxMemory < 64 * ONE_MEGABYTE) {
			return 6 * ONE_MEGABYTE;
		} else {
			// We use 1/4 of the available memory for this memory cache.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
				return 8 * ONE_MEGABYTE;
			} else {
				return maxMemory / 4;
			}
		}
	}
}
