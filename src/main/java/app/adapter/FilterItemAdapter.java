/*
 * Binds each FilterItem into the shared item_filter cell: the selector shows only for the selected
 * item, Glide loads the item's image resource, and the item's name becomes the label.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.pmu.bean.FilterItem;

import csxm.smxc.xcgjold.R;

import app.databinding.ImageItemBindingBase;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FilterItemAdapter extends BaseDBRVAdapter<FilterItem, ImageItemBindingBase> {
    public FilterItemAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageItemBindingBase> holder, FilterItem item) {
        super.convert(holder, item);
        ImageItemBindingBase binding = holder.getDataBinding();
        // INVISIBLE keeps the cell's size fixed when the selection changes.
        binding.ivSelector.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        com.bumptech.glide.Glide.with(binding.ivImage.getContext())
                .load(item.imgRes)
                .into(binding.ivImage);
        binding.tvName.setText(item.name);
    }
}
