/*
 * Shows the image files of one folder, named by the static sPath, in a three-column grid and lets
 * the user view, add or delete them. initView builds the grid adapter and wires the clicks, and
 * initData then reads the folder into FileBean rows. The add button opens SelectAlbumActivity for
 * a result, and a RESULT_OK return reloads the folder. Edit mode is the adapter's showCheckbox
 * flag: EditDialog turns it on and cancelEdit turns it off, and flBottom and ivEdit swap
 * visibility along with it. Deletion goes through DeleteDialog, after which deleteSelPic removes
 * the selected files and calls initData again.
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

import collection.CollectionUtils;

import app.adapter.AlbumAdapter;
import app.databinding.ActivityOpenAlbumBinding;
import transition.TransitionOptions;
import loader.ImageLoader;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.FileBean;

import util.TimeUtils;
import util.FileNameUtil;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import recycler.BaseItemAdapter;

public class OpenAlbumActivity extends BaseAc<ActivityOpenAlbumBinding> {

    /**
     * Folder to display. It must be set before the activity starts, because initView uses it for
     * the title and initData lists its files.
     */
    public static String sPath;
    /**
     * Rows are rebuilt from scratch by every initData call, each one starting with selected set to
     * false.
     */
    private List<FileBean> mFileBeanList = new ArrayList<>();
    private AlbumAdapter mFolderAdapter;
    /**
     * Request code for the SelectAlbumActivity launch. onActivityResult does not check it and
     * reloads on any RESULT_OK.
     */
    private int ENTER_CHOOSE_PIC_CODE = 200;

    /**
     * Clears the selected flag on every row and redraws once after the loop rather than once per
     * row.
     */
    private void cancelAllSelector() {
        for (FileBean fileBean : mFolderAdapter.getData()) {
            if (fileBean.selected) {
                fileBean.selected = false;
            }
        }
        mFolderAdapter.notifyDataSetChanged();
    }

    /**
     * Returns on the first selected row, so an empty adapter, or one with nothing ticked, gives
     * false. onClickCallback uses this to refuse a delete when nothing is selected.
     */
    private boolean hasSelPic() {
        for (FileBean fileBean : mFolderAdapter.getData()) {
            if (fileBean.selected) {
                return true;
            }
        }
        return false;
    }

    // In edit mode a click toggles the selection, otherwise it opens the image viewer
    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        ViewerSpec config = ViewerSpec.INSTANCE;
        if (mFolderAdapter.showCheckbox) {
            mFolderAdapter.getItem(position).selected = !mFolderAdapter.getItem(position).selected;
            mFolderAdapter.notifyDataSetChanged();
        } else {
            String str = mFolderAdapter.getItem(position).path;
            // ViewerSpec.INSTANCE is shared between launches, so its fields are reset and reassigned each
            // time instead of keeping the previous image's values.
            config.listData = null;
            config.imageLoader = null;
            config.theme = R.style.ImageViewerTheme;
            config.orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
            ArrayList<String> list = new ArrayList<>();
            list.add(str);
            config.listData = list;
            config.imageLoader = new ImageLoader(3);
            startActivity(new Intent(this, ImageViewerActivity.class), new TransitionOptions.TransitionBuilder(ActivityOptions.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out)).build());
        }
    }

    /**
     * Leaves edit mode by hiding the checkboxes and the delete bar and showing the edit button
     * again. It then clears all selections so a later edit starts with nothing ticked.
     */
    private void cancelEdit() {
        mFolderAdapter.showCheckbox = false;
        mFolderAdapter.notifyDataSetChanged();
        mDataBinding.flBottom.setVisibility(View.GONE);
        mDataBinding.ivEdit.setVisibility(View.VISIBLE);
        cancelAllSelector();
    }

    private void deleteSelPic() {
        // The progress dialog stays up until accept runs, where dismissDialog closes it.
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Only rows whose selected flag is set are deleted. The flags are read from the
                // adapter's current data at the time the background work runs.
                for (FileBean fileBean : mFolderAdapter.getData()) {
                    if (fileBean.selected) {
                        FileNameUtil.delete(fileBean.path);
                    }
                }
                // A single true is emitted after the whole loop, so the success toast appears once
                // no matter how many files were deleted.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort(R.string.delete_success_text);
                    // Restores the non-edit layout the same way cancelEdit does. initData then
                    // rereads the folder so the deleted files drop out of the grid.
                    mFolderAdapter.showCheckbox = false;
                    mFolderAdapter.notifyDataSetChanged();
                    mDataBinding.flBottom.setVisibility(View.GONE);
                    mDataBinding.ivEdit.setVisibility(View.VISIBLE);
                    dismissDialog();
                    initData();
                }
            }
        });
    }

    /**
     * Deletion starts only from the dialog's confirm callback; no other DeleteDialog outcome is
     * handled here.
     */
    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteSelPic();
            }
        });
        deleteDialog.show();
    }

    private void showEditDialog() {
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setListener(new EditDialog.EditDialogListener() {
            @Override
            public void onChoose() {
                // Entering edit mode shows the checkboxes and the bottom delete bar, and hides the
                // edit button until edit mode ends.
                mFolderAdapter.showCheckbox = true;
                mFolderAdapter.notifyDataSetChanged();
                mDataBinding.flBottom.setVisibility(View.VISIBLE);
                mDataBinding.ivEdit.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
                cancelEdit();
            }
        });
        editDialog.show();
    }

    @Override
    public void initData() {
        mFileBeanList.clear();
        // If sPath does not exist, the list is cleared but the adapter and the empty and grid
        // views are left unchanged.
        if (FileNameUtil.exists(sPath)) {
            List<File> list = FileNameUtil.listFiles(sPath);
            for (File file : list) {
                // Each FileBean gets the file's path, its name, its last-modified time formatted
                // as yyyy-MM-dd HH:mm:ss, and an unselected flag.
                mFileBeanList.add(new FileBean(file.getPath(), file.getName(), TimeUtils.formatTime(FileNameUtil.getLastModified(file.getPath()), "yyyy-MM-dd HH:mm:ss"), false));
            }
            // Shows the grid with the new rows, or hides it and shows the empty view when the
            // folder has no files.
            if (!CollectionUtils.isEmpty(mFileBeanList)) {
                mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                mDataBinding.emptyView.setVisibility(View.GONE);
                mFolderAdapter.setList(mFileBeanList);
            } else {
                mDataBinding.recyclerView.setVisibility(View.GONE);
                mDataBinding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        mDataBinding.titleText.setText(FileNameUtil.getFileName(sPath));
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        // Three images per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mFolderAdapter = new AlbumAdapter();
        mFolderAdapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(mFolderAdapter);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.flBottom.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful return, whatever its request code, triggers a full reload so newly added
        // images appear.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivAdd) {
            // Passes entry type 12 and this folder's path to SelectAlbumActivity through its
            // static fields, then launches it.
            SelectAlbumActivity.sEnterType = 12;
            SelectAlbumActivity.sOpenPath = sPath;
            startActivityForResult(new Intent(mContext, SelectAlbumActivity.class), ENTER_CHOOSE_PIC_CODE);
        } else if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            // Any other id goes to BaseAc.onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The bottom bar deletes only when at least one image is selected; otherwise it shows a
        // hint toast.
        if (id == R.id.flBottom) {
            if (hasSelPic()) {
                showDeleteDialog();
            } else {
                ToastUtils.showShort(R.string.clear_photo_hint);
            }
        } else if (id == R.id.ivEdit) {
            showEditDialog();
        }
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id for this screen.
        return R.layout.activity_open_album;
    }
}
