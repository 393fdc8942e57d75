/*
 * A process-wide singleton that loads remote or local images into views, mostly through Fresco.
 * Nearly every display method follows the same sequence: optionally rewrite the URL with a resize
 * query via getWithSuffixUrl, build a GenericDraweeHierarchy from ConfigConstants to fix
 * placeholder and corner style, set it on the SimpleDraweeView, then build an ImageRequest and
 * DraweeController for that same view and set the controller. Setting the controller is the final
 * step in every Fresco path, and it binds the request to the view. Many methods choose larger
 * requested sizes when ViewParams.isPad() is true. displayStaticImage is the exception: it loads
 * into a plain ImageView through Glide.
 */
package com.priletro.android.external.fresco;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.priletro.android.R;
import com.priletro.android.external.fresco.configs.ConfigConstants;
import com.priletro.android.global.EgApplication;
import com.priletro.android.utils.ViewParams;

public class FrescoImageLoad {
    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to threads that read it without taking the lock.
     */
    private static volatile FrescoImageLoad instance;
    public String _400Suffix = "?x-oss-process=image/resize,m_fill,h_400";
    public String _300AvatarSuffix = "?x-oss-process=image/resize,m_fill,h_300,w_300";
    public String _50AvatarSuffix = "?x-oss-process=image/resize,m_fill,h_50,w_50";
    public String _600Suffix = "?x-oss-process=image/resize,m_fill,h_600,w_600";
    /**
     * Matches what getWithSuffixUrl(url, 600, 375) produces for non-"dn" hosts, which is the size
     * displayFamilyImage and displayAvatarHalfRadiusConImage1 request.
     */
    public String _familyImgSuffix = "?x-oss-process=image/resize,m_fill,h_375,w_600";

    /**
     * Creates the instance lazily on first call. The unsynchronized first check lets every later
     * call return without locking. The second check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static FrescoImageLoad getInstance() {
        //Double check locking pattern
        if (instance == null) { //Check for the first time
            synchronized (FrescoImageLoad.class) {
                //Check for the second time; if there is no instance available... create new one
                if (instance == null) {
                    instance = new FrescoImageLoad();
                }
            }
        }
        return instance;
    }

    /*
        清除缓存
     */
    public void clearMemoryCaches() {
        // Only Fresco's in-memory caches are cleared; Fresco's disk cache and anything Glide holds
        // for displayStaticImage are left as they are.
        ImagePipeline imagePipeline=Fresco.getImagePipeline();
        imagePipeline.clearMemoryCaches();
    }

    private String getWithSuffixUrl(String url, int w, int h) {
        if (url.startsWith("http://dn") || url.startsWith("https://dn")) {
            url += "?imageView2/1/w/" + w + "/h/" + h;
        } else {
            url += "?x-oss-process=image/resize,m_fill,h_" + h + (",w_" + w);
        }
        return url;
    }

    /**
     * Requests a 400x400 version of the image. The caller's progress listener is wrapped in an
     * ImageLoaderListener and handed to the hierarchy builder, so progress reporting lives in the
     * hierarchy, not in the controller.
     */
    public void displayAlbumImage(String url, final SimpleDraweeView mPlayImage, ImageLoaderListener.ProgressListener listener){
        String withSuffixUrl = getWithSuffixUrl(url, 400, 400);
        ImageLoaderListener imageLoaderListener = new ImageLoaderListener(listener);
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAlbumHierarchy(EgApplication.applicationContext,
                imageLoaderListener);

        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, withSuffixUrl);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Same listener-wrapping path as the listener overload of displayAlbumImage, but the URL is
     * used exactly as given, with no resize suffix.
     */
    public void loadRongCloudImage(String url,final SimpleDraweeView mPlayImage,ImageLoaderListener.ProgressListener listener){
        ImageLoaderListener imageLoaderListener = new ImageLoaderListener(listener);
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAlbumHierarchy(EgApplication.applicationContext,
                imageLoaderListener);

        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Same as the listener overload, but it builds the album hierarchy without any progress
     * listener.
     */
    public void displayAlbumImage(String url, final SimpleDraweeView mPlayImage){
        String withSuffixUrl = getWithSuffixUrl(url, 400, 400);
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAlbumHierarchy(EgApplication.applicationContext);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, withSuffixUrl);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Uses Glide into a plain ImageView rather than Fresco. Passing the application context ties
     * the load to the application's lifecycle rather than to an Activity. dontAnimate shows the
     * result without Glide's default transition. placeHolder is a drawable resource id shown until
     * the image arrives.
     */
    public void displayStaticImage(String url, final ImageView mPlayImage, int w, int h, int placeHolder) {
        String withSuffixUrl = getWithSuffixUrl(url, w, h);
        Glide.with(EgApplication.applicationContext)
                .load(withSuffixUrl)
                .placeholder(placeHolder)
                .dontAnimate()
                .into(mPlayImage);
    }

    /**
     * The URL is loaded unchanged, with no resize suffix, using the default hierarchy overload
     * that takes no placeholder argument.
     */
    public void displayNoCacheImage(String url, final SimpleDraweeView mPlayImage) {
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy(EgApplication.applicationContext);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * The URL is loaded unchanged and shown with the avatar hierarchy variant that has no
     * placeholder.
     */
    public void displayNoCacheConerImage(String url, final SimpleDraweeView mPlayImage) {
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarWithoutPlaceHolderHierarchy
                (EgApplication.applicationContext);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Asks the server for 600x600 on tablets and 200x200 otherwise. avatar_default is shown until
     * the image loads.
     */
    public void displayAvatar(String url, final SimpleDraweeView mPlayImage) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy(EgApplication.applicationContext, R.drawable.avatar_default);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * The URL is not resized. The non-rounded hierarchy gets sm_tag_male_off as its placeholder.
     */
    public void displaySaleManTypeImage(String url, final SimpleDraweeView mPlayImage) {
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeCommonNoRoundHierarchy(EgApplication.applicationContext, R.drawable.sm_tag_male_off);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    public void displayNoPlaceHolderImage(String url, final SimpleDraweeView mPlayImage) {
        // Passes 0 where the other calls pass a drawable id. Android resource ids are nonzero, so
        // 0 names no drawable, which gives this method its "no placeholder" behaviour.
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeCommonNoRoundHierarchy(EgApplication.applicationContext, 0);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Requests 400x400 on every device, with image_default as the placeholder.
     */
    public void displayGoodsImage(String url, final SimpleDraweeView mPlayImage) {
        url = getWithSuffixUrl(url, 400, 400);
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeGoodsHierarchy(EgApplication.applicationContext, R.drawable.image_default);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Same 400x400 request as displayGoodsImage, but with type_place_holder as the placeholder.
     */
    public void displayGoodsTypeImage(String url, final SimpleDraweeView mPlayImage) {
        url = getWithSuffixUrl(url, 400, 400);
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeGoodsHierarchy(EgApplication.applicationContext, R.drawable.type_place_holder);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * The view comes first in the arguments here, unlike the url-first methods above. Sizing is
     * 600 on tablets and 200 otherwise, and the avatar hierarchy uses avatar_default.
     */
    public void displayAvatarHalfRadiusConImage(final SimpleDraweeView mPlayImage, String url) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarHierarchy(EgApplication.applicationContext, R.drawable.avatar_default);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Same sizing as displayAvatar, but it uses the getGenericDraweeHierarchy2 variant.
     */
    public void displayCircleImage(final SimpleDraweeView mPlayImage, String url) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy2(EgApplication.applicationContext, R.drawable.avatar_default);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Requests width 600 and height 375, the family-image shape, with a fixed corner radius of 10.
     */
    public void displayAvatarHalfRadiusConImage1(final SimpleDraweeView mPlayImage, String url) {
        url = getWithSuffixUrl(url, 600, 375);
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarHierarchy1(EgApplication.applicationContext, R.drawable.avatar_default,
                10.0F);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Like displayAvatarHalfRadiusConImage1, but the caller chooses the corner radius. isAnimation
     * is passed through to the controller builder.
     */
    public void displayFamilyImage(final SimpleDraweeView mPlayImage, String url, float cornerRadius, boolean isAnimation) {
        url = getWithSuffixUrl(url, 600, 375);
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarHierarchy1(EgApplication.applicationContext, R.drawable.avatar_default,
                cornerRadius);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage,
                isAnimation);
        mPlayImage.setController(draweeController);
    }

    /**
     * Square 600 or 200 request, depending on isPad, with a caller-chosen corner radius and
     * animation flag.
     */
    public void displayImage(final SimpleDraweeView mPlayImage, String url, float cornerRadius, boolean isAnimation) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarHierarchy1(EgApplication.applicationContext, R.drawable.avatar_default,
                cornerRadius);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage,
                isAnimation);
        mPlayImage.setController(draweeController);
    }

    /**
     * Same sizing and arguments as the four-argument displayImage, but it uses the hierarchy
     * overload that takes only a radius and no placeholder drawable.
     */
    public void displayImage2(final SimpleDraweeView mPlayImage, String url, float cornerRadius, boolean isAnimation) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy(EgApplication.applicationContext,
                cornerRadius);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage,isAnimation);
        mPlayImage.setController(draweeController);
    }

    /**
     * No resize suffix is added; the URL is loaded as given into the avatar hierarchy with
     * avatar_default.
     */
    public void displayImage(final SimpleDraweeView mPlayImage, String url) {
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarHierarchy(EgApplication.applicationContext, R.drawable.avatar_default);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Square 600 or 200 request, using the avatar hierarchy variant without a placeholder.
     */
    public void displayAvatarHalfRadiusConWithoutHolderImage(final SimpleDraweeView mPlayImage, String url) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarWithoutPlaceHolderHierarchy
                (EgApplication.applicationContext);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Tablets request three times the given size. Example: width 80 and height 60 on a tablet
     * gives a non-"dn" suffix of "h_180,w_240", while a phone gets "h_60,w_80".
     */
    public void displayAvatarHalfRadiusConWithoutHolderImage(final SimpleDraweeView mPlayImage, String url,
                                                             int width, int height) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, width * 3, height * 3);
        } else {
            url = getWithSuffixUrl(url, width, height);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarWithoutPlaceHolderHierarchy
                (EgApplication.applicationContext);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Same sizing as the two-argument displayAvatarHalfRadiusConWithoutHolderImage, but it uses
     * the getGenericDraweeAvatarWithoutPlaceHolderHierarchy1 variant.
     */
    public void displayAvatarWithoutHolderImage(final SimpleDraweeView mPlayImage, String url) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarWithoutPlaceHolderHierarchy1(EgApplication.applicationContext);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Square 600 or 200 request into the goods-picture hierarchy. Despite the goods name,
     * avatar_default is the placeholder.
     */
    public void displayGoodsPicHalfRadiusConWithHolderImage(final SimpleDraweeView mPlayImage, String url) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeGoodsPicWithPlaceHolderHierarchy(EgApplication.applicationContext, R.drawable
                .avatar_default);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Same hierarchy as displayAvatarHalfRadiusConWithoutHolderImage, but the URL is not resized.
     */
    public void displayAvatarHalfRadiusConWithoutHolderImage1(final SimpleDraweeView mPlayImage, String url) {
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAvatarWithoutPlaceHolderHierarchy
                (EgApplication.applicationContext);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Any Exception, including the NullPointerException a null url causes in getWithSuffixUrl, is
     * swallowed, and only a garbage collection is requested. If the failure comes after
     * setHierarchy, the view keeps the new hierarchy but its previous controller.
     */
    public void displayRoundAvatarImage(final SimpleDraweeView image, String url) {
        try {
            if (ViewParams.isPad()) {
                url = getWithSuffixUrl(url, 600, 600);
            } else {
                url = getWithSuffixUrl(url, 200, 200);
            }
            GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeRoundHierarchy(EgApplication.applicationContext, R.drawable.avatar_default);
            image.setHierarchy(roundHierarchy);
            ImageRequest imageRequest = ConfigConstants.getImageRequest(image, url);
            DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, image);
            image.setController(draweeController);
        } catch (Exception e) {
            // System.gc() is only a request; the runtime may ignore it, and no error reaches the
            // caller.
            System.gc();
        }
    }

    /**
     * Same sizing and error handling as displayRoundAvatarImage. borderWidth is passed to the
     * round-with-border hierarchy builder.
     */
    public void displayRoundAvatarWithBorderImage(final SimpleDraweeView image, String url, float borderWidth) {
        try {
            if (ViewParams.isPad()) {
                url = getWithSuffixUrl(url, 600, 600);
            } else {
                url = getWithSuffixUrl(url, 200, 200);
            }
            GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeRoundWithBorderHierarchy(EgApplication.applicationContext, R.drawable
                    .avatar_default, borderWidth);
            image.setHierarchy(roundHierarchy);
            ImageRequest imageRequest = ConfigConstants.getImageRequest(image, url);
            DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, image);
            image.setController(draweeController);
        } catch (Exception e) {
            System.gc();
        }
    }

    /**
     * Requests a much smaller image, 100x100 on tablets and 50x50 otherwise, into the
     * getGenericDraweeHierarchy2 variant.
     */
    public void displayRoundAvatarImage50(final SimpleDraweeView image, String url) {
        try {
            if (ViewParams.isPad()) {
                url = getWithSuffixUrl(url, 100, 100);
            } else {
                url = getWithSuffixUrl(url, 50, 50);
            }
            GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy2(EgApplication.applicationContext, R.drawable.avatar_default);
            image.setHierarchy(roundHierarchy);
            ImageRequest imageRequest = ConfigConstants.getImageRequest(image, url);
            DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, image);
            image.setController(draweeController);
        } catch (Exception e) {
            System.gc();
        }
    }

    /**
     * Takes a Uri, so no resize suffix can be applied, because getWithSuffixUrl works only on
     * Strings. idcard_add is the placeholder, and the caller sets the corner radius.
     */
    public void displayImage(final Uri uri, final SimpleDraweeView image, float corner) {
        try {
            GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy(EgApplication.applicationContext,
                    R.drawable.idcard_add, corner);
            image.setHierarchy(roundHierarchy);
            ImageRequest imageRequest = ConfigConstants.getImageRequest(image, uri);
            DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, image);
            image.setController(draweeController);
        } catch (Exception e) {
            System.gc();
        }
    }

    /**
     * String counterpart of the Uri overload: the same hierarchy and placeholder, and the URL is
     * also left unresized.
     */
    public void displayImage(final String url, final SimpleDraweeView image, float corner) {
        try {
            GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy(EgApplication.applicationContext,
                    R.drawable.idcard_add, corner);
            image.setHierarchy(roundHierarchy);
            ImageRequest imageRequest = ConfigConstants.getImageRequest(image, url);
            DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, image);
            image.setController(draweeController);
        } catch (Exception e) {
            System.gc();
        }
    }

    /**
     * Phones get 400x400 here rather than the 200x200 most avatar methods use; tablets still get
     * 600x600.
     */
    public void displayGoodImage(String url, final SimpleDraweeView mPlayImage) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 400, 400);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeGoodHierarchy(EgApplication.applicationContext, R.drawable.type_place_holder);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * A corner radius of 0 gives square corners with the avatar_default placeholder.
     */
    public void displaySquareAvatarImage(final SimpleDraweeView mPlayImage, String url) {
        if (ViewParams.isPad()) {
            url = getWithSuffixUrl(url, 600, 600);
        } else {
            url = getWithSuffixUrl(url, 200, 200);
        }
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy(EgApplication.applicationContext, R.drawable.avatar_default, 0.0F);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * Same sizing and catch-all handling as displayRoundAvatarImage, but it uses the default
     * hierarchy with avatar_default.
     */
    public void displayAvatarImage(final SimpleDraweeView image, String url) {
        try {
            if (ViewParams.isPad()) {
                url = getWithSuffixUrl(url, 600, 600);
            } else {
                url = getWithSuffixUrl(url, 200, 200);
            }
            GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy(EgApplication.applicationContext, R.drawable.avatar_default);
            image.setHierarchy(roundHierarchy);
            ImageRequest imageRequest = ConfigConstants.getImageRequest(image, url);
            DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, image);
            image.setController(draweeController);
        } catch (Exception e) {
            System.gc();
        }
    }

    /**
     * Requests size x size on every device; unlike the other avatar methods, there is no tablet
     * scaling.
     */
    public void displayAvatarImage(final SimpleDraweeView image, String url, int size) {
        try {
            url = getWithSuffixUrl(url, size, size);
            GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeHierarchy(EgApplication.applicationContext, R.drawable.avatar_default);
            image.setHierarchy(roundHierarchy);
            ImageRequest imageRequest = ConfigConstants.getImageRequest(image, url);
            DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, image);
            image.setController(draweeController);
        } catch (Exception e) {
            System.gc();
        }
    }


    /**
     * Tells the current controller that the view is detached, then clears the top-level drawable's
     * callback so the drawable no longer calls back into this view. Each step is skipped when its
     * object is null, but a null draweeView throws.
     */
    public void detachView(SimpleDraweeView draweeView) {
        if (draweeView.getController() != null)
            draweeView.getController().onDetach();
        if (draweeView.getTopLevelDrawable() != null)
            draweeView.getTopLevelDrawable().setCallback(null);
    }

    /**
     * Loads the URL unchanged into the splash hierarchy, which takes no placeholder argument.
     */
    public void displaySplashImage(String url, final SimpleDraweeView mPlayImage) {
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericSplashDraweeHierarchy(EgApplication.applicationContext);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getImageRequest(mPlayImage, url);
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }

    /**
     * No resize suffix is used. Instead, the request is built with the device's screen width and
     * height, and the ad hierarchy is given 0 in place of a placeholder drawable.
     */
    public void displayAdImage(String url, final SimpleDraweeView mPlayImage) {
        GenericDraweeHierarchy roundHierarchy = ConfigConstants.getGenericDraweeAdHierarchy(EgApplication.applicationContext, 0);
        mPlayImage.setHierarchy(roundHierarchy);
        ImageRequest imageRequest = ConfigConstants.getAdImageRequest(mPlayImage, url, ViewParams
                .getScreenWidth(EgApplication.applicationContext), ViewParams.getScreenHeight(EgApplication
                .applicationContext));
        DraweeController draweeController = ConfigConstants.getDraweeController(imageRequest, mPlayImage);
        mPlayImage.setController(draweeController);
    }
}
