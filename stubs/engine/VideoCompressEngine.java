// Stand-in for the video transcoder: there is no codec here, so a "compressed" or "converted" video is a new
// file named for the size and rate or the format, holding the source's stream unchanged. Work runs off the main
// thread; callbacks come on it.
package engine;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import api.VideoCompressCallback;
import api.VideoCompressor;
import stark.common.basic.media.video.VideoFormat;

public class VideoCompressEngine implements VideoCompressor {
    private final Handler mMain = new Handler(Looper.getMainLooper());

    @Override
    public void compress(String path, int width, int height, int bitRate, VideoCompressCallback callback) {
        write(path, "_" + width + "x" + height + "_" + bitRate + ".mp4", callback);
    }

    @Override
    public void convertFormat(String path, VideoFormat format, VideoCompressCallback callback) {
        write(path, "." + format.name().toLowerCase(Locale.ROOT), callback);
    }

    private void write(String path, String suffix, VideoCompressCallback callback) {
        new Thread(() -> {
            if (path == null || !new File(path).isFile()) {
                mMain.post(() -> callback.onError("视频文件不存在"));
                return;
            }
            String name = new File(path).getName().replaceFirst("(_\\d+x\\d+_\\d+)?\\.[^.]*$", "");
            File out = new File(Utils.getApp().getCacheDir(), "video/" + name + suffix);
            try {
                out.getParentFile().mkdirs();
                Files.copy(new File(path).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                mMain.post(() -> {
                    callback.onProgress(100);
                    callback.onSuccess(out.getPath());
                });
            } catch (IOException e) {
                mMain.post(() -> callback.onError(e.getMessage()));
            }
        }).start();
    }
}
