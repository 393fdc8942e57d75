/*
 * Keeps the local shopping cart in one SQLite table, with the item count in goods_num and a 1/0
 * selection flag in is_selected. Items enter through saveGoodsInfo with a count of 1. After that,
 * addOneGoodsNum and delOneGoodsNum overwrite the count from a value the caller passes, and
 * updateIsSelected sets the flag. getSelectedGoodsInfos and delSelectedItem both filter on
 * is_selected = 1, so the flag set by updateIsSelected decides what is read for submission and
 * what is removed afterwards. Each method gets a database from DbOpenHelper and closes it before
 * returning, and every row is mapped to an object before that close.
 */
package com.priletro.android.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.priletro.android.model.bean.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ShoppingCartDao {

    // 表名
    public static final String TABLE_NAME = "shopping_cart_db";

    // 列名
    public static final String COLUMN_NAME_TABLE_ID = "id";
    public static final String COLUMN_CATEGORY_NAME = "category_name";
    public static final String COLUMN_CATEGORY_SN = "category_sn";
    public static final String COLUMN_GOODS_NAME = "goods_name";
    public static final String COLUMN_GOODS_SN = "goods_sn";
    public static final String COLUMN_IAMGE = "image";
    public static final String COLUMN_PRICE = "price";
    public static final String COLUMN_STOCK = "stock";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_IMAGE_CART = "image_cart";
    public static final String COLUMN_MARKET_PRICE = "market_price";
    /**
     * Holds the quantity of an entry; saveGoodsInfo always starts it at 1, and after that only
     * addOneGoodsNum and delOneGoodsNum change it.
     */
    public static final String COLUMN_GOODS_NUM = "goods_num";
    /**
     * Written from getSaleman and read back through setSaleman.
     */
    public static final String COLUMN_SALEMAN_ID = "saleman_id";
    /**
     * Written from getSell_time and read back with getLong into setSell_time.
     */
    public static final String COLUMN_PRE_SALE_TIME = "pre_sale_time";
    /**
     * Holds the selection flag as the integer 1 for selected and 0 otherwise; the readers treat
     * only 1 as selected.
     */
    public static final String COLUMN_IS_SELECTED = "is_selected";

    /**
     * Set once in the constructor from DbOpenHelper.getInstance(context); each method asks it for
     * a database handle and closes that handle itself.
     */
    private DbOpenHelper dbHelper;

    public ShoppingCartDao(Context context) {
        dbHelper = DbOpenHelper.getInstance(context);
    }

    /**
     * 将商品存入数据库
     *
     * @param goodsInfo
     */
    public void saveGoodsInfo(GoodsInfo goodsInfo) {
        // Every call inserts a fresh row, and nothing here checks whether the goods_sn is already
        // in the cart. The stored count is the constant 1, not a value taken from goodsInfo.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_CATEGORY_NAME, goodsInfo.getCategory_name());
            values.put(COLUMN_CATEGORY_SN, goodsInfo.getCategory_sn());
            values.put(COLUMN_GOODS_NAME, goodsInfo.getGoods_name());
            values.put(COLUMN_GOODS_SN, goodsInfo.getGoods_sn());
            values.put(COLUMN_IAMGE, goodsInfo.getImage());
            values.put(COLUMN_PRICE, goodsInfo.getPrice());
            values.put(COLUMN_STOCK, goodsInfo.getStock());
            values.put(COLUMN_URL, goodsInfo.getUrl());
            values.put(COLUMN_IMAGE_CART, goodsInfo.getImage_cart());
            values.put(COLUMN_MARKET_PRICE, goodsInfo.getMarket_price());
            values.put(COLUMN_SALEMAN_ID, goodsInfo.getSaleman());
            //新加入的商品数量默认为1
            values.put(COLUMN_GOODS_NUM, 1);
            values.put(COLUMN_PRE_SALE_TIME, goodsInfo.getSell_time());
            // The boolean is stored as 1 or 0 so that the where clauses comparing is_selected with
            // "1" can find the selected rows.
            if (goodsInfo.getIsSelected()) {
                values.put(COLUMN_IS_SELECTED, 1);
            } else {
                values.put(COLUMN_IS_SELECTED, 0);
            }

            // Because db is declared as SQLiteDatabase, this instanceof test is false for any
            // non-null handle, so the NBSSQLiteInstrumentation branch is the one taken, here and
            // in each method below.
            if(!(db instanceof SQLiteDatabase))
            {
                db.insert(TABLE_NAME, null, values);
            }else{
                NBSSQLiteInstrumentation.insert(db, TABLE_NAME, null, values);
            }

        }
        // The handle is closed after the isOpen check, so this runs even when no insert was
        // attempted.
        db.close();
    }


    /**
     * 获取购物车数据
     */
    public List<GoodsInfo> getGoodsInfos() {
        // Returns an empty list when the table has no rows, and null only when the database is not
        // open, so a caller that loops over the result must handle both cases.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<GoodsInfo> goodsInfos = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = null;
            if(!(db instanceof SQLiteDatabase))
            {
                cursor = db.rawQuery("select * from " + TABLE_NAME, null);
            }else{
                cursor = NBSSQLiteInstrumentation.rawQuery(db, "select * from " + TABLE_NAME, null);
            }

            while (cursor.moveToNext()) {
                GoodsInfo goodsInfo = new GoodsInfo();
                goodsInfo.setCategory_name(cursor.getString(cursor.getColumnIndex(COLUMN_CATEGORY_NAME)));
                goodsInfo.setCategory_sn(cursor.getString(cursor.getColumnIndex(COLUMN_CATEGORY_SN)));
                goodsInfo.setGoods_name(cursor.getString(cursor.getColumnIndex(COLUMN_GOODS_NAME)));
                goodsInfo.setGoods_sn(cursor.getString(cursor.getColumnIndex(COLUMN_GOODS_SN)));
                goodsInfo.setImage(cursor.getString(cursor.getColumnIndex(COLUMN_IAMGE)));
                goodsInfo.setPrice(cursor.getDouble(cursor.getColumnIndex(COLUMN_PRICE)));
                goodsInfo.setStock(cursor.getInt(cursor.getColumnIndex(COLUMN_STOCK)));
                goodsInfo.setUrl(cursor.getString(cursor.getColumnIndex(COLUMN_URL)));
                goodsInfo.setImage_cart(cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE_CART)));
                goodsInfo.setMarket_price(cursor.getDouble(cursor.getColumnIndex(COLUMN_MARKET_PRICE)));
                // The row's goods_num comes back through setLocal_goods_num; this is the count
                // that addOneGoodsNum and delOneGoodsNum overwrite.
                goodsInfo.setLocal_goods_num(cursor.getInt(cursor.getColumnIndex(COLUMN_GOODS_NUM)));
                goodsInfo.setSaleman(cursor.getString(cursor.getColumnIndex(COLUMN_SALEMAN_ID)));
                goodsInfo.setSell_time(cursor.getLong(cursor.getColumnIndex(COLUMN_PRE_SALE_TIME)));

                // Any stored value other than 1 maps to not selected.
                int isSelected = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_SELECTED));
                if (isSelected == 1) {
                    goodsInfo.setIsSelected(true);
                } else {
                    goodsInfo.setIsSelected(false);
                }
                goodsInfos.add(goodsInfo);
            }
            // The cursor and database are closed only after the loop, so every GoodsInfo is fully
            // filled before the handle goes away.
            cursor.close();
            db.close();
        } else {
            goodsInfos = null;
        }
        return goodsInfos;
    }


    /**
     * 获取已选中的数据（用于提交）
     *
     * @return
     */
    public List<GoodsInfo> getSelectedGoodsInfos() {
        // Uses the same mapping as getGoodsInfos but keeps only rows whose is_selected matches the
        // bound "1". With three rows flagged 1, 0 and 1, it returns two items.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<GoodsInfo> allGoodsInfos = new ArrayList<>();
        if (db.isOpen()) {
            Cursor cursor = null;
            // The flag value is passed as a bound argument instead of being joined into the SQL
            // text.
            String[] whereArgs = {"1"};
            if(!(db instanceof SQLiteDatabase))
            {
                cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COLUMN_IS_SELECTED + " = ?", whereArgs);
            }else{
                cursor = NBSSQLiteInstrumentation.rawQuery(db, "select * from " + TABLE_NAME + " where " + COLUMN_IS_SELECTED + " = ?", whereArgs);
            }
            while (cursor.moveToNext()) {
                GoodsInfo goodsInfo = new GoodsInfo();
                goodsInfo.setCategory_name(cursor.getString(cursor.getColumnIndex(COLUMN_CATEGORY_NAME)));
                goodsInfo.setCategory_sn(cursor.getString(cursor.getColumnIndex(COLUMN_CATEGORY_SN)));
                goodsInfo.setGoods_name(cursor.getString(cursor.getColumnIndex(COLUMN_GOODS_NAME)));
                goodsInfo.setGoods_sn(cursor.getString(cursor.getColumnIndex(COLUMN_GOODS_SN)));
                goodsInfo.setImage(cursor.getString(cursor.getColumnIndex(COLUMN_IAMGE)));
                goodsInfo.setPrice(cursor.getDouble(cursor.getColumnIndex(COLUMN_PRICE)));
                goodsInfo.setStock(cursor.getInt(cursor.getColumnIndex(COLUMN_STOCK)));
                goodsInfo.setUrl(cursor.getString(cursor.getColumnIndex(COLUMN_URL)));
                goodsInfo.setImage_cart(cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE_CART)));
                goodsInfo.setMarket_price(cursor.getDouble(cursor.getColumnIndex(COLUMN_MARKET_PRICE)));
                goodsInfo.setLocal_goods_num(cursor.getInt(cursor.getColumnIndex(COLUMN_GOODS_NUM)));
                goodsInfo.setSaleman(cursor.getString(cursor.getColumnIndex(COLUMN_SALEMAN_ID)));
                goodsInfo.setSell_time(cursor.getLong(cursor.getColumnIndex(COLUMN_PRE_SALE_TIME)));

                int isSelected = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_SELECTED));
                if (isSelected == 1) {
                    goodsInfo.setIsSelected(true);
                } else {
                    goodsInfo.setIsSelected(false);
                }
                allGoodsInfos.add(goodsInfo);
            }
            cursor.close();
            db.close();
        } else {
            // As in getGoodsInfos, null means the database was not open, which is different from
            // an empty selection.
            allGoodsInfos = null;
        }
        return allGoodsInfos;
    }


    /**
     * 根据商品编号获取一个商品
     *
     * @param goods_sn
     * @return
     */
    public GoodsInfo getGoodsInfoByGoodsSn(String goods_sn) {
        // Returns null when no row has this goods_sn and also when the database is not open.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        GoodsInfo goodsInfo = null;
        if (db.isOpen()) {
            Cursor cursor = null;
            String[] whereArgs = new String[]{goods_sn};
            if(!(db instanceof SQLiteDatabase))
            {
                cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COLUMN_GOODS_SN + " = ?", whereArgs);
            }else{
                cursor = NBSSQLiteInstrumentation.rawQuery(db, "select * from " + TABLE_NAME + " where " + COLUMN_GOODS_SN + " = ?", whereArgs);
            }
            // Only the first matching row is mapped; if saveGoodsInfo stored the same goods_sn
            // twice, the later rows are not returned here.
            if (cursor.moveToNext()) {
                goodsInfo = new GoodsInfo();
                goodsInfo.setCategory_name(cursor.getString(cursor.getColumnIndex(COLUMN_CATEGORY_NAME)));
                goodsInfo.setCategory_sn(cursor.getString(cursor.getColumnIndex(COLUMN_CATEGORY_SN)));
                goodsInfo.setGoods_name(cursor.getString(cursor.getColumnIndex(COLUMN_GOODS_NAME)));
                goodsInfo.setGoods_sn(cursor.getString(cursor.getColumnIndex(COLUMN_GOODS_SN)));
                goodsInfo.setImage(cursor.getString(cursor.getColumnIndex(COLUMN_IAMGE)));
                goodsInfo.setPrice(cursor.getDouble(cursor.getColumnIndex(COLUMN_PRICE)));
                goodsInfo.setStock(cursor.getInt(cursor.getColumnIndex(COLUMN_STOCK)));
                goodsInfo.setUrl(cursor.getString(cursor.getColumnIndex(COLUMN_URL)));
                goodsInfo.setImage_cart(cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE_CART)));
                goodsInfo.setMarket_price(cursor.getDouble(cursor.getColumnIndex(COLUMN_MARKET_PRICE)));
                goodsInfo.setLocal_goods_num(cursor.getInt(cursor.getColumnIndex(COLUMN_GOODS_NUM)));
                goodsInfo.setSaleman(cursor.getString(cursor.getColumnIndex(COLUMN_SALEMAN_ID)));
                goodsInfo.setSell_time(cursor.getLong(cursor.getColumnIndex(COLUMN_PRE_SALE_TIME)));
                int isSelected = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_SELECTED));
                if (isSelected == 1) {
                    goodsInfo.setIsSelected(true);
                } else {
                    goodsInfo.setIsSelected(false);
                }
            }
            cursor.close();
            db.close();
        } else {
            goodsInfo = null;
        }
        return goodsInfo;
    }

    /**
     * 根据商品编号增长一件商品
     *
     * @param goodSn
     * @param goodsNum
     */
    public void addOneGoodsNum(String goodSn, int goodsNum) {
        // The new count comes from the goodsNum argument, not from the stored row: passing 3
        // writes 4. The caller therefore has to pass the current count, for example
        // getLocal_goods_num of a row read earlier.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_GOODS_NUM, goodsNum + 1);
            String[] whereArgs = new String[]{goodSn};
            if(!(db instanceof SQLiteDatabase))
            {
                // The update applies to every row with this goods_sn, so duplicate rows all get
                // the same count.
                db.update(TABLE_NAME, values, COLUMN_GOODS_SN + " = ?", whereArgs);
            }else{
                NBSSQLiteInstrumentation.update(db, TABLE_NAME, values, COLUMN_GOODS_SN + " = ?", whereArgs);
            }

            db.close();
        }
    }


    /**
     * 根据商品编号减少一件商品
     *
     * @param goodSn
     * @param goodsNum
     */
    public void delOneGoodsNum(String goodSn, int goodsNum) {
        // Works like addOneGoodsNum in reverse: passing 3 writes 2 and passing 1 writes 0. The row
        // stays in the table, because rows are removed only by the delete methods.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_GOODS_NUM, goodsNum - 1);
            String[] whereArgs = new String[]{goodSn};

            if(!(db instanceof SQLiteDatabase))
            {
                db.update(TABLE_NAME, values, COLUMN_GOODS_SN + " = ?", whereArgs);
            }else{
                NBSSQLiteInstrumentation.update(db, TABLE_NAME, values, COLUMN_GOODS_SN + " = ?", whereArgs);
            }

            db.close();
        }
    }


    /**
     * 修改商品是否选中
     *
     * @param isSelected
     * @param goodSn
     */
    public void updateIsSelected(boolean isSelected, String goodSn) {
        // Sets the flag on every row with this goods_sn; true writes 1 and false writes 0. The
        // flag decides whether getSelectedGoodsInfos returns the row and whether delSelectedItem
        // removes it.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            if (isSelected) {
                values.put(COLUMN_IS_SELECTED, 1);
            } else {
                values.put(COLUMN_IS_SELECTED, 0);
            }
            String[] whereArgs = new String[]{goodSn};

            if(!(db instanceof SQLiteDatabase))
            {
                db.update(TABLE_NAME, values, COLUMN_GOODS_SN + " = ?", whereArgs);
            }else{
                NBSSQLiteInstrumentation.update(db, TABLE_NAME, values, COLUMN_GOODS_SN + " = ?", whereArgs);
            }

            db.close();

        }
    }

    /**
     * 删除已选中的商品
     */
    public void delSelectedItem() {
        // Deletes the same rows that getSelectedGoodsInfos matches, so the selection has to be
        // read before this call or it is gone.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String[] whereArgs = new String[]{"1"};
            if(!(db instanceof SQLiteDatabase))
            {
                db.delete(TABLE_NAME, COLUMN_IS_SELECTED + " = ?", whereArgs);
            }else{
                NBSSQLiteInstrumentation.delete(db, TABLE_NAME, COLUMN_IS_SELECTED + " = ?", whereArgs);
            }

        }
        db.close();

    }

    /**
     * 清空购物车
     */
    public void cleanShoppingCart() {
        // A null where clause with no arguments deletes every row, whether selected or not.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            if(!(db instanceof SQLiteDatabase))
            {
                db.delete(TABLE_NAME, null, null);
            }else{
                NBSSQLiteInstrumentation.delete(db, TABLE_NAME, null, null);
            }

            db.close();

        }
    }

    /**
     * 根据商品编号删除商品
     *
     * @param goodsSn
     */
    public void delGoodsByGoodsSn(String goodsSn) {
        // Removes every row with this goods_sn, whatever its count or selection.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String[] whereArgs = new String[]{goodsSn};
            if(!(db instanceof SQLiteDatabase))
            {
                db.delete(TABLE_NAME, COLUMN_GOODS_SN + " = ?", whereArgs);
            }else{
                NBSSQLiteInstrumentation.delete(db, TABLE_NAME, COLUMN_GOODS_SN + " = ?", whereArgs);
            }

        }
        db.close();

    }

}
