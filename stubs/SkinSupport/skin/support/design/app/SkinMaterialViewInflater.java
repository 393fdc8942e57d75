// Stand-in for Android-skin-support (skin.support; not served): the material view inflater (no skinning here).
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
