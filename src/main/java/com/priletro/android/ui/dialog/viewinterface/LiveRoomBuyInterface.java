/*
 * View side of the live-room purchase flow: it receives goods-list results and has a nested
 * listener for the outcome of an address upload.
 */
package com.priletro.android.ui.dialog.viewinterface;

import com.priletro.android.model.bean.livemessage.LiveGoods;

import java.util.List;

public interface LiveRoomBuyInterface {

    void onGetGoodsSuccess(List<LiveGoods> liveGoods);

    void onGetGoodsFail(String msg);

    interface OnLiveUploadAddListener{

        void onLiveUploadAddSuccess();

        void onLiveUploadAddFail();
    }
}
