/*
 * Base type for bill rows. It carries an integer view type that the subclass constructor sets once
 * and getmViewType reads back; the constants give one code per bill kind, from 0 to 4.
 */
package com.priletro.android.ui.section.waterbill.item;

public abstract class WaterBillBaseItem {

    private final int mViewType;

    public static final int REQUEST_CODE_MY_PACKAGE_WATER_BILL_TYPE = 0;
    public static final int REQUEST_CODE_SALE_WATER_BILL_TYPE = 1;
    public static final int REQUEST_CODE_FAMILY_WATER_BILL_TYPE = 2;
    public static final int REQUEST_CODE_SHOP_INCOME_WATER_BILL_TYPE = 3;
    public static final int REQUEST_CODE_SHOP_CONSUME_WATER_BILL_TYPE = 4;

    protected WaterBillBaseItem(int type) {
        super();
        mViewType = type;
    }

    public int getmViewType() {
        return mViewType;
    }
}
