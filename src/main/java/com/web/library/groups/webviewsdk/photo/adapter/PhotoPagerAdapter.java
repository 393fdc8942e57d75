/*
 * Backs a ViewPager with one full-size ImageView per URL string in the list, each loaded through
 * ImageLoader. A tap on any page calls the single tap listener. Callers fill the list returned by
 * getDataList and then call notifyDataSetChanged.
 */
package com.web.library.groups.webviewsdk.photo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wellatra.library.groups.imageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看页的 adapter：每页一张图片（通过 {@link ImageLoader} 加载），点击图片回调 {@link OnItemTapListener}。
 */
public class PhotoPagerAdapter extends PagerAdapter {
    public interface OnItemTapListener {
        void itemTapClick();
    }

    private final List<String> dataList = new ArrayList<>();
    private final OnItemTapListener onItemTapListener;

    public PhotoPagerAdapter(OnItemTapListener onItemTapListener) {
        this.onItemTapListener = onItemTapListener;
    }

    /**
     * Returns the adapter's own list, not a copy, so any change to it changes the page count at
     * once.
     */
    public List<String> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the ImageView that instantiateItem returns, so identity alone decides
        // the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> onItemTapListener.itemTapClick());
        ImageLoader.getInstance().displayImage(dataList.get(position), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A page leaving the pager's window is removed outright, and instantiateItem builds a
        // fresh ImageView when it comes back.
        container.removeView((View) object);
    }
}
