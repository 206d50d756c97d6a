/*
 * Data-binding list adapter that loads each sticker's drawable resource into the image view of the
 * item_sticker row using Glide.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import app.databinding.ImageBindingBase;

import bean.StickerBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class StickerAdapter extends BaseDBRVAdapter<StickerBean, ImageBindingBase> {
    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageBindingBase> holder, StickerBean item) {
        super.convert(holder, item);
        ImageBindingBase db = holder.getDataBinding();

        // Glide.with(view) ties the load to that view's context, and the request is aimed at the
        // same view.
        Glide.with(db.image).load(item.resId).into(db.image);
    }
}
