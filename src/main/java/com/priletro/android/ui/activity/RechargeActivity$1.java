package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.model.bean.Recharge;
import com.priletro.android.utils.CommonUtil;

@NBSInstrumented
class RechargeActivity$1 implements AdapterView.OnItemClickListener
{
    final RechargeActivity this$0;
    
    RechargeActivity$1(final RechargeActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
    	NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Keep the tapped item before rebuilding; later reads use the new list at the same
        // position, so initRechargeList must refill in the same order.
        final Recharge recharge = this.this$0.rechargeList.get(position);
        this.this$0.rechargeList.clear();
        this.this$0.initRechargeList();
        this.this$0.rechargeList.get(position).setIsSelected(true);
        // A price of 0 marks the custom-amount entry: the field is emptied and the keyboard opened
        // for typing.
        if (recharge.getPriceNum() == 0) {
            this.this$0.selectedPrice = 0;
            this.this$0.enter_price.setText("");
            this.this$0.enter_price.setSelection(this.this$0.enter_price.getText().length());
            this.this$0.enter_price.setFocusable(true);
            CommonUtil.showKeyboard(this.this$0.enter_price);
        }
        else {
            // selectedPrice is set before setText so the text watcher sees matching text and keeps
            // this selection.
            this.this$0.selectedPrice = this.this$0.rechargeList.get(position).getPriceNum();
            this.this$0.enter_price.setText(this.this$0.selectedPrice + "");
            this.this$0.enter_price.setSelection(this.this$0.enter_price.getText().length());
            CommonUtil.hideKeyboard(this.this$0);
        }
        this.this$0.adapter.notifyDataSetChanged();
        NBSEventTraceEngine.onItemClickExit();
    }
}
