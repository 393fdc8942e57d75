/*
 * Handles a tap on a recharge amount. It rebuilds the activity's rechargeList, marks the tapped
 * position as selected, and updates selectedPrice and the enter_price field from the tapped item's
 * price. A zero price empties the field for typing, and any other price fills it in. Finally the
 * adapter is refreshed.
 */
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
    final RechargeActivity activity;
    
    RechargeActivity$1(final RechargeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
    	NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // The tapped item is captured before the list is rebuilt. Its price decides the branch
        // below, while the selected flag goes on the new item at the same position.
        final Recharge recharge = this.activity.rechargeList.get(position);
        this.activity.rechargeList.clear();
        // Rebuilding through initRechargeList means any selection flag on the old items is dropped
        // along with them.
        this.activity.initRechargeList();
        this.activity.rechargeList.get(position).setIsSelected(true);
        // For a zero-priced item, selectedPrice becomes 0, the field is emptied and made
        // focusable, and the keyboard is shown.
        if (recharge.getPriceNum() == 0) {
            this.activity.selectedPrice = 0;
            this.activity.enter_price.setText("");
            this.activity.enter_price.setSelection(this.activity.enter_price.getText().length());
            this.activity.enter_price.setFocusable(true);
            CommonUtil.showKeyboard(this.activity.enter_price);
        }
        else {
            // For example, an item priced 50 sets selectedPrice to 50, writes "50" into
            // enter_price with the cursor after it, and hides the keyboard.
            this.activity.selectedPrice = this.activity.rechargeList.get(position).getPriceNum();
            this.activity.enter_price.setText(this.activity.selectedPrice + "");
            this.activity.enter_price.setSelection(this.activity.enter_price.getText().length());
            CommonUtil.hideKeyboard(this.activity);
        }
        // The refresh comes last so the list shows the rebuilt items with the new selection.
        this.activity.adapter.notifyDataSetChanged();
        NBSEventTraceEngine.onItemClickExit();
    }
}
