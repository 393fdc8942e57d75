/*
 * Shared bundle keys for the picker's public-temp, folder name and folder location settings.
 */
package com.priletro.android.utils.PhotoPicker;

public interface BundleKeys {
    String PUBLIC_TEMP = "pl.aprilapps.public_temp";
    String FOLDER_NAME = "pl.aprilapps.folder_name";
    String FOLDER_LOCATION = "pl.aprilapps.folder_location";
}
