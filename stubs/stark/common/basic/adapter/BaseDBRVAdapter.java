// Stand-in for the maker's SDK: a list adapter whose rows are bound item layouts.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import recycler.BaseItemAdapter;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseItemAdapter<T, BaseDataBindingHolder<DB>> {
    private final int mLayoutId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        mLayoutId = layoutId;
    }

    @Override
    public BaseDataBindingHolder<DB> onCreateViewHolder(ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BaseDataBindingHolder<>(binding);
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
    }
}
