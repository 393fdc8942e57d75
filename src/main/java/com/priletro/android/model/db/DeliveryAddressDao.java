/*
 * Stores and reads delivery addresses in one table of the per-user database supplied by
 * DbOpenHelper, whose schema is built from the column names declared here. Each method takes the
 * database from the shared helper and closes it before returning, so the next call opens it again.
 * Rows carry a uid, so one table can hold addresses for several users. Reading filters by uid,
 * while deleting clears every row.
 */
package com.priletro.android.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.priletro.android.model.bean.DeliverAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史收货地址的数据管理库
 *
 */
@NBSInstrumented
public class DeliveryAddressDao {
    /**
     * Also used in the CREATE and DROP statements of DbOpenHelper; a change here reaches an
     * existing file only after its tables are recreated.
     */
    public static final String TABLE_NAME = "delivery_address_db";
    public static final String COLUMN_NAME_TABLE_ID = "id";
    public static final String COLUMN_USER_ID = "uid";
    public static final String COLUMN_CONSIGNEE = "delivery_consignee";
    public static final String COLUMN_MOBILE = "delivery_mobile";
    public static final String COLUMN_DISTRICT = "delivery_district";
    public static final String COLUMN_ADDRESS_DETAILS = "delivery_address";
    public static final String COLUMN_CITY_CODE = "delivery_city_code";
    public static final String COLUMN_DISTRICT_CODE = "delivery_district_code";

    /**
     * Obtained from DbOpenHelper.getInstance, so it points at the file of whoever was signed in
     * when that helper was built.
     */
    private DbOpenHelper dbHelper;

    public DeliveryAddressDao(Context context) {
        dbHelper = DbOpenHelper.getInstance(context);
    }

    /**
     * 将用户提交的收货地址加入缓存库
     */
    public void saveAddressInfo(DeliverAddress deliverAddress) {
        // Each call inserts a new row, so saving the same address twice stores two rows. The
        // database is closed afterwards whether or not it was open.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_USER_ID, deliverAddress.getUid());
            values.put(COLUMN_CONSIGNEE, deliverAddress.getName());
            values.put(COLUMN_MOBILE, deliverAddress.getPhone());
            values.put(COLUMN_DISTRICT, deliverAddress.getPro_city_district());
            values.put(COLUMN_ADDRESS_DETAILS, deliverAddress.getAddress());
            values.put(COLUMN_CITY_CODE, deliverAddress.getCity_code());
            values.put(COLUMN_DISTRICT_CODE, deliverAddress.getDistrict_code());
            if (!(db instanceof SQLiteDatabase)) {
                db.insert(TABLE_NAME, null, values);
            } else {
                NBSSQLiteInstrumentation.insert(db, TABLE_NAME, null, values);
            }
        }
        db.close();
    }

    /**
     * 获取指定用户保存的收货地址
     */
    public List<DeliverAddress> getLastEditAddress(String uid) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // The list is created before any database work, so the method never returns null; after an
        // exception it returns the rows read up to that point.
        List<DeliverAddress> deliverAddresses = null;
        try {
            deliverAddresses = new ArrayList<>();
            db = dbHelper.getReadableDatabase();
            if (db != null && db.isOpen()) {
                // uid is bound through selectionArgs. The query has no ORDER BY, so rows come back
                // in whatever order SQLite yields them.
                String sql = "select * from " + TABLE_NAME + " where " + COLUMN_USER_ID + " = ? ";
                String[] selectionArgs = {uid};
                if (!(db instanceof SQLiteDatabase)) {
                    cursor = db.rawQuery(sql, selectionArgs);
                } else {
                    cursor = NBSSQLiteInstrumentation.rawQuery(db, sql, selectionArgs);
                }
                while (cursor.moveToNext()) {
                    DeliverAddress deliverAddress = new DeliverAddress();
                    deliverAddress.setUid(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));
                    deliverAddress.setName(cursor.getString(cursor.getColumnIndex(COLUMN_CONSIGNEE)));
                    deliverAddress.setPhone(cursor.getString(cursor.getColumnIndex(COLUMN_MOBILE)));
                    deliverAddress.setPro_city_district(cursor.getString(cursor.getColumnIndex(COLUMN_DISTRICT)));
                    deliverAddress.setAddress(cursor.getString(cursor.getColumnIndex(COLUMN_ADDRESS_DETAILS)));
                    deliverAddress.setCity_code(cursor.getInt(cursor.getColumnIndex(COLUMN_CITY_CODE)));
                    deliverAddress.setDistrict_code(cursor.getInt(cursor.getColumnIndex(COLUMN_DISTRICT_CODE)));
                    deliverAddresses.add(deliverAddress);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The cursor and the database are closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return deliverAddresses;
    }

    /**
     * 清空地址库
     */
    public void delLastAddress() {
        // Deletes every row with no uid filter, so addresses saved under other uids in this file
        // are removed too. The database is closed only when it was open.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            if (!(db instanceof SQLiteDatabase)) {
                db.delete(TABLE_NAME, null, null);
            } else {
                NBSSQLiteInstrumentation.delete(db, TABLE_NAME, null, null);
            }
            db.close();
        }
    }

}
