/*
 * Once a photo is uploaded, asks mineInfoViewModel.getAlbumAdd to register its relative path and
 * hands localUrl and url to MainActivityPhotoAlbumAddCallback for the result.
 */
package com.priletro.android.base.baseUI

internal class MainActivityPhotoAlbumUploadCallback(
    private val activity: MainActivity,
    private val localUrl: Any?
) :
    (String, String) -> Unit {
    override fun invoke(relativePath: String, url: String) {
        activity.mineInfoViewModel.getAlbumAdd(
            relativePath,
            "",
            MainActivityPhotoAlbumAddCallback(localUrl, url)
        )
    }
}
