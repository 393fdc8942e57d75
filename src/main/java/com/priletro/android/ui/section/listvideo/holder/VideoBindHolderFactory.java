/*
 * Maps an adapter view-type code to a holder. Each recognised code inflates its own item layout
 * into the parent without attaching it, then wraps that view in the matching holder subclass along
 * with the shared click listener. A code that matches none of the cases falls to the default
 * branch and gets the normal layout and holder. Each holder's constructor binds its views
 * immediately, so the layout chosen here must contain the views that holder binds.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priletro.android.R;
import com.priletro.android.ui.section.listvideo.listener.VideoHotClickListener;
import com.priletro.android.ui.section.listvideo.model.BaseVideoHotItem;

public class VideoBindHolderFactory {
    /**
     * Every inflation passes false for attach-to-root because RecyclerView adds each item view
     * itself, while the parent still supplies layout params. The holder is built as a raw type, so
     * the wildcard return type carries no check on the item type.
     */
    public static BaseVideoHotHolder<? extends BaseVideoHotItem> buildViewHolder(ViewGroup parent, int viewtype, VideoHotClickListener clickListener) {
        BaseVideoHotHolder holder;
        switch (viewtype) {
            case BaseVideoHotItem.REQUEST_CODE_NORMAL_V2_TYPE:
                View videoHotNormalV2View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_v2_normal, parent, false);
                holder = new VideoHotNormalV2Holder(videoHotNormalV2View, clickListener);
                break;
            case BaseVideoHotItem.REQUEST_CODE_VIDEO_TYPE:
                View videoHotBannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_banner, parent, false);
                holder = new VideoHotBannerHolder(videoHotBannerView, clickListener);
                break;
            case BaseVideoHotItem.REQUEST_CODE_VIDEO_EMPTY_TYPE:
                View videoHotBannerEmptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_banner_empty, parent, false);
                holder = new VideoHotEmptyHolder(videoHotBannerEmptyView, clickListener);
                break;
            case BaseVideoHotItem.REQUEST_CODE_TOP_IMG_BANNER_TYPE:
                View videoHotTopBannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_top_img_banner, parent, false);
                holder = new VideoHotTopBannerHolder(videoHotTopBannerView, clickListener);
                break;
            case BaseVideoHotItem.REQUEST_CODE_VIDEO_SIGN_TYPE:
                View videoHotSignView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_signin, parent, false);
                holder = new VideoHotSignHolder(videoHotSignView, clickListener);
                break;
            case BaseVideoHotItem.REQUEST_CODE_CUSTOM_TYPE:
                View customView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_custom, parent, false);
                holder = new VideoHotCustomHolder(customView, clickListener);
                break;
            // Fallback for every unmatched code, so holder is always assigned; an unknown type
            // renders the normal layout rather than failing.
            default:
                View videoHotNormalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_normal, parent, false);
                holder = new VideoHotNormalHolder(videoHotNormalView, clickListener);
                break;
        }
        return holder;
    }
}
