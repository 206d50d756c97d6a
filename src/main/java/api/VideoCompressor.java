package api;

import stark.common.basic.media.video.VideoFormat;

/**
 * Compresses a video to a size and bit rate, or converts it to another format, into a new file.
 */
public interface VideoCompressor {
    void compress(String path, int width, int height, int bitRate, VideoCompressCallback callback);

    void convertFormat(String path, VideoFormat format, VideoCompressCallback callback);
}
