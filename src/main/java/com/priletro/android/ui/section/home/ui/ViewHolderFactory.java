/*
 * Turns a view type code from BaseItem into a holder, inflating the layout for that type under
 * parent without attaching it, since RecyclerView adds the view itself. Callers pass the list's
 * parent, a context and the home click listener. Most holders take the listener, some also take
 * the context, and HeaderViewHolder takes neither. Any code not listed falls through to a
 * banner-empty holder, so the method never returns null.
 */
package com.priletro.android.ui.section.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priletro.android.R;
import com.priletro.android.ui.section.home.ui.item.BaseItem;
import com.priletro.android.ui.section.home.ui.viewholder.BannerEmptyViewHolder;
import com.priletro.android.ui.section.home.ui.viewholder.BannerViewHolder;
import com.priletro.android.ui.section.home.ui.viewholder.BaseViewHolder;
import com.priletro.android.ui.section.home.ui.viewholder.HeaderViewHolder;
import com.priletro.android.ui.section.home.ui.viewholder.HomeAdEmptyHolder;
import com.priletro.android.ui.section.home.ui.viewholder.HomeAdHolder;
import com.priletro.android.ui.section.home.ui.viewholder.ItemNormalHolder;
import com.priletro.android.ui.section.home.ui.viewholder.OtherEmptyViewHolder;
import com.priletro.android.ui.section.home.ui.viewholder.VideioEmptyViewHolder;
import com.priletro.android.ui.section.home.ui.viewholder.VideoHolder;

public class ViewHolderFactory {

    /**
     * parent supplies the inflater's context and the layout params for the new view; mContext is
     * passed on only to the holders whose constructors take it.
     */
    public static BaseViewHolder<? extends BaseItem> buildViewHolder(ViewGroup parent,
                                                                     int viewType,
                                                                     Context mContext,
                                                                     OnHomeItemClickListener listener) {
        BaseViewHolder<? extends BaseItem> holder;
        switch (viewType) {
            case BaseItem.REQUEST_CODE_BANNER_TYPE:
                holder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_all_banner_item, parent, false), mContext, listener);
                break;
            case BaseItem.REQUEST_CODE_NORMAL_TYPE:
                holder = new ItemNormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_main_item, parent, false), mContext, listener);
                break;
            case BaseItem.REQUEST_CODE_HEADER_TYPE:
                // The header holder gets only its view, so it receives no click callbacks from
                // this factory.
                holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_header_item, parent, false));
                break;
            case BaseItem.REQUEST_CODE_ADVIDEO_TYPE:
                // The ad video type and its empty variant use separate layouts and holder classes;
                // only the full one gets the context.
                holder = new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_ad_video, parent, false), mContext, listener);
                break;
            case BaseItem.REQUEST_CODE_ADVIDEO_EMPTY_TYPE:
                holder = new VideioEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_ad_video_empty, parent, false), listener);
                break;
            case BaseItem.REQUEST_CODE_OTHER_EMPTY_TYPE:
                holder = new OtherEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_other_empty, parent, false), listener);
                break;
            case BaseItem.REQUEST_CODE_AD_TYPE:
                holder = new HomeAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ad_main_item, parent, false), mContext, listener);
                break;
            case BaseItem.REQUEST_CODE_AD_EMPTY_TYPE:
                // Uses the same layout as the default case but a different holder, which also gets
                // the context.
                holder = new HomeAdEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_banner_empty_item, parent, false), mContext, listener);
                break;
            default:
                // Covers every code not matched above, including any new BaseItem type that has
                // not been given its own case.
                holder = new BannerEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_banner_empty_item, parent, false), listener);
                break;
        }
        return holder;
    }

}
