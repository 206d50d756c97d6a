// Stand-in for core's ResourcesCompat: its colour state list cache (locked by sColorStateCacheLock), keyed by
// Resources and Theme.
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();
    /**
     * The cache is public here, while core keeps it private, and nothing in this class reads or
     * fills it.
     */
    public static final WeakHashMap<ColorStateListCacheKey, SparseArray<ColorStateListCacheEntry>> sColorStateCaches =
            new WeakHashMap<>();
    public static final Object sColorStateCacheLock = new Object();

    /** A cached list and (a copy of) the configuration it was inflated for. */
    public static final class ColorStateListCacheEntry {
        public final ColorStateList mValue;
        public final Configuration mConfiguration;

        public ColorStateListCacheEntry(ColorStateList list, Configuration configuration) {
            mValue = list;
            mConfiguration = new Configuration(configuration);
        }
    }

    public static final class ColorStateListCacheKey {
        public final Resources mResources;
        public final Resources.Theme mTheme;

        public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
            mResources = resources;
            mTheme = theme;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ColorStateListCacheKey && mResources.equals(((ColorStateListCacheKey) o).mResources)
                    && Objects.equals(mTheme, ((ColorStateListCacheKey) o).mTheme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mResources, mTheme);
        }
    }
}
