package com.priletro.android.utils

import android.content.ContextWrapper
import com.priletro.android.base.BaseApplication

// 以 Application 为基础的全局 Context
object appContext : ContextWrapper(BaseApplication.instance)
