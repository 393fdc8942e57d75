/*
 * Goods-list contract: a request by sid, after which the model calls back with parsed LiveGoods or
 * a failure message.
 */
package com.priletro.android.ui.dialog.presenter;

import com.priletro.android.model.bean.livemessage.LiveGoods;

import java.util.List;

public interface ILiveRoomBuyPresenter {

    void getLiveRoomGoods(String sid);

    void onGetLiveRoomGoodsSuccess(List<LiveGoods> liveGoods);

    void onGetLiveRoomGoodsFail(String msg);
}
