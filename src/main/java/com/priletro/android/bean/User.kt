/*
 * Holds a mutable avatar, id and nickname, each defaulting to empty, so User() needs no arguments.
 */
package com.priletro.android.bean

data class User(var avatar: String = "", var id: String = "", var nickname: String = "")
