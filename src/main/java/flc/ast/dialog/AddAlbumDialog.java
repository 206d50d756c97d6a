/*
 * Bottom dialog that takes an album name, checks it against the names in the home fragment's
 * folder adapter, and creates a matching directory under the storage root. Confirm relies on the
 * listener being a HomeFragmentAddAlbumListener. Its fragment supplies the existing names and the
 * getOpenData call, and its dialog is the one dismissed after success.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import csxm.smxc.xcgjold.R;

import flc.ast.fragment.HomeFragmentAddAlbumListener;

import java.util.Iterator;

import app.databinding.EditNameBindingBase;

import util.FileNameUtil;
import utils.StoragePathHelper;

import stark.common.basic.base.BaseSmartDialog;

import bean.FileBean;

public class AddAlbumDialog extends BaseSmartDialog<EditNameBindingBase> implements View.OnClickListener {
    /**
     * Declared as the empty AlbumAddListener type but cast to HomeFragmentAddAlbumListener on
     * confirm, so any other implementation fails there with a ClassCastException. While it is
     * null, confirm with a name does nothing.
     */
    private AlbumAddListener listener;

    public interface AlbumAddListener {

    }

    public AddAlbumDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_folder_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    public void setListener(AlbumAddListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // Only the empty string is rejected; a name of spaces passes, because the text is
                // not trimmed here or below.
                if (!TextUtils.isEmpty(mDataBinding.etName.getText().toString())) {
                    if (listener != null) {
                        String name = mDataBinding.etName.getText().toString();
                        HomeFragmentAddAlbumListener addListener = (HomeFragmentAddAlbumListener) listener;
                        // Reject a name that an existing album already uses
                        boolean exists = false;
                        Iterator<FileBean> iterator = addListener.fragment.mFolderAdapter.getData().iterator();
                        while (iterator.hasNext()) {
                            // The match is exact and case-sensitive, so "Trip" is refused when
                            // "Trip" is listed but is allowed beside "trip".
                            if (name.equals(iterator.next().name)) {
                                exists = true;
                                break;
                            }
                        }
                        if (exists) {
                            // Centered toast without offsets
                            ToastUtils utils = new ToastUtils();
                            utils.mGravity = Gravity.CENTER;
                            utils.mXOffset = 0;
                            utils.mYOffset = 0;
                            utils.show(R.string.exist_name_please_change_hint);
                            // This break leaves the switch, so no directory is created and the
                            // dialog stays open for another name.
                            break;
                        }
                        // For the name "Trip" the path is the storage root followed by
                        // /appOpenAlbum/Trip.
                        String path = StoragePathHelper.getRootPath() + "/appOpenAlbum/" + name;
                        ToastUtils utils = new ToastUtils();
                        utils.mGravity = Gravity.CENTER;
                        utils.mXOffset = 0;
                        utils.mYOffset = 0;
                        // The success toast is shown before createDir runs, so it appears whatever
                        // createDir does.
                        utils.show(R.string.album_add_success_hint);
                        FileNameUtil.createDir(path);
                        // Runs after createDir, so the new folder already exists when the
                        // fragment's getOpenData runs.
                        addListener.fragment.getOpenData();
                        // Closing goes through the listener's dialog field rather than this
                        // dialog's own dismiss().
                        addListener.dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(R.string.input_album_name_hint);
                }
                break;
        }
    }
}
