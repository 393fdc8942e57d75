/*
 * Handles the response to a balance request for WithDrawAmountInputActivity. On success it parses
 * the body as an AppResponse, reads amount from its data, stores the value in the activity's
 * mAmount and shows it as the withdrawInput hint. The start, finish and failure callbacks are
 * empty, so a failed request leaves mAmount and the hint unchanged.
 */
package com.priletro.android.ui.section.withdraw;

import com.ab.http.AbStringHttpResponseListener;
import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
class WithDrawAmountLoadListener extends AbStringHttpResponseListener {

    private final WithDrawAmountInputActivity activity;

    WithDrawAmountLoadListener(WithDrawAmountInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }


    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        JSONObject _jsonObj;
        try {
            // fastjson maps the raw body onto AppResponse, and its data is then parsed again into
            // an org.json object.
            AppResponse response = JSON.parseObject(content, AppResponse.class);
            if (response.success()) {
                _jsonObj = NBSJSONObjectInstrumentation.init(response.getData());
                // Without an amount key nothing is written, and mAmount keeps its previous value.
                if (_jsonObj.has("amount")) {
                    activity.mAmount = _jsonObj.getDouble("amount");
                    // The hint joins a fixed label with the balance, which Strings.parseMoney
                    // formats and ConvertUtil.getString turns into the appended text.
                    activity.withdrawInput.setHint("当前余额" + ConvertUtil.getString(Strings.parseMoney(activity.mAmount)));
                }
            }
        } catch (JSONException e) {
            // Malformed data, or an amount that is not numeric, lands here, and the screen then
            // shows no balance hint.
            e.printStackTrace();
        } catch (com.alibaba.fastjson.JSONException e) {
            // A body that is not JSON also only prints a stack trace.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {

    }
}
