/*
 * Fetches the goods list for a live room and submits a delivery address. Each is one network
 * request whose JSON reply is parsed and reported through a presenter callback. Both methods share
 * one shape: check connectivity, send the request through ApiSales, then split the outcome into
 * success, code 403, other codes, parse exceptions and transport errors. Only the success branch
 * carries data.
 */
package com.priletro.android.ui.dialog.model;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.livemessage.LiveGoods;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiSales;
import com.priletro.android.ui.dialog.presenter.ILiveRoomBuyGoodsPresent;
import com.priletro.android.ui.dialog.presenter.ILiveRoomBuyPresenter;
import com.priletro.android.utils.CommonUtil;

import java.util.List;

public class LiveRoomBuyModel {

    public void getLiveRoomGoods(String sid,final ILiveRoomBuyPresenter presenter){
        // With no network the request is never sent and no presenter callback runs, so the caller
        // only sees the network-unavailable string passed to AbToastUtil.showToast.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
                AbToastUtil.showToast(EgApplication.applicationContext,
                        R.string.network_isnot_available);
            }else {
                ApiSales.getLiveRoomGoods(sid, new OnResponseListener() {
                    @Override
                    public void onSuccess(String responseBody) {
                        // The try block also covers the presenter calls. An exception thrown
                        // inside onGetLiveRoomGoodsSuccess is caught and turns into a failure
                        // callback after the success callback has already begun.
                        try {
                            AppResponse response = JSON.parseObject(responseBody,
                                    AppResponse.class);
                            if (response.success()) {
                                // response.getData() is parsed as a JSON array of LiveGoods, and
                                // the list goes to the presenter without a null or empty check.
                                List<LiveGoods> _tempList = JSON.parseArray(response.getData(),
                                        LiveGoods.class);
                                presenter.onGetLiveRoomGoodsSuccess(_tempList);
                            }else if (response.getCode() == 403) {
                                // Code 403 takes its own branch: it calls
                                // ApiCommon.setServiceTimeCheck with CommonUtil's class name
                                // instead of dueDisableToast, and still reports failure.
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                // Every failure path passes "" as the message, so the view cannot
                                // tell a 403, another server code, a parse error and a transport
                                // error apart.
                                presenter.onGetLiveRoomGoodsFail("");
                            } else {
                                CommonUtil.dueDisableToast(response.getCode(),
                                        EgApplication.applicationContext,
                                        response.getMsg());
                                presenter.onGetLiveRoomGoodsFail("");
                            }
                        } catch (Exception e) {
                            presenter.onGetLiveRoomGoodsFail("");
                        }
                    }

                    @Override
                    public void onError() {
                        presenter.onGetLiveRoomGoodsFail("");
                    }
                });

            }
    }

    public void liveUploadAddress(String sid,String sn,String consignee,String tel,String address,final ILiveRoomBuyGoodsPresent present){
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
                AbToastUtil.showToast(EgApplication.applicationContext,
                        R.string.network_isnot_available);
            }else {
                // The five strings are passed to ApiSales unchanged, and no field is checked here
                // for null or blank values.
                ApiSales.liveUploadAddress(sid,sn,consignee,tel,address, new OnResponseListener() {
                    @Override
                    public void onSuccess(String responseBody) {
                        try{
                            AppResponse response = JSON.parseObject(responseBody,
                                    AppResponse.class);
                            if (response.success()) {
                                present.onliveUploadAddSuccess();
                            }else if (response.getCode() == 403) {
                                    ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                    present.onliveUploadAddFail();
                            } else {
                                 CommonUtil.dueDisableToast(response.getCode(),
                                EgApplication.applicationContext,
                                            response.getMsg());
                                 present.onliveUploadAddFail();
                            }
                        }catch (Exception e){
                            // Any exception while parsing the reply or inside
                            // onliveUploadAddSuccess ends here, so a malformed body reports
                            // failure instead of escaping the callback.
                            present.onliveUploadAddFail();
                        }

                    }

                    @Override
                    public void onError() {
                        present.onliveUploadAddFail();

                    }
                });
            }

        }
    }
