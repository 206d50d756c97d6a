// Stand-in for utilcode's ToastUtils: short toasts on the main thread; an instance sets gravity and offsets.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public int mGravity = -1;
    public int mXOffset;
    public int mYOffset;

    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }

    public static void showShort(CharSequence text) {
        show(text, -1, 0, 0);
    }

    public void show(int resId) {
        show(Utils.getApp().getString(resId), mGravity, mXOffset, mYOffset);
    }

    /**
     * Each toast is shown without cancelling the one already showing, unlike utilcode's
     * ToastUtils, which cancels the previous toast first.
     */
    private static void show(CharSequence text, int gravity, int xOffset, int yOffset) {
        Runnable toast = () -> {
            Toast t = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
            if (gravity != -1) {
                t.setGravity(gravity, xOffset, yOffset);
            }
            t.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
