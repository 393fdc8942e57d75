/*
 * Full-screen image viewer. start packs a URL list, a start index and an orientation into the
 * Intent. onCreate sets the layout, configures the shared ImageLoader, asks for storage
 * permissions when needed, hides the action bar, and then fills a PhotoPagerAdapter from the
 * extras and opens it at the given index. A tap reported by the adapter through itemTapClick
 * closes the activity.
 */
package com.web.library.groups.webviewsdk.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.web.library.groups.webviewsdk.R;
import com.web.library.groups.webviewsdk.util.PermissionUtil;
import com.web.library.groups.webviewsdk.photo.adapter.PhotoPagerAdapter;
import com.web.library.groups.webviewsdk.photoview.HackyViewPager;
import com.wellatra.library.groups.imageloader.core.ImageLoader;
import com.wellatra.library.groups.imageloader.core.ImageLoaderConfiguration;

import java.io.Serializable;
import java.util.List;

public class ShowPhotoActivity extends Activity implements PhotoPagerAdapter.OnItemTapListener {
    HackyViewPager pager;//查看图片的ViewPager
    int position;//当前点击图片位置
    List<String> imageUrls;//初始化加载的图片列表
    /**
     * Both storage permissions are checked and requested together as one array.
     */
    private final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,};

    /**
     * 初始化 {@link ImageLoader } 加载配置。
     */

    private void initImageLoader() {
        // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888, which halves bitmap
        // memory but drops alpha.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader.getInstance().init(config);

        requestStoragePermission();
    }

    /**
     * ShowPhotoActivity 设置 requestedOrientation 为 int，默认 SCREEN_ORIENTATION_PORTRAIT。
     *
     * 在外部 activity 跳转 ShowPhotoActivity，可指定 requestedOrientation，引起横竖屏切换修改。
     *
     */
    public static void start(Context context, List<String> imgUrlList, int position,
                             int requestedOrientation) {
        // The list is cast to Serializable, so callers must pass a Serializable implementation
        // such as ArrayList, or the cast throws ClassCastException before the activity starts.
        context.startActivity(new Intent(context, ShowPhotoActivity.class)
                .putExtra("requestedOrientation", requestedOrientation)
                .putExtra("imgUrlList", (Serializable) imgUrlList).putExtra("position", position));
    }

    private void requestStoragePermission() {

        // Runtime permission requests exist only from API 23 (M). Below that, permissions are
        // granted at install, so nothing is asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        if (PermissionUtil.hasPermissions(this, storagePermissions)) {
            return;
        }

        // Request code 1001 identifies this request in the permission result.
        ActivityCompat.requestPermissions(this, storagePermissions, 1001);
    }

    private void setupViewPager() {

        //设置屏幕方向，取启动activity时候传过来的参数，默认竖屏
        setRequestedOrientation(getIntent().getIntExtra("requestedOrientation",
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        // bindViews must run before the adapter is filled, because it is what reads imageUrls and
        // position from the Intent. Before that call imageUrls is still null.
        bindViews();
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this);

        adapter.getDataList().addAll(imageUrls);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
    }

    private void bindViews() {
        pager = (HackyViewPager) findViewById(R.id.hackyViewPager);
        // This is an unchecked cast: the extra is trusted to be a list of strings as put there by
        // start.
        imageUrls = (List<String>) getIntent().getSerializableExtra("imgUrlList");
        // Without the extra, the pager opens at the first image.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void itemTapClick() {
        // Called from the adapter when an image is tapped. It ends the viewer and returns to the
        // caller.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webviewsdk_activity_show_photo);

        initImageLoader();
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        setupViewPager();
    }

}
