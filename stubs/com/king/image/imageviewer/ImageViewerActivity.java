// Stand-in for the image viewer library's screen: the shared sources side by side, each through the shared
// loader, in the shared theme; a tap closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewerSpec config = ViewerSpec.INSTANCE;
        if (config.theme != 0) {
            setTheme(config.theme);
        }
        super.onCreate(savedInstanceState);
        LinearLayout pages = new LinearLayout(this);
        int width = getResources().getDisplayMetrics().widthPixels;
        for (Object source : config.listData) {
            ImageView page = new ImageView(this);
            page.setOnClickListener(v -> finish());
            pages.addView(page, width, ViewGroup.LayoutParams.MATCH_PARENT);
            config.imageLoader.loadImage(this, page, source);
        }
        HorizontalScrollView pager = new HorizontalScrollView(this);
        pager.addView(pages);
        setContentView(pager);
    }
}
