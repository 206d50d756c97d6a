/*
 * Hosts the three tab pages in one container and switches them from the bottom bar. showPage swaps
 * the fragment and marks the matching icon selected. The home page's edit mode calls showDeleteBar
 * to trade the bottom bar for a delete bar, whose confirm runs the home page's deleteSelected.
 */
package flc.ast.activity;

import android.app.Fragment;
import android.view.View;

import com.stark.more.about.DefAboutActivity;

import app.databinding.MainBindingBase;
import csxm.smxc.xcgjold.R;
import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;
import flc.ast.fragment.CoverFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PicFragment;

/**
 * The launcher: one page at a time above the bottom bar (albums, photo tools, covers); the fourth
 * tab opens the about screen.
 */
public class MainActivity extends BaseAc<MainBindingBase> {
    /**
     * Each page is built once with the activity and reused on every switch, so the delete dialog
     * below acts on the same home page instance that holds the selection.
     */
    private final HomeFragment mHomeFragment = new HomeFragment();
    private final PicFragment mPicFragment = new PicFragment();
    private final CoverFragment mCoverFragment = new CoverFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.ivHome.setOnClickListener(this);
        mDataBinding.ivPic.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.ivMine.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(mHomeFragment);
    }

    private void showPage(Fragment page) {
        getFragmentManager().beginTransaction().replace(R.id.flFragment, page).commit();
        // Exactly one of the three icons ends up selected; ivMine is never marked because it opens
        // another screen instead of a page.
        mDataBinding.ivHome.setSelected(page == mHomeFragment);
        mDataBinding.ivPic.setSelected(page == mPicFragment);
        mDataBinding.ivCover.setSelected(page == mCoverFragment);
    }

    /**
     * While albums are being edited, the delete bar takes the bottom bar's place.
     */
    public void showDeleteBar(boolean show) {
        // The two bars always show the opposite of each other, so the bottom tabs stay hidden for
        // as long as albums are being edited.
        mDataBinding.flDelete.setVisibility(show ? View.VISIBLE : View.GONE);
        mDataBinding.llBottom.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivHome) {
            showPage(mHomeFragment);
        } else if (id == R.id.ivPic) {
            showPage(mPicFragment);
        } else if (id == R.id.ivCover) {
            showPage(mCoverFragment);
        } else if (id == R.id.ivMine) {
            startActivity(DefAboutActivity.class);
        } else if (id == R.id.ivDelete) {
            DeleteDialog dialog = new DeleteDialog(mContext);
            dialog.setListener(mHomeFragment::deleteSelected);
            dialog.show();
        }
    }
}
