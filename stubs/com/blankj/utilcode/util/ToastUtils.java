// Stand-in for utilcode's ToastUtils: short toasts on the main thread; an instance sets gravity (a) and offsets (b, c).
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public int a = -1;
    public int b;
    public int c;

    public static void c(int resId) {
        d(Utils.getApp().getString(resId));
    }

    public static void d(CharSequence text) {
        show(text, -1, 0, 0);
    }

    public void a(int resId) {
        show(Utils.getApp().getString(resId), a, b, c);
    }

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
