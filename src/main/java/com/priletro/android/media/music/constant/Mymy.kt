/*
 * Holds playback, collection, paging and button-click state as mutable top-level properties, so
 * all code that imports this package reads and writes one shared copy, with no synchronisation in
 * this code.
 */
package com.priletro.android.media.music.constant

val CODERATE: String = "audio/lo"


var playStatus = 0
/**
 * The three id properties all start at the same literal, so they compare equal until one of them
 * is assigned.
 */
var currentMusicId: String = "gogogo"
var tempCurrentMusicId: String = "gogogo"
var currentUncollectMusicId: String = "gogogo"
var currentMusicInfo: String = "gogogo"
var currentMusicType: Int = 0
var tempCurrentMusicType: Int = 0
var currentPayType: String = "free"

var isCollected: Boolean = false
var currentFreeMusicNum = 0

var agreePay2PlayingMusic: Boolean = false

var currentPage: Int = 1
var lastPage: Int = 1
var fromPage: Int = 1
var tempFromPage: Int = 1

var currentDuration: Int = 0
var currentName: String = "846854231984"

var currentSingerInfo: ArrayList<String> = ArrayList()


var isPlayingAll: Boolean = false
var tempIsPlayingAll: Boolean = false

var hasClickCollect: Boolean = false
var hasClickPlay_pauseBtn: Boolean = false
var hasClickNextBtn: Boolean = false
var hasClickSearchBtn: Boolean = false
var hasClickOrign_AccomBtn: Boolean = false
var hasClickStopBtn: Boolean = false
var hasSearchWord: Boolean = false
var hasStartMusic: Boolean = false
