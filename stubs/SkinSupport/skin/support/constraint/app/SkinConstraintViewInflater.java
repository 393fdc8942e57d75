// Stand-in for Android-skin-support (skin.support; not served): the ConstraintLayout view inflater (no skinning here).
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
