/*
 * Joins several images from a static path list into one long picture, stacked top to bottom or
 * side by side. The result is shown in a zoomable view and passed on to PreviewPhotoActivity when
 * saved. The static sVerticalType is read once as the direction when loading starts. The
 * background step then reuses it as an out-of-memory flag, which the result callback turns into a
 * toast. Each image is decoded and turned upright by its stored rotation before pintu or
 * horizontalPintu appends it to the running result.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import app.databinding.ScaleImageBindingBase;

import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import util.BitmapUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class DirectionPhotoActivity extends BaseAc<ScaleImageBindingBase> {

    public static String sTitle;
    /**
     * Must hold at least one path; the first entry is read without a size check.
     */
    public static List<String> sPicSplitList;

    public static boolean sVerticalType;
    private Bitmap mBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_direction_photo;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(sTitle);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Direction comes from sVerticalType before the background step overwrites it.
        getLongFigureImage(sVerticalType);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSave:
                // mBitmap stays null until the result callback stores a picture, so an early save
                // hands on null.
                PreviewPhotoActivity.sBitmap = mBitmap;
                PreviewPhotoActivity.sTitle = sTitle;
                startActivity(PreviewPhotoActivity.class);
                onBackPressed();
                break;
        }
    }

    private void getLongFigureImage(boolean vertical) {
        showDialog(getString(R.string.pic_loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                sVerticalType = false;
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(sPicSplitList.get(0));
                    bitmap = BitmapUtils.rotate(bitmap, BitmapUtils.getRotateDegree(sPicSplitList.get(0)), bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                    // The size cap is reapplied to the growing result on each pass, so its height
                    // (or its width when vertical) stays at most 1024.
                    for (int i = 1; i < sPicSplitList.size(); i++) {
                        Bitmap b1 = BitmapFactory.decodeFile(sPicSplitList.get(i));
                        Bitmap b2 = BitmapUtils.rotate(b1, BitmapUtils.getRotateDegree(sPicSplitList.get(i)), b1.getWidth() / 2, b1.getHeight() / 2, true);
                        if (vertical) {
                            bitmap = pintu(bitmap, b2);
                        } else {
                            bitmap = horizontalPintu(bitmap, b2);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    sVerticalType = true;
                }
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // A true flag here means decoding or joining ran out of memory; whatever was
                // joined so far is still shown.
                if (sVerticalType) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                if (bitmap != null) {
                    mDataBinding.scaleImgView.setImage(ImageSource.bitmap(bitmap));
                    mBitmap = bitmap;
                }
                dismissDialog();
            }
        });
    }

    /**
     * Scales the accumulated image to at most 1024 px tall, resizes the next image to that height
     * keeping its shape, and places it to the right; e.g. 2000x1500 becomes 1365x1024, and an
     * 800x600 image becomes 1365 wide, giving 2730x1024.
     */
    private Bitmap horizontalPintu(Bitmap bitmap1, Bitmap bitmap2) {
        Bitmap dstBitmap = null;
        Canvas canvas = null;
        Bitmap resizeBitmap;
        int h = bitmap1.getHeight();
        if (h > 1024) {
            bitmap1 = BitmapUtils.scale(bitmap1, 1024 * bitmap1.getWidth() / bitmap1.getHeight(), 1024, true);
            h = 1024;
        }
        if (bitmap2.getHeight() != h) {
            int srcWidth = bitmap2.getWidth() * h / bitmap2.getHeight();
            dstBitmap = Bitmap.createBitmap(bitmap1.getWidth() + srcWidth, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(dstBitmap);
            resizeBitmap = BitmapUtils.scale(bitmap2, srcWidth, h, true);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(resizeBitmap, bitmap1.getWidth(), 0, null);
        } else {
            int w = bitmap1.getWidth();
            dstBitmap = Bitmap.createBitmap(w + bitmap2.getWidth(), h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(dstBitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
        }
        return dstBitmap;
    }

    /**
     * Mirror of horizontalPintu: width is capped at 1024 and the next image is resized to that
     * width and drawn below; e.g. an 800 px wide result plus a 1600x1200 image gets an 800x600
     * copy, adding 600 px of height.
     */
    private Bitmap pintu(Bitmap bitmap1, Bitmap bitmap2) {
        Canvas canvas = null;
        Bitmap resizeBitmap;
        Bitmap dstBitmap = null;
        int w = bitmap1.getWidth();
        if (w > 1024) {
            bitmap1 = BitmapUtils.scale(bitmap1, 1024, 1024 * bitmap1.getHeight() / bitmap1.getWidth(), true);
            w = 1024;
        }
        if (bitmap2.getWidth() != w) {
            int srcHeight = bitmap2.getHeight() * w / bitmap2.getWidth();
            dstBitmap = Bitmap.createBitmap(w, bitmap1.getHeight() + srcHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(dstBitmap);
            resizeBitmap = BitmapUtils.scale(bitmap2, w, srcHeight, true);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(resizeBitmap, 0, bitmap1.getHeight(), null);
        } else {
            int h = bitmap1.getHeight();
            dstBitmap = Bitmap.createBitmap(w, h + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(dstBitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        }
        return dstBitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
