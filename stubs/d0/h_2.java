// Stand-in for core's ResourcesCompat: its colour state list cache (b, locked by c), keyed by Resources and Theme.
package d0;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public final class h_2 {
    public static final ThreadLocal<TypedValue> a_5 = new ThreadLocal<>();
    public static final WeakHashMap<b_2, SparseArray<a_2>> b = new WeakHashMap<>();
    public static final Object c = new Object();

    /** A cached list and (a copy of) the configuration it was inflated for. */
    public static final class a_2 {
        public final ColorStateList a;
        public final Configuration b;

        public a_2(ColorStateList list, Configuration configuration) {
            a = list;
            b = new Configuration(configuration);
        }
    }

    public static final class b_2 {
        public final Resources a;
        public final Resources.Theme b;

        public b_2(Resources resources, Resources.Theme theme) {
            a = resources;
            b = theme;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && a.equals(((b_2) o).a) && Objects.equals(b, ((b_2) o).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
