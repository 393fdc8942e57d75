/*
 * Stores and looks up chat user profiles in one SQLite table, keyed by the chat uid column. Each
 * method gets a database from DbOpenHelper, does one insert, query or update, and closes the
 * database before returning, so no handle is kept between calls. A profile must first be written
 * by addOneUser, because updateUserInfo only changes rows whose uid already matches.
 */
package com.priletro.android.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.priletro.android.ui.section.im.bean.IMUserInfoById;

@NBSInstrumented
public class IMUserInfoDao {

    // 表名
    public static final String TABLE_NAME = "im_userinfo_db";

    // 列名
    public static final String COLUMN_NAME_TABLE_ID = "id";
    /**
     * This is the lookup key for getUserByUID and updateUserInfo, and only addOneUser writes it;
     * an update never changes it.
     */
    public static final String COLUMN_UID = "im_userinfo_id";
    public static final String COLUMN_NICKNAME = "im_userinfo_nickname";
    public static final String COLUMN_AVATAR = "im_userinfo_avatar";
    public static final String COLUMN_VERIFIED = "im_userinfo_verified";
    public static final String COLUMN_VERIFIED_REASON = "im_userinfo_verified_reason";

    /**
     * Set once in the constructor from DbOpenHelper.getInstance(context); every method asks it for
     * a database handle and closes that handle itself.
     */
    private DbOpenHelper dbHelper;

    public IMUserInfoDao(Context context) {
        dbHelper = DbOpenHelper.getInstance(context);
    }

    /**
     * 添加一个用户.
     *
     * @param user
     */
    public void addOneUser(IMUserInfoById user) {
        // Every call inserts a new row, and nothing here checks first whether the uid is already
        // stored.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_UID, user.getUid());
            values.put(COLUMN_NICKNAME, user.getNickname());
            values.put(COLUMN_AVATAR, user.getAvatar());
            values.put(COLUMN_VERIFIED, user.getVerified());
            values.put(COLUMN_VERIFIED_REASON, user.getVerified_reason());
            // Because db is declared as SQLiteDatabase, this instanceof test is false for any
            // non-null handle, so the NBSSQLiteInstrumentation call in the else branch is the one
            // that runs, here and in the methods below.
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
     * 根据聊天UID找到聊天用户.
     * @param uid 聊天UID
     * @return IMUserInfoById
     */
    public IMUserInfoById getUserByUID(String uid) {
        // Returns null both when no row matches and when the database is not open, so a caller
        // cannot tell these two cases apart.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        IMUserInfoById user = null;
        if (db.isOpen()) {
            Cursor cursor = null;
            String[] whereArgs = new String[]{uid};
            if(!(db instanceof SQLiteDatabase))
            {
                cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COLUMN_UID + " = ?", whereArgs);
            }else{
                cursor = NBSSQLiteInstrumentation.rawQuery(db, "select * from " + TABLE_NAME + " where " + COLUMN_UID + " = ?", whereArgs);
            }
            // Only the first matching row is read; any later rows with the same uid are ignored.
            if (cursor.moveToNext()) {
                user = new IMUserInfoById();
                user.setUid(cursor.getString(cursor.getColumnIndex(COLUMN_UID)));
                user.setNickname(cursor.getString(cursor.getColumnIndex(COLUMN_NICKNAME)));
                user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_AVATAR)));
                // The verified column is read back as text and turned into a boolean: "1" or
                // "true" gives true, and any other text, such as "0", gives false.
                String verified_str = cursor.getString(cursor.getColumnIndex(COLUMN_VERIFIED));
                boolean verified = false;
                if(verified_str.equals("1") || verified_str.equals("true")){
                    verified = true;
                }
                user.setVerified(verified);
                user.setVerified_reason(cursor.getString(cursor.getColumnIndex(COLUMN_VERIFIED_REASON)));
            }
            cursor.close();
            db.close();
        }else {
            return null;
        }
        return user;
    }


    /**
     * Rewrites the nickname, avatar, verified flag and reason of every row whose uid equals the
     * given user's uid; the uid is used only in the where clause. If no row matches, nothing
     * changes and no row is added.
     */
    public void updateUserInfo(IMUserInfoById imUserInfoById){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_NICKNAME, imUserInfoById.getNickname());
            values.put(COLUMN_AVATAR, imUserInfoById.getAvatar());
            values.put(COLUMN_VERIFIED, imUserInfoById.getVerified());
            values.put(COLUMN_VERIFIED_REASON, imUserInfoById.getVerified_reason());
            String[] whereArgs = new String[]{imUserInfoById.getUid()};
            if(!(db instanceof SQLiteDatabase))
            {
                db.update(TABLE_NAME, values, COLUMN_UID + " = ?", whereArgs);
            }else{
                NBSSQLiteInstrumentation.update(db, TABLE_NAME, values, COLUMN_UID + " = ?", whereArgs);
            }

            db.close();
        }
    }
}
