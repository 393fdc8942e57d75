/*
 * Names a skin package file kept in the assets directory.
 */
package com.priletro.android.constant

@Retention(AnnotationRetention.SOURCE)
annotation class SkinPaths {
    companion object{
        //存放在asset目录下的皮肤包
        const val SKIN_TEST ="skintest.skin"

    }
}
