package com.priletro.android.ui.section.waterbill.item;

/**
 * 导出的店铺收益记录
 */
public class ShopIncomeHistory {
}
