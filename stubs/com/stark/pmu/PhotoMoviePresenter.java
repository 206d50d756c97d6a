// Stand-in for the maker's photo movie presenter and encoder: loads the photos off the main thread (through the
// image loader, fitted to a frame), shows the first, and saves a movie file holding, frame by frame, each photo
// through the renderer's filter with a transition frame between photos, then the music's bytes. Callbacks come on
// the main thread.
package com.stark.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PhotoMoviePresenter {

    public interface SaveCallback {
        void onStart();

        void onProgress(int percent);

        void onComplete(boolean success, String videoPath);
    }

    /** Photos are loaded to fit a frame of at most this many pixels a side. */
    private static final int FRAME_SIZE = 1280;

    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS;
    public GLMovieRenderer movieRenderer;
    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<Bitmap> mPhotos = new ArrayList<>();
    private MovieView mView;
    private Uri mMusic;

    public PhotoMoviePresenter(Context context, MovieView view) {
        mContext = context;
        mView = view;
    }

    public void attach(MovieView view) {
        mView = view;
        movieRenderer = new GLMovieRenderer(view.getGLTextureView());
    }

    public void setPhotos(List<String> paths) {
        new Thread(() -> {
            List<Bitmap> loaded = new ArrayList<>();
            for (String path : paths) {
                try {
                    loaded.add(Glide.with(mContext).asBitmap().load(path).submit(FRAME_SIZE, FRAME_SIZE).get());
                } catch (ExecutionException | InterruptedException e) {
                    mMain.post(() -> mView.onPreparedError());
                    return;
                }
                float progress = (float) loaded.size() / paths.size();
                mMain.post(() -> mView.onPreparingPhoto(progress));
            }
            mMain.post(() -> {
                mPhotos.clear();
                mPhotos.addAll(loaded);
                movieRenderer.show(loaded.get(0));
                mView.onPreparedPhoto(0, loaded.size());
            });
        }).start();
    }

    public void setMusic(Uri music) {
        mMusic = music;
    }

    public void setTransition(PhotoMovieFactory.PhotoMovieType type) {
        movieType = type;
    }

    public void saveVideo(SaveCallback callback) {
        callback.onStart();
        List<Bitmap> photos = new ArrayList<>(mPhotos);
        File out = new File(mContext.getCacheDir(), "movie_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            int frames = photos.size() * 2 - 1;
            try (DataOutputStream movie = new DataOutputStream(new FileOutputStream(out))) {
                movie.writeUTF("photo-movie " + movieType + " " + frames);
                for (int i = 0; i < frames; i++) {
                    Bitmap frame = i % 2 == 0 ? photos.get(i / 2) : transition(photos.get(i / 2), photos.get(i / 2 + 1));
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    movieRenderer.render(frame).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                    movie.writeInt(jpeg.size());
                    jpeg.writeTo(movie);
                    int percent = (i + 1) * 100 / frames;
                    mMain.post(() -> callback.onProgress(percent));
                }
                byte[] music = readMusic();
                movie.writeInt(music.length);
                movie.write(music);
                mMain.post(() -> callback.onComplete(true, out.getPath()));
            } catch (IOException e) {
                mMain.post(() -> callback.onComplete(false, null));
            }
        }).start();
    }

    private byte[] readMusic() {
        try (InputStream in = mContext.getContentResolver().openInputStream(mMusic)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toByteArray();
        } catch (Exception noMusic) {
            return new byte[0];
        }
    }

    /** The frame halfway from one photo to the next, as the transition type composes it. */
    private Bitmap transition(Bitmap from, Bitmap to) {
        int w = from.getWidth(), h = from.getHeight();
        int[] a = new int[w * h], b = new int[w * h], small = new int[(w / 2) * (h / 2)], out = new int[w * h];
        from.getPixels(a, 0, w, 0, 0, w, h);
        Bitmap.createScaledBitmap(to, w, h, true).getPixels(b, 0, w, 0, 0, w, h);
        if (w > 1 && h > 1) {
            Bitmap.createScaledBitmap(to, w / 2, h / 2, true).getPixels(small, 0, w / 2, 0, 0, w / 2, h / 2);
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                boolean window = x >= w / 4 && x < w / 4 + w / 2 && y >= h / 4 && y < h / 4 + h / 2;
                switch (movieType) {
                    case GRADIENT:
                        out[i] = (a[i] >>> 1 & 0x7f7f7f7f) + (b[i] >>> 1 & 0x7f7f7f7f);
                        break;
                    case HORIZONTAL_TRANS:
                        out[i] = x < w / 2 ? b[i] : a[i];
                        break;
                    case VERTICAL_TRANS:
                        out[i] = y < h / 2 ? b[i] : a[i];
                        break;
                    case WINDOW:
                        out[i] = window ? b[i] : a[i];
                        break;
                    default:
                        out[i] = window ? small[(y - h / 4) * (w / 2) + x - w / 4] : a[i];
                }
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    public void destroy() {
        mPhotos.clear();
    }
}
