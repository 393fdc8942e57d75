/*
 * Opens the app's per-user SQLite database, which holds three tables: shopping cart items,
 * delivery addresses and IM user info. One shared helper is kept in a static field. Its file name
 * is fixed from the signed-in user when the helper is built. closeDB closes the database and
 * clears the helper, so the next getInstance picks up whoever is signed in then. The schema
 * version is the app's version code, so a higher code drops all three tables and recreates them
 * empty.
 */
package com.priletro.android.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.priletro.android.global.EgApplication;
import com.priletro.android.utils.Tools;

@NBSInstrumented
public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Taken from the app's version code; SQLiteOpenHelper rejects any version below 1.
     */
    private static final int DATABASE_VERSION = Tools.getAppVersionCode();
    private static final String SHOPPINGCART_TABLE_CREATE =
            "CREATE TABLE shopping_cart_db (id INTEGER PRIMARY KEY AUTOINCREMENT, category_name TEXT, category_sn TEXT, goods_name TEXT, goods_sn TEXT, image TEXT, price REAL, stock INTEGER, url TEXT, image_cart TEXT, market_price REAL, saleman_id TEXT, goods_num INTEGER, is_selected INTEGER, pre_sale_time INTEGER);";
    /**
     * Built from the column names that DeliveryAddressDao declares, so the DAO and this schema use
     * one set of names.
     */
    private static final String ADDRESS_TABLE_CREATE =
            "CREATE TABLE " + DeliveryAddressDao.TABLE_NAME + " ("
                    + DeliveryAddressDao.COLUMN_NAME_TABLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + DeliveryAddressDao.COLUMN_USER_ID + " TEXT, "
                    + DeliveryAddressDao.COLUMN_CONSIGNEE + " TEXT, "
                    + DeliveryAddressDao.COLUMN_MOBILE + " TEXT, "
                    + DeliveryAddressDao.COLUMN_DISTRICT + " TEXT, "
                    + DeliveryAddressDao.COLUMN_ADDRESS_DETAILS + " TEXT, "
                    + DeliveryAddressDao.COLUMN_CITY_CODE + " INTEGER, "
                    + DeliveryAddressDao.COLUMN_DISTRICT_CODE + " INTEGER);";
    private static final String IM_INFO_TABLE_CREATE =
            "CREATE TABLE im_userinfo_db (id INTEGER PRIMARY KEY AUTOINCREMENT, im_userinfo_id TEXT, im_userinfo_nickname TEXT, im_userinfo_avatar TEXT, im_userinfo_verified TEXT, im_userinfo_verified_reason TEXT);";
    /**
     * Shared helper that stays null until the first getInstance call, and again after closeDB.
     */
    public static DbOpenHelper instance = null;

    private DbOpenHelper(Context context) {
        super(context, getUserDatabaseName(), null, DATABASE_VERSION);
    }
    /**
     * Not synchronized. The context is used only when the helper is first created, and the
     * contexts of later callers are ignored.
     */
    public static DbOpenHelper getInstance(Context context) {
        if (instance == null)
            instance = new DbOpenHelper(context);
        return instance;
    }

    /**
     * Each user gets a separate file: uid 42 gives "Priletro_42.db". With nobody signed in, all
     * data goes to "Priletro_public.db".
     */
    private static String getUserDatabaseName() {
        return EgApplication.getInstance().getSelf() != null ? "Priletro_" + EgApplication.getInstance().getSelf().getUid() + ".db" : "Priletro_public.db";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // For any non-null db each statement takes the instrumented branch, because db is declared
        // as SQLiteDatabase.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(SHOPPINGCART_TABLE_CREATE);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, SHOPPINGCART_TABLE_CREATE);
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(ADDRESS_TABLE_CREATE);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, ADDRESS_TABLE_CREATE);
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(IM_INFO_TABLE_CREATE);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, IM_INFO_TABLE_CREATE);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls this only when the stored version is lower, so the tables are
        // always dropped here. All saved cart, address and IM rows are lost, and onCreate rebuilds
        // the tables empty.
        if (oldVersion != newVersion) {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("DROP TABLE IF EXISTS shopping_cart_db");
            } else {
                NBSSQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS shopping_cart_db");
            }
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("DROP TABLE IF EXISTS " + DeliveryAddressDao.TABLE_NAME);
            } else {
                NBSSQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS " + DeliveryAddressDao.TABLE_NAME);
            }
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("DROP TABLE IF EXISTS im_userinfo_db");
            } else {
                NBSSQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS im_userinfo_db");
            }
            onCreate(db);
        }

    }

    /**
     * close db
     */
    public void closeDB() {
        // getWritableDatabase may open or even create the file just so it can be closed. instance
        // is cleared even if closing fails, so the next getInstance builds a new helper and works
        // out the user's file name again.
        if (instance != null) {
            try {
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance = null;
        }
    }
}
