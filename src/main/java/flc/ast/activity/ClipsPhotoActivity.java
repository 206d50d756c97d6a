/*
 * Lets the user crop a photo loaded from the static path. The image is shown fitted to the screen
 * with zoom disabled, and a crop frame starts over the displayed bitmap area. Choosing a ratio in
 * the horizontal list reshapes that frame. On save, the frame, which is in view coordinates, is
 * mapped through the inverse of the image view's matrix into bitmap pixels, and that region is cut
 * from a fresh decode of the file on a background callback. The result goes to
 * PreviewPhotoActivity through its static fields before this screen closes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ClipsPhotoBinding;

import crop.CropRatioAdapter;

import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import csxm.smxc.xcgjold.R;

import math.MatrixValues;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.BitmapUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class ClipsPhotoActivity extends BaseAc<ClipsPhotoBinding> {

    /**
     * Path of the photo to crop; it must be set before this activity starts, since initData and
     * applyCropImage both decode from it.
     */
    public static String sPhotoPath;

    /**
     * Ratio choices shared by every instance. Each value is the quotient of its label, so 3:4
     * gives 0.75, except the first entry, which carries -1.
     */
    private static List<RatioItem> dataList = new ArrayList<>();

    static {
        dataList.add(new RatioItem("原始", -1f, R.drawable.crop_source));
        dataList.add(new RatioItem("1:1", 1f, R.drawable.crop_1v1));
        dataList.add(new RatioItem("1:2", 1f/2f, R.drawable.crop_1v2));
        dataList.add(new RatioItem("1:3", 1f/3f, R.drawable.crop_1v3));
        dataList.add(new RatioItem("2:3", 2f/3f, R.drawable.crop_2v3));
        dataList.add(new RatioItem("3:4", 3f/4f, R.drawable.crop_3v4));
        dataList.add(new RatioItem("2:1", 2/1f, R.drawable.crop_2v1));
        dataList.add(new RatioItem("3:1", 3/1f, R.drawable.crop_3v1));
        dataList.add(new RatioItem("3:2", 3f/2f, R.drawable.crop_3v2));
        dataList.add(new RatioItem("4:3", 4f/3f, R.drawable.crop_4v3));
    }

    public int mode = 0;

    public CropImageView mCropView;
    private CropRatioAdapter mCropAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_clips_photo;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.rvRatio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCropAdapter = new CropRatioAdapter(dataList);
        mDataBinding.rvRatio.setAdapter(mCropAdapter);

        mode = 3;
        mCropView = mDataBinding.cropView;
        mCropView.setVisibility(View.VISIBLE);
        mDataBinding.ivImage.setImageBitmap(BitmapUtils.loadBitmap(sPhotoPath));
        mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImage.setScaleEnabled(false);

        //默认就是在图片的显示范围
        mDataBinding.ivImage.post(new Runnable() {
            @Override
            public void run() {
                RectF bmpRect = mDataBinding.ivImage.getBitmapRect();
                mDataBinding.cropView.setCropRect(bmpRect);
            }
        });

        // Every ratio pick rebuilds the frame from the current bitmap rect rather than from the
        // frame's present shape.
        mCropAdapter.listener = new CropRatioAdapter.OnCropRatioListener() {
            @Override
            public void onRatioChanged(float ratio) {
                mCropView.setRatioCropRect(mDataBinding.ivImage.getBitmapRect(), ratio);
            }
        };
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
                applyCropImage();
                break;
        }
    }

    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF cropRect = mCropView.getCropRect();
                Matrix suppMatrix = mDataBinding.ivImage.getImageViewMatrix();
                float[] p = new float[9];
                suppMatrix.getValues(p);

                // Inverting the view matrix turns view coordinates back into bitmap pixels; e.g.
                // with scale 0.5 and a 100 px vertical offset, a frame of (50,150)-(250,350) maps
                // to (100,100)-(500,500).
                MatrixValues actualV = new MatrixValues(p).inverse();
                Matrix actual = new Matrix();
                actual.setValues(actualV.values());
                actual.mapRect(cropRect);

                // Fractional edges are truncated by the int casts; the example above yields a 400
                // by 400 cut starting at pixel (100,100).
                Bitmap bitmap = Bitmap.createBitmap(BitmapUtils.loadBitmap(sPhotoPath), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // Views are only touched here, on the main thread.
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                    // The frame is reset to the new bitmap's displayed area before the preview
                    // opens.
                    mCropView.setCropRect(mDataBinding.ivImage.getBitmapRect());
                    PreviewPhotoActivity.sTitle = getString(R.string.clips_title);
                    PreviewPhotoActivity.sBitmap = bitmap;
                    startActivity(PreviewPhotoActivity.class);
                    onBackPressed();
                }
            }
        });
    }
}
