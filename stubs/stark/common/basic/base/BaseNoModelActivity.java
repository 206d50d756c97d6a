// Stand-in for the maker's SDK: the screens' base activity (bound layout, click and item-click routing, progress dialog).
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import recycler.BaseItemAdapter;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends Activity implements View.OnClickListener,
        BaseItemAdapter.OnItemClickListener, BaseItemAdapter.OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * Shows the progress dialog with this message, or updates the message of the one showing.
     */
    public void showDialog(String message) {
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setCancelable(false);
        }
        mLoading.setMessage(message);
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    public void dismissDialog() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
