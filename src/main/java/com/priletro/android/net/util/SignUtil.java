/*
 * Builds a request signature from parameters and runs a system ping. Callers fill the key-sorted
 * map from getNewSignKeyMap, and getNewSignKey hashes its entries in that order together with a
 * time value. isPingSuccess is independent of the two and returns the raw ping output.
 */
package com.priletro.android.net.util;

import com.priletro.android.utils.CommonUtilsKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignUtil {
    public SignUtil(){}


    public Map getNewSignKeyMap () {
        // The comparator uses String natural ordering, so entries iterate by ascending key
        // whatever the insertion order, which keeps the hashed input stable.
        Map<String, String> newMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        return newMap;
    }
    public String getNewSignKey(Map map, String  time){
        String s = "";
        Set<String> set = map.keySet();
        Iterator<String> iterator = set.iterator();
        // Each entry adds its key and then its value with no separator: {"b":"2","a":"1"} in the
        // sorted map gives "a1b2", and an empty map gives "".
        while (iterator.hasNext()){
            String key = iterator.next();
            s += (key+map.get(key));
        }

        // The fixed prefix, the joined entries and time are hashed as one string, so the signing
        // side and the checking side must use the same key order and time.
        return CommonUtilsKt.md5("YOUR_SIGN_SALT"+s+time);
    }

    public String isPingSuccess(int count, String address) {
        Process p = null;
        StringBuffer sb = new StringBuffer();
        try {
            // Pass arguments separately so the address cannot add extra ping options
            p = Runtime.getRuntime().exec(new String[]{"/system/bin/ping", "-c", String.valueOf(count), address});
            // Output is read only after ping exits. Any exception returns "", and finally destroys
            // the process in both cases.
            p.waitFor();
            String line = new String();
            String error = new String();
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            line = in.readLine();
            while (line != null) {
                sb.append(line + "\r\n");
                line = in.readLine();
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return sb.toString();
    }
}
