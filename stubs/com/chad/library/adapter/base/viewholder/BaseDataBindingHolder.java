// Stand-in for the quick adapter library's holder: a row and its layout's data binding.
package com.chad.library.adapter.base.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final BD mBinding;

    public BaseDataBindingHolder(BD binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public BD getDataBinding() {
        return mBinding;
    }
}
