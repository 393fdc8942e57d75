// Stand-in for Android-skin-support (skin.support; not served): the CardView view inflater (no skinning here).
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
