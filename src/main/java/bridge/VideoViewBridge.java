package bridge;

/**
 * The player a video view plays through.
 */
public interface VideoViewBridge {
}
