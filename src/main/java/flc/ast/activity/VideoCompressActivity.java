/*
 * Holds the state of one compress-and-save round for a single video. mVideoPath feeds every
 * compress, and mWidth, mHeight and mBitRate set its output size and bit rate. mCompressPath
 * records the output, which convertVideoFormat later reads together with mVideoFormat. Compression
 * runs through the VideoCompressEngine in VideoCompressorHolder, first from onPrepared and then
 * after each quality tap, and each success replaces mCompressPath. The tvCompress button starts no
 * work itself; it only switches the screen to show Save.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TextStyleAdapter;
import app.databinding.VideoCompressBindingBase;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import java.util.Arrays;

import player.VideoPlayerListener;

import util.FileNameUtil;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

import recycler.BaseItemAdapter;

import provider.VideoCompressorHolder;

import api.VideoCompressCallback;
import api.VideoCompressor;

import engine.VideoCompressEngine;

/**
 * Plays the video passed as the "data" extra. It compresses the video once the player has prepared
 * it, and again on each quality choice. Save converts the compressed file to the chosen format and
 * copies it to public storage.
 */
public class VideoCompressActivity extends BaseAc<VideoCompressBindingBase> implements VideoPlayerListener {

    private StandardGSYVideoPlayer mVideoPlayer;
    private TextStyleAdapter mQualityAdapter;
    private TextStyleAdapter mFormatAdapter;

    private String mVideoPath;
    /**
     * Output of the last successful compress. It stays null until a compress reports success, and
     * it is the file that Save converts.
     */
    private String mCompressPath;
    /**
     * Target width and height for the next compress, set by onPrepared and by each quality choice.
     */
    private int mWidth;
    private int mHeight;
    /**
     * The first compress in onPrepared pairs half size with this bit rate.
     */
    private int mBitRate = 900000;
    /**
     * Position 0 of the format list maps to MP4, which matches this default.
     */
    private VideoFormat mVideoFormat = VideoFormat.MP4;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);

        mVideoPath = getIntent().getStringExtra("data");
        // With no path, the player, lists and listeners stay unset. initData and the lifecycle
        // methods check mVideoPlayer for null for this reason.
        if (TextUtils.isEmpty(mVideoPath)) return;
        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mVideoPlayer.setUp(mVideoPath, true, null, "");
        // Routes player events to this activity: onPrepared starts the first compress and
        // onPlayError closes the screen.
        mVideoPlayer.setVideoAllCallBack(this);
        // Playback starts at once. The first compress waits until the player reports the video
        // prepared, because the target size is read from the player.
        mVideoPlayer.startPlayLogic();

        mDataBinding.rvQuality.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mQualityAdapter = new TextStyleAdapter();
        mDataBinding.rvQuality.setAdapter(mQualityAdapter);
        // Both lists use this activity as item listener; onItemClickCallback tells them apart by
        // adapter identity.
        mQualityAdapter.setOnItemClickListener(this);

        mDataBinding.rvStyle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFormatAdapter = new TextStyleAdapter();
        mDataBinding.rvStyle.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvCompress.setOnClickListener(this);
    }

    private void getQualityPicData() {
        String[] qualityStr = getResources().getStringArray(R.array.quality_video_array);
        // Marks the first entry of each array as selected; an empty array would throw
        // ArrayIndexOutOfBoundsException here.
        mQualityAdapter.selectedItem = qualityStr[0];
        mQualityAdapter.setList(Arrays.asList(qualityStr));

        String[] formatStr = getResources().getStringArray(R.array.out_format_video);
        mFormatAdapter.selectedItem = formatStr[0];
        mFormatAdapter.setList(Arrays.asList(formatStr));
    }

    @Override
    public void initData() {
        if (mVideoPlayer == null) return;
        // tvOldSize is given the source file's name from FileNameUtil, not a byte size.
        mDataBinding.tvOldSize.setText(FileNameUtil.getFileName(mVideoPath));
        getQualityPicData();
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        // Any adapter other than mQualityAdapter is handled as the format list.
        if (adapter == mQualityAdapter) {
            mQualityAdapter.selectedItem = mQualityAdapter.getItem(position);
            mQualityAdapter.notifyDataSetChanged();
            // Each level scales both sides of the playing video and sets a bit rate. For a
            // 1920x1080 video: position 0 gives 960x540 at 400000, position 1 gives 1344x756 at
            // 900000, position 2 gives 1536x864 at 1500000, and position 3 gives 1920x1080 at
            // 3000000. A position above 3 keeps the previous values but still recompresses.
            switch (position) {
                case 0: //低质量
                    mWidth = (int) (0.5f * mVideoPlayer.getCurrentVideoWidth());
                    mHeight = (int) (0.5f * mVideoPlayer.getCurrentVideoHeight());
                    mBitRate = 400000;
                    break;
                case 1: //中质量
                    mWidth = (int) (0.7f * mVideoPlayer.getCurrentVideoWidth());
                    mHeight = (int) (0.7f * mVideoPlayer.getCurrentVideoHeight());
                    mBitRate = 900000;
                    break;
                case 2: //高质量
                    mWidth = (int) (0.8f * mVideoPlayer.getCurrentVideoWidth());
                    mHeight = (int) (0.8f * mVideoPlayer.getCurrentVideoHeight());
                    mBitRate = 1500000;
                    break;
                case 3: //原质量
                    mWidth = mVideoPlayer.getCurrentVideoWidth();
                    mHeight = mVideoPlayer.getCurrentVideoHeight();
                    mBitRate = 3000000;
                    break;
            }
            // Each quality tap starts a new compress at once, with its own loading dialog.
            videoCompress();
        } else {
            mFormatAdapter.selectedItem = mFormatAdapter.getItem(position);
            mFormatAdapter.notifyDataSetChanged();
            // A position above 3 leaves mVideoFormat unchanged; the format is only used when Save
            // converts.
            switch (position) {
                case 0:
                    mVideoFormat = VideoFormat.MP4;
                    break;
                case 1:
                    mVideoFormat = VideoFormat.MOV;
                    break;
                case 2:
                    mVideoFormat = VideoFormat.AVI;
                    break;
                case 3:
                    mVideoFormat = VideoFormat.MKV;
                    break;
            }
        }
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
        switch (v.getId()) {
            // No compression happens here. The latest compress result is already in mCompressPath;
            // this only hides the options in llData, shows tvSave and sets the success title.
            case R.id.tvCompress:
                mDataBinding.llData.setVisibility(View.GONE);
                mDataBinding.tvSave.setVisibility(View.VISIBLE);
                mDataBinding.tvTitle.setText(R.string.compress_success_text);
                break;
            case R.id.tvSave:
                convertVideoFormat();
                break;
        }
    }

    /**
     * 压缩视频
     */
    private void videoCompress() {
        showDialog(getString(R.string.get_compress_data_hint));
        // The holder's compressor is cast to VideoCompressEngine; any other implementation stored
        // there throws ClassCastException.
        VideoCompressor videoCompressor = VideoCompressorHolder.videoCompressor;
        ((VideoCompressEngine) videoCompressor).compress(mVideoPath, mWidth, mHeight, mBitRate, new VideoCompressCallback() {
            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showShort(message);
            }

            // Overwrites mCompressPath, so Save converts whichever compress finished last.
            @Override
            public void onSuccess(String outputPath) {
                dismissDialog();
                mCompressPath = outputPath;
                mDataBinding.tvNewSize.setText(FileNameUtil.getFileName(outputPath));
            }
        });
    }

    /**
     * 转格式
     */
    private void convertVideoFormat() {
        showDialog(getString(R.string.save_ing_text));
        // Converts the last compress output, not the source video, to mVideoFormat.
        VideoCompressor videoCompressor = VideoCompressorHolder.videoCompressor;
        ((VideoCompressEngine) videoCompressor).convertFormat(mCompressPath, mVideoFormat, new VideoCompressCallback() {
            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onError(String message) {
                // A failed conversion closes the dialog and shows why; the screen stays open.
                dismissDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(String outputPath) {
                // The converted file is copied to public storage before the success toast, and the
                // screen closes only after this copy.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
                ToastUtils.showShort(R.string.save_success_text);
                dismissDialog();
                onBackPressed();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_compress;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the activity: it resumes here, pauses in onPause and is released in
        // onDestroy.
        if (mVideoPlayer != null) mVideoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) mVideoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) mVideoPlayer.release();
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // A playback error shows a toast and then leaves the screen.
        ToastUtils.showShort(R.string.load_failure_text);
        onBackPressed();
    }

    /**
     * These empty callbacks ignore those player events; of the callbacks in this class, only
     * onPrepared and onPlayError do anything.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {}

    @Override
    public void onClickBlank(String url, Object... objects) {}

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {}

    @Override
    public void onClickResume(String url, Object... objects) {}

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {}

    @Override
    public void onClickSeekbar(String url, Object... objects) {}

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {}

    @Override
    public void onClickStartError(String url, Object... objects) {}

    @Override
    public void onClickStartIcon(String url, Object... objects) {}

    @Override
    public void onClickStartThumb(String url, Object... objects) {}

    @Override
    public void onClickStop(String url, Object... objects) {}

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {}

    @Override
    public void onComplete(String url, Object... objects) {}

    @Override
    public void onEnterFullscreen(String url, Object... objects) {}

    public void onEnterSmallWidget(String url, Object... objects) {}

    @Override
    public void onPrepared(String url, Object... objects) {
        // The size is known once the video is prepared. The int cast truncates. For example, a
        // 1920x1080 video gives 960x540. tvNewSize shows the output name once it succeeds.
        mWidth = (int) (0.5f * mVideoPlayer.getCurrentVideoWidth());
        mHeight = (int) (0.5f * mVideoPlayer.getCurrentVideoHeight());
        videoCompress();
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {}

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {}

    @Override
    public void onStartPrepared(String url, Object... objects) {}

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {}

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {}

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {}

}
