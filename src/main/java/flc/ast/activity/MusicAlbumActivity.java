/*
 * Builds a slideshow video from the picture paths in the static sSelectPictureLists, letting the
 * user pick a transition, a filter and a background track before saving. initView ties a
 * PhotoMoviePresenter to this view and sets up three horizontal lists. initData fills those lists,
 * then gives the presenter the music, the transition and the photos, in that order. The presenter
 * reports photo preparation back through the MovieView callbacks. Tab taps open one bottom panel
 * at a time, tracked in mCurrentIndex, and item taps move the selection flag and push the choice
 * to the presenter or its renderer. A successful save passes the output path to
 * MusicPreviewActivity through its static field.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FilterItemAdapter;
import app.adapter.MusicAdapter;
import app.adapter.TransitionAdapter;
import app.databinding.MovieEditBindingBase;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.MovieView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import bean.MusicItem;
import bean.TransitionItem;

import recycler.BaseItemAdapter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<MovieEditBindingBase> implements MovieView {

    /**
     * Created once per instance and attached to this view on every initView; onDestroy destroys
     * it.
     */
    private PhotoMoviePresenter mMoviePresenter;
    private List<String> mPathList;
    private List<TransitionItem> mTransitionBeanList;
    private List<FilterItem> mFilterBeanList;
    private List<MusicItem> mMusicBeanList;
    private TransitionAdapter mTransitionAdapter;
    private FilterItemAdapter mFilterAdapter;
    private MusicAdapter mMusicAdapter;
    /**
     * Input paths set by the caller before this activity starts; initView iterates over it, so a
     * null list throws NullPointerException, and onDestroy sets it back to null.
     */
    public static List<String> sSelectPictureLists;
    /**
     * Static, so the chosen transition and music indices outlive this instance and preselect the
     * same entries next time; they index the lists built in getTransferData (0 to 4) and
     * getMusicData (0 to 9).
     */
    public static int sTransitionPosition = 0;
    public static int sMusicPosition = 0;
    /**
     * Per instance, unlike the two static indices, so the filter choice starts again at the first
     * entry, FilterType.NONE, on each launch.
     */
    private int mFilterPosition = 0;

    /**
     * Which bottom panel is open: 0 none, 1 filters, 2 music, 3 transitions; onClickCallback
     * compares it with the tapped tab to choose between opening that panel and collapsing it.
     */
    private int mCurrentIndex = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);
        mPathList = new ArrayList<>();
        // Copies the shared list so the presenter gets its own list, which stays intact after
        // onDestroy nulls the static field.
        for (String imgPath : sSelectPictureLists) {
            mPathList.add(imgPath);
        }
        mTransitionBeanList = new ArrayList<>();
        mFilterBeanList = new ArrayList<>();
        mMusicBeanList = new ArrayList<>();
        mTransitionAdapter = new TransitionAdapter();
        mFilterAdapter = new FilterItemAdapter();
        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvMusic.setAdapter(mMusicAdapter);
        mDataBinding.rvTransfer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTransfer.setAdapter(mTransitionAdapter);
        // This activity listens to all three adapters, and onItemClickCallback tells them apart by
        // adapter type.
        mTransitionAdapter.setOnItemClickListener(this);
        mFilterAdapter.setOnItemClickListener(this);
        mMusicAdapter.setOnItemClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvMusic.setOnClickListener(this);
        mDataBinding.tvTransfer.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getFilterData();
        getMusicData();
        getTransferData();
        // The lists must be filled first, because the URI comes from the adapter item at
        // sMusicPosition, which exists only after getMusicData calls setList; the raw resource id
        // is appended after the package name.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + mMusicAdapter.getItem(sMusicPosition).rawId);
        mMoviePresenter.setMusic(uri);
        mMoviePresenter.setTransition(mTransitionBeanList.get(sTransitionPosition).type);
        mMoviePresenter.setPhotos(mPathList);
        // The panel starts hidden, which matches mCurrentIndex 0.
        mDataBinding.rlModify.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("ResourceType")
    private void getMusicData() {
        mMusicBeanList.clear();
        // The first entry has rawId 0 rather than an R.raw track and is the only one constructed
        // as selected.
        mMusicBeanList.add(new MusicItem(0, R.drawable.aayy10, getString(R.string.music_1), true));
        mMusicBeanList.add(new MusicItem(R.raw.music1, R.drawable.aayy1, getString(R.string.music_2), false));
        mMusicBeanList.add(new MusicItem(R.raw.music2, R.drawable.aayy2, getString(R.string.music_3), false));
        mMusicBeanList.add(new MusicItem(R.raw.music3, R.drawable.aayy3, getString(R.string.music_4), false));
        mMusicBeanList.add(new MusicItem(R.raw.music4, R.drawable.aayy4, getString(R.string.music_5), false));
        mMusicBeanList.add(new MusicItem(R.raw.music5, R.drawable.aayy5, getString(R.string.music_6), false));
        mMusicBeanList.add(new MusicItem(R.raw.music6, R.drawable.aayy6, getString(R.string.music_7), false));
        mMusicBeanList.add(new MusicItem(R.raw.music7, R.drawable.aayy7, getString(R.string.music_8), false));
        mMusicBeanList.add(new MusicItem(R.raw.music8, R.drawable.aayy8, getString(R.string.music_9), false));
        mMusicBeanList.add(new MusicItem(R.raw.music9, R.drawable.aayy9, getString(R.string.music_10), false));
        // Marks the remembered static index, so a user who comes back sees their earlier track;
        // the index must be below 10.
        mMusicBeanList.get(sMusicPosition).selected = true;
        mMusicAdapter.setList(mMusicBeanList);
    }

    private void getTransferData() {
        mTransitionBeanList.clear();
        // Each entry pairs an icon and label with the PhotoMovieType that onItemClickCallback
        // passes to setTransition.
        mTransitionBeanList.add(new TransitionItem(R.drawable.xuanzhuan9, getString(R.string.transfer_1), PhotoMovieFactory.PhotoMovieType.SCALE_TRANS, true));
        mTransitionBeanList.add(new TransitionItem(R.drawable.chuangkou9, getString(R.string.transfer_2), PhotoMovieFactory.PhotoMovieType.WINDOW, false));
        mTransitionBeanList.add(new TransitionItem(R.drawable.diejia9, getString(R.string.transfer_3), PhotoMovieFactory.PhotoMovieType.GRADIENT, false));
        mTransitionBeanList.add(new TransitionItem(R.drawable.shangxia9, getString(R.string.transfer_4), PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS, false));
        mTransitionBeanList.add(new TransitionItem(R.drawable.zuoyou9, getString(R.string.transfer_5), PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS, false));
        mTransitionBeanList.get(sTransitionPosition).selected = true;
        mTransitionAdapter.setList(mTransitionBeanList);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too fast are dropped entirely, including the back
        // icon.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                // Every id except the back icon goes to the base class.
                super.onClick(v);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvFilter:
                // Tapping the open tab again collapses it: filters tapped at 0 opens the list and
                // sets 1, and a second tap hides everything and sets 0.
                if (mCurrentIndex == 1) {
                    clearBottom();
                    mDataBinding.rlModify.setVisibility(View.INVISIBLE);
                    mCurrentIndex = 0;
                    break;
                } else {
                    mDataBinding.rlModify.setVisibility(View.VISIBLE);
                    mCurrentIndex = 1;
                    // clearBottom runs before this tab is highlighted so that it wipes only the
                    // previous panel's state.
                    clearBottom();
                    mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                    mDataBinding.tvFilter.setSelected(true);
                    mDataBinding.tvFilter.setTextColor(Color.parseColor("#4983FF"));
                    break;
                }
            case R.id.tvTransfer:
                if (mCurrentIndex == 3) {
                    clearBottom();
                    mDataBinding.rlModify.setVisibility(View.INVISIBLE);
                    mCurrentIndex = 0;
                    break;
                } else {
                    mCurrentIndex = 3;
                    mDataBinding.rlModify.setVisibility(View.VISIBLE);
                    clearBottom();
                    mDataBinding.tvTransfer.setSelected(true);
                    mDataBinding.rvTransfer.setVisibility(View.VISIBLE);
                    mDataBinding.tvTransfer.setTextColor(Color.parseColor("#4983FF"));
                    break;
                }
            case R.id.tvMusic:
                if (mCurrentIndex == 2) {
                    clearBottom();
                    mDataBinding.rlModify.setVisibility(View.INVISIBLE);
                    mCurrentIndex = 0;
                    break;
                } else {
                    clearBottom();
                    mCurrentIndex = 2;
                    mDataBinding.rlModify.setVisibility(View.VISIBLE);
                    mDataBinding.tvMusic.setSelected(true);
                    mDataBinding.rvMusic.setVisibility(View.VISIBLE);
                    mDataBinding.tvMusic.setTextColor(Color.parseColor("#4983FF"));
                    break;
                }
            case R.id.tvSave:
                // The presenter reports the save through this callback: a dialog is shown at
                // start, its text changes with progress, and it is dismissed on completion.
                mMoviePresenter.saveVideo(new PhotoMoviePresenter.SaveCallback() {
                    @Override
                    public void onStart() {
                        showDialog(getString(R.string.music_video_made_text));
                    }

                    @Override
                    public void onProgress(int percent) {
                        // The progress dialog text is replaced on each call, e.g. percent 42 is
                        // shown as the label followed by 42%.
                        showDialog(getString(R.string.made_music_video_text) + percent + "%");
                    }

                    @Override
                    public void onComplete(boolean success, String videoPath) {
                        dismissDialog();
                        if (success) {
                            // The path must be stored in the static field before the preview
                            // starts, because MusicPreviewActivity reads it in initView.
                            MusicPreviewActivity.sVideoPath = videoPath;
                            startActivity(MusicPreviewActivity.class);
                            // Then leaves this editor so the preview is what remains on screen.
                            onBackPressed();
                        } else {
                            ToastUtils.showShort(R.string.error_music_save_failure);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Hides all three lists and resets every tab to unselected and dark text, so the caller only
     * has to highlight one tab.
     */
    private void clearBottom() {
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvTransfer.setVisibility(View.GONE);
        mDataBinding.rvMusic.setVisibility(View.GONE);
        mDataBinding.tvFilter.setSelected(false);
        mDataBinding.tvTransfer.setSelected(false);
        mDataBinding.tvMusic.setSelected(false);
        mDataBinding.tvFilter.setTextColor(Color.parseColor("#171717"));
        mDataBinding.tvTransfer.setTextColor(Color.parseColor("#171717"));
        mDataBinding.tvMusic.setTextColor(Color.parseColor("#171717"));
    }

    @SuppressLint("ResourceType")
    private void getFilterData() {
        mFilterBeanList.clear();
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_default, getString(R.string.filter_1), FilterType.NONE));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_gray, getString(R.string.filter_2), FilterType.GRAY));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_snow, getString(R.string.filter_3), FilterType.SNOW));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_kuwahara, getString(R.string.filter_4), FilterType.KUWAHARA));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l1, getString(R.string.filter_5), FilterType.LUT1));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l2, getString(R.string.filter_6), FilterType.LUT2));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_cameo, getString(R.string.filter_7), FilterType.CAMEO));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l3, getString(R.string.filter_8), FilterType.LUT3));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l5, getString(R.string.filter_9), FilterType.LUT5));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l4, getString(R.string.filter_10), FilterType.LUT4));
        // Flags the entry at the per-instance index, which is 0 on a new activity.
        mFilterBeanList.get(mFilterPosition).setSelected(true);
        mFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the presenter and clears the shared input list; both happen only when a
        // presenter was created.
        if (mMoviePresenter != null) {
            mMoviePresenter.destroy();
            sSelectPictureLists = null;
        }
    }

    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // Treats progress as a fraction, e.g. 0.456 becomes 46% in the loading dialog.
        showDialog(getString(R.string.loadding_pic) + Math.round(progress * 100) + "%");
    }

    @Override
    public void onPreparedPhoto(int index, int total) {
        // Closes the loading dialog whatever index and total are.
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        ToastUtils.showShort(R.string.error_music_hint);
        dismissDialog();
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        // Branches on the adapter type; any adapter that is neither the transition nor the filter
        // adapter is handled as the music list.
        if (adapter instanceof TransitionAdapter) {
            // The old flag is cleared before the new one is set, so tapping the current item
            // leaves it selected; notifyDataSetChanged then redraws the whole list.
            mTransitionAdapter.getItem(sTransitionPosition).selected = false;
            mTransitionAdapter.getItem(position).selected = true;
            sTransitionPosition = position;
            mTransitionAdapter.notifyDataSetChanged();
            mMoviePresenter.setTransition(mTransitionAdapter.getItem(position).type);
        } else if (adapter instanceof FilterItemAdapter) {
            mFilterAdapter.getItem(mFilterPosition).setSelected(false);
            mFilterAdapter.getItem(position).setSelected(true);
            mFilterPosition = position;
            mFilterAdapter.notifyDataSetChanged();
            // apply the chosen filter directly on the movie renderer
            FilterItem item = mFilterAdapter.getItem(position);
            if (item != null) {
                // When the presenter has no renderer, the filter is not applied, but the selection
                // still moves.
                GLMovieRenderer renderer = mMoviePresenter.movieRenderer;
                if (renderer != null) {
                    renderer.setMovieFilter(item.initFilter());
                }
            }
        } else {
            mMusicAdapter.getItem(sMusicPosition).selected = false;
            mMusicAdapter.getItem(position).selected = true;
            sMusicPosition = position;
            mMusicAdapter.notifyDataSetChanged();
            // Builds the same resource URI as initData, but loads it through setMusic, which shows
            // a loading dialog.
            setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + mMusicAdapter.getItem(position).rawId));
        }
    }

    public void setMusic(Uri uri) {
        // A null URI returns before the loading dialog appears.
        if (uri == null) {
            return;
        }
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Runs through RxUtil's doBackground and emits true once the presenter has the new
                // track, which triggers accept.
                mMoviePresenter.setMusic(uri);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean ret) {
                // After the music change, the presenter's current movieType is applied again as
                // the transition, and then the dialog closes.
                mMoviePresenter.setTransition(mMoviePresenter.movieType);
                dismissDialog();
            }
        });
    }
}
