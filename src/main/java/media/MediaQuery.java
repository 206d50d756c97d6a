/*
 * Reads the media store into selectable entities for the picker, newest modified first.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public final class MediaQuery {

    /**
     * The device's images (type 1) or videos (type 2) from the media store, newest first.
     */
    public static List<SelectMediaEntity> query(Context context, int type) {
        // Any type other than 2 is treated as images.
        boolean video = type == 2;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        List<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor; a null cursor skips the loop and gives an empty
        // list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Columns follow the projection: 1 is the file path, 0 is the row id that builds
                // the item's content URI, and 2 is the duration, read only for videos; images pass
                // 0.
                list.add(new SelectMediaEntity(cursor.getString(1),
                        ContentUris.withAppendedId(uri, cursor.getLong(0)).toString(), video ? cursor.getLong(2) : 0));
            }
        }
        return list;
    }
}
