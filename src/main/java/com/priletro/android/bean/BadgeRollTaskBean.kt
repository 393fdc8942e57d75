package com.priletro.android.bean

import java.io.Serializable

// 直播间任务列表结果(LiveActivity.taskListResult); 调用方不读任何字段
class BadgeRollTaskBean : Serializable
