/*
 * Fills every field of ConstantBase with Simplified Chinese text. The constructor runs a few
 * package-private setters once each, grouped by screen. Each setter writes its own distinct
 * fields, so their order does not change the result. It also overrides the two preview formatters
 * so that they put a bracketed message count in front of the label or text.
 */
package com.priletro.android.global.language;

/**
 * 字符串总配置文件 - 汉语
 *
 */
public class ConstantCH extends ConstantBase {

    /**
     * All fields are set by the end of construction. A field added to ConstantBase but left out of
     * these groups would stay null.
     */
    public ConstantCH(){
        newsIndexFragment();
        newsAllFragment();
        imChatListFragment();
        userCenterFragment();

        myBalance();
        weekDay();
    }

    void newsIndexFragment(){
        TAB_ALL = "全部";
        TAB_FOLLOW = "关注";
        TAB_MAN = "男播主";
        TAB_LADY = "女播主";
        TAB_SINGER = "歌手";
        TAB_SCHOOL = "校园";
        TAB_STOCK = "股票";
        TAB_CHANGE = "百变";
        TAB_V = "大V";
        TAB_NEARLY = "附近";
    }

    void newsAllFragment(){
        MODULE_CONCERN_TITLE = "我关注的播主";
        MODULE_MAN_TITLE = "热门男播主排行";
        MODULE_LADY_TITLE = "热门女播主排行";
        MODULE_VARY_TITLE = "百变播主";
        MODULE_VIP_TITLE = "大V直播间";
        MODULE_AROUND_TITLE = "附近的播主";
        MODULE_INCOME_TITLE = "今日播主收入榜";
        MODULE_CONTRIBUTE_TITLE = "今日土豪消费榜";
        MODULE_SINGER_TITLE = "我是热门歌手";
        MODULE_SCHOOL_TITLE = "热门校园高手";
        MODULE_STOCK_TITLE = "热门股票达人";
    }

    void imChatListFragment(){
        CONVERSATION_DEL = "删除";
        CONVERSATION_MSG_IMAGE = "[图片]";
        CONVERSATION_MSG_VOICE = "[语音]";
        CONVERSATION_MSG_LOCATION = "[位置]";
    }

    public String getImageMessageStr(int imgCount){
        // For example, 3 gives "[3条][图片]". This repeats the image label as a literal instead of
        // reading CONVERSATION_MSG_IMAGE.
        return "[" + imgCount + "条]" +"[图片]";
    }

    public String getTextMessageStr(int textCount,String context){
        // For example, (2, "hi") gives "[2条]hi". A null context is appended as "null" by string
        // concatenation.
        return "["+ textCount +"条]" + context;
    }

    void userCenterFragment(){
        ITEM_AMOUNT = "余额";
        ITEM_FOLLOW = "我的关注";
        ITEM_ORDER = "我的订单";
        ITEM_LEVELRULE = "等级规则";
        ITEM_INCOME = "收入";
        ITEM_MY_FANS = "我的粉丝";
        ITEM_SHOP = "上架商品";
        ITEM_ORDER_MANAGER = "订单管理";
        ITEM_CONTRIBUTE = "我的土豪榜";
        ITEM_RULE = "播主规则";
        ITEM_EXPLAIN = "红包说明";
        ITEM_SETTING = "设置";
        I_USER = "我是用户";
        I_ANCHOR = "我是制片人";
    }
    void myBalance(){
        MY_BALANCE_TIPS = "男友力赠送余额不可以提现";
    }
    /**
     * Sets the weekday labels starting from Sunday, filled into the fields named for each day.
     */
    void weekDay(){

        SUNDAY = "星期日";
        MONDAY = "星期一";
        TUESDAY = "星期二";
        WEDNESDAY = "星期三";
        THRUSDAY = "星期四";
        FRIDAY = "星期五";
        SATURDAY = "星期六";

    }
}
