/*
 * Plays the video whose path MusicAlbumActivity stored in the static sVideoPath, looping with
 * full-screen scaling and no back or fullscreen buttons. The save button copies that file to
 * public storage with FileP2pUtil, shows a toast and leaves. onDestroy deletes the file at
 * sVideoPath whether or not it was saved. The player pauses on onPause and restarts on onResume. A
 * playback error closes the screen with a toast, and every other player callback does nothing.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.view.View;

import app.databinding.VideoPlayBindingBase;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import player.VideoPlayerListener;

import util.FileNameUtil;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

public class MusicPreviewActivity extends BaseAc<VideoPlayBindingBase> implements VideoPlayerListener {

    /**
     * Must hold a playable path before this activity starts; initView reads it, and onDestroy
     * deletes the file it points to.
     */
    public static String sVideoPath;
    private StandardGSYVideoPlayer mVideoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_music_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // global player option, set before setUp
        GSYVideoType.TYPE = GSYVideoType.SCREEN_TYPE_FULL;
        // The path is set up with caching on, no cache path and an empty title; the callbacks are
        // then registered and playback begins before looping is turned on.
        mDataBinding.videoPlayer.setUp(sVideoPath, true, null, "");
        mDataBinding.videoPlayer.setVideoAllCallBack(this);
        mDataBinding.videoPlayer.startPlayLogic();
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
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
    public void initData() {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSave:
                // The copy is made before onBackPressed, so it runs before onDestroy deletes the
                // file at sVideoPath.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
                ToastUtils.showShort(getString(R.string.save_success_text));
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, which calls startPlayLogic() again when the screen returns.
        if (mVideoPlayer.isInPlayingState()) mVideoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is checked and stopped first, and only then is the file at sVideoPath deleted.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
        FileNameUtil.delete(sVideoPath);
    }

    @Override
    public void onStartPrepared(String s, Object... objects) {

    }

    @Override
    public void onPrepared(String s, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String s, Object... objects) {

    }

    @Override
    public void onClickStartError(String s, Object... objects) {

    }

    @Override
    public void onClickStop(String s, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String s, Object... objects) {

    }

    @Override
    public void onClickResume(String s, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String s, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String s, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String s, Object... objects) {

    }

    @Override
    public void onAutoComplete(String s, Object... objects) {

    }

    @Override
    public void onComplete(String s, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String s, Object... objects) {

    }

    public void onEnterSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String s, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String s, Object... objects) {

    }

    @Override
    public void onPlayError(String s, Object... objects) {
        // Leaves the screen first, then shows the playback error toast.
        onBackPressed();
        ToastUtils.showShort(R.string.video_explain_error);
    }

    @Override
    public void onClickStartThumb(String s, Object... objects) {

    }

    @Override
    public void onClickBlank(String s, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String s, Object... objects) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // startPlayLogic runs on every resume, not only after an onPause that paused playback.
        mVideoPlayer.startPlayLogic();
    }

}
