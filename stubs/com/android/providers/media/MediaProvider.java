// Stand-in for the device's media store (authority "media"): the images and videos in the folder that the system
// property "media.root" names (external storage by default), apps' private "Android" folder left out.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    private static final String IMAGES = ".jpg.jpeg.png.webp.gif.bmp.";
    private static final String VIDEOS = ".mp4.3gp.mkv.mov.avi.webm.";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, its arguments and sortOrder are ignored, so every matching file comes back
        // newest first, whereas the device's provider filters and sorts as asked.
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : files(uri)) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case MediaStore.MediaColumns._ID:
                        row[i] = id(file);
                        break;
                    case MediaStore.MediaColumns.DATA:
                        row[i] = file.getPath();
                        break;
                    case MediaStore.MediaColumns.DATE_MODIFIED:
                        row[i] = file.lastModified() / 1000;
                        break;
                    case MediaStore.MediaColumns.DURATION:
                        row[i] = duration(file);
                        break;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Selection is ignored here too, so a collection uri deletes every matching file on disk,
        // whereas the device's provider deletes only the selected rows.
        int deleted = 0;
        for (File file : files(uri)) {
            if (file.delete()) {
                deleted++;
            }
        }
        return deleted;
    }

    /** The uri's media, newest first; a uri ending in an id gives that item alone. */
    private List<File> files(Uri uri) {
        List<File> found = new ArrayList<>();
        String root = System.getProperty("media.root", Environment.getExternalStorageDirectory().getPath());
        scan(new File(root), uri.getPathSegments().contains("video") ? VIDEOS : IMAGES, found);
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            found.removeIf(file -> id(file) != Long.parseLong(last));
        }
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return found;
    }

    private static void scan(File dir, String extensions, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (child.isDirectory() && !name.equals("android")) {
                scan(child, extensions, found);
            } else if (name.contains(".") && extensions.contains(name.substring(name.lastIndexOf('.')) + ".")) {
                found.add(child);
            }
        }
    }

    private static long id(File file) {
        return file.getPath().hashCode() & 0x7fffffffL;
    }

    private static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        // The device's provider returns the item's or collection's MIME type here.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is stored, whereas the device's provider inserts a row and returns its uri.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
