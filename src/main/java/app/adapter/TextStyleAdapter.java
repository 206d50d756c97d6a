/*
 * Draws each String as a selectable label: the entry equal to selectedItem is marked selected with
 * white text, and all others are unselected with a dark text color.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import app.databinding.TitleBindingBase;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TextStyleAdapter extends BaseDBRVAdapter<String, TitleBindingBase> {
    /**
     * Must be set before the first bind, because convert calls equals on it and a null value would
     * throw.
     */
    public String selectedItem;

    public TextStyleAdapter() {
        super(R.layout.item_rv_compress_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<TitleBindingBase> holder, String item) {
        super.convert(holder, item);
        TitleBindingBase binding = holder.getDataBinding();
        binding.titleView.setText(item);
        if (selectedItem.equals(item)) {
            binding.titleView.setSelected(true);
            binding.titleView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.titleView.setSelected(false);
            binding.titleView.setTextColor(Color.parseColor("#ff171717"));
        }
    }
}
