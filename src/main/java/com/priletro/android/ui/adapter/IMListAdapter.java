package com.priletro.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.language.LanguageConstant;
import com.priletro.android.model.rongmsg.IMConversationType;
import com.priletro.android.ui.section.im.bean.IMChat;
import com.priletro.android.utils.DateUtils;

import java.util.List;

/**
 * getItem reads from the same list passed to super, and mList points at that list as well.
 * Changing mList therefore changes what the ListView shows.
 */
public class IMListAdapter extends ArrayAdapter<IMChat> {

    private Context mContext;
    private LayoutInflater mInflater;
    OnItemClickListener mClickListener;

    public List<IMChat> mList;


    public IMListAdapter(Context context, int resource, List<IMChat> objects, OnItemClickListener clickListener) {
        super(context, resource, objects);
        this.mList = objects;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mClickListener = clickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are reused. A new row is inflated and its views looked up once, and the holder is
        // stored in the tag for later binds.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fragment_im_item, parent, false);
            holder = new ViewHolder();
            holder.InitView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final IMChat chat = getItem(position);

        // The badge shows up to two digits. For example, 5 shows "5" and 150 shows "99+". A count
        // of 0 or less hides it.
        if (chat.getUnread() > 0) {
            if (chat.getUnread() > 99)
                holder.im_count.setText(String.valueOf("99+"));
            else
                holder.im_count.setText("" + chat.getUnread());
            holder.im_count.setVisibility(View.VISIBLE);
        } else {
            holder.im_count.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(chat.getUser().getAvatar()))
            FrescoImageLoad.getInstance().displayImage(holder.avatar, chat.getUser().getAvatar(), 10, false);

        holder.nickname.setText(chat.getUser().getNickname());
        // Picture messages show a picture label instead of content. When unread, the label
        // includes the unread count. Text messages show the last message content, which also
        // includes the count when unread.
        if (chat.getLast_message().getType() == IMConversationType.ConversationTypePicture) {
            if (chat.getUnread() > 0)
                holder.content.setText(LanguageConstant.string.getImageMessageStr(chat.getUnread()));
            else
                holder.content.setText(R.string.im_picture_title);
        } else {
            if (chat.getUnread() > 0)
                holder.content.setText(LanguageConstant.string.getTextMessageStr(chat.getUnread(), chat.getLast_message().getContent()));
            else
                holder.content.setText(chat.getLast_message().getContent());
        }
        holder.time.setText(DateUtils.commentDateConvert(chat.getLast_message().getTime()));


        return convertView;


    }

    /**
     * Replaces the contents in place. Passing mList itself would clear it before the copy and
     * leave it empty.
     */
    public void addAllMessage(List<IMChat> imChatList) {
        mList.clear();
        mList.addAll(imChatList);
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView content, nickname, time, im_count;
        public SimpleDraweeView avatar;
        public ImageView v_image;
        public RelativeLayout item_layout;

        /**
         * Fills the holder passed in, not this, so callers pass the same instance.
         */
        public void InitView(ViewHolder holder, View convertView) {
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.nickname = (TextView) convertView.findViewById(R.id.nickname);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.avatar);
            holder.im_count = (TextView) convertView.findViewById(R.id.im_count);
            holder.v_image = (ImageView) convertView.findViewById(R.id.v_image);
            holder.item_layout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
