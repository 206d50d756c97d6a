/*
 * Applies one of twelve preset filters to a photo read from a static path and passes the chosen
 * result to PreviewPhotoActivity. A background callback first shows a Glide copy sized to half the
 * screen. Meanwhile mCurrentBitmap keeps the full decode that every filter starts from, so filters
 * never stack. Picking a list item moves the selection mark, then either reloads the original
 * (position 0) or filters a mutable copy in the background. When a new filtered bitmap arrives,
 * the previous one is freed.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FilterAdapter;

import app.databinding.FilterBindingBase;

import com.stark.imgedit.fliter.PhotoProcessing;

import csxm.smxc.xcgjold.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import bean.FilterBean;

import request.RequestOptionsHelper;

import util.BitmapUtils;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import recycler.BaseItemAdapter;

import cache.CacheStrategy;

public class FilterPhotoActivity extends BaseAc<FilterBindingBase> {

    public static String sPicPath;
    private List<FilterBean> mFilterBeanList;
    private FilterAdapter mFilterAdapter;
    /**
     * Unfiltered full-size source; each filter copies it rather than changing it.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Latest filtered result, or null while the original is selected; save falls back to
     * mCurrentBitmap when it is null.
     */
    private Bitmap mFilterBitmap;
    /**
     * Position currently marked selected; it starts at 0 to match the first bean, which
     * addFilterData creates selected.
     */
    private int mTmpPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_filter_photo;
    }

    @Override
    public void initView() {
        mFilterBeanList = new ArrayList<>();
        mCurrentBitmap = BitmapUtils.loadBitmap(sPicPath);
        mTmpPosition = 0;
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Target size is half the screen in each dimension; on a failed load the error is
                // printed and nothing is emitted, so the image view is not set.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap res = com.bumptech.glide.Glide.with(mContext).asBitmap().load(mCurrentBitmap).apply(RequestOptionsHelper.ofCacheStrategy(CacheStrategy.PRESET))
                            .submit(width, height).get();
                    emitter.onNext(res);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivFilterImage.setImageBitmap(bitmap);
                }
            }
        });

        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        addFilterData();
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        // The old mark is cleared before the new one is set, so clicking the already selected item
        // leaves it marked.
        mFilterAdapter.getItem(mTmpPosition).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        mTmpPosition = position;
        mFilterAdapter.notifyDataSetChanged();
        if (position == 0) {
            // Position 0 rereads the file instead of filtering, and drops the reference to the
            // filtered bitmap without recycling it.
            Bitmap bitmap = mCurrentBitmap = BitmapUtils.loadBitmap(sPicPath);
            mFilterBitmap = null;
            mDataBinding.ivFilterImage.setImageBitmap(bitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // A mutable ARGB_8888 copy is made, since filterPhoto writes into the bitmap
                    // it is given; the list position doubles as the filter number, so item 3
                    // applies filter 3.
                    Bitmap resultBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    PhotoProcessing.filterPhoto(resultBitmap, position);
                    emitter.onNext(resultBitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    if (bitmap != null) {
                        // The old result is recycled only if it is a distinct bitmap, so the
                        // source is never recycled here.
                        if (mFilterBitmap != null && !mFilterBitmap.isRecycled() && mFilterBitmap != mCurrentBitmap) {
                            mFilterBitmap.recycle();
                        }
                        mFilterBitmap = bitmap;
                        mDataBinding.ivFilterImage.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }

    private void addFilterData() {
        mFilterBeanList.clear();
        // The filters array needs at least twelve entries, or the indexing below throws.
        String[] filters = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(filters[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(filters[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(filters[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(filters[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(filters[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(filters[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(filters[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(filters[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(filters[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(filters[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(filters[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(filters[11], R.drawable.filters12, false));
        mFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSave:
                // The bitmap is handed over by reference, so the preview screen holds the same
                // object.
                PreviewPhotoActivity.sBitmap = mFilterBitmap == null ? mCurrentBitmap : mFilterBitmap;
                PreviewPhotoActivity.sTitle = getString(R.string.filter_title);
                startActivity(PreviewPhotoActivity.class);
                onBackPressed();
                break;
        }
    }
}
