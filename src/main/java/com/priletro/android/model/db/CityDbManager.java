/*
 * Provides city lists from two sources: a prebuilt SQLite file shipped in the assets, and a
 * bundled JSON resource. copyDBFile must run before getAllCities or searchCity, because both open
 * the copied file at DB_PATH and read the name and pinyin columns of its city table. Each of those
 * two methods opens and closes its own connection. Database results are sorted by the first letter
 * of the pinyin only. getLocalCity instead builds cities from the JSON letter groups, attaches
 * their codes and sorts them by Chinese collation of the name.
 */
package com.priletro.android.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.priletro.android.R;
import com.priletro.android.model.bean.City;
import com.priletro.android.utils.CommonUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 城市列表的数据库管理类
 *
 */
@NBSInstrumented
public class CityDbManager {

    /**
     * Kept only to open the asset in copyDBFile; the constructor reads the package name from its
     * own parameter.
     */
    private Context mContext;
    /**
     * File name written under DB_PATH, while ASSETS_NAME below names the asset it is copied from;
     * the two are read separately.
     */
    private static final String DB_NAME = "china_cities.db";
    private static final String ASSETS_NAME = "china_cities.db";
    private static final String TABLE_NAME = "city";
    private static final String NAME = "name";
    private static final String PINYIN = "pinyin";
    /**
     * Chunk size for the asset copy; any positive size produces the same file.
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * Ends with a separator, so file names are appended to it directly.
     */
    private String DB_PATH;

    public CityDbManager(Context context) {
        this.mContext = context;
        // Environment.getDataDirectory() is normally /data, so for package p this yields
        // /data/data/p/databases/, the app's usual database folder.
        this.DB_PATH = (File.separator + "data"
                + Environment.getDataDirectory().getAbsolutePath() + File.separator
                + context.getPackageName() + File.separator + "databases"
                + File.separator);
    }

    /**
     * Places the bundled database at DB_PATH + DB_NAME, and must have run before getAllCities or
     * searchCity open that path.
     */
    public void copyDBFile() {
        File dir = new File(DB_PATH);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be made, the
            // FileOutputStream below throws and the catch block handles it.
            dir.mkdirs();
        }
        File dbFile = new File(DB_PATH + DB_NAME);
        // Copies only when no file exists at the path, so an existing file is never replaced. If
        // the copy fails part way, the partial file is deleted, so a later call copies again.
        if (!dbFile.exists()) {
            InputStream is = null;
            OutputStream os = null;
            try {
                is = this.mContext.getResources().getAssets().open(ASSETS_NAME);
                os = new FileOutputStream(dbFile);

                byte[] buffer = new byte[BUFFER_SIZE];
                int length;

                // read returns -1 at the end of the asset, which ends the loop; each pass writes
                // exactly the bytes read, so the last short chunk is not padded.
                while ((length = is.read(buffer, 0, buffer.length)) > 0) {
                    os.write(buffer, 0, length);
                }

                os.flush();
                os.close();
                // Nulled after a successful close so that the finally block does not close it a
                // second time.
                os = null;
            } catch (IOException e) {
                e.printStackTrace();
                // Closed and nulled before the delete, so the partial file is no longer held open
                // when it is removed and finally skips it.
                closeQuietly(os);
                os = null;
                dbFile.delete();
            } finally {
                closeQuietly(os);
                // The input stream is closed on both the success and the failure path.
                closeQuietly(is);
            }
        }
    }

    /**
     * Closes the stream when present and swallows any IOException, so cleanup inside catch and
     * finally cannot throw.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads every row of the city table into City objects and returns them sorted by pinyin
     * initial. If copyDBFile has not run, openOrCreateDatabase creates an empty file, and the
     * select then fails because the table is absent.
     */
    public List<City> getAllCities() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        String sql = "select * from " + TABLE_NAME;
        Cursor cursor;
        // db is declared as SQLiteDatabase, so any non-null value takes the second branch, which
        // runs the same query through the instrumentation wrapper.
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, null);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery(db, sql, null);
        }

        List<City> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so their order in the shipped file does not matter,
            // but both columns must exist.
            String name = cursor.getString(cursor.getColumnIndex(NAME));
            String pinyin = cursor.getString(cursor.getColumnIndex(PINYIN));
            City city = new City(name, pinyin);
            result.add(city);
        }
        cursor.close();
        db.close();
        // Sorting runs after the connection is closed and touches only the in-memory list.
        Collections.sort(result, new CityComparator());
        return result;
    }

    /**
     * Returns the cities whose name or pinyin contains keyword anywhere, sorted like getAllCities.
     * For example, "su" becomes the pattern "%su%" for both columns and would match pinyin
     * "suzhou". SQLite LIKE ignores ASCII case, so "SU" matches too. The keyword is bound as an
     * argument, so % or _ typed into it still act as wildcards, and a null keyword becomes the
     * literal pattern "%null%".
     */
    public List<City> searchCity(String keyword) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        String sql = "select * from " + TABLE_NAME + " where name like ? or pinyin like ?";
        String[] selectionArgs = {"%" + keyword + "%", "%" + keyword + "%"};
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery(db, sql, selectionArgs);
        }
        List<City> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(NAME));
            String pinyin = cursor.getString(cursor.getColumnIndex(PINYIN));
            City city = new City(name, pinyin);
            result.add(city);
        }
        cursor.close();
        db.close();
        Collections.sort(result, new CityComparator());
        return result;
    }

    /**
     * Orders cities by the first character of their pinyin alone, so "beijing" and "baoding"
     * compare equal because both start with "b". Collections.sort is stable, so such ties keep the
     * order the cursor returned. substring(0, 1) needs at least one character, so an empty or null
     * pinyin throws here. Characters compare by char value, so an upper-case initial sorts before
     * every lower-case one.
     */
    private class CityComparator implements Comparator<City> {
        @Override
        public int compare(City lhs, City rhs) {
            String a = lhs.getPinyin().substring(0, 1);
            String b = rhs.getPinyin().substring(0, 1);
            return a.compareTo(b);
        }
    }

    /**
     * Builds the city list from the bundled JSON resource rather than the database. The document
     * is read as an object whose keys are the 22 letters A to Z without I, O, U and V, each
     * mapping a city name to an integer code. Each entry becomes a City with that name, its group
     * letter as the pinyin value, and the code set on it.
     */
    public List<City> getLocalCity() {
        String cityString = CommonUtil.getCustomDefJson(R.raw.city2codegroup);//读取json文件
        List<City> result=new ArrayList<>();
        try {
            JSONObject shareInfoObj = JSON.parseObject(cityString);   //转成json对象
            for (int i = 0; i < 22; i++) {
                if (i == 0) {
                    Map<String, Integer> map = shareInfoObj.getObject("A", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "A");
                        // The value is cast to Integer; a value of any other type raises
                        // ClassCastException, which the catch below handles.
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 1) {
                    Map<String, Integer> map = shareInfoObj.getObject("B", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "B");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 2) {
                    Map<String, Integer> map = shareInfoObj.getObject("C", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "C");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 3) {
                    Map<String, Integer> map = shareInfoObj.getObject("D", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "D");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 4) {
                    Map<String, Integer> map = shareInfoObj.getObject("E", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "E");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 5) {
                    Map<String, Integer> map = shareInfoObj.getObject("F", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "F");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 6) {
                    Map<String, Integer> map = shareInfoObj.getObject("G", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "G");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 7) {
                    Map<String, Integer> map = shareInfoObj.getObject("H", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "H");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 8) {
                    Map<String, Integer> map = shareInfoObj.getObject("J", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "J");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 9) {
                    Map<String, Integer> map = shareInfoObj.getObject("K", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "K");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 10) {
                    Map<String, Integer> map = shareInfoObj.getObject("L", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "L");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 11) {
                    Map<String, Integer> map = shareInfoObj.getObject("M", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "M");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 12) {
                    Map<String, Integer> map = shareInfoObj.getObject("N", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "N");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 13) {
                    Map<String, Integer> map = shareInfoObj.getObject("P", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "P");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 14) {
                    Map<String, Integer> map = shareInfoObj.getObject("Q", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "Q");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 15) {
                    Map<String, Integer> map = shareInfoObj.getObject("R", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "R");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 16) {
                    Map<String, Integer> map = shareInfoObj.getObject("S", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "S");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 17) {
                    Map<String, Integer> map = shareInfoObj.getObject("T", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "T");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 18) {
                    Map<String, Integer> map = shareInfoObj.getObject("W", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "W");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 19) {
                    Map<String, Integer> map = shareInfoObj.getObject("X", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "X");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 20) {
                    Map<String, Integer> map = shareInfoObj.getObject("Y", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "Y");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                } else if (i == 21) {
                    Map<String, Integer> map = shareInfoObj.getObject("Z", Map.class);
                    for (Object key : map.keySet()) {
                        City city = new City((String) key, "Z");
                        city.setCityCode((Integer)map.get(key));
                        result.add(city);
                    }
                }
            }
            // The final order comes from collating the names, not from the letter key each City
            // carries as its pinyin.
            Collections.sort(result, new ChinaAlphabetComparator());
        }catch (Exception e){
            // Any exception while parsing or building is only logged. The cities gathered so far
            // are returned without the final sort, and a document that fails to parse yields an
            // empty list.
            Log.e("lsl", "json解析异常");
        }
        return result;
    }

    /**
     * Compares cities by the China-locale collation key of their name. Five names are replaced by
     * fixed substitute strings before the keys are made, so those cities sort where the substitute
     * would. The City objects are not changed. Both sides get the same replacement, so two cities
     * with the same name still compare equal.
     */
    class ChinaAlphabetComparator implements Comparator<City> {

        private RuleBasedCollator collator;
        public ChinaAlphabetComparator() {
            // One collator is created per comparator and reused for every comparison during a
            // sort.
            collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
        }
        @Override
        public int compare(City o1, City o2) {
            String name1 = o1.getName();
            String name2 = o2.getName();
            if(o1.getName().equals("长春")){
                name1="常春";
            }
            if(o2.getName().equals("长春")){
                name2="常春";
            }
            if(o1.getName().equals("长沙")){
                name1="常沙";
            }
            if(o2.getName().equals("长沙")){
                name2="常沙";
            }
            if(o1.getName().equals("长治")){
                name1="常治";
            }
            if(o2.getName().equals("长治")){
                name2="常治";
            }
            if(o1.getName().equals("厦门")){
                name1="下门";
            }
            if(o2.getName().equals("厦门")){
                name2="下门";
            }
            if(o1.getName().equals("重庆")){
                name1="虫庆";
            }
            if(o2.getName().equals("重庆")){
                name2="虫庆";
            }
            // A key is built for each name on every call, so one comparison builds two keys;
            // comparing the keys orders the names as the collator itself would.
            CollationKey c1 = collator.getCollationKey(name1);
            CollationKey c2 = collator.getCollationKey(name2);
            return c1.compareTo(c2);
        }
    }
}
