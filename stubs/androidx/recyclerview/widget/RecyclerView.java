// Stand-in for androidx RecyclerView: every item is created, bound and laid out in rows or columns inside a scroller.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private FrameLayout mScroller;
    private LinearLayout mLines;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        mHolders.clear();
        if (adapter != null) {
            adapter.mRecyclerView = this;
        }
        populate();
    }

    /**
     * Holders are kept by position and bound again, as a recycled row would be; the scroller stays,
     * and with it the scroll position.
     */
    @SuppressWarnings("unchecked")
    void populate() {
        if (mAdapter == null || mLayout == null) {
            removeAllViews();
            mScroller = null;
            return;
        }
        boolean horizontal = mLayout.mOrientation == HORIZONTAL;
        if (mScroller == null || (mScroller instanceof HorizontalScrollView) != horizontal) {
            removeAllViews();
            mScroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            mLines = new LinearLayout(getContext());
            mScroller.addView(mLines);
            addView(mScroller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        LinearLayout lines = mLines;
        lines.removeAllViews();
        lines.setOrientation(mLayout.mOrientation);
        LinearLayout line = null;
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i % mLayout.mSpanCount == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(horizontal ? VERTICAL : HORIZONTAL);
                line.setWeightSum(mLayout.mSpanCount);
                lines.addView(line, mLayout.mReverse ? 0 : lines.getChildCount());
            }
            ViewHolder holder = i < mHolders.size() ? mHolders.get(i) : null;
            if (holder == null) {
                // The parent is the row's LinearLayout and the view type is always 0, whereas
                // androidx passes the RecyclerView itself and the type from getItemViewType.
                holder = mAdapter.onCreateViewHolder(line, 0);
                mHolders.add(holder);
            }
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            if (mLayout.mSpanCount > 1) {
                ViewGroup.LayoutParams params = item.getLayoutParams();
                int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
                line.addView(item, horizontal ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1)
                        : new LinearLayout.LayoutParams(0, height, 1));
            } else {
                line.addView(item);
            }
        }
        while (mHolders.size() > count) {
            mHolders.remove(mHolders.size() - 1);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                // This rebuilds and rebinds every item at once on the calling thread, whereas
                // androidx only requests a layout and rebinds on the next layout pass.
                mRecyclerView.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            // The position is set as soon as the holder is bound, whereas androidx returns
            // NO_POSITION while an adapter change still awaits layout.
            return mPosition;
        }
    }

    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
        int mSpanCount = 1;
        boolean mReverse;
    }
}
