/*
 * Binds recent-contact entries from the NIM SDK into mine_follow_funs_list_item rows, filling
 * R.id.name with the sender's nickname. Delete and item-click listeners can be registered, and the
 * adapter stores them in fields.
 */
package com.priletro.android.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.priletro.android.R;

import java.util.List;

public class MsgListAdapter2 extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    private OnDeleteActListener onDeleteActListener;

    private OnItemsClickListener onItemsClickListener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecentContact item) {
        // Only the nickname is bound, so every other view in the row layout keeps its inflated
        // default.
        baseViewHolder.setText(R.id.name, item.getFromNick());
    }

    /**
     * This method shares its name with the interface and replaces any delete listener registered
     * earlier.
     */
    public void OnDeleteActListener(OnDeleteActListener listener) {
        this.onDeleteActListener = listener;
    }


    public interface OnItemsClickListener {
        void onItemsClick(String aid, String saleAirAddressFrom, String saleAirAddressTo);
    }

    public void setOnItemsListener(OnItemsClickListener listener) {
        this.onItemsClickListener = listener;
    }


    /**
     * The list is handed to BaseQuickAdapter as the backing data for the rows.
     */
    public MsgListAdapter2(List<RecentContact> list) {
        super(R.layout.mine_follow_funs_list_item, list);
    }


    public interface OnDeleteActListener {
        void onDeleteActClick(String id);
    }
}
