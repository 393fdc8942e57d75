/*
 * Maps a string to a grouping label. An ASCII first letter comes back upper-cased, and a leading 1
 * gives one fixed label. Everything else, including empty input, gives another.
 */
package com.priletro.android.utils.cityselect;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {
    public static String getFirstLetter(String str){
        if(TextUtils.isEmpty(str)) return "定位";
        String first = str.substring(0,1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");// 验证首字母是否为 字母
        if(pattern.matcher(first).matches()){

            return first.toUpperCase();
        }else if("0".equals(first)){
            return "定位";
        }else if("1".equals(first)){
            return "热门";
        }else {
            return "定位";
        }

    }


}
