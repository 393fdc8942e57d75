/*
 * Groups small mutable notification holders as static nested classes, so each can be created
 * without an AppEvent instance. Each holder carries an int type code from its own constants, or a
 * flag, tag, IM message or query string, given at construction and changeable through setters.
 * Type codes are reused across classes: 20 appears in SearchEvent, HomeTabEvent and CommonEvent. A
 * code is therefore meaningful only together with the class that carries it.
 */
package com.priletro.android.model.event;

import com.priletro.android.ui.section.waterbill.item.ShopIncomeHistory;

import io.rong.imlib.model.Message;

/**
 * @Description 全局事件通知
 */

public class AppEvent {

    public static class ExportIncomeHistoryEvent {

        public static final int TYPE_EXPORT_INCOME_HISTORY_SUCCESS = 1; //导出收益成功

        /**
         * Stays null until setHistory is called, because the constructor takes only the type.
         */
        ShopIncomeHistory history;
        /**
         * Starts at 0, which matches no declared constant, but the only constructor always
         * replaces it.
         */
        int mType = 0;

        public ExportIncomeHistoryEvent(int mType) {
            this.mType = mType;
        }

        public ShopIncomeHistory getHistory() {
            return history;
        }

        public void setHistory(ShopIncomeHistory history) {
            this.history = history;
        }

        public int getType() {
            return mType;
        }

        public void setType(int type) {
            this.mType = type;
        }


    }

    /**
     * Stores the Rong IM Message reference as given, with no copy. Later changes to that Message
     * object are visible through getMessage.
     */
    public static class ReceiveMessageEvent {

        Message message;

        public ReceiveMessageEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }

        public void setMessage(Message message) {
            this.message = message;
        }


    }

    /**
     * The one-argument constructor leaves query null. Use the two-argument form when the search
     * text must travel with the event.
     */
    public static class SearchEvent {

        /**
         * Codes 20 to 25 overlap values used by CommonEvent and HomeTabEvent, so compare them only
         * against SearchEvent constants.
         */
        public static final int TYPE_SEARCH_USER = 20;
        public static final int TYPE_SEARCH_FAMILY = 21;
        public static final int TYPE_SEARCH_BTN = 22;
        public static final int TYPE_SEARCH_VIEW = 23;
        public static final int TYPE_SEARCH_TAG_HIDE = 24;
        public static final int TYPE_SEARCH_TAG_SHOW = 25;

        int type;
        String query;

        public SearchEvent(int type) {
            this.type = type;
        }

        public SearchEvent(int type, String query) {
            this.type = type;
            this.query = query;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }
    }

    /**
     * Instances carry only a visibility flag. TYPE_FOLLOW_VISIBLE is not stored in any instance,
     * since the class has no type field.
     */
    public static class HomeTabEvent {

        public static final int TYPE_FOLLOW_VISIBLE = 20;

        boolean isVisibleToUser = false;

        public HomeTabEvent(boolean isVisibleToUser) {
            this.isVisibleToUser = isVisibleToUser;
        }

        public boolean isVisibleToUser() {
            return isVisibleToUser;
        }

        public void setVisibleToUser(boolean visibleToUser) {
            isVisibleToUser = visibleToUser;
        }


    }

    public static class ViewPagerDecoratorEvent {

        /**
         * The false initializer never survives construction, because the only constructor assigns
         * the argument.
         */
        boolean isEnable = false;

        public ViewPagerDecoratorEvent(boolean isEnable) {
            this.isEnable = isEnable;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }
    }

    /**
     * Keeps the tag string exactly as passed, null included. The accessors keep the m prefix in
     * their names (getmTag, setmTag).
     */
    public static class TabChangeEvent {
        String mTag;

        public TabChangeEvent(String tag) {
            mTag = tag;
        }

        public String getmTag() {
            return mTag;
        }

        public void setmTag(String mTag) {
            this.mTag = mTag;
        }
    }

    /**
     * The type code is the whole payload, so the chosen constant is the entire message.
     */
    public static class CommonEvent {
        public final static int TYPE_LIVE_ROOM_SHARE = 1;
        public final static int TYPE_STREAMER_LIVE_SHARE = 2;
        public final static int TYPE_REGISTER_SALESMAN = 3;
        public final static int TYPE_ACTIVITY_FINISH = 4;
        public final static int TYPE_GET_CASH = 5;
        public final static int TYPE_IM_CONVERSATION_REFRESH = 7;
        public final static int TYPE_SHARE_DIALOG_DISMISS = 8;
        public static final int TYPE_CHANGE_CATEGORY = 9;
        public static final int TYPE_CHANGE_MAP = 10;
        public static final int TYPE_CHANGE_USER_MODE = 11;
        public static final int TYPE_CHANGE_ANTHOR_MODE = 12;
        public static final int TYPE_SHOW_NO_FOLLOW_COUNT = 13;
        public static final int TYPE_USER_DETAILS_REPORT = 14;

        public static final int EVENT_THIRD_HIDE_TYPE = 16;
        public static final int EVENT_RELATION_SHIP_REFUSED_TYPE = 17; //添加关注被拒绝

        public static final int TYPE_LIVE_SHOW_PAUSE = 18;//前台直播暂停
        public static final int TYPE_LIVE_SHOW_START = 19; //前台直播开始
        public static final int TYPE_FAMILY_CASH_SUCCESS = 20; //家族长提现成功
        public static final int TYPE_FAMILY_FANS = 21;

        public static final int TYPE_LOGOUT_CURRENT = 22;
        public static final int TYPE_BIND_ACCOUNT = 23;
        public static final int TYPE_CHANGE_BIND_ACCOUNT = 24;
        public static final int TYPE_CONTACT_SHARE_CANCEL = 25;

        /**
         * This list is not in numeric order: 29 is declared before 26 to 28, and 6 and 15 are not
         * assigned. Check a new code against the whole list, not just the last value, to keep the
         * codes distinct.
         */
        public static final int TYPE_PREMISSION_CLOSE = 29;
        public static final int TYPE_CONVERSATION_DELETE = 26;
        public static final int TYPE_LOGIN_SUCCESS = 27;
        public static final int TYPE_SIGNIN_SUCCESS = 28;
        public static final int TYPE_CLOSE_CITY_SELECT = 30;
        public static final int TYPE_OLD_ANCHOR_NO_CITY_START_LIVE = 31;


        /**
         * The default 0 matches no constant; the constructor always overwrites it.
         */
        int mType = 0;

        public CommonEvent(int type) {
            this.mType = type;
        }

        public int getType() {
            return mType;
        }

        public void setType(int type) {
            this.mType = type;
        }

    }


}
