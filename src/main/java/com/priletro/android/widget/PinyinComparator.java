/*
 * Orders contacts by their sort letter. "@" goes before all other letters and "#" after them, and
 * all other letters use plain string order.
 */
package com.priletro.android.widget;

import com.priletro.android.model.bean.ContactInfo;

import java.util.Comparator;

/** 
 * 这个类实现拼音的比较功能 
 */  
public class PinyinComparator implements Comparator<ContactInfo> {  
    @Override
    public int compare(ContactInfo o1, ContactInfo o2) {
        // 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        if (o1.getSortLetter().equals(o2.getSortLetter())) {
            return 0;
        }
        // Equal letters already returned 0, so a pair such as "@" and "@" never reaches these
        // checks.
        if (o1.getSortLetter().equals("@")|| o2.getSortLetter().equals("#")) {
            return -1;
        } else if (o1.getSortLetter().equals("#")|| o2.getSortLetter().equals("@")) {
            return 1;
        } else {  
            return o1.getSortLetter().compareTo(o2.getSortLetter());  
        }  
    }  

}
