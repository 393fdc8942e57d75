/*
 * Launches the system document picker for images and keeps picker settings in the default
 * SharedPreferences. openDocuments records the caller's type first, then starts
 * ACTION_OPEN_DOCUMENT for images, and the pick returns to the activity's onActivityResult under
 * REQ_PICK_PICTURE_FROM_DOCUMENTS. Configuration writes each setting under a BundleKeys entry and
 * returns itself so calls can be chained.
 */
package com.priletro.android.utils.PhotoPicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 选图: 设置保存在默认 SharedPreferences, openDocuments 打开系统文档选图,
 * 结果以 REQ_PICK_PICTURE_FROM_DOCUMENTS 回到 activity
 */
public class EasyImage implements EasyImageConfig {

    private static final String KEY_TYPE = "pl.aprilapps.easyimage.type";

    public static void openDocuments(Activity activity, int type) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the type is already stored when the picker starts.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // CATEGORY_OPENABLE limits the choice to documents that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_DOCUMENTS);
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    public static class Configuration {
        private final SharedPreferences prefs;

        private Configuration(Context context) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        public Configuration setImagesFolderName(String folderName) {
            // Each setter applies its own edit, so chaining three setters makes three separate
            // writes.
            prefs.edit().putString(BundleKeys.FOLDER_NAME, folderName).apply();
            return this;
        }

        public Configuration saveInAppExternalFilesDir() {
            prefs.edit().putBoolean(BundleKeys.FOLDER_LOCATION, true).apply();
            return this;
        }

        public Configuration setCopyExistingPicturesToPublicLocation(boolean copy) {
            prefs.edit().putBoolean(BundleKeys.PUBLIC_TEMP, copy).apply();
            return this;
        }
    }
}
