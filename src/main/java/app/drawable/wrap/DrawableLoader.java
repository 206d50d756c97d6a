/*
 * Resolves a drawable resource from a target context, first through ResourceLoader with an
 * optional theme wrapper, and otherwise through the target's own Resources with the given theme or
 * the target's default theme.
 */
package app.drawable.wrap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import app.res.compat.ResourceLoader;

public final class DrawableLoader {

    /**
     * Once a NoClassDefFoundError clears this flag, it stays false for the process, and volatile
     * lets other threads skip that path too.
     */
    public static volatile boolean vectorsEnabled = true;

    public static Drawable loadDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
        try {
            if (vectorsEnabled) {
                return ResourceLoader.getDrawable(theme != null ? new ContextThemeWrapper(targetContext, theme) : targetContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            vectorsEnabled = false;
        } catch (IllegalStateException e) {
            // If the target is this app's own package, the error propagates; for another package,
            // the target context's lookup is used and the passed theme is ignored.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return targetContext.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            // fall through to the framework lookup below
        }
        Resources resources = targetContext.getResources();
        if (theme == null) {
            theme = targetContext.getTheme();
        }
        return resources.getDrawable(resId, theme);
    }
}
