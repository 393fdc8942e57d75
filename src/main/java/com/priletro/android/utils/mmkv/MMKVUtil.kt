/*
 * Wraps MMKV storage in typed put and get helpers, plus a reader and a clearer for a named
 * SharedPreferences file. Every typed call first passes its key through from(), which picks one of
 * two MMKV stores by the key's prefix. KEEP-prefixed keys live in the default store, and all other
 * keys live in the account store, so clearAccountMMKV leaves KEEP keys untouched. The get and
 * clear methods at the end work on SharedPreferences, not MMKV.
 */
package com.priletro.android.utils.mmkv

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable

import com.tencent.mmkv.MMKV
import com.priletro.android.utils.appContext

object MMKVUtil {

    private const val ID_ACCOUNT = "id_account"
    private const val ID_DEFAULT = "id_default"
    /**
     * Callers prefix keys with this to keep them outside the account store; for example
     * "keep_always_theme" goes to the default store and survives clearAccountMMKV.
     */
    const val KEEP = "keep_always_"

    /**
     * MMKV must be initialized before mmkvWithID is called, so this has to run before any put, get
     * or clear on the MMKV stores.
     */
    fun init(application: Application) {
        MMKV.initialize(application)
    }

    // Keys starting with KEEP go to the default store, all others to the account store
    fun from(key: String): MMKV {
        return if (key.startsWith(KEEP)) {
            getDefaultMMKV()
        } else {
            getAccountMMKV()
        }
    }

    /**
     * Each call asks MMKV for the store by its ID in single-process mode, so no instance is cached
     * here.
     */
    private fun getDefaultMMKV(): MMKV {
        return MMKV.mmkvWithID(ID_DEFAULT, MMKV.SINGLE_PROCESS_MODE)
    }

    private fun getAccountMMKV(): MMKV {
        return MMKV.mmkvWithID(ID_ACCOUNT, MMKV.SINGLE_PROCESS_MODE)
    }

    /**
     * Wipes every key in the account store, while keys routed to the default store through the
     * KEEP prefix remain.
     */
    fun clearAccountMMKV() {
        getAccountMMKV().clearAll()
    }

    fun putBoolean(key: String, value: Boolean) {
        from(key).encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return from(key).decodeBool(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        from(key).encode(key, value)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        return from(key).decodeString(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        from(key).encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return from(key).decodeInt(key, defaultValue)
    }

    fun putFloat(key: String, value: Float) {
        from(key).encode(key, value)
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return from(key).decodeFloat(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        from(key).encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return from(key).decodeLong(key, defaultValue)
    }


    fun putDouble(key: String, value: Double) {
        from(key).encode(key, value)
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return from(key).decodeDouble(key, defaultValue)
    }

    fun putByteArray(key: String, value: ByteArray) {
        from(key).encode(key, value)
    }

    fun getByteArray(key: String, defaultValue: ByteArray = ByteArray(0)): ByteArray {
        return from(key).decodeBytes(key, defaultValue)
    }

    fun putStringSet(key: String, value: Set<String>) {
        from(key).encode(key, value)
    }

    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String> {
        return from(key).decodeStringSet(key, defaultValue)
    }

    fun putParcelable(key: String, value: Parcelable) {
        from(key).encode(key, value)
    }

    /**
     * The function is inline with a reified type so that T's class can be passed to MMKV. This is
     * also why from() must be public. The result is nullable because the key may hold no value.
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return from(key).decodeParcelable(key, T::class.java)
    }

    /**
     * A call with only a key resolves to these overloads, which pass the same defaults explicitly.
     */
    fun getBoolean(key: String) = getBoolean(key, false)
    fun getString(key: String) = getString(key, "")
    fun getInt(key: String) = getInt(key, 0)
    fun getFloat(key: String) = getFloat(key, 0f)
    fun getLong(key: String) = getLong(key, 0L)
    fun getDouble(key: String) = getDouble(key, 0.0)
    fun getByteArray(key: String) = getByteArray(key, ByteArray(0))
    fun getStringSet(key: String) = getStringSet(key, emptySet())

    /**
     * Picks the SharedPreferences getter from the runtime type of defaults. For example, 5 calls
     * getInt and "x" calls getString, while a Double or any other type returns null.
     */
    fun get(key: String, defaults: Any, name: String = "base_name"): Any? {
        val preference: SharedPreferences = appContext.getSharedPreferences(name, Context.MODE_PRIVATE)
        return when (defaults) {
            is String -> preference.getString(key, defaults)
            is Int -> preference.getInt(key, defaults)
            is Boolean -> preference.getBoolean(key, defaults)
            is Float -> preference.getFloat(key, defaults)
            is Long -> preference.getLong(key, defaults)
            else -> null
        }
    }

    fun clear(name: String = "base_name") {
        val preference = appContext.getSharedPreferences(name, Context.MODE_PRIVATE)
        // commit writes synchronously, so the file is already empty when this method returns.
        preference.edit().run {
            clear()
            commit()
        }
    }


}
