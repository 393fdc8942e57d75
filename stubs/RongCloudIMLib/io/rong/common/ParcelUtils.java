// Stand-in for the RongCloud IM SDK (io.rong, not served on Maven Central): null-safe Parcel helpers used by message classes.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ParcelUtils {
    /**
     * No presence flag is written here, while RongCloud's ParcelUtils writes 1 or 0 before a
     * string, as the Integer overload below does.
     */
    public static void writeToParcel(Parcel out, String value) { out.writeString(value); }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) { out.writeParcelable(value, 0); }

    public static <T extends Parcelable> void writeToParcel(Parcel out, List<T> list) {
        out.writeInt(list == null ? 0 : 1);
        if (list != null) out.writeList(list);
    }

    public static String readFromParcel(Parcel in) { return in.readString(); }

    public static Integer readIntFromParcel(Parcel in) { return in.readInt() == 1 ? in.readInt() : null; }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) { return in.readParcelable(cls.getClassLoader()); }

    public static <T> ArrayList<T> readListFromParcel(Parcel in, Class<T> cls) {
        if (in.readInt() != 1) return null;
        ArrayList<T> list = new ArrayList<>();
        in.readList(list, cls.getClassLoader());
        return list;
    }
}
