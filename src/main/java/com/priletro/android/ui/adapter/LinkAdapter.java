/*
 * Lists LinkUser entries with an avatar, a nickname and a link button. The button's state comes
 * from EgApplication's RTC check for that user at bind time. A connected user's row is selected,
 * and its button calls onItemDisconnectClick. Any other row calls onItemClick. The adapter does
 * not watch connection changes, so the caller must push new data or notify for the buttons to
 * reflect a new state.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.LinkUser;

import java.util.ArrayList;
import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {
    private Context mContext;
    private List<LinkUser> mList;
    private int mLastPostion = -1;
    private OnItemClickListener mListener;
    private int mCurrentPosition = 0;

    /**
     * Starts with an empty list, so getItemCount is 0 until setData or addUser runs.
     */
    public LinkAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<LinkUser>();
    }

    @Override
    public LinkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link, parent, false));
    }

    @Override
    public void onBindViewHolder(final LinkAdapter.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    private void bindData(final ViewHolder holder, final int position) {
        final LinkUser _linkUser = mList.get(position);
        // Loads the avatar at 200x200, falling back to the default avatar drawable.
        FrescoImageLoad.getInstance().displayStaticImage(_linkUser.getAvatar(), holder.iv_link_user_head, 200, 200, R.drawable.avatar_default);
        holder.tv_link_user_name.setText(_linkUser.getNickname());
        // The connection state is read once per bind, so a row stays as drawn until it is rebound.
        if (EgApplication.getInstance().isUserInRTCConnected(_linkUser.getUser_id())) {
            holder.btn_link.setSelected(true);
            holder.btn_link.setText("连线中");
            // The listener is replaced on every bind. A recycled button therefore never fires the
            // action of its previous state.
            holder.btn_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // mListener is used without a null check, so setClickListener must be called
                    // before any row can be tapped.
                    mListener.onItemDisconnectClick(position, _linkUser);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            holder.btn_link.setSelected(false);
            // The unselected state with this label is the one shown for any user without a live
            // RTC connection.
            holder.btn_link.setText("连线");
            holder.btn_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mListener.onItemClick(position, _linkUser);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Views are looked up once per holder with findViewById rather than on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_link_user_head;
        TextView tv_link_user_name;
        Button btn_link;

        public ViewHolder(View convertView) {
            super(convertView);
            iv_link_user_head = (RoundedImageView) convertView.findViewById(R.id.iv_link_user_head);
            tv_link_user_name = (TextView) convertView.findViewById(R.id.tv_link_user_name);
            btn_link = (Button) convertView.findViewById(R.id.btn_link);
        }
    }

    /**
     * Copies the elements into the adapter's own list and redraws every row.
     */
    public void setData(List<LinkUser> pList) {
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Appends one user at the end and refreshes the whole list. Adding the same user twice shows
     * two rows.
     */
    public void addUser(LinkUser user) {
        mList.add(user);
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener pListener) {
        this.mListener = pListener;
    }

    /**
     * Both callbacks receive the row position and user as they were when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, LinkUser linkUser);

        void onItemDisconnectClick(int position, LinkUser linkUser);

    }
}
