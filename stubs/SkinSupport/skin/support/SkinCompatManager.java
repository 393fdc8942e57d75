// Stand-in for Android-skin-support (skin.support; not served): keeps the inflaters and the chosen skin
// (name and strategy, stored in SharedPreferences as the library does); no skin package is loaded, so the
// app's own resources stay in use.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

public class SkinCompatManager {
    private static SkinCompatManager instance;
    private final SharedPreferences prefs;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean statusBarColorEnable = true, windowBackgroundEnable = true;

    private SkinCompatManager(Context context) {
        prefs = context.getSharedPreferences("meta-data", Context.MODE_PRIVATE);
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) instance = new SkinCompatManager(application);
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        statusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        windowBackgroundEnable = enable;
        return this;
    }

    /** Re-applies the saved skin; with no skin packages available the default theme stays. */
    public void loadSkin() {
        loadSkin(prefs.getString("skin-name", ""), prefs.getInt("skin-strategy", -1));
    }

    public void loadSkin(String skinName, int strategy) {
        prefs.edit().putString("skin-name", skinName).putInt("skin-strategy", strategy).apply();
    }

    public void restoreDefaultTheme() {
        loadSkin("", -1);
    }
}
