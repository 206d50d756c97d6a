/*
 * Shows a list of drawable resource ids, setting each id directly as its cell's image;
 * CoverStyleAdapter fills it with one of its three fixed cover sets.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import app.databinding.ImageBindingBase;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CoverChildAdapter extends BaseDBRVAdapter<Integer, ImageBindingBase> {
    public CoverChildAdapter() {
        super(R.layout.item_rv_cover_child_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageBindingBase> holder, Integer item) {
        super.convert(holder, item);
        ImageBindingBase binding = holder.getDataBinding();
        binding.image.setImageResource(item);
    }
}
