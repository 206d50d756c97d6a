/*
 * Binds each FileBean to a grid cell: Glide loads the image at the bean's path, and the selector
 * icon shows only while showCheckbox is set, drawn selected when the bean's selected flag is true.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import app.databinding.VideoItemBindingBase;

import bean.FileBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AlbumAdapter extends BaseDBRVAdapter<FileBean, VideoItemBindingBase> {

    /**
     * 是否显示选择框
     */
    public boolean showCheckbox;

    public AlbumAdapter() {
        super(R.layout.item_rv_choose_album_style, 0);
    }


    @Override
    public void convert(BaseDataBindingHolder<VideoItemBindingBase> holder, FileBean item) {
        super.convert(holder, item);
        VideoItemBindingBase binding = holder.getDataBinding();
        com.bumptech.glide.Glide.with(binding.ivImage.getContext())
                .load(item.path)
                .into(binding.ivImage);
        // showCheckbox is read only when a row is bound, so a change takes effect after the list
        // is refreshed.
        binding.ivSelector.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        binding.ivSelector.setSelected(item.selected);
    }
}
