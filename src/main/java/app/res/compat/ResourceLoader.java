/*
 * Loads color state lists through the androidx ResourcesCompat cache, keyed first by Resources and
 * theme and then by resource id. On a miss it inflates XML and caches the result. Plain colors and
 * failed inflation fall back to the framework lookup. Drawables are passed straight to the
 * context.
 */
package app.res.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.res.ResourcesCompat.ColorStateListCacheEntry;
import androidx.core.content.res.ResourcesCompat.ColorStateListCacheKey;

@SuppressLint("RestrictedAPI")
public final class ResourceLoader {

    public static ColorStateList getColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateListCacheKey cacheKey = new ColorStateListCacheKey(resources, theme);
        ColorStateList cached = null;
        synchronized (ResourcesCompat.sColorStateCacheLock) {
            SparseArray<ColorStateListCacheEntry> cachedEntries = ResourcesCompat.sColorStateCaches.get(cacheKey);
            if (cachedEntries != null && cachedEntries.size() > 0) {
                ColorStateListCacheEntry entry = cachedEntries.get(resId);
                if (entry != null) {
                    // a cached entry is only valid for the configuration it was created with
                    if (entry.mConfiguration.equals(resources.getConfiguration())) {
                        cached = entry.mValue;
                    } else {
                        // The stale entry is removed so that the reload below can store a fresh
                        // one.
                        cachedEntries.remove(resId);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        ColorStateList colorStateList = null;
        // The shared per-thread TypedValue is reused and is created the first time this thread
        // needs it.
        ThreadLocal<TypedValue> typedValueHolder = ResourcesCompat.sTempTypedValue;
        TypedValue typedValue = typedValueHolder.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueHolder.set(typedValue);
        }
        // With resolveRefs true, references are followed, so an alias to a color resolves to its
        // final value type.
        resources.getValue(resId, typedValue, true);
        int type = typedValue.type;
        // plain color values are not inflated from XML
        if (!(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)) {
            XmlResourceParser xml = resources.getXml(resId);
            try {
                colorStateList = ColorStateList.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateList != null) {
            // The map is read again under the lock because another thread may have created it
            // since the first lookup.
            synchronized (ResourcesCompat.sColorStateCacheLock) {
                SparseArray<ColorStateListCacheEntry> sparseArray = ResourcesCompat.sColorStateCaches.get(cacheKey);
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    ResourcesCompat.sColorStateCaches.put(cacheKey, sparseArray);
                }
                // The entry records the configuration current when it is stored, which the lookup
                // above compares against later.
                sparseArray.append(resId,
                        new ColorStateListCacheEntry(colorStateList, cacheKey.mResources.getConfiguration()));
            }
            return colorStateList;
        }
        // The themed overload exists from API 23, so older releases resolve without the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColorStateList(resId, theme);
        }
        return resources.getColorStateList(resId);
    }

    /**
     * Delegates to Context.getDrawable, which uses the context's theme.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
