/*
 * Relays a goods-list request from the view to its own LiveRoomBuyModel and passes the model's
 * result straight on to the view's onGetGoodsSuccess or onGetGoodsFail.
 */
package com.priletro.android.ui.dialog.presenter;

import com.priletro.android.model.bean.livemessage.LiveGoods;
import com.priletro.android.ui.dialog.model.LiveRoomBuyModel;
import com.priletro.android.ui.dialog.viewinterface.LiveRoomBuyInterface;

import java.util.List;

public class LiveRoomBuyPresenterImpl implements ILiveRoomBuyPresenter {

    LiveRoomBuyInterface view;
    LiveRoomBuyModel model;

    public LiveRoomBuyPresenterImpl(LiveRoomBuyInterface view) {
        this.view = view;
        this.model = new LiveRoomBuyModel();
    }

    @Override
    public void getLiveRoomGoods(String sid) {
        // The model calls back into this presenter, so the view hears nothing until the reply
        // arrives, and nothing at all when there is no network.
        model.getLiveRoomGoods(sid,this);
    }

    @Override
    public void onGetLiveRoomGoodsSuccess(List<LiveGoods> liveGoods) {
        view.onGetGoodsSuccess(liveGoods);
    }

    @Override
    public void onGetLiveRoomGoodsFail(String msg) {
        // The msg argument is forwarded to the view.
        view.onGetGoodsFail(msg);
    }
}
