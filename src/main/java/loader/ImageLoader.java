package loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The image viewer's loader: each source goes through the app's image loader.
 */
public class ImageLoader implements com.king.image.imageviewer.loader.ImageLoader {

    public ImageLoader(int kind) {
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Object source) {
        Glide.with(context).load(source).into(imageView);
    }
}
