// Stand-in for the maker's SDK cover view: a photo under a cover template; getRetBitmap composes the two at the
// template's size, the photo centre-cropped to fill it.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoModelView extends FrameLayout {
    private final ImageView mPhoto;
    private final ImageView mModel;

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPhoto = new ImageView(context);
        mPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mModel = new ImageView(context);
        mModel.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mPhoto, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mModel, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public ImageView getTfImgView() {
        return mPhoto;
    }

    public ImageView getModelImgView() {
        return mModel;
    }

    public Bitmap getRetBitmap() {
        Bitmap model = ((BitmapDrawable) mModel.getDrawable()).getBitmap();
        int width = model.getWidth(), height = model.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (mPhoto.getDrawable() instanceof BitmapDrawable) {
            Bitmap photo = ((BitmapDrawable) mPhoto.getDrawable()).getBitmap();
            float scale = Math.max((float) width / photo.getWidth(), (float) height / photo.getHeight());
            int srcWidth = Math.round(width / scale), srcHeight = Math.round(height / scale);
            int left = (photo.getWidth() - srcWidth) / 2, top = (photo.getHeight() - srcHeight) / 2;
            canvas.drawBitmap(photo, new Rect(left, top, left + srcWidth, top + srcHeight), new Rect(0, 0, width, height),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        canvas.drawBitmap(model, 0, 0, null);
        return result;
    }
}
