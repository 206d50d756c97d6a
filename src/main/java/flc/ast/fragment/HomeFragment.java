/*
 * Lists album folders from storage in a two-column grid behind an add tile at position 0, and
 * routes the page's tool buttons. The adapter's showSelect flag decides whether a tap opens an
 * album or toggles its selection. setEditMode keeps that flag, the items' flags and MainActivity's
 * delete bar in step, and deleteSelected ends edit mode. Tools that need storage run only once
 * write-storage access is granted.
 */
package flc.ast.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter.FolderAdapter;
import bean.FileBean;
import csxm.smxc.xcgjold.R;
import databinding.FragmentHomeBinding;
import flc.ast.activity.MainActivity;
import flc.ast.activity.OpenAlbumActivity;
import flc.ast.activity.PhotoClearActivity;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.dialog.AddAlbumDialog;
import flc.ast.dialog.InputPwdDialog;
import flc.ast.dialog.ResetPwdDialog;
import flc.ast.dialog.SetPwdDialog;
import recycler.BaseItemAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import util.FileNameUtil;
import util.TimeUtils;
import utils.StoragePathHelper;

/**
 * The albums page: the tool entries, then the album folders behind an add tile. In edit mode taps
 * select albums, and the main screen's delete bar deletes them.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    public FolderAdapter mFolderAdapter;

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        mFolderAdapter = new FolderAdapter();
        mDataBinding.rvAlbum.setAdapter(mFolderAdapter);
        mFolderAdapter.setOnItemClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvPrivacy.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.tvCompressPic.setOnClickListener(this);
        mDataBinding.tvCompressVideo.setOnClickListener(this);
        mDataBinding.tvMusicAlbum.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getOpenData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Albums change on other screens; the list is kept while albums are being edited.
        if (!mFolderAdapter.showSelect) getOpenData();
    }

    /**
     * Lists the album folders, behind a first entry that the adapter shows as the add tile.
     */
    public void getOpenData() {
        List<FileBean> albums = new ArrayList<>();
        // The placeholder with empty fields is what position 0 shows; onItemClickCallback treats
        // position 0 as the add tile, so it must stay first, and it is never selected or deleted.
        albums.add(new FileBean("", "", "", false));
        // Each folder under the root's appOpenAlbum directory becomes an unselected entry with its
        // path, name and last-modified time, so a reload also drops any selection.
        for (File dir : FileNameUtil.listFiles(StoragePathHelper.getRootPath() + "/appOpenAlbum")) {
            albums.add(new FileBean(dir.getPath(), dir.getName(), TimeUtils.formatTime(dir.lastModified(), "yyyy-MM-dd HH:mm:ss"), false));
        }
        mFolderAdapter.setList(albums);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvEdit) {
            setEditMode(!mFolderAdapter.showSelect);
        } else if (id == R.id.tvPrivacy) {
            // An empty stored password, including the default when the key is missing, means none
            // has been set yet, so the set dialog opens; otherwise the user must enter the stored
            // one.
            if (TextUtils.isEmpty(SPUtil.getString(mContext, "password", ""))) {
                SetPwdDialog dialog = new SetPwdDialog(mContext);
                dialog.setListener(new HomeFragmentSetPwdListener(this));
                dialog.show();
            } else {
                showInputDialog();
            }
        } else if (id == R.id.tvClear) {
            withStorage(R.string.req_hint_clear, () -> startActivity(PhotoClearActivity.class));
        } else if (id == R.id.tvCompressPic) {
            // Each media tool first needs write-storage access; its mode number reaches
            // SelectAlbumActivity through a static field set just before the start.
            withStorage(R.string.req_hint9, () -> pick(9));
        } else if (id == R.id.tvCompressVideo) {
            withStorage(R.string.req_hint10, () -> pick(10));
        } else if (id == R.id.tvMusicAlbum) {
            withStorage(R.string.req_hint8, () -> pick(8));
        }
    }

    /**
     * Only onGranted is overridden, so a refusal leaves the page unchanged and the action is
     * simply not run.
     */
    private void withStorage(int descriptionId, Runnable granted) {
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(descriptionId))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        granted.run();
                    }
                }).request();
    }

    private void pick(int enterType) {
        SelectAlbumActivity.sEnterType = enterType;
        startActivity(SelectAlbumActivity.class);
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        // The item is read before the checks, so position 0 yields the placeholder; the add dialog
        // opens from it even in edit mode.
        FileBean album = mFolderAdapter.getItem(position);
        if (position == 0) {
            AddAlbumDialog dialog = new AddAlbumDialog(mContext);
            dialog.setListener(new HomeFragmentAddAlbumListener(this, dialog));
            dialog.show();
        } else if (mFolderAdapter.showSelect) {
            // In edit mode a tap only flips the flag; deleteSelected reads these flags later.
            album.selected = !album.selected;
            mFolderAdapter.notifyDataSetChanged();
        } else {
            OpenAlbumActivity.sPath = album.path;
            startActivity(OpenAlbumActivity.class);
        }
    }

    /**
     * Clears every selection both when entering and when leaving edit mode, then shows or hides
     * MainActivity's delete bar; the cast requires MainActivity as the host.
     */
    private void setEditMode(boolean edit) {
        mFolderAdapter.showSelect = edit;
        for (FileBean album : mFolderAdapter.getData()) {
            album.selected = false;
        }
        mFolderAdapter.notifyDataSetChanged();
        ((MainActivity) getActivity()).showDeleteBar(edit);
    }

    /**
     * Deletes the selected album folders, then leaves edit mode and lists the albums again.
     */
    public void deleteSelected() {
        // Flags are read before setEditMode clears them, and the placeholder is never flagged, so
        // its empty path is never deleted. Example: with albums A and B flagged among three, only
        // A and B are deleted, then the list is rebuilt from disk.
        for (FileBean album : mFolderAdapter.getData()) {
            if (album.selected) {
                FileNameUtil.delete(album.path);
            }
        }
        setEditMode(false);
        getOpenData();
    }

    public void showForgetPwdDialog() {
        ResetPwdDialog dialog = new ResetPwdDialog(mContext);
        dialog.setListener(new HomeFragmentResetPwdListener(this));
        dialog.show();
    }

    public void showInputDialog() {
        InputPwdDialog dialog = new InputPwdDialog(mContext);
        dialog.setListener(new HomeFragmentInputPwdListener(this));
        dialog.show();
    }
}
