package api;

/**
 * Hears how a compression or conversion goes, on the main thread.
 */
public interface VideoCompressCallback {
    void onProgress(int percent);

    void onError(String message);

    void onSuccess(String outputPath);
}
