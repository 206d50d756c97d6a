package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import app.databinding.ItemTransitionBinding;

import app.bean.TransitionItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransitionAdapter extends BaseDBRVAdapter<TransitionItem, ItemTransitionBinding> {
    public TransitionAdapter() {
        super(R.layout.item_transition, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTransitionBinding> holder, TransitionItem item) {
        super.convert(holder, item);
        ItemTransitionBinding db = holder.getDataBinding();

        db.ivTransition.setImageResource(item.iconResId);
        // Set on every bind so a recycled row does not keep another item's check mark.
        db.ivSelected.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // Only the selected item shows the marker.
        db.tvName.setText(item.name);
    }
}
