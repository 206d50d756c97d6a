/*
 * Turns a callback-style image load into a blocking call: the loader reads the wanted size from
 * getWidth and getHeight, then reports through onResourceReady or onLoadFailed, each of which
 * stores its outcome and opens a one-shot latch that get() waits on.
 */
package request;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * Target of a request decoded for width x height; get() waits for the result.
 */
public class BitmapFutureTarget<R> implements Target<R>, RequestListener<R> {
    private final int width;
    private final int height;
    /**
     * Count of one, so the first callback releases every waiting get(); each field is written
     * before countDown, which makes it visible to the waiter.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private R resource;
    private Exception failure;

    public BitmapFutureTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void onResourceReady(R resource) {
        this.resource = resource;
        done.countDown();
    }

    @Override
    public void onLoadFailed(Exception e) {
        failure = e;
        done.countDown();
    }

    public R get() throws InterruptedException, ExecutionException {
        done.await();
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return resource;
    }
}
