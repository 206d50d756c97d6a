/*
 * Uses the same cell as AlbumAdapter but binds picker SelectMediaEntity items: Glide loads each
 * path as thumbnail, and the selector reflects the entity's checked flag.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.smxc.xcgjold.R;

import app.databinding.VideoItemBindingBase;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectMediaAdapter extends BaseDBRVAdapter<SelectMediaEntity, VideoItemBindingBase> {

    /**
     * 是否显示选择框
     */
    public boolean showCheckbox;

    public SelectMediaAdapter() {
        super(R.layout.item_rv_choose_album_style, 0);
    }


    @Override
    public void convert(BaseDataBindingHolder<VideoItemBindingBase> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        VideoItemBindingBase binding = holder.getDataBinding();
        com.bumptech.glide.Glide.with(binding.ivImage.getContext())
                .load(item.getPath())
                .into(binding.ivImage);
        // showCheckbox is read at bind time, so a change shows only after the list is refreshed.
        binding.ivSelector.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        binding.ivSelector.setSelected(item.isChecked());
    }
}
