/*
 * Lists the images returned by MediaQuery.query in a three-column grid, opens one in the image
 * viewer on tap, and deletes the checked ones through the content resolver. initView sets up the
 * adapter and clicks, and initData loads the list. getPhotoData runs again after each deletion so
 * removed images disappear. Edit mode is the adapter's showCheckbox flag together with
 * frameContainer's visibility: EditDialog's choose turns both on, and cancelEdit or a finished
 * delete turns both off. Selection lives in each SelectMediaEntity's checked flag, which
 * hasSelPic, cancelAllSelector and deleteSelPic read from the adapter's data.
 */
package flc.ast.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ViewerSpec;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.smxc.xcgjold.R;

import collection.CollectionUtils;

import app.adapter.SelectMediaAdapter;
import transition.TransitionOptions;
import loader.ImageLoader;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.GalleryBindingBase;

import media.MediaQuery;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import recycler.BaseItemAdapter;

public class PhotoClearActivity extends BaseAc<GalleryBindingBase> {

    /**
     * Created in initView, so every method that reads it must run after initView.
     */
    private SelectMediaAdapter mPhotoAdapter;

    // In edit mode a click toggles the selection, otherwise it opens the image viewer
    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        ViewerSpec config = ViewerSpec.INSTANCE;
        if (mPhotoAdapter.showCheckbox) {
            mPhotoAdapter.getItem(position).setChecked(!mPhotoAdapter.getItem(position).isChecked());
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            String str = mPhotoAdapter.getItem(position).getPath();
            // ViewerSpec.INSTANCE is shared, so its fields are reset and reassigned before every viewer
            // launch.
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
     * Unchecks every entry and redraws once after the loop.
     */
    private void cancelAllSelector() {
        for (SelectMediaEntity selectMediaEntity : mPhotoAdapter.getData()) {
            if (selectMediaEntity.isChecked()) {
                selectMediaEntity.setChecked(false);
            }
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode, hides frameContainer and clears every check so the next edit starts with
     * nothing selected.
     */
    private void cancelEdit() {
        mPhotoAdapter.showCheckbox = false;
        mPhotoAdapter.notifyDataSetChanged();
        mDataBinding.frameContainer.setVisibility(View.GONE);
        cancelAllSelector();
    }

    private void deleteSelPic() {
        // The progress dialog is closed in accept once the deletes have finished.
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                for (SelectMediaEntity selectMediaEntity : mPhotoAdapter.getData()) {
                    if (selectMediaEntity.isChecked()) {
                        // Each checked entry is deleted by parsing its stored Uri string and
                        // passing it to the content resolver with no selection arguments.
                        mContext.getContentResolver().delete(Uri.parse(selectMediaEntity.getUri()), null, null);
                    }
                }
                // A single true is emitted after the loop, however many entries were deleted.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort(R.string.delete_success_text);
                    // Restores the non-edit layout, then queries again so the deleted entries
                    // leave the grid.
                    mPhotoAdapter.showCheckbox = false;
                    mPhotoAdapter.notifyDataSetChanged();
                    mDataBinding.frameContainer.setVisibility(View.GONE);
                    dismissDialog();
                    getPhotoData();
                }
            }
        });
    }

    private void getPhotoData() {
        // Runs the query in doBackground and applies the result in accept.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaQuery.query(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // With results, the grid is shown and titleText is hidden. With an empty result,
                // the grid is hidden and titleText is shown instead.
                if (!CollectionUtils.isEmpty(list)) {
                    mDataBinding.contentList.setVisibility(View.VISIBLE);
                    mDataBinding.titleText.setVisibility(View.GONE);
                    // setList replaces the adapter's rows with the new query result.
                    mPhotoAdapter.setList(list);
                } else {
                    mDataBinding.contentList.setVisibility(View.GONE);
                    mDataBinding.titleText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Stops at the first checked entry. An empty list gives false, so the delete bar shows a hint
     * instead of a dialog.
     */
    private boolean hasSelPic() {
        for (SelectMediaEntity selectMediaEntity : mPhotoAdapter.getData()) {
            if (selectMediaEntity.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletion starts only from the confirm callback.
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
                // Turns edit mode on: the checkboxes appear and frameContainer becomes visible.
                mPhotoAdapter.showCheckbox = true;
                mPhotoAdapter.notifyDataSetChanged();
                mDataBinding.frameContainer.setVisibility(View.VISIBLE);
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
        // Loading happens asynchronously through getPhotoData.
        getPhotoData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.contentLayout);
        mDataBinding.firstImage.setOnClickListener(this);
        /*recyclerView*/
        mDataBinding.contentList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new SelectMediaAdapter();
        // Starts outside edit mode, so taps open the viewer.
        mPhotoAdapter.showCheckbox = false;
        mDataBinding.contentList.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.frameContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that come too fast are ignored. ivBack closes the screen, and any other id goes to
        // BaseAc.onClick.
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // A delete needs at least one checked entry; otherwise a hint toast is shown.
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
        return R.layout.activity_photo_clear;
    }
}
