/*
 * Declares the shared set of UI strings as public mutable fields: tab labels, module titles,
 * conversation preview labels, user-center items, a balance tip and weekday names. A language
 * subclass fills these in its constructor. Any field a subclass does not assign stays null. The
 * two preview formatters here only return the count as text, and the subclasses override them to
 * add labels.
 */
package com.priletro.android.global.language;

/**
 * 字符串总配置文件基类
 *
 */
public class ConstantBase {

    public String TAB_ALL;
    public String TAB_FOLLOW;
    public String TAB_MAN;
    public String TAB_LADY;
    public String TAB_SINGER;
    public String TAB_SCHOOL;
    public String TAB_STOCK;
    public String TAB_CHANGE;
    public String TAB_V;
    public String TAB_NEARLY;

    public String MODULE_CONCERN_TITLE;
    public String MODULE_MAN_TITLE;
    public String MODULE_LADY_TITLE;
    public String MODULE_VARY_TITLE;
    public String MODULE_VIP_TITLE;
    public String MODULE_AROUND_TITLE;
    public String MODULE_INCOME_TITLE;
    public String MODULE_CONTRIBUTE_TITLE;
    public String MODULE_SINGER_TITLE;
    public String MODULE_SCHOOL_TITLE;
    public String MODULE_STOCK_TITLE;

    public String CONVERSATION_DEL;
    public String CONVERSATION_MSG_IMAGE;
    public String CONVERSATION_MSG_VOICE;
    public String CONVERSATION_MSG_LOCATION;


    /**
     * Falls back to the bare count, so 3 gives "3".
     */
    public String getImageMessageStr(int imgCount){
        return imgCount + "";
    }
    /**
     * The text argument is not used here, so (2, "hi") gives "2".
     */
    public String getTextMessageStr(int textCount,String context){
        return textCount + "";
    }


    //-----------------我的余额的金额明细------------------------------------
    public  String MY_BALANCE_TIPS;

    // 用户中心
    public String ITEM_AMOUNT;
    public String ITEM_FOLLOW;
    public String ITEM_ORDER;
    public String ITEM_LEVELRULE;
    public String ITEM_INCOME;
    public String ITEM_MY_FANS;
    public String ITEM_SHOP;
    public String ITEM_ORDER_MANAGER;
    public String ITEM_CONTRIBUTE;
    public String ITEM_RULE;
    public String ITEM_EXPLAIN;
    public String ITEM_SETTING;
    public String I_USER;
    public String I_ANCHOR;

    // week day
    public String SUNDAY;
    public String MONDAY;
    public String TUESDAY;
    public String WEDNESDAY;
    public String THRUSDAY;
    public String FRIDAY ;
    public String SATURDAY;


}
