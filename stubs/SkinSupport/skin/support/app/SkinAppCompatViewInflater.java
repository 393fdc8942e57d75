// Stand-in for Android-skin-support (skin.support; not served): the appcompat view inflater (no skinning here).
package skin.support.app;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
}
