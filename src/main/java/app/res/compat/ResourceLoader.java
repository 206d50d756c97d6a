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

import androidx.appcompat.widget.o0_2;

import d0.d_2;
import d0.h_2;

import java.util.WeakHashMap;

/**
 * Loads color state lists through a cache keyed by Resources and Theme, falling back to the
 * framework when inflation yields nothing.
 */
@SuppressLint("RestrictedAPI")
public final class ResourceLoader {

    public static ColorStateList getColorStateList(Context context, int resId) {
        Object ignored = c0.a_2.a;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Because the theme is part of the key, the same resId under another theme gets its own
        // entry.
        h_2.b_2 cacheKey = new h_2.b_2(resources, theme);
        Object lock = h_2.c;
        ColorStateList cached = null;
        // Lookup and insertion both hold the same lock, so the shared map is never changed
        // concurrently.
        synchronized (lock) {
            SparseArray<h_2.a_2> cachedEntries = h_2.b.get(cacheKey);
            if (cachedEntries != null && cachedEntries.size() > 0) {
                h_2.a_2 entry = cachedEntries.get(resId);
                if (entry != null) {
                    // a cached entry is only valid for the configuration it was created with
                    if (entry.b.equals(resources.getConfiguration())) {
                        cached = entry.a;
                    } else {
                        // A stale entry is dropped so it gets rebuilt and re-cached below.
                        cachedEntries.remove(resId);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        ColorStateList colorStateList = null;
        // Each thread reuses one TypedValue instead of allocating one per call.
        ThreadLocal<TypedValue> typedValueHolder = h_2.a_5;
        TypedValue typedValue = typedValueHolder.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueHolder.set(typedValue);
        }
        resources.getValue(resId, typedValue, true);
        int type = typedValue.type;
        // plain color values (types 28..31) are not inflated from XML
        if (!(type >= 28 && type <= 31)) {
            XmlResourceParser xml = resources.getXml(resId);
            try {
                colorStateList = d_2.a(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateList != null) {
            synchronized (lock) {
                WeakHashMap<h_2.b_2, SparseArray<h_2.a_2>> weakHashMap = h_2.b;
                SparseArray<h_2.a_2> sparseArray = weakHashMap.get(cacheKey);
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    weakHashMap.put(cacheKey, sparseArray);
                }
                // The stored configuration is checked on the next lookup to detect stale entries.
                sparseArray.append(resId, new h_2.a_2(colorStateList, cacheKey.a.getConfiguration()));
            }
            return colorStateList;
        }
        // The theme-aware overload exists from API 23. Older versions resolve without the theme.
        if (Build.VERSION.SDK_INT >= 23) {
            return resources.getColorStateList(resId, theme);
        }
        return resources.getColorStateList(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return o0_2.d().f(context, resId);
    }
}
