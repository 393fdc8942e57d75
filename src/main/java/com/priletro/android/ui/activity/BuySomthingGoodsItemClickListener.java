/*
 * Opens JdWebViewActivity for a tapped goods row of BuySomthingActivity, passing the row's URL and
 * the Goods object. Rows of type 0 or with a null or empty URL are ignored.
 */
package com.priletro.android.ui.activity;

import android.content.Intent;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.model.bean.Goods;

@NBSInstrumented
class BuySomthingGoodsItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final com.priletro.android.ui.activity.BuySomthingActivity activity;
  BuySomthingGoodsItemClickListener(com.priletro.android.ui.activity.BuySomthingActivity activity) {
    this.activity = activity;
  }
  @Override public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// The position indexes mGoodsList directly, so the list must match the adapter's order.
		Goods _itemGoods = activity.mGoodsList.get(position);
        // Example: a row with type 1 and URL "" returns here without opening anything.
        if(_itemGoods.getType() == 0
                || _itemGoods.getUrl() == null
                || _itemGoods.getUrl().equals("")){
            // The exit call is repeated before the early return so each enter is matched by an
            // exit.
            NBSEventTraceEngine.onItemClickExit();
            return;
        }
        Intent nIntent = new Intent(activity.mContext, JdWebViewActivity.class);
        nIntent.putExtra("loadUrl", _itemGoods.getUrl());
        // Goods is passed as an extra, so it must be Serializable or Parcelable.
        nIntent.putExtra("jd_data", _itemGoods);
        activity.startActivity(nIntent);
    NBSEventTraceEngine.onItemClickExit();
  }
}
