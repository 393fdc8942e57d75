/*
 * Handles the channel list response for ChannelListActivity. On success it parses the data into
 * the activity's channel list and gives it to the adapter in a mode chosen by the enter type. On
 * failure it starts a service time check for code 403, or otherwise shows a toast for the error
 * code and message.
 */
package com.priletro.android.ui.activity;

import com.alibaba.fastjson.JSON;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.ChannelItem;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.utils.CommonUtil;

import java.util.ArrayList;

class ChannelListActivity$1 implements OnResponseListener {
	
	/**
	 * Outer activity whose fields this callback reads and writes.
	 */
	final ChannelListActivity activity;

	ChannelListActivity$1(ChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			AppResponse response = JSON.parseObject(result, AppResponse.class);
			if (response.success()) {
				activity.mChannelList = JSON.parseArray(response.getData(),
						ChannelItem.class);
				// Falls back to an empty list when parsing gives null, so a successful response
				// never leaves mChannelList null.
				if (activity.mChannelList == null) {
					activity.mChannelList = new ArrayList<ChannelItem>();
				}
				// Enter type 103 gives the adapter mode 2 and 104 gives mode 3; any other type
				// stores the list but leaves the adapter unchanged.
				switch (activity.mEnterType) {
				case 103:
					activity.mChannelListAdapter.setData(activity.mChannelList,
							2);
					break;
				case 104:
					activity.mChannelListAdapter.setData(activity.mChannelList,
							3);
					break;
				}
			} else {			
				if(response.getCode() == 403){
					ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
				}else{
					CommonUtil.dueDisableToast(response.getCode(),
	    					MainActivity.instance, response.getMsg());
				}
			}
		} catch (Exception e) {
			// Parse or handling errors are only printed, not passed on to the caller.
			e.printStackTrace();
		}
	}

	@Override
	public void onError() {
	}

}
