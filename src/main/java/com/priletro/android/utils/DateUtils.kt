/*
 * Formats timestamps and second counts into display strings for comments, system messages,
 * countdowns and chat. The day checks compare a millisecond time against today's or yesterday's
 * bounds, built from the device's default Calendar. The relative formatters pick a pattern by
 * trying today first, then yesterday, then age within a 372-day year. JvmName exposes these
 * top-level functions to Java as DateUtils.
 */
@file:JvmName("DateUtils")

package com.priletro.android.utils

import android.annotation.SuppressLint

import com.priletro.android.bean.DateBean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * 判断时间是否在今天
 */
fun commentDateIsSameDay(date: Long): Boolean {
    // Date(date).time gives back the same milliseconds, so this is isSameDay on the input.
    val inputTime = Date(date)
    val inputTimeMilliseconds = inputTime.time
    return isSameDay(inputTimeMilliseconds)
}

/**
 * 评论时间转换
 */
fun commentDateConvert(date: Long): String {
    val inputTime = Date(date)
    val inputTimeMilliseconds = inputTime.time
    val currentTimeMilliseconds = Date().time
    // Positive for past times. A future timestamp that is not today or yesterday gives a negative
    // value and so takes the month-day pattern.
    val timePassed = currentTimeMilliseconds - date
    return if (isSameDay(inputTimeMilliseconds)) {
        //今天:显示时间(12:11)
        val calendar = GregorianCalendar.getInstance()
        calendar.time = inputTime
        val hour = calendar[GregorianCalendar.HOUR_OF_DAY]
        SimpleDateFormat("HH:mm", Locale.CHINA).format(inputTime)
    } else if (isYesterday(inputTimeMilliseconds)) {
        //显示昨日(昨天 12:11)
        SimpleDateFormat("昨天 HH:mm", Locale.CHINA).format(inputTime)
    } else if (timePassed <= year) {
        //显示 : 7-20 12:11
        SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(inputTime)
    } else {
        //显示 年-月-日 12:11
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(inputTime)
    }
}

/**
 * 通知消息时间转换
 */
@SuppressLint("SimpleDateFormat")
fun commentDateConvert4MsgSystem(date: Long): String {
    val inputTime = Date(date)
    val inputTimeMilliseconds = inputTime.time
    val currentTimeMilliseconds = Date().time
    val timePassed = currentTimeMilliseconds - date
    // Same 372-day threshold but without the today and yesterday branches, e.g. a message from 100
    // days ago gives "MM.dd HH:mm".
    return if (timePassed <= year) {
        //显示 : 07.20 12:11
        SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(inputTime)
    } else {
        //显示 :2021.07.29 12:11
        SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(inputTime)
    }
}

// 两分钟的毫秒数
private const val INTERVAL_IN_MILLISECONDS = 120000L
// 每分钟的毫秒数
private const val minute = 60000L
// 每小时的毫秒数
private val hour = minute * 60
// 每天(24小时)的毫秒数
private val day = hour * 24
// 每月（31 * 24小时）的毫秒数
private val month = day * 31
// 每年（12 * 31 * 24小时）的毫秒数
private val year = month * 12

@SuppressLint("SimpleDateFormat")
private fun isSameDay(inputTime: Long): Boolean {
    val todayStartAndEndTime = getTodayStartAndEndTime()
    // Both bounds are exclusive, so a time of exactly 00:00:00.000 or 23:59:59.999 today is not
    // counted as today.
    return inputTime > todayStartAndEndTime.startTime && inputTime < todayStartAndEndTime.endTime
}

@SuppressLint("SimpleDateFormat")
private fun isYesterday(inputTime: Long): Boolean {
    val yesterdayStartAndEndTime = getYesterdayStartAndEndTime()
    // Same exclusive bounds as isSameDay, so an exact midnight falls in neither today nor
    // yesterday.
    return inputTime > yesterdayStartAndEndTime.startTime && inputTime < yesterdayStartAndEndTime.endTime
}

/**
 * 获取昨天的开始时间和结束时间
 */
@SuppressLint("SimpleDateFormat")
fun getYesterdayStartAndEndTime(): DateBean {
    val cal = Calendar.getInstance()
    // Adding -1 to DATE lets Calendar roll across month and year ends, e.g. 1 January becomes 31
    // December of the previous year.
    cal.add(Calendar.DATE, -1)
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    val startDate: Date = cal.time
    val startTime: Long = startDate.time
    // A second Calendar is moved back the same way and set to the last millisecond of that day.
    val cal2 = Calendar.getInstance()
    cal2.add(Calendar.DATE, -1)
    cal2[Calendar.HOUR_OF_DAY] = 23
    cal2[Calendar.MINUTE] = 59
    cal2[Calendar.SECOND] = 59
    cal2[Calendar.MILLISECOND] = 999
    val endDate: Date = cal2.time
    val endTime: Long = endDate.time
    val bean = DateBean()
    bean.startTime = startTime
    bean.endTime = endTime
    return bean
}

/**
 * 获取今天的开始时间和结束时间
 */
@SuppressLint("SimpleDateFormat")
fun getTodayStartAndEndTime(): DateBean {
    val cal = Calendar.getInstance()
    // Clearing the time fields of the current Calendar gives local midnight in the default time
    // zone.
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    val startDate: Date = cal.time
    val startTime: Long = startDate.time
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss S")
    val cal2 = Calendar.getInstance()
    cal2[Calendar.HOUR_OF_DAY] = 23
    cal2[Calendar.MINUTE] = 59
    cal2[Calendar.SECOND] = 59
    cal2[Calendar.MILLISECOND] = 999
    val endDate: Date = cal2.time
    val endTime: Long = endDate.time
    val bean = DateBean()
    bean.startTime = startTime
    bean.endTime = endTime
    return bean
}

//  剩余时间, 秒数转为 分:秒
fun formatLongToTimeStr(l: Long?): String? {
    // l!! throws for a null argument. The seconds are split into days, hours, minutes and seconds,
    // but only minutes and seconds are printed, e.g. 3725 gives day 0, hour 1, minute 2, second 5
    // and "02:05".
    val day = l!! / 86400
    val hour = l / 3600 - day * 24
    val minute = l / 60 - day * 24 * 60 - hour * 60
    val second = l - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
    var timeStr = ""
    // Every branch zero-pads minute and second to two digits; the minute stays below 60 because
    // whole hours are subtracted.
    val strSecond = if (minute < 10) {
        if (second >= 10) {
            timeStr = "0$minute"
            "" + second
        } else {
            timeStr = "0$minute"
            "0$second"
        }
    } else {
        //分钟大于等于10
        timeStr = "" + minute
        if (second >= 10) {
            "" + second
        } else {
            "0$second"
        }
    }

    return "$timeStr:$strSecond"
}

// 秒数转为 天时分
fun formatLongToTimeStrDayHourMin(l: Long?): String? {
    // E.g. 90061 seconds gives day 1, hour 25 - 24 = 1 and minute 1501 - 1440 - 60 = 1, so the
    // result is "1天1时01分"; only minutes are padded.
    val day = l!! / 86400
    val hour = l / 3600 - day * 24
    val minute = l / 60 - day * 24 * 60 - hour * 60
    val timeStr = if (minute < 10) {
        "0$minute"
    } else {
        "" + minute
    }

    return day.toString() + "天" + hour + "时" + timeStr + "分"
}

// 秒数转为总小时数
fun formatLongToTimeStrHour(l: Long?): String? {
    // Total hours rather than the hour within a day, e.g. 90061 gives "25".
    return (l!! / 3600).toString()
}

// 秒数中的分钟部分(两位)
fun formatLongToTimeStrMin(l: Long?): String? {
    val day = l!! / 86400
    val hour = l / 3600 - day * 24
    val minute = l / 60 - day * 24 * 60 - hour * 60
    return if (minute < 10) {
        "0$minute"
    } else {
        "" + minute
    }
}

// 秒数中的分钟部分加一
fun formatLongToTimeStrMin2(l: Long?): String? {
    val day = l!! / 86400
    val hour = l / 3600 - day * 24
    val minute = l / 60 - day * 24 * 60 - hour * 60

    // Adds one to the minute within the hour without padding, e.g. 3540 seconds gives minute 59
    // and "60".
    return "" + (minute + 1)
}

// 秒数中的秒部分(两位)
fun formatLongToTimeStrSec(l: Long?): String? {
    val day = l!! / 86400
    val hour = l / 3600 - day * 24
    val minute = l / 60 - day * 24 * 60 - hour * 60
    val second = l - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
    // E.g. 3725 leaves second 5, which is printed as "05".
    val strSecond = if (second >= 10) {
        "" + second
    } else {
        "0$second"
    }

    return "$strSecond"
}

// 毫秒 -> "2021-07-20 12:11"
fun getDateStr2(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(time))

// 毫秒 -> "2021-07-20 12:11:05"
fun getDateStr3(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(time))

// 毫秒 -> "2021.07.20 12:11"
fun getDateStr6(time: Long): String = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(Date(time))

// 毫秒 -> "07-20 12:11"
fun getDateStr7(time: Long): String = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(time))

// 服务端给的秒数 -> "2021-07-20 12:11"
fun formatServerDate2(seconds: Long): String = getDateStr2(seconds * 1000L)

// 两条消息相隔不到30秒时不再单独显示时间
fun isCloseEnough(time1: Long, time2: Long): Boolean = Math.abs(time1 - time2) < 30 * 1000L
