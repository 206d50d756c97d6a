/*
 * Binds each FilterBean to a cell showing its name and icon resource. The selected entry gets a
 * visible selector and a fully opaque label; every other entry hides the selector and dims the
 * label to half opacity.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import app.databinding.ImageItemBindingBase;

import bean.FilterBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FilterAdapter extends BaseDBRVAdapter<FilterBean, ImageItemBindingBase> {

    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageItemBindingBase> holder, FilterBean item) {
        super.convert(holder, item);
        ImageItemBindingBase binding = holder.getDataBinding();
        binding.tvName.setText(item.name);
        binding.ivImage.setImageResource(item.iconRes);
        if (item.selected) {
            binding.ivSelector.setVisibility(View.VISIBLE);
            binding.tvName.setAlpha(1.0f);
        } else {
            // INVISIBLE rather than GONE keeps the cell's layout the same whether or not it is
            // selected.
            binding.ivSelector.setVisibility(View.INVISIBLE);
            binding.tvName.setAlpha(0.5f);
        }
    }
}
