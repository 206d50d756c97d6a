package support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.View;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import csxm.smxc.xcgjold.R;
import stark.common.basic.utils.FastClickUtil;

/** What the tests share: the device's media store, photo files, taps and waiting for background work. */
public final class TestKit {
    static {
        // Native graphics set up their file support on first use, and two threads doing that at once
        // abort the run; the image loader has two. A first decode here, on the test's thread, goes alone.
        BitmapFactory.decodeFile("/dev/null");
    }

    /** Storage access allowed, as a person's "allow" would. */
    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The launcher activity's controller, to take the main screen through its lifecycle. */
    public static ActivityController<? extends Activity> mainScreen;

    /** The launcher activity, started as the device starts it. */
    public static Activity launch() throws ReflectiveOperationException {
        // The fast-click filter keeps its last tap across tests, whose clocks restart: forget it.
        Field lastTap = FastClickUtil.class.getDeclaredField("sLastClick");
        lastTap.setAccessible(true);
        lastTap.setLong(null, Long.MIN_VALUE / 2);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        mainScreen = Robolectric.buildActivity(launcher, launch).setup().visible();
        return mainScreen.get();
    }

    /** Starts what the activity asked to start next, as the system would. */
    public static Activity startNext(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(target, next).setup().visible().get();
    }

    public static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into a field of the showing dialog. */
    public static void type(int fieldId, String text) {
        ((EditText) dialog().findViewById(fieldId)).setText(text);
    }

    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static void registerMediaStore() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Runs the main looper until the condition holds, giving background threads time in between. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** A person's tap, a second after the last one. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every view under root with this id, in tree order. */
    public static List<View> findAll(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** A wall clock that keeps ticking, a millisecond each millisecond, until closed. */
    public static AutoCloseable tickingClock() {
        Thread ticker = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(1);
                    SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1);
                }
            } catch (InterruptedException stopped) {
                // closed
            }
        });
        ticker.setDaemon(true);
        ticker.start();
        return ticker::interrupt;
    }

    /** Photos in the device's camera folder, the first the newest, each a colour of its own. */
    public static List<File> cameraPhotos(int count, int width, int height) throws IOException {
        List<File> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = photo(new File(Environment.getExternalStorageDirectory(), "DCIM/p" + i + ".jpg"), width, height,
                    Color.rgb(40 + 20 * i, 200 - 15 * i, 90));
            file.setLastModified(2_000_000_000_000L - i * 1000L);
            photos.add(file);
        }
        return photos;
    }

    /** From the main screen: a tab, then an entry that opens the picker; the picker. */
    public static Activity openPicker(Activity main, int tabId, int entryId) throws ClassNotFoundException {
        tap(main.findViewById(tabId));
        tap(main.findViewById(entryId));
        return startNext(main);
    }

    /** Taps items of the picker's grid, then its confirm. */
    public static void choose(Activity picker, int... positions) {
        View grid = picker.findViewById(R.id.rvAlbum);
        waitUntil(() -> !findAll(grid, R.id.ivImage).isEmpty());
        for (int position : positions) {
            tap((View) findAll(grid, R.id.ivImage).get(position).getParent());
        }
        tap(picker.findViewById(R.id.tvConfirm));
    }

    /** Writes a JPEG photo of the given size: the colour, speckled. */
    public static File photo(File file, int width, int height, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = color ^ (int) ((i * 2654435761L) >>> 26 & 0x1f1f1f);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
