package app.about;

import android.view.View;

import com.stark.more.about.DefAboutActivity;

/**
 * Dispatches by menuIndex: 0 goes to the first entry, 1 to the second, and every other value to the third.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final int menuIndex;
    public final DefAboutActivity activity;

    public AboutClickListener(DefAboutActivity activity, int menuIndex) {
        this.menuIndex = menuIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (menuIndex) {
            case 0:
                DefAboutActivity.onFirstEntryClick(activity, view);
                return;
            case 1:
                DefAboutActivity.onSecondEntryClick(activity, view);
                return;
            default:
                DefAboutActivity.onThirdEntryClick(activity, view);
        }
    }
}
