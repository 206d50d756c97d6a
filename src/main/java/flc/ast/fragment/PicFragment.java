/*
 * Tool page of six image buttons. Each button asks for storage write permission with its own hint
 * text and, once permission is granted, sets SelectAlbumActivity's static entry type and opens
 * that activity. The types are 2 filter, 3 clips, 4 sticker, 5 horizontal merge, 6 vertical merge
 * and 7 random merge, each paired with the hint string of the same number. Nothing is loaded, so
 * initData is empty.
 */
package flc.ast.fragment;

import android.view.View;

import csxm.smxc.xcgjold.R;

import flc.ast.activity.SelectAlbumActivity;

import databinding.FragmentPicBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {
    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Passes the event container to the stat proxy before the buttons are wired.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventContainer);
        // Each button reaches onClickCallback with the fragment as listener; a view not registered
        // here never reaches the switch.
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivClips.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.ivMergeHorizontal.setOnClickListener(this);
        mDataBinding.ivMergeVertical.setOnClickListener(this);
        mDataBinding.ivMergeRandom.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }

    @Override
    public void onClickCallback(View v) {
        // A view id without a matching case falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.ivClips:
                // Permission is requested on every tap; a refusal leaves the entry type unchanged
                // and no screen opens.
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint3))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // sEnterType is static and shared, so it is set right before
                                // startActivity and the last granted tap wins.
                                SelectAlbumActivity.sEnterType = 3;
                                startActivity(SelectAlbumActivity.class);
                            }
                        }).request();
                break;
            // The case order differs from the numbering; the filter button uses entry type 2 and
            // hint 2.
            case R.id.ivFilter:
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint2))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectAlbumActivity.sEnterType = 2;
                                startActivity(SelectAlbumActivity.class);
                            }
                        }).request();
                break;
            // Vertical merge uses 6 while horizontal merge below uses 5, matching hint6 and hint5.
            case R.id.ivMergeVertical:
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint6))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectAlbumActivity.sEnterType = 6;
                                startActivity(SelectAlbumActivity.class);
                            }
                        }).request();
                break;
            case R.id.ivMergeHorizontal:
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint5))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectAlbumActivity.sEnterType = 5;
                                startActivity(SelectAlbumActivity.class);
                            }
                        }).request();
                break;
            // Random merge uses the highest type, 7, with hint 7.
            case R.id.ivMergeRandom:
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint7))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectAlbumActivity.sEnterType = 7;
                                startActivity(SelectAlbumActivity.class);
                            }
                        }).request();

                break;
            // Sticker uses type 4 with hint 4.
            case R.id.ivSticker:
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint4))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectAlbumActivity.sEnterType = 4;
                                startActivity(SelectAlbumActivity.class);
                            }
                        }).request();
                break;
        }
    }
}
