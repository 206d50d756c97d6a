/*
 * Data-binding list adapter that draws each transition option as an icon, a name and a selection
 * marker that shows only when the item is marked selected.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import app.databinding.ImageItemBindingBase;

import bean.TransitionItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransitionAdapter extends BaseDBRVAdapter<TransitionItem, ImageItemBindingBase> {
    public TransitionAdapter() {
        super(R.layout.item_transition, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageItemBindingBase> holder, TransitionItem item) {
        super.convert(holder, item);
        ImageItemBindingBase db = holder.getDataBinding();

        db.ivImage.setImageResource(item.iconResId);
        // Every bind sets the visibility, so a recycled row never shows a stale marker, and GONE
        // takes the marker out of the layout.
        db.ivSelector.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        db.tvName.setText(item.name);
    }
}
