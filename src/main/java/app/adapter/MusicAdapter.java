/*
 * Binds each MusicItem into a cell with its name and icon resource, showing the selector only for
 * the selected item; INVISIBLE keeps the selector's space so every cell keeps one layout.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import app.databinding.ImageItemBindingBase;

import bean.MusicItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicAdapter extends BaseDBRVAdapter<MusicItem, ImageItemBindingBase> {


    public MusicAdapter() {
        super(R.layout.item_music, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageItemBindingBase> holder, MusicItem item) {
        super.convert(holder, item);
        ImageItemBindingBase binding = holder.getDataBinding();
        binding.tvName.setText(item.name);
        binding.ivImage.setImageResource(item.iconRes);
        binding.ivSelector.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
