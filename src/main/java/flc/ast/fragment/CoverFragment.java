/*
 * Shows a list of cover style titles taken from the cover_title string array. When a cover image
 * is clicked, it records which cover and title were picked, asks for storage write permission and
 * opens SelectAlbumActivity. The choice reaches that activity only through its static fields,
 * which are written before startActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import csxm.smxc.xcgjold.R;

import flc.ast.activity.SelectAlbumActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.CoverChildAdapter;
import app.adapter.CoverStyleAdapter;

import databinding.FragmentCoverBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

import recycler.BaseItemAdapter;

public class CoverFragment extends BaseNoModelFragment<FragmentCoverBinding> {

    /**
     * Stays -1 until a known cover image is clicked; an unrecognised image leaves the previous
     * value in place.
     */
    private int mCoverIndex = -1;
    private String mCoverTitle;
    private CoverStyleAdapter mCoverAdapter;

    private void getCoverData() {
        List<String> coverTitle = new ArrayList<>();
        coverTitle.addAll(Arrays.asList(getResources().getStringArray(R.array.cover_title)));
        mCoverAdapter.setList(coverTitle);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        getCoverData();
    }

    @Override
    public void initView() {
        mDataBinding.rvCover.setLayoutManager(new LinearLayoutManager(mContext));
        mCoverAdapter = new CoverStyleAdapter();
        mDataBinding.rvCover.setAdapter(mCoverAdapter);
        // The fragment itself is the click listener, so item clicks arrive in onItemClickCallback.
        mCoverAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cover;
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        // Only clicks coming from a CoverChildAdapter are acted on; clicks from any other adapter
        // are ignored.
        if (adapter instanceof CoverChildAdapter) {
            Integer item = (Integer) ((CoverChildAdapter) adapter).getItem(position);
            // The nine images map to indices 0 to 8, three per title row: 0 to 2 use title 0, 3 to
            // 5 use title 1 and 6 to 8 use title 2. For example, xc2 gives index 4 and the second
            // title.
            if (item.intValue() == R.drawable.jy1) {
                mCoverIndex = 0;
                mCoverTitle = mCoverAdapter.getItem(0);
            } else if (item.intValue() == R.drawable.aahb1) {
                mCoverIndex = 1;
                mCoverTitle = mCoverAdapter.getItem(0);
            } else if (item.intValue() == R.drawable.jy3) {
                mCoverIndex = 2;
                mCoverTitle = mCoverAdapter.getItem(0);
            } else if (item.intValue() == R.drawable.xc1) {
                mCoverIndex = 3;
                mCoverTitle = mCoverAdapter.getItem(1);
            } else if (item.intValue() == R.drawable.xc2) {
                mCoverIndex = 4;
                mCoverTitle = mCoverAdapter.getItem(1);
            } else if (item.intValue() == R.drawable.aahb2) {
                mCoverIndex = 5;
                mCoverTitle = mCoverAdapter.getItem(1);
            } else if (item.intValue() == R.drawable.ka1) {
                mCoverIndex = 6;
                mCoverTitle = mCoverAdapter.getItem(2);
            } else if (item.intValue() == R.drawable.ka2) {
                mCoverIndex = 7;
                mCoverTitle = mCoverAdapter.getItem(2);
            } else if (item.intValue() == R.drawable.ka3) {
                mCoverIndex = 8;
                mCoverTitle = mCoverAdapter.getItem(2);
            }
            // Permission is requested on every click, and the activity opens only from onGranted.
            StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .reqPermissionDesc(getString(R.string.req_hint1))
                    .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Entry type 1 and the picked cover are written to the static fields just
                    // before startActivity, so the launched screen sees this click's values.
                    SelectAlbumActivity.sEnterType = 1;
                    SelectAlbumActivity.sCoverIndex = mCoverIndex;
                    SelectAlbumActivity.sCoverTitle = mCoverTitle;
                    startActivity(SelectAlbumActivity.class);
                }
            }).request();
        }
    }
}
