/*
 * Shows a bitmap handed over through the static sBitmap field and lets the user save it as a JPEG
 * to the public image store. A caller sets sBitmap and sTitle before starting the screen. initView
 * builds the title, initData draws the bitmap, and onDestroy passes the same bitmap to
 * BitmapUtil.recycle. Saving writes the file on a background thread, copies it out, and on success
 * shows a toast and leaves the screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import app.databinding.ActivityPreviewPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileOutputStream;
import java.io.IOException;

import request.RequestOptionsHelper;

import util.FileNameUtil;

import cache.CacheStrategy;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PreviewPhotoActivity extends BaseAc<ActivityPreviewPhotoBinding> {

    /**
     * Shared with the caller rather than passed in the Intent. It is read by initData and by the
     * save task, and handed to BitmapUtil.recycle in onDestroy.
     */
    public static Bitmap sBitmap;
    public static String sTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_photo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BitmapUtil.recycle(sBitmap);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        // The title is sTitle followed by the confirm_1 string; by Java string concatenation, a
        // null sTitle shows as the text "null".
        mDataBinding.tvTitle.setText(sTitle + getString(R.string.confirm_1));
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).asBitmap().load(sBitmap).apply(RequestOptionsHelper.ofCacheStrategy(CacheStrategy.PRESET)).into(mDataBinding.ivImage);
    }

    @Override
    public void onClick(View view) {
        // Taps that come within FastClickUtil's interval are dropped before any view is matched.
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            // tvSave is not matched here, so its tap goes to the base class; saving is started
            // from onClickCallback.
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            saveBitmapToAlbum();
        }
    }

    private void saveBitmapToAlbum() {
        showDialog(getString(R.string.save_ing_text1));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // The JPEG is first written to a work path and then copied out, because the copy
                // helper takes a file path.
                String filePath = WorkPathUtil.generateJpgFilePath();
                try (FileOutputStream out = new FileOutputStream(filePath)) {
                    // Quality 100 is the top JPEG quality. A Uri is emitted only when compress
                    // reports success; a failed copy is emitted as Uri.EMPTY.
                    if (sBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        Uri uri = FileP2pUtil.copyPrivateImgToPublic(mContext, filePath);
                        emitter.onNext(uri != null ? uri : Uri.EMPTY);
                    }
                    // filePath is deleted after the copy, whether or not compression
                    // succeeded.
                    FileNameUtil.delete(filePath);
                } catch (IOException e) {
                    // Failing to open or close the output path is rethrown as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void accept(Uri uri) {
                // The progress dialog is dismissed for both outcomes before the Uri is checked.
                dismissDialog();
                // A failed copy leaves the screen open with no success toast.
                if (uri != Uri.EMPTY) {
                    ToastUtils.showShort(R.string.save_success_hint);
                    onBackPressed();
                }
            }
        });
    }
}
