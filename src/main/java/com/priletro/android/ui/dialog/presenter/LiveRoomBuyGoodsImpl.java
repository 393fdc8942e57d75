/*
 * Relays an address upload from the view to a LiveRoomBuyModel. It forwards the model's success or
 * failure callback to the view's OnLiveUploadAddListener and keeps no state beyond those two
 * references.
 */
package com.priletro.android.ui.dialog.presenter;

import com.priletro.android.ui.dialog.model.LiveRoomBuyModel;
import com.priletro.android.ui.dialog.viewinterface.LiveRoomBuyInterface;

public class LiveRoomBuyGoodsImpl implements ILiveRoomBuyGoodsPresent {

    LiveRoomBuyInterface.OnLiveUploadAddListener view;
    LiveRoomBuyModel model;

    public LiveRoomBuyGoodsImpl(LiveRoomBuyInterface.OnLiveUploadAddListener view) {
        this.view = view;
        this.model = new LiveRoomBuyModel();
    }

    @Override
    public void liveUploadAddress(String sid, String sn, String consignee, String tel, String address) {
        // Passing this makes the model report back through onliveUploadAddSuccess and
        // onliveUploadAddFail below.
        model.liveUploadAddress(sid,sn, consignee, tel, address,this);
    }

    @Override
    public void onliveUploadAddSuccess(){
        view.onLiveUploadAddSuccess();
    }

    @Override
    public void onliveUploadAddFail(){
        view.onLiveUploadAddFail();
    }
}
