/*
 * Tracks one mention token in an EditText: "@" or the reply prefix, then a name, then the U+2005
 * end marker. The insert methods write the token and record its name, id and kind. The getters
 * return these only while that exact token is still in the text. As a TextWatcher, it notices when
 * the end marker alone is deleted, then removes the rest of the token and forgets the mention, so
 * a token is erased as a whole.
 */
package com.priletro.android.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

public class AtTextWatcher implements TextWatcher {
    private String TAG="whtt";
    private String mId=null;
    private String mName=null;
    private String strAT="@";
    private String strReply="回复";
    /**
     * Closes every token; deleting this character is what triggers removal of the whole token.
     */
    char atEndFlag='\u2005';
    /**
     * Only ever 0 in this class, so new tokens go at the start of the text.
     */
    private int atIndex=0;
    /**
     * Index of an end marker about to be removed, set in beforeTextChanged and used in
     * afterTextChanged; -1 means nothing is pending.
     */
    private int endFlagIndex =-1;
    AtListener mListener;

    private Boolean isAT = true;
    public interface AtListener{
        public void triggerAt();
    }

    public AtTextWatcher(AtListener listener){
        mListener=listener;
    }

    public Boolean getIsAT(){
        return isAT;
    }

    /**
     * Returns null when an id is recorded but its token has been edited out of the text.
     */
    public String getmId(EditText etContent) {
        if(mId!=null){
            //输入框中的全部文本
            StringBuilder currentString = new StringBuilder( etContent.getText() );
            StringBuilder sub ;
            if(isAT){
                sub = new StringBuilder(strAT);
            }
            else{
                sub = new StringBuilder(strReply);
            }
            sub.append(mName);
            sub.append(atEndFlag);
            Log.e(TAG, "getmId: "+currentString.indexOf(sub.toString())+"///"+currentString.toString());
            if(currentString.indexOf(sub.toString())==-1){
                return null;
            }
        }
        return mId;
    }

    public String getmName(EditText etContent) {
        if(mId!=null){
            //输入框中的全部文本
            StringBuilder currentString = new StringBuilder( etContent.getText() );
            StringBuilder sub ;
            if(isAT){
                sub = new StringBuilder(strAT);
            }
            else{
                sub = new StringBuilder(strReply);
            }
            sub.append(mName);
            sub.append(atEndFlag);
            Log.e(TAG, "getmId: "+currentString.indexOf(sub.toString())+"///"+currentString.toString());
            if(currentString.indexOf(sub.toString())==-1){
                return null;
            }
            return mName;
        }
        return null;

    }

    public void clearIdAndName() {
        mId=null;
        mName=null;
        atIndex=0;
        endFlagIndex =-1;
        isAT = true;
    }

    /**
     * 获取输入的纯文本
     */
    public String getContentNoAT(EditText etContent) {
        StringBuilder sub ;
        if(isAT){
            sub = new StringBuilder(strAT);
        }
        else{
            sub = new StringBuilder(strReply);
        }
        sub.append(mName);
        sub.append(atEndFlag);
        // Removes every occurrence of the current token. With no name recorded, the token is
        // "@null" plus the marker, because appending a null String adds "null".
        return etContent.getText().toString().replace(sub,"");
    }

    /**
     * 插入艾特人的方法
     */
    public void insertTextForAt(EditText etContent, CharSequence text,String Id) {
        if(mName==null){
            mName = text.toString();
            mId=Id;
            String string = new StringBuilder(strAT).append(text).append(atEndFlag).toString();
            etContent.getText().insert(atIndex, string);
        }else {
            //输入框中的全部文本
            StringBuilder currentString = new StringBuilder( etContent.getText() );
            StringBuilder sub ;
            if(isAT){
                sub = new StringBuilder(strAT);
            }
            else{
                sub = new StringBuilder(strReply);
            }
            sub.append(mName);
            sub.append(atEndFlag);
            StringBuilder replace = new StringBuilder(strAT);
            replace.append(text);
            replace.append(atEndFlag);
            // An intact old token is swapped in place. Otherwise every leftover end marker becomes
            // a space, so stale fragments can no longer trigger deletion, and the new token is
            // inserted at the start.
            if(currentString.indexOf(sub.toString())>=0){
                etContent.setText(currentString.toString().replace(sub,replace));
            }
            else{
                etContent.setText(currentString.toString().replace(atEndFlag+"",""+" "));
                etContent.getText().insert(atIndex, replace.toString());
            }
            etContent.setSelection( etContent.getText().length() );
            mName = text.toString();
            mId=Id;
        }
        isAT = true;
    }

    /**
     * 插入回复
     */
    public void insertTextForReply(EditText etContent, CharSequence text,String Id) {
        // Mirrors insertTextForAt with the reply prefix. The old token is still matched with the
        // previous mode's prefix, and isAT becomes false at the end so later lookups match the
        // reply form.
        if(mName==null){
            mName = text.toString();
            mId=Id;
            String string = new StringBuilder(strReply).append(text).append(atEndFlag).toString();
            etContent.getText().insert(atIndex, string);
        }else {
            //输入框中的全部文本
            StringBuilder currentString = new StringBuilder( etContent.getText() );
            StringBuilder sub ;
            if(isAT){
                sub = new StringBuilder(strAT);
            }
            else{
                sub = new StringBuilder(strReply);
            }
            sub.append(mName);
            sub.append(atEndFlag);
            StringBuilder replace = new StringBuilder(strReply);
            replace.append(text);
            replace.append(atEndFlag);
            if(currentString.indexOf(sub.toString())>=0){
                etContent.setText(currentString.toString().replace(sub,replace));
            }
            else{
                etContent.setText(currentString.toString().replace(atEndFlag+"",""+" "));
                etContent.getText().insert(atIndex, replace.toString());
            }
            etContent.setSelection( etContent.getText().length() );
            mName = text.toString();
            mId=Id;
        }
        isAT = false;
    }

    /**
     * 当文本变化前触发此方法
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only a one-character removal or replacement of the marker is noted; deleting a selection
        // of several characters leaves endFlagIndex at -1.
        if(count==1){
            if(s.charAt(start)==atEndFlag){
                endFlagIndex = start;
            }
        }
    }

    /**
     * 当文本变化时触发此方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 当文本变化后触发此方法
     */
    @Override
    public void afterTextChanged(Editable s) {
        Log.e(TAG, "afterTextChanged() called with: s = [" + s + "]");
        if(endFlagIndex !=-1){
            int end = endFlagIndex;
            // Cleared before s.delete, because that deletion fires this watcher again and must not
            // repeat the removal.
            endFlagIndex =-1;
            int start = 0;
            if(mName!=null){
                String tag = (isAT ? strAT : strReply) + mName;
                // Example: in "@Ann" + marker + "hi", deleting the marker at 4 leaves "@Annhi";
                // the tag "@Ann" matches at 0, and delete(0,4) leaves "hi". If the tag is absent,
                // or is longer than end so startsWith gets a negative offset and returns false,
                // start stays 0 and all text before end is deleted.
                if(s.toString().startsWith(tag, end - tag.length())){
                    start = end - tag.length();
                }
            }
            s.delete(start,end);
            mId=null;
            mName = null;
            isAT = true;
        }
    }
}
