// Stand-in for appcompat's ContextThemeWrapper: a context over the given theme.
package j;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public c_2(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
