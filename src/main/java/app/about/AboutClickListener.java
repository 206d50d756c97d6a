package app.about;

import android.view.View;

import com.stark.more.about.DefAboutActivity;

/**
 * Dispatches by menuIndex: 0 goes to f, 1 goes to e, and every other value goes to d.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final int menuIndex;
    public final DefAboutActivity activity;

    public AboutClickListener(DefAboutActivity activity, int menuInedx) {
        this.menuIndex = menuInedx;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (menuIndex) {
            case 0:
                DefAboutActivity.f(activity, view);
                return;
            case 1:
                DefAboutActivity.e(activity, view);
                return;
            default:
                DefAboutActivity.d(activity, view);
        }
    }
}
