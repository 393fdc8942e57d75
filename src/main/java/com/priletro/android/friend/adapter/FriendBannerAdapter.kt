/*
 * Binds banner pages of FriendAroundBean.BannerBean into the banner_image view of
 * photo_album_item. Six known img keys map to bundled mipmap images, and any other img value is
 * handed to glideCenterInside as it stands. setData replaces the whole list and refreshes, and
 * getData returns the adapter's own backing list rather than a copy.
 */
package com.priletro.android.friend.adapter

import android.widget.ImageView
import com.priletro.android.R
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.utils.glideCenterInside
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class FriendBannerAdapter : BaseBannerAdapter<FriendAroundBean.BannerBean>() {

    fun getData():List<FriendAroundBean.BannerBean>{
        return mList
    }

    fun setData(list: List<FriendAroundBean.BannerBean>){
        // Clearing first makes this a replace, not an append, and an empty list leaves the banner
        // with no pages.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun bindData(holder: BaseViewHolder<FriendAroundBean.BannerBean>, data: FriendAroundBean.BannerBean, position: Int, pageSize: Int) {
        val image: ImageView = holder.findViewById(R.id.banner_image)

        // Keys match only exactly, so "puppet_right_1" loads the bundled image, while
        // "Puppet_right_1" falls through to the else branch.
        when(data.img){
            "puppet_right_1"->{
                image.glideCenterInside(R.mipmap.puppet_banner_right1)
            }
            "puppet_right_2"->{
                image.glideCenterInside(R.mipmap.puppet_banner_right2)
            }
            "puppet_right_3"->{
                image.glideCenterInside(R.mipmap.puppet_right_3)
            }
            "puppet_left_1"->{
                image.glideCenterInside(R.mipmap.puppet_banner_left1)
            }
            "puppet_left_2"->{
                image.glideCenterInside(R.mipmap.puppet_banner_left2)
            }
            "puppet_left_3"->{
                image.glideCenterInside(R.mipmap.puppet_left_3)
            }
            else->{
                // Any unmatched value goes to glideCenterInside unchanged.
                image.glideCenterInside(data.img)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every view type uses this one layout.
        return R.layout.photo_album_item
    }
}
