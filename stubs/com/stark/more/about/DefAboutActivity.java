// Stand-in for the maker's about screen: the app's name and version, and three entries wired with the app's
// AboutClickListener, which shows the chosen entry's text in a plain dialog.
package com.stark.more.about;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.about.AboutClickListener;
import stark.common.api.R;

public class DefAboutActivity extends Activity {
    private static final int[] TITLES = {R.string.about_title_1, R.string.about_title_2, R.string.about_title_3};
    private static final int[] TEXTS = {R.string.about_text_1, R.string.about_text_2, R.string.about_text_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(48, 48, 48, 48);
        TextView name = new TextView(this);
        try {
            name.setText(getApplicationInfo().loadLabel(getPackageManager()) + " "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        }
        name.setTextSize(20);
        page.addView(name);
        for (int i = 0; i < TITLES.length; i++) {
            TextView entry = new TextView(this);
            entry.setText(TITLES[i]);
            entry.setTextSize(16);
            entry.setPadding(0, 36, 0, 36);
            entry.setOnClickListener(new AboutClickListener(this, i));
            page.addView(entry);
        }
        setContentView(page);
    }

    private void showEntry(int index) {
        new AlertDialog.Builder(this).setTitle(TITLES[index]).setMessage(TEXTS[index])
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void onFirstEntryClick(DefAboutActivity activity, View view) {
        activity.showEntry(0);
    }

    public static void onSecondEntryClick(DefAboutActivity activity, View view) {
        activity.showEntry(1);
    }

    public static void onThirdEntryClick(DefAboutActivity activity, View view) {
        activity.showEntry(2);
    }
}
