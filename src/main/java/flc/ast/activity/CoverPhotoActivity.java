/*
 * Shows a chosen photo beneath one of nine preset frame drawables and saves the combined picture.
 * The caller sets the three static fields first: the title, the photo path that Glide loads into
 * the cover view, and an index selecting the overlay. Saving asks the cover view for its merged
 * bitmap and writes it as a PNG on a background callback. It then reports success or failure and
 * leaves the screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.databinding.CoverPhotoBinding;

import com.blankj.utilcode.util.ToastUtils;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class CoverPhotoActivity extends BaseAc<CoverPhotoBinding> {

    public static String sCoverPhotoPath;
    public static String sCoverTitle;
    /**
     * Index into the nine overlays built in getCoverData; any value outside 0 to 8 makes get
     * throw.
     */
    public static int sCoverIndex;
    private List<Integer> mCoverData;

    @Override
    public int onCreate() {
        return R.layout.activity_cover_photo;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        mDataBinding.tvTitle.setText(sCoverTitle);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getCoverData();
        com.bumptech.glide.Glide.with(this).load(sCoverPhotoPath).into(mDataBinding.coverView.getTfImgView());
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Save is handled directly here rather than through onClickCallback.
            case R.id.tvSave:
                clickSave();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * The order of these additions fixes which drawable each index selects, e.g. index 3 picks the
     * fourth entry.
     */
    private void getCoverData() {
        mCoverData = new ArrayList<>();
        mCoverData.add(R.drawable.jy111);
        mCoverData.add(R.drawable.jy222);
        mCoverData.add(R.drawable.jy333);
        mCoverData.add(R.drawable.xc111);
        mCoverData.add(R.drawable.aahua);
        mCoverData.add(R.drawable.xc333);
        mCoverData.add(R.drawable.ka111);
        mCoverData.add(R.drawable.ka222);
        mCoverData.add(R.drawable.ka333);
        mDataBinding.coverView.getModelImgView().setImageResource(mCoverData.get(sCoverIndex));
    }

    private void clickSave() {
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                Bitmap mergeBitmap = mDataBinding.coverView.getRetBitmap();
                Uri uri = FileP2pUtil.saveBitmap2Png(mContext, mergeBitmap);
                // A failed save is passed on as Uri.EMPTY, since the emitter takes no null.
                emitter.onNext(uri != null ? uri : Uri.EMPTY);
            }

            @Override
            public void accept(Uri uri) {
                // Success is judged by identity with Uri.EMPTY, so only the substituted marker
                // counts as failure; the screen closes either way.
                ToastUtils.showShort(uri != Uri.EMPTY ? R.string.save_success : R.string.save_failure);
                onBackPressed();
            }
        });
    }
}
