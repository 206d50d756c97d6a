// Stand-in for Glide's RequestBuilder: decodes a path, file, bitmap or drawable id off the main thread, sized to
// its target, and hands the result over on the main thread (an image view keeps only its latest request).
// A path that is no file fails the load; a video path gives a frame of the video.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.drawable.wrap.DrawableLoader;
import app.drawable.wrap.DrawableWrapperFactory;
import stark.common.basic.utils.MimeUtils;

public class RequestBuilder<T> {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<ImageView, Object> LATEST = new WeakHashMap<>();

    private final Context mContext;
    private final boolean mAsBitmap;
    private Object mModel;

    RequestBuilder(Context context, boolean asBitmap) {
        mContext = context;
        mAsBitmap = asBitmap;
    }

    /** The same request, giving a Bitmap. */
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(mContext, true);
    }

    public RequestBuilder<T> load(Object model) {
        mModel = model;
        return this;
    }

    /** Applies request options; there is no cache here for them to steer. */
    public RequestBuilder<T> apply(Object options) {
        return this;
    }

    public void into(ImageView view) {
        Object request = new Object();
        LATEST.put(view, request);
        DisplayMetrics screen = mContext.getResources().getDisplayMetrics();
        // An unmeasured view gets the screen's size at once, whereas Glide waits for the view's
        // layout before it loads.
        int width = view.getWidth() > 0 ? view.getWidth() : screen.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : screen.heightPixels;
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            try {
                Object result = decode(width, height);
                main.post(() -> {
                    // An older request's decode still runs to the end and its result is dropped,
                    // whereas Glide cancels the earlier request on that view.
                    if (LATEST.get(view) == request) {
                        if (result instanceof Drawable) {
                            view.setImageDrawable((Drawable) result);
                        } else {
                            view.setImageBitmap((Bitmap) result);
                        }
                    }
                });
            } catch (Exception e) {
                // A failed load only prints its trace and leaves the view's old image, whereas
                // Glide clears it or shows the error drawable.
                e.printStackTrace();
            }
        });
    }

    /** Submits the request; get() gives the result fitted within width x height. */
    @SuppressWarnings("unchecked")
    public Future<T> submit(int width, int height) {
        return LOADER.submit(() -> (T) decode(width, height));
    }

    @SuppressWarnings("unchecked")
    public void into(Target<T> target, RequestListener<T> listener, Object options, Executor callbackExecutor) {
        LOADER.execute(() -> {
            try {
                T result = (T) decode(target.getWidth(), target.getHeight());
                callbackExecutor.execute(() -> listener.onResourceReady(result));
            } catch (Exception e) {
                callbackExecutor.execute(() -> listener.onLoadFailed(e));
            }
        });
    }

    private Object decode(int width, int height) throws IOException {
        if (mModel instanceof Integer) {
            Drawable drawable = DrawableLoader.loadDrawable(mContext, mContext, (Integer) mModel, null);
            DrawableWrapperFactory decoder = new DrawableWrapperFactory();
            Options options = new Options();
            if (decoder.handles(drawable, options)) {
                Resource resource = decoder.decode(drawable, width, height, options);
                ((Initializable) resource).initialize();
                return resource.get();
            }
            return drawable;
        }
        Bitmap bitmap;
        if (mModel instanceof Bitmap) {
            bitmap = (Bitmap) mModel;
        } else {
            String path = String.valueOf(mModel);
            if (!new File(path).isFile()) {
                throw new FileNotFoundException(path);
            }
            if (MimeUtils.isVideoMimeType(path)) {
                try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                    retriever.setDataSource(path);
                    bitmap = retriever.getFrameAtTime(0);
                }
            } else {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                BitmapFactory.Options sampled = new BitmapFactory.Options();
                sampled.inSampleSize = 1;
                while (bounds.outWidth / (sampled.inSampleSize * 2) >= width
                        && bounds.outHeight / (sampled.inSampleSize * 2) >= height) {
                    sampled.inSampleSize *= 2;
                }
                bitmap = BitmapFactory.decodeFile(path, sampled);
            }
            if (bitmap == null) {
                throw new FileNotFoundException("Cannot decode " + path);
            }
        }
        // The image only shrinks to fit within width x height and never grows, whatever the view's
        // scale type, whereas Glide picks its transformation from the ImageView's scale type.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return mAsBitmap ? bitmap : new BitmapDrawable(mContext.getResources(), bitmap);
    }
}
