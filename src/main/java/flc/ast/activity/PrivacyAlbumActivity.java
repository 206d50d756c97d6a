/*
 * Lists the files in the private album folder, opens a tapped one in a full-screen viewer, adds
 * images through SelectAlbumActivity and deletes the checked ones. initData rebuilds mFileBeanList
 * from disk and is run again after adding or deleting, so the grid follows the folder rather than
 * being patched by hand. Selection mode is a flag on the adapter: showEditDialog turns it on,
 * cancelEdit and a finished delete turn it off, and while it is on, item taps toggle a bean's
 * selected flag.
 */
package flc.ast.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ViewerSpec;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;

import app.adapter.AlbumAdapter;
import app.databinding.ActivityPrivacyAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.FileBean;

import collection.CollectionUtils;

import util.FileNameUtil;
import util.TimeUtils;

import utils.StoragePathHelper;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import recycler.BaseItemAdapter;

/**
 * Grid of the images kept in the appPrivacyAlbum folder under the app's storage root. A tap opens one image in
 * the viewer, and edit mode allows several to be checked and deleted.
 */
public class PrivacyAlbumActivity extends BaseAc<ActivityPrivacyAlbumBinding> {

    /**
     * Reused between loads. initData clears it before refilling, so reloads never duplicate
     * entries.
     */
    private List<FileBean> mFileBeanList = new ArrayList<>();
    private AlbumAdapter mFolderAdapter;
    /**
     * Request code for the picker. onActivityResult checks only the result code, not this value.
     */
    private int ENTER_CHOOSE_PIC_CODE = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_album;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mFolderAdapter = new AlbumAdapter();
        mFolderAdapter.setOnItemClickListener(this);
        mDataBinding.rvAlbum.setAdapter(mFolderAdapter);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.flBottom.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mFileBeanList.clear();
        //获取图片路径
        if (FileNameUtil.exists(StoragePathHelper.getRootPath() + "/appPrivacyAlbum")) {
            List<File> fileList = FileNameUtil.listFiles(StoragePathHelper.getRootPath() + "/appPrivacyAlbum");
            for (File file : fileList) {
                String path = file.getPath();
                String name = file.getName();
                // Each file becomes an unselected bean whose time text is its last-modified time,
                // formatted as year-month-day hour:minute:second.
                long lastModified = FileNameUtil.getLastModified(path);
                String latestTime = TimeUtils.formatTime(lastModified, "yyyy-MM-dd HH:mm:ss");
                mFileBeanList.add(new FileBean(path, name, latestTime, false));
            }

            // An empty folder hides the grid and shows tvNoData; the adapter is not given the
            // empty list.
            if (!CollectionUtils.isEmpty(mFileBeanList)) {
                mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
                mFolderAdapter.setList(mFileBeanList);
            } else {
                mDataBinding.rvAlbum.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivAdd) {
            // Type 11 makes the picker multi-select and copy the chosen images into
            // appPrivacyAlbum before it returns RESULT_OK.
            SelectAlbumActivity.sEnterType = 11;
            startActivityForResult(new Intent(mContext, SelectAlbumActivity.class), ENTER_CHOOSE_PIC_CODE);
        } else if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            // ivEdit and flBottom fall through to the base class; their actions are handled in
            // onClickCallback.
            super.onClick(view);
        }
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        ViewerSpec imageViewer = ViewerSpec.INSTANCE;
        AlbumAdapter folderAdapter = mFolderAdapter;
        // In selection mode a tap only flips the item's selected flag and redraws; the viewer is
        // not opened.
        if (folderAdapter.showCheckbox) {
            mFolderAdapter.getItem(position).selected = !mFolderAdapter.getItem(position).selected;
            mFolderAdapter.notifyDataSetChanged();
        } else {
            String path = folderAdapter.getItem(position).path;
            // ViewerSpec.INSTANCE is one shared object, so its list and loader are reset and set
            // again on every open to drop values left by an earlier launch.
            imageViewer.listData = null;
            imageViewer.imageLoader = null;
            //查看器主题
            imageViewer.theme = R.style.ImageViewerTheme;
            imageViewer.orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
            //设置图片地址
            List list = new ArrayList<>();
            // The viewer gets a one-item list, so it shows only the tapped image.
            list.add(path);
            imageViewer.listData = list;
            //图片加载器
            imageViewer.imageLoader = new loader.ImageLoader(3);
            //开启预览界面
            startActivity(new Intent(this, ImageViewerActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out).toBundle());
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivEdit) {
            showEditDialog();
        } else if (id == R.id.flBottom) {
            // Delete is offered only when at least one bean is checked; otherwise the
            // clear_photo_hint toast is shown.
            if (hasSelPic()) {
                showDeleteDialog();
            } else {
                ToastUtils.showShort(R.string.clear_photo_hint);
            }
        }
    }

    private void showEditDialog() {
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setListener(new EditDialog.EditDialogListener() {
            @Override
            public void onChoose() {
                mFolderAdapter.showCheckbox = true;
                mFolderAdapter.notifyDataSetChanged();
                mDataBinding.flBottom.setVisibility(View.VISIBLE);
                mDataBinding.ivEdit.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
                // Cancelling the dialog also leaves selection mode and clears any checks.
                cancelEdit();
            }
        });
        editDialog.show();
    }

    private void cancelEdit() {
        mFolderAdapter.showCheckbox = false;
        mFolderAdapter.notifyDataSetChanged();
        mDataBinding.flBottom.setVisibility(View.GONE);
        mDataBinding.ivEdit.setVisibility(View.VISIBLE);
        // Checks are cleared after the checkbox flag is turned off, so no bean carries a stale
        // selected flag into the next edit session.
        cancelAllSelector();
    }

    private void cancelAllSelector() {
        for (FileBean entity : mFolderAdapter.getData()) {
            if (entity.selected) {
                entity.selected = false;
            }
        }
        mFolderAdapter.notifyDataSetChanged();
    }

    /**
     * Stops at the first checked bean; an empty adapter returns false.
     */
    private boolean hasSelPic() {
        boolean flag = false;
        for (FileBean entity : mFolderAdapter.getData()) {
            if (entity.selected) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                // Deletion runs only after the user confirms in DeleteDialog.
                deleteSelPic();
            }
        });
        deleteDialog.show();
    }

    private void deleteSelPic() {
        showDialog(getString(R.string.delete_ing));

        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Only checked entries are deleted. The loop does not look at any per-file
                // result.
                for (FileBean fileBean : mFolderAdapter.getData()) {
                    if (fileBean.selected) {
                        String path = fileBean.path;
                        FileNameUtil.delete(path);
                    }
                }
                // True is emitted whatever each delete returned, so accept always takes the
                // success path.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean b) {
                if (b) {
                    ToastUtils.showShort(R.string.delete_success_text);
                    mFolderAdapter.showCheckbox = false;
                    mFolderAdapter.notifyDataSetChanged();
                    mDataBinding.flBottom.setVisibility(View.GONE);
                    mDataBinding.ivEdit.setVisibility(View.VISIBLE);
                    dismissDialog();
                    // Reloading from disk drops the deleted files and rebuilds every bean as
                    // unselected, so selection flags need no separate reset here.
                    initData();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectAlbumActivity sets RESULT_OK after copying for types 11 and 12.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }
}
