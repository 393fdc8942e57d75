/*
 * Reacts to content changes by reading the newest SMS inbox message. When that message's body
 * contains the merchant text, it takes the first run of six digits and posts it to the handler as
 * the message object.
 */
package com.priletro.android.model.db;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信监听器
 */
public class SmsContentObserver extends ContentObserver{
	
	private Handler mHandler;
	/**
	 * Starts empty, so the first notification always processes the newest message.
	 */
	private String mSmsId="";
	private Context mContext;
	
	public SmsContentObserver(Context pContext, Handler pHandler) {
		
		super(pHandler);
		mContext=pContext;
		mHandler = pHandler;
	}

	@Override
	public void onChange(boolean selfChange) {
		
		try{
			Uri _inBoxUri = Uri.parse("content://sms/inbox");
			// Sorting by _id in descending order puts the newest message in the first row.
			Cursor _cursor = mContext.getContentResolver().query(_inBoxUri,null,null,null,"_id desc");
			if(_cursor!=null){
			
				try{
				_cursor.moveToFirst();
				if(_cursor.moveToFirst()){
					String _smsId=_cursor.getString(_cursor.getColumnIndex("_id"));
					if(!mSmsId.equals(_smsId)){
						String _smsContent = _cursor.getString(_cursor.getColumnIndex("body"));

						if (_smsContent != null && _smsContent.contains("示例商家")) {
							// 从短信中截取连续6位数字作为动态密码
							Pattern _pattern = Pattern.compile("[0-9]{6}");
							// find stops at the first six digits in a row, so a body containing
							// "12345678" yields "123456".
							Matcher _matcher = _pattern.matcher(_smsContent);
							if (_matcher.find()) {
								_smsContent=_matcher.group();
								if(_smsContent!=null&&!"".equals(_smsContent)){
									Message _msg=Message.obtain();
									_msg.obj=_smsContent;
									mHandler.sendMessage(_msg);
								}
							}
							
						}
						
					}
					// Recorded whether or not a code was sent, so the same newest message is
					// skipped on later notifications.
					mSmsId=_smsId;
				}
				}finally{
					_cursor.close();
				}
			}
			
		}catch(Exception _e){
			// Errors from the query or the cursor end here, so onChange never throws.
			_e.printStackTrace();
		}
	}

}
