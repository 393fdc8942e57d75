/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package com.priletro.android.utils

class BaiduMapLocationUtils
