/*
 * Lays out the photos listed in sPaths as a collage and lets the user switch layouts and save the
 * result. initView picks a starting layout from the photo count. It loads each photo scaled to
 * half the screen inside an RxUtil callback, then adds the bitmaps to the PuzzleView once all are
 * ready. A layout chosen from the list comes back through onPuzzleLayoutChanged, which rebuilds
 * the layout and re-adds the same mBmpList. Save captures the PuzzleView and hands the bitmap and
 * a title to PreviewPhotoActivity through its static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PuzzleLayoutAdapter;
import app.databinding.SplitPhotoBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import concurrent.RequestExecutors;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import listener.SplitPhotoHost;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import request.BitmapFutureTarget;

import util.BitmapUtils;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SplitPhotoActivity extends BaseAc<SplitPhotoBinding> {

    public PuzzleView mPuzzleView;
    /**
     * Bitmaps loaded by initView, in sPaths order, without any photo that failed to load; every
     * layout change reuses this same list.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    /**
     * Must be set before this screen starts: initView and updatePuzzleLayout read its size, and a
     * null list throws NullPointerException.
     */
    public static List<String> sPaths;

    /**
     * 简单压缩图片
     */
    private Bitmap getScaleBitmap(String filePath, int targetW, int targetH) {
        // Glide decodes the file toward targetW x targetH into a BitmapFutureTarget, and get()
        // blocks until a bitmap or a failure arrives; initView calls this from doBackground.
        try {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                .asBitmap()
                .load(filePath);
            BitmapFutureTarget<Bitmap> target = new BitmapFutureTarget<>(targetW, targetH);
            requestBuilder.into(target, target, requestBuilder, RequestExecutors.CALLBACK_EXECUTOR);
            return target.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //加载失败时直接解码文件再缩放
        Bitmap originBmp = BitmapFactory.decodeFile(filePath);
        if (originBmp == null) return null;
        // createScaledBitmap stretches to exactly targetW x targetH, so this path ignores aspect
        // ratio; for example, a 4000x3000 photo with a 540x1170 target comes out 540x1170.
        Bitmap bitmap = Bitmap.createScaledBitmap(originBmp, targetW, targetH, true);
        return bitmap;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);


        mDataBinding.ivBack.setOnClickListener(this);

        mPuzzleView = mDataBinding.puzzleView;

        // With one to three photos, kind stays 0, the value updatePuzzleLayout uses for
        // NumberSlantLayout; four or more give 1, its value for NumberStraightLayout. The last
        // argument is theme 0.
        int kindPieceNum = 0;
        if (sPaths.size() > 3) kindPieceNum = 1;

        mPuzzleView.setPuzzleLayout(
            PuzzleUtils.getPuzzleLayout(
                kindPieceNum,
                sPaths.size(),
                0));

        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each photo is requested at half the screen size; for example, a 1080x2340 screen
                // gives 540x1170 per photo.
                int sourceW = DensityUtil.getWith(SplitPhotoActivity.this) / 2;

                int sourceH = DensityUtil.getHeight(SplitPhotoActivity.this) / 2;

                for (String iter : sPaths) {
                    Bitmap bitmap = getScaleBitmap(iter, sourceW, sourceH);
                    // A photo that cannot be read is left out.
                    if (bitmap != null) mBmpList.add(bitmap);
                }

                // Emitted once, after every path has been tried, so accept receives the whole list
                // in one call.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean result) {
                dismissDialog();
                //图片准备好后放入拼图
                mPuzzleView.post(() -> mPuzzleView.addPieces(mBmpList));
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvLayout.setLayoutManager(layoutManager);

        PuzzleLayoutAdapter jigsawPuzzleAdapter = new PuzzleLayoutAdapter(R.layout.item_jigsaw_puzzle_layout_night);
        // The chooser offers layouts for sPaths.size() pieces, counting paths rather than the
        // bitmaps that loaded.
        List<PuzzleLayout> puzzleLayouts = PuzzleUtils.getPuzzleLayouts(sPaths.size());
        jigsawPuzzleAdapter.puzzleLayouts = puzzleLayouts;
        jigsawPuzzleAdapter.notifyDataSetChanged();
        jigsawPuzzleAdapter.listener = new SplitPhotoHost(this);
        mDataBinding.rvLayout.setAdapter(jigsawPuzzleAdapter);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

    }

    private void updatePuzzleLayout(PuzzleLayout puzzleLayout) {
        // A layout that is neither class falls back to kind 0 and theme 0. Only kind and theme
        // come from the chosen layout; the piece count always comes from sPaths.
        int kind = 0;
        int theme = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            kind = 0;
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            kind = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }

        int pieceNum = sPaths.size();
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(kind, pieceNum, theme));

        // The new layout starts empty, so the bitmaps already in mBmpList are added again without
        // reading the files a second time.
        mPuzzleView.addPieces(mBmpList);
    }

    //供布局列表的选择回调调用
    public static void onPuzzleLayoutChanged(SplitPhotoActivity activity,
                                             PuzzleLayout puzzleLayout) {
        activity.updatePuzzleLayout(puzzleLayout);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped.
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
            // The PuzzleView is captured as it is currently drawn. sTitle and sBitmap are set
            // before startActivity so the preview has them, and then onBackPressed closes this
            // screen.
            Bitmap bitmap = BitmapUtils.captureView(mPuzzleView);
            PreviewPhotoActivity.sTitle = getString(R.string.freedom_split_title);
            PreviewPhotoActivity.sBitmap = bitmap;
            startActivity(PreviewPhotoActivity.class);
            onBackPressed();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_split_photo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
