/*
 * Address-upload contract: one request method plus the success and failure callbacks the model
 * invokes.
 */
package com.priletro.android.ui.dialog.presenter;

public interface ILiveRoomBuyGoodsPresent {

    void liveUploadAddress(String sid,String sn,String consignee,String tel,String address);

    void onliveUploadAddSuccess();

    void onliveUploadAddFail();
}
