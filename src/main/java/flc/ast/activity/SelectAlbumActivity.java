/*
 * Media picker whose behaviour is chosen by the static sEnterType that the caller sets. Types 5,
 * 6, 7, 8, 9, 11 and 12 are multi-select: taps collect up to nine paths in mDataList, and confirm
 * needs at least two. Types 1, 2, 3, 4 and 10 are single-select and keep one path in mChoosePath.
 * On confirm, the chosen paths go into static fields of the target screen before it starts, or,
 * for 11 and 12, are copied into a folder with RESULT_OK set; the picker then closes. getAlbumData
 * fills the grid from MediaQuery on a background thread.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import csxm.smxc.xcgjold.R;

import collection.CollectionUtils;

import flc.ast.BaseAc;

import app.adapter.MediaDurationAdapter;
import app.databinding.ActivitySelectAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import media.MediaQuery;

import util.FileNameUtil;

import utils.StoragePathHelper;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import recycler.BaseItemAdapter;

public class SelectAlbumActivity extends BaseAc<ActivitySelectAlbumBinding> {

    /**
     * Must be set before launch. It is read in initView, on every click and in getAlbumData, and
     * it stays set after the screen closes.
     */
    public static int sEnterType;
    /**
     * Passed on unchanged to CoverPhotoActivity, and only for type 1.
     */
    public static int sCoverIndex;
    public static String sCoverTitle;
    /**
     * Destination folder for the type 12 copies.
     */
    public static String sOpenPath;
    /**
     * Position of the checked item in single-select mode. Because it starts at 0, the first tap
     * unchecks item 0 before checking its own item.
     */
    private int mCurrentIndex = 0;
    private MediaDurationAdapter mAlbumAdapter;
    /**
     * Only the single-select tap branch sets this, so it stays null in multi-select mode, and
     * confirm decides which branch to take by whether it is empty.
     */
    private String mChoosePath;
    /**
     * Created in initView only for the multi-select types and left null for the rest, which never
     * touch it.
     */
    private List<String> mDataList;

    @Override
    public int onCreate() {
        return R.layout.activity_select_album;
    }

    @Override
    public void initView() {
        if (sEnterType == 7 || sEnterType == 5 || sEnterType == 6 || sEnterType == 8 || sEnterType == 9
            || sEnterType == 11 || sEnterType == 12) {
            mDataList = new ArrayList<>();
        }
        mDataBinding.ivBack.setOnClickListener(this);
        //相册列表
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        mAlbumAdapter = new MediaDurationAdapter();
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //查询相册数据
        getAlbumData();
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvConfirm) {
            if (TextUtils.isEmpty(mChoosePath)) {
                if (sEnterType == 7 || sEnterType == 5 || sEnterType == 6
                    || sEnterType == 8 || sEnterType == 9 || sEnterType == 11
                    || sEnterType == 12) {
                    // Fewer than two picks block confirm; for example, one checked image shows
                    // please_choose_least_2_hint and the picker stays open.
                    if (CollectionUtils.isEmpty(mDataList) || mDataList.size() < 2) {
                        ToastUtils.showShort(R.string.please_choose_least_2_hint);
                        return;
                    }

                    switch (sEnterType) {
                        case 5: //横板长图
                            DirectionPhotoActivity.sVerticalType = false;
                            DirectionPhotoActivity.sPicSplitList = mDataList;
                            DirectionPhotoActivity.sTitle = getString(R.string.horizon_title);
                            startActivity(DirectionPhotoActivity.class);
                            break;
                        case 6: //竖版长图
                            DirectionPhotoActivity.sVerticalType = true;
                            DirectionPhotoActivity.sPicSplitList = mDataList;
                            DirectionPhotoActivity.sTitle = getString(R.string.vertical_title);
                            startActivity(DirectionPhotoActivity.class);
                            break;
                        case 7: //分割长图
                            SplitPhotoActivity.sPaths = mDataList;
                            startActivity(SplitPhotoActivity.class);
                            break;
                        case 8: //音乐相册
                            MusicAlbumActivity.sSelectPictureLists = mDataList;
                            //设置默认数据
                            MusicAlbumActivity.sMusicPosition = 0;
                            MusicAlbumActivity.sTransitionPosition = 0;
                            startActivity(MusicAlbumActivity.class);
                            break;
                        case 9: //图片压缩
                            PhotoCompressActivity.sPhotoList = mDataList;
                            startActivity(PhotoCompressActivity.class);
                            break;
                        case 11: //添加私密
                            for (String source : mDataList) {
                                // Each source keeps its base name and extension; for example, a
                                // picked IMG_1.jpg is copied to appPrivacyAlbum/IMG_1.jpg under
                                // the storage root, and two sources with the same file name map to
                                // the same target.
                                FileNameUtil.copy(source,
                                    StoragePathHelper.getRootPath() + "/appPrivacyAlbum/"
                                        + FileNameUtil.getFileNameNoExtension(source) + "."
                                        + FileNameUtil.getFileExtension(source));
                            }
                            // RESULT_OK is set before the onBackPressed below, so the caller's
                            // onActivityResult receives it and reloads.
                            setResult(RESULT_OK);
                            break;
                        case 12: //打开图片
                            for (String source : mDataList) {
                                FileNameUtil.copy(source,
                                    sOpenPath + "/"
                                        + FileNameUtil.getFileNameNoExtension(source) + "."
                                        + FileNameUtil.getFileExtension(source));
                            }
                            setResult(RESULT_OK);
                            break;
                    }
                } else {
                    // A single-select type with nothing tapped shows please_choose_hint and keeps
                    // the picker open.
                    ToastUtils.showShort(R.string.please_choose_hint);
                    return;
                }
            } else {
                switch (sEnterType) {
                    case 1: //封面
                        CoverPhotoActivity.sCoverPhotoPath = mChoosePath;
                        CoverPhotoActivity.sCoverTitle = sCoverTitle;
                        CoverPhotoActivity.sCoverIndex = sCoverIndex;
                        startActivity(CoverPhotoActivity.class);
                        break;
                    case 2: //滤镜
                        FilterPhotoActivity.sPicPath = mChoosePath;
                        startActivity(FilterPhotoActivity.class);
                        break;
                    case 3: //裁剪
                        ClipsPhotoActivity.sPhotoPath = mChoosePath;
                        startActivity(ClipsPhotoActivity.class);
                        break;
                    case 4: //贴纸
                        StickerPhotoActivity.sPicPath = mChoosePath;
                        startActivity(StickerPhotoActivity.class);
                        break;
                    case 10: //视频压缩
                        // Only the type 10 case passes its path in the Intent, under the key
                        // "data"; the other cases use static fields.
                        Intent intent = new Intent(mContext, VideoCompressActivity.class);
                        intent.putExtra("data", mChoosePath);
                        startActivity(intent);
                        break;
                    // An unknown type returns without closing the picker.
                    default:
                        return;
                }
            }
            // Reached after every handled case, so the picker closes once the target screen has
            // started or the copies are done.
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        //多选：分割长图，竖板长图，横板长图，音乐相册，压缩图片，添加私密，打开图片
        if (sEnterType == 7 || sEnterType == 5 || sEnterType == 6 ||
            sEnterType == 8 || sEnterType == 9 || sEnterType == 11
            || sEnterType == 12) {
            if (mAlbumAdapter.getItem(position).isChecked()) {
                mAlbumAdapter.getItem(position).setChecked(false);
                // The iterator's remove allows entries to be dropped during the loop, and every
                // equal path is removed, not just the first.
                Iterator<String> iterator = mDataList.iterator();
                while (iterator.hasNext()) {
                    String path = iterator.next();
                    if (mAlbumAdapter.getItem(position).getPath().equals(path)) {
                        iterator.remove();
                    }
                }
            } else {
                //最多可选9张
                if (mDataList.size() < 9) {
                    mAlbumAdapter.getItem(position).setChecked(true);
                    mDataList.add(mAlbumAdapter.getItem(position).getPath());
                } else {
                    ToastUtils.showShort(R.string.max_nine_photo_hint);
                }
            }
            mAlbumAdapter.notifyDataSetChanged();
        } else {
            // Unchecking the old index before checking the new one keeps at most one item checked.
            // Tapping the same item unchecks and then rechecks it, so it stays chosen.
            mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
            mAlbumAdapter.getItem(position).setChecked(true);
            mAlbumAdapter.notifyDataSetChanged();
            mCurrentIndex = position;
            mChoosePath = mAlbumAdapter.getItem(position).getPath();
        }
    }

    private void getAlbumData() {
        // Type 10 swaps the title, and below it queries MediaQuery with 2 instead of 1.
        if (sEnterType == 10) {
            mDataBinding.tvTitle.setText(R.string.choose_video_text);
        }
        RxUtil.create(new RxUtil.Callback<List>() {
                @Override
                public void doBackground(ObservableEmitter<List> emitter) {
                    if (sEnterType == 10) {
                        emitter.onNext(MediaQuery.query(mContext, 2));
                    } else {
                        emitter.onNext(MediaQuery.query(mContext, 1));
                    }
                }

                @Override
                public void accept(List data) {
                    // Both a null and an empty result show tvNoData with no_open_data1 and hide
                    // the grid.
                    if (data == null || data.size() == 0) {
                        mDataBinding.tvNoData.setText(R.string.no_open_data1);
                        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvAlbum.setVisibility(View.GONE);
                    } else {
                        mDataBinding.tvNoData.setVisibility(View.GONE);
                        mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                        mAlbumAdapter.setList(data);
                    }
                }
            }
        );
    }
}
