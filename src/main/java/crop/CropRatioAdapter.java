/*
 * Shows crop ratios in the filter item layout and remembers one selected position. A tap stores
 * that position, redraws every row so only that row's selector shows, and passes the tapped item's
 * ratio to the listener.
 */
package crop;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.imgedit.model.RatioItem;

import java.util.List;

import app.databinding.ImageItemBindingBase;
import csxm.smxc.xcgjold.R;
import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The crop ratios; a tap marks the ratio and hands it to the listener.
 */
public class CropRatioAdapter extends BaseDBRVAdapter<RatioItem, ImageItemBindingBase> {

    public interface OnCropRatioListener {
        void onRatioChanged(float ratio);
    }

    public OnCropRatioListener listener;
    /**
     * Starts at 0, so the first ratio shows as selected before any tap.
     */
    private int mSelected;

    public CropRatioAdapter(List<RatioItem> items) {
        super(R.layout.item_filter, 0);
        setList(items);
        setOnItemClickListener((adapter, view, position) -> {
            mSelected = position;
            notifyDataSetChanged();
            listener.onRatioChanged(getItem(position).ratio);
        });
    }

    @Override
    protected void convert(BaseDataBindingHolder<ImageItemBindingBase> holder, RatioItem item) {
        ImageItemBindingBase binding = holder.getDataBinding();
        binding.ivImage.setImageResource(item.iconRes);
        binding.tvName.setText(item.text);
        // Compares the holder's adapter position rather than the item, so equal ratio items still
        // mark only one row.
        binding.ivSelector.setVisibility(holder.getAdapterPosition() == mSelected ? View.VISIBLE : View.INVISIBLE);
    }
}
