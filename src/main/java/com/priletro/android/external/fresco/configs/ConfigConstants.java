/*
 * Builds the shared Fresco image-pipeline configuration, along with ready-made drawee hierarchies,
 * image requests and controllers for views that show remote images. getImagePipelineConfig builds
 * one ImagePipelineConfig lazily through configureCaches. That config pairs a memory-cache
 * supplier with two disk caches and registers a trim callback that clears the pipeline's memory
 * caches. The hierarchy factories differ only in scale type, rounding, focus point and
 * placeholder, and most read the placeholder from EgApplication.applicationContext rather than
 * from the passed context. A request from getImageRequest or getAdImageRequest goes into a
 * getDraweeController overload, which only builds the controller and leaves attaching it to the
 * caller. init must run before sPlaceholderDrawable or sErrorDrawable are read, because both stay
 * null until then.
 */
package com.priletro.android.external.fresco.configs;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.SimpleDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.priletro.android.R;
import com.priletro.android.external.fresco.ImageLoaderListener;
import com.priletro.android.external.fresco.instrumentation.InstrumentedDraweeView;
import com.priletro.android.global.EgApplication;
import com.priletro.android.utils.Tools;

public class ConfigConstants {
	/**
	 * Disk limits are byte counts: 50*1024*1024 is 52,428,800 bytes. The LOW and VERYLOW variants
	 * are the caps the disk cache falls back to when device storage runs low or very low.
	 */
	public static final int MAX_DISK_CACHE_SIZE = 50*1024*1024; 
	public static final int MAX_DISK_CACHE_VERYLOW_SIZE = 10*1024*1024;
	public static final int MAX_DISK_CACHE_LOW_SIZE = 30*1024*1024;
	
	/**
	 * configureCaches reads the LOW and VERYLOW values here for the small-image disk cache in the
	 * app's cache directory.
	 */
	public static final int MAX_SMALL_DISK_CACHE_SIZE = 20*1024*1024;
	public static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 5*1024*1024;
	public static final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 10*1024*1024;
	
	/**
	 * Runtime.maxMemory() returns a long, which is narrowed to int here; for a 256 MB heap the
	 * value is 268,435,456.
	 */
	private static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();
	
	/**
	 * A quarter of the heap, for example 64 MB for a 256 MB heap. The memory caches built in
	 * configureCaches take their limits from LollipopCacheParamsSupplier instead.
	 */
	public static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE/4;
	/**
	 * Both directory names are the same string. The two caches stay apart because they sit under
	 * different base paths: the app cache directory and the external storage root.
	 */
	private static final String IMAGE_PIPELINE_CACHE_DIR = "imagepipeline_cache";
	private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "imagepipeline_cache";
	
	/**
	 * Built on the first getImagePipelineConfig call and returned unchanged on every later call.
	 */
	private static ImagePipelineConfig sImagePipelineConfig;  
	
	/**
	 * Shared drawables that stay null until init fills them.
	 */
	public static Drawable sPlaceholderDrawable;
	public static Drawable sErrorDrawable;
	
	/**
	 * Private, so the class is used only through its static members.
	 */
	private ConfigConstants() {
	}
	
    /**
     * The Context passed on the first call decides the configuration; later calls return the
     * cached instance and ignore their context.
     */
    public static ImagePipelineConfig getImagePipelineConfig(Context context) {  
        if (sImagePipelineConfig == null) {  
        	sImagePipelineConfig = configureCaches(context); 
        }  
        return sImagePipelineConfig;  
    }  
	
	/**
	 * Assembles the config from four parts: a memory-cache supplier, a small-image disk cache in
	 * app storage, a main disk cache on external storage, and downsampling. It also registers a
	 * trim hook before build() runs.
	 */
	private static ImagePipelineConfig configureCaches(Context context) {
		  
		// One supplier serves both the bitmap and the encoded memory cache, so both get the same
		// limits. For a memory class of 192 MB it returns 48 MB each, capped at 56 entries on
		// Lollipop and later and 256 entries before.
		LollipopCacheParamsSupplier mSupplierMemoryCacheParams = new LollipopCacheParamsSupplier((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
		 
		// Small image cache in the app's cache directory
		 DiskCacheConfig diskSmallCacheConfig = DiskCacheConfig.newBuilder(context)
		 .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
		 .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
		 .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
		 .setMaxCacheSizeOnLowDiskSpace(MAX_SMALL_DISK_LOW_CACHE_SIZE)
		 .setMaxCacheSizeOnVeryLowDiskSpace(MAX_SMALL_DISK_VERYLOW_CACHE_SIZE)
		 .build();
		 // Main cache on external storage
		 DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
		 .setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile())
		 .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
		 .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
		 .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)
		 .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)
		 .build();
		 // Enabling downsampling lets the pipeline decode large images at a reduced size when a
		 // request carries ResizeOptions, as getAdImageRequest does.
		 ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context)
		 .setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
		 .setEncodedMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
		 .setMainDiskCacheConfig(diskCacheConfig)
		 .setMemoryTrimmableRegistry(NoOpMemoryTrimmableRegistry.getInstance())
		 .setDownsampleEnabled(true)
		 .setSmallImageDiskCacheConfig(diskSmallCacheConfig);

		// Clear the memory caches when memory gets low
		NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable(new MemoryTrimmable() {

			// Matches by suggested ratio value rather than by trim type. Any trim type whose ratio
			// equals one of the three listed ratios therefore also clears the caches.
			@Override
			public void trim(MemoryTrimType trimType) {
				
				final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                // On a match, both bitmap and encoded memory caches are cleared outright instead
                // of trimmed by the ratio; disk caches are left untouched.
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                       || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                      || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio) {

                     // Goes through the global ImagePipelineFactory, so Fresco must already be
                     // initialized when a trim arrives.
                     ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();

                 }
				
			}

		});

		return configBuilder.build();
	}

	/**
	 * Sets a 7-pixel corner radius and then switches on circle rounding, so the returned params
	 * are marked as a circle. A new instance is made on every call.
	 */
	public static RoundingParams getRoundingParams(){
		RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);
		roundingParams.setRoundAsCircle(true);
		return roundingParams;
	}
	
	/**
	 * Produces a circular image cropped around its focus point, with a 300 ms fade-in. rID must
	 * name a drawable, because getDrawable throws Resources.NotFoundException for an unknown id
	 * such as 0.
	 */
	public static GenericDraweeHierarchy getGenericDraweeRoundHierarchy(Context mContext, int rID) {
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
		.setFadeDuration(300)
		.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
		.setRoundingParams(RoundingParams.asCircle())
		.build();
		return gdh;
	}
	
	/**
	 * Same as the round hierarchy but adds a white border, borderSize pixels wide, around the
	 * circle.
	 */
	public static GenericDraweeHierarchy getGenericDraweeRoundWithBorderHierarchy(Context mContext, int rID, float borderSize) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(true);
		roundingParams.setBorder(Color.WHITE, borderSize);
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
		.setFadeDuration(300)
		.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
		.setRoundingParams(roundingParams)
		.build();
		return gdh;
	}
	
	/**
	 * Same result as getGenericDraweeRoundHierarchy, except that the circle params are built by
	 * hand instead of through RoundingParams.asCircle().
	 */
	public static GenericDraweeHierarchy getGenericDraweeHierarchy2(Context mContext, int rID) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(true);
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
		.setFadeDuration(300)
		.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
		.setRoundingParams(roundingParams)
		.build();
		return gdh;
	}
	
	/**
	 * Rounds the corners by Tools.dip2px applied to 5f. setOverlayColor makes the rounding paint
	 * the corners white rather than clip them, so it suits views on a white background. The focus
	 * point is only read by FOCUS_CROP scaling, so under FIT_CENTER it does not move the image.
	 */
	public static GenericDraweeHierarchy getGenericDraweeGoodHierarchy(Context mContext, int rID) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(Tools.dip2px(mContext, 5f));
		roundingParams.setOverlayColor(EgApplication.applicationContext.getResources().getColor(
				R.color.white));
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
			.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
			.setFadeDuration(300)
			.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
			.setRoundingParams(roundingParams)
			.setActualImageFocusPoint(new PointF(0.5f, 0.5f))
			.build();
		return gdh;
	}
	
	/**
	 * Uses a caller-chosen corner radius with a white overlay. The image and the placeholder are
	 * both CENTER_CROP, so the placeholder fills the view the same way the loaded image will.
	 */
	public static GenericDraweeHierarchy getGenericDraweeHierarchy(Context mContext, int rID, float cornersRadius) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(cornersRadius);
		roundingParams.setOverlayColor(EgApplication.applicationContext.getResources().getColor(
				R.color.white));
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
			.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
			.setFadeDuration(300)
			.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
			.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
			.setRoundingParams(roundingParams)
			.setActualImageFocusPoint(new PointF(0.5f, 0.5f))
			.build();
		return gdh;
	}
	
	/**
	 * Uses fixed 10-pixel corners with a white overlay and FIT_CENTER scaling, so the whole image
	 * shows inside the rounded frame.
	 */
	public static GenericDraweeHierarchy getGenericDraweeAvatarHierarchy(Context mContext, int rID) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(10);
		roundingParams.setOverlayColor(EgApplication.applicationContext.getResources().getColor(
				R.color.white));
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
			.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
			.setFadeDuration(300)
			.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
			.setRoundingParams(roundingParams)
			.setActualImageFocusPoint(new PointF(0.5f, 0.5f))
			.build();
		return gdh;
	}
	
	/**
	 * Same settings as a single chain, except the placeholder is added in a separate builder call.
	 * The order does not matter, because nothing is built until build() on the return line.
	 */
	public static GenericDraweeHierarchy getGenericDraweeAvatarHierarchy1(Context mContext, int rID, float radio) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(radio);
		roundingParams.setOverlayColor(EgApplication.applicationContext.getResources().getColor(
				R.color.white));
		GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(mContext.getResources());
		builder.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
			   .setFadeDuration(300)
			   .setRoundingParams(roundingParams)
			   .setActualImageFocusPoint(new PointF(0.5f, 0.5f));
		builder.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID));
		return builder.build();
	}
	
	/**
	 * Has no placeholder and no overlay colour, so the corners are rounded by the default
	 * RoundingParams method instead of being painted over.
	 */
	public static GenericDraweeHierarchy getGenericDraweeHierarchy(Context mContext, float radio) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(radio);
		GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(mContext.getResources());
		builder.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
			   .setFadeDuration(300)
			   .setRoundingParams(roundingParams)
			   .setActualImageFocusPoint(new PointF(0.5f, 0.5f));
		return builder.build();
	}
	
	/**
	 * Same rounding as getGenericDraweeAvatarHierarchy, but with CENTER_CROP and no placeholder,
	 * so the view stays empty until the image arrives.
	 */
	public static GenericDraweeHierarchy getGenericDraweeAvatarWithoutPlaceHolderHierarchy(Context mContext) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(10);
		roundingParams.setOverlayColor(EgApplication.applicationContext.getResources().getColor(
				R.color.white));
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
		.setFadeDuration(300)
		.setRoundingParams(roundingParams)
		.setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		.build();
		return gdh;
		
		
	}
	
	/**
	 * Applies only CENTER_CROP scaling and the fade, with no rounding and no placeholder.
	 */
	public static GenericDraweeHierarchy getGenericDraweeAvatarWithoutPlaceHolderHierarchy1(Context mContext) {
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
		.setFadeDuration(300)
		.setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		.build();
		return gdh;
		
		
	}
	
	/**
	 * Uses 10-pixel white-overlay corners with a placeholder; rID must be a real drawable id.
	 */
	public static GenericDraweeHierarchy getGenericDraweeGoodsPicWithPlaceHolderHierarchy(Context mContext, int rID) {
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(10);
		roundingParams.setOverlayColor(EgApplication.applicationContext.getResources().getColor(
				R.color.white));
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
		.setFadeDuration(300)
		.setRoundingParams(roundingParams)
		.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
		.setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		.build();
		return gdh;
	}
	
	public static GenericDraweeHierarchy getGenericDraweeHierarchy(Context mContext) {
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
		.setFadeDuration(300)
		.setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		.build();
		return gdh;
	}
	
	public static GenericDraweeHierarchy getGenericDraweeHierarchy(Context mContext, int rID) {
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
		.setFadeDuration(300)
		.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
		.setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		.build();
		return gdh;
	}
	
	/**
	 * ImageLoaderListener is passed to setProgressBarImage, so it is itself a Drawable shown while
	 * the image loads. A zero corner radius with circle rounding off gives square corners.
	 */
	public static GenericDraweeHierarchy getGenericDraweeAlbumHierarchy(Context mContext, ImageLoaderListener listener) {
		final RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(0);
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
		        .setFadeDuration(300)
		        .setRoundingParams(roundingParams)
		        .setProgressBarImage(listener)
		        .setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		        .build();
		return gdh;
	}
	
	/**
	 * Same as the overload above, but without a progress drawable.
	 */
	public static GenericDraweeHierarchy getGenericDraweeAlbumHierarchy(Context mContext) {
		final RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(0);
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
		        .setFadeDuration(300)
		        .setRoundingParams(roundingParams)
		        
		        .setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		        .build();
		return gdh;
	}
	
	public static GenericDraweeHierarchy getGenericDraweeGoodsHierarchy(Context mContext, int rID) {
		final RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(0);
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
		        .setFadeDuration(300)
		        .setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID))
		        .setRoundingParams(roundingParams)
		        
		        .setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		        .build();
		return gdh;
	}
	
	/**
	 * Builds the hierarchy first and sets the placeholder afterwards only when rID is non-zero, so
	 * 0 means no placeholder rather than a failed resource lookup. FIT_XY stretches the image to
	 * the view's exact size and ignores the aspect ratio.
	 */
	public static GenericDraweeHierarchy getGenericDraweeCommonNoRoundHierarchy(Context mContext, int rID) {
		final RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(0);
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
		        .setFadeDuration(300)
		        .setRoundingParams(roundingParams)
		        .setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		        .build();
		if (rID!=0)
			gdh.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID));
		return gdh;
	}
	
	/**
	 * Applies the same zero check as getGenericDraweeCommonNoRoundHierarchy, with CENTER_CROP
	 * instead of FIT_XY.
	 */
	public static GenericDraweeHierarchy getGenericDraweeAdHierarchy(Context mContext, int rID) {
		final RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(false);
		roundingParams.setCornersRadius(0);
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
		        .setFadeDuration(300)
		        .setRoundingParams(roundingParams)
		        .setActualImageFocusPoint(new PointF(0.5f, 0.5f))
		        .build();
		if (rID!=0)
			gdh.setPlaceholderImage(EgApplication.applicationContext.getResources().getDrawable(rID));
		return gdh;
	}
	
	/**
	 * Focus point (0.5, 1) is horizontally centred on the bottom edge, so when FOCUS_CROP has to
	 * cut a tall image, the bottom part stays visible.
	 */
	public static GenericDraweeHierarchy getGenericSplashDraweeHierarchy(Context mContext) {
		GenericDraweeHierarchy gdh = new GenericDraweeHierarchyBuilder(mContext.getResources())
		.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
		.setFadeDuration(300)
		.setActualImageFocusPoint(new PointF(0.5f, 1f))
		.build();
		return gdh;
	}
	
	/**
	 * Configures and returns the builder without calling build(). Passing the view's current
	 * controller as the old one lets the builder reuse it.
	 */
	public static SimpleDraweeControllerBuilder getSimpleDraweeControllerBuilder(SimpleDraweeControllerBuilder builder, Uri uri, Object callerContext, DraweeController memCacheController){
		SimpleDraweeControllerBuilder sdcb = builder
				 .setUri(uri)
				 .setCallerContext(callerContext)
				 .setOldController(memCacheController);
		
		return sdcb;
	}
	
	/**
	 * For animated images, the preview shown before decoding finishes is the last frame instead of
	 * the first.
	 */
	public static ImageDecodeOptions getImageDecodeOptions() {
	    ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
	        .setUseLastFrameForPreview(true)
	        .build();
	    return decodeOptions;
	}
	
	/**
	 * Setting FULL_FETCH as the lowest permitted level lets the request fall through the memory
	 * and disk caches to the image's source.
	 */
	public static ImageRequest getImageRequest(InstrumentedDraweeView view, String url){
		ImageRequest imageRequest =
				ImageRequestBuilder
			        .newBuilderWithSource(Uri.parse(url))
			        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
			        .build();
		return imageRequest;
	}
	
	public static ImageRequest getImageRequest(SimpleDraweeView view, String url){
		ImageRequest imageRequest =
				ImageRequestBuilder
			        .newBuilderWithSource(Uri.parse(url))
			        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
			        .build();
		return imageRequest;
	}
	
	/**
	 * ResizeOptions carries a target size, for example 540 by 960 for an ad, and the pipeline may
	 * decode the image down toward it. This relies on setDownsampleEnabled(true) in the pipeline
	 * config.
	 */
	public static ImageRequest getAdImageRequest(SimpleDraweeView view, String url, int width, int height){
		ImageRequest imageRequest =
				ImageRequestBuilder
			        .newBuilderWithSource(Uri.parse(url))
			        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
			        .setResizeOptions(new ResizeOptions(width, height))
			        .build();
		return imageRequest;
	}
	
	/**
	 * Same as the url overloads, but takes an already parsed Uri.
	 */
	public static ImageRequest getImageRequest(SimpleDraweeView view, Uri uri){
		ImageRequest imageRequest =
				ImageRequestBuilder
			        .newBuilderWithSource(uri)
			        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
			        .build();
		return imageRequest;
	}
	
	/**
	 * Takes the listener from the instrumented view and passes the view's current controller as
	 * the old one so it can be reused. Animations start on their own and a tap retries a failed
	 * load. The controller is only built here; the caller must set it on the view.
	 */
	public static DraweeController getDraweeController(ImageRequest imageRequest, InstrumentedDraweeView view){
		DraweeController draweeController = Fresco.newDraweeControllerBuilder()
				 .setAutoPlayAnimations(true)
				 .setControllerListener(view.getListener())
				 .setImageRequest(imageRequest)
				 .setOldController(view.getController())
				 .setTapToRetryEnabled(true)
				 .build();
		return draweeController;
	}
	
	/**
	 * Same as the overload above, but without a controller listener.
	 */
	public static DraweeController getDraweeController(ImageRequest imageRequest, SimpleDraweeView view){
		DraweeController draweeController = Fresco.newDraweeControllerBuilder()
				 .setAutoPlayAnimations(true)
				 .setImageRequest(imageRequest)
				 .setOldController(view.getController())
				 .setTapToRetryEnabled(true)
				 .build();
		return draweeController;
	}
	
	/**
	 * Lets the caller turn off animation autoplay, so an animated image does not start playing on
	 * its own.
	 */
	public static DraweeController getDraweeController(ImageRequest imageRequest, SimpleDraweeView view, boolean isDisplayAnimation){
		DraweeController draweeController = Fresco.newDraweeControllerBuilder()
				 .setAutoPlayAnimations(isDisplayAnimation)
				 .setImageRequest(imageRequest)
				 .setOldController(view.getController())
				 .setTapToRetryEnabled(true)
				 .build();
		return draweeController;
	}
	
	/**
	 * Each drawable is loaded only while it is still null, so repeat calls keep the first result
	 * even when given different Resources. Both fields come from separate getDrawable calls on the
	 * same avatar_default resource.
	 */
	public static void init(Resources resources) {
		if (sPlaceholderDrawable == null) {
			sPlaceholderDrawable = resources.getDrawable(R.drawable.avatar_default);
		}
		if (sErrorDrawable == null) {
			sErrorDrawable = resources.getDrawable(R.drawable.avatar_default);
		}
	}
}
