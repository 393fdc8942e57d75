// Stand-in for Android-skin-support (skin.support; not served): the view inflater type the manager takes.
package skin.support.app;

public interface SkinLayoutInflater {
}
