// Stand-in for androidx LinearLayoutManager: items in one row or column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverse = reverseLayout;
    }

    public void setOrientation(int orientation) {
        // There is no check here, while androidx throws IllegalArgumentException for any value
        // other than HORIZONTAL or VERTICAL.
        mOrientation = orientation;
    }
}
