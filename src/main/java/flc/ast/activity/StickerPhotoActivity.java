/*
 * Shows the picture at sPicPath above a sticker strip, adds a sticker to the StickerView on each
 * tap, and saves the composed result. initView builds the adapter and backing list, and initData
 * then fills them with nine drawable stickers and loads the picture with Glide. On save, the
 * helper controls are hidden and rlImage is captured inside an RxUtil callback. A non-null bitmap
 * goes to PreviewPhotoActivity through its static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.StickerAdapter;
import app.databinding.StickerEditBindingBase;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import bean.StickerBean;

import util.BitmapUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import recycler.BaseItemAdapter;

public class StickerPhotoActivity extends BaseAc<StickerEditBindingBase> {

    private StickerAdapter mStickerAdapter;
    /**
     * Backing list for mStickerAdapter, created in initView and refilled by getStickerData.
     */
    private List<StickerBean> mStickerBeans;
    /**
     * Path of the picture to decorate; it must be set before this screen starts and is loaded in
     * initData.
     */
    public static String sPicPath;


    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        // Each tap decodes the tapped sticker's drawable afresh, so tapping the same sticker twice
        // hands the StickerView two separate bitmaps.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position).resId);
        mDataBinding.stickerView.addSticker(bitmap);
    }

    private void getStickerData() {
        // Cleared first so that a repeated call does not append a second set of nine.
        mStickerBeans.clear();
        mStickerBeans.add(new StickerBean(R.drawable.sticker1));
        mStickerBeans.add(new StickerBean(R.drawable.sticker2));
        mStickerBeans.add(new StickerBean(R.drawable.sticker3));
        mStickerBeans.add(new StickerBean(R.drawable.sticker4));
        mStickerBeans.add(new StickerBean(R.drawable.sticker5));
        mStickerBeans.add(new StickerBean(R.drawable.sticker6));
        mStickerBeans.add(new StickerBean(R.drawable.sticker7));
        mStickerBeans.add(new StickerBean(R.drawable.sticker8));
        mStickerBeans.add(new StickerBean(R.drawable.sticker9));
        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public void initData() {
        // Relies on initView having created mStickerBeans and mStickerAdapter; without them,
        // getStickerData throws NullPointerException.
        getStickerData();
        Glide.with(this)
            .load(sPicPath)
            .into(mDataBinding.ivImage);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);

        mStickerAdapter = new StickerAdapter();
        mStickerBeans = new ArrayList<>();
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);

        mStickerAdapter.setOnItemClickListener(this);

        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSave) {
            showDialog(getString(R.string.saving));
            //截图前隐藏贴纸的辅助控件
            mDataBinding.stickerView.setShowHelpToolFlag(false);

            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The rlImage container is captured as drawn, with the sticker help controls
                    // already hidden by the step before this callback.
                    Bitmap bitmap = BitmapUtils.captureView(mDataBinding.rlImage);
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // A null capture closes the dialog and shows a failure toast. Otherwise the
                    // bitmap and title are set before startActivity so the preview can read them,
                    // and onBackPressed then leaves this screen.
                    if (bitmap != null) {
                        PreviewPhotoActivity.sBitmap = bitmap;
                        PreviewPhotoActivity.sTitle = getString(R.string.sticker_title);
                        startActivity(PreviewPhotoActivity.class);
                        onBackPressed();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_failure);
                    }
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sticker_photo;
    }
}
