package provider;

import api.VideoCompressor;
import engine.VideoCompressEngine;

public final class VideoCompressorHolder {
    /** The compressor the screens use. */
    public static VideoCompressor videoCompressor = new VideoCompressEngine();
}
