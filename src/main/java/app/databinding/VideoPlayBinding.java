/*
 * Binds a video playback layout with a back ImageView, a StkRelativeLayout, a
 * StandardGSYVideoPlayer and a save TextView. The id table assigns slots 1 to 4, and mapBindings
 * fills a five-slot array with the root LinearLayoutCompat at slot 0. VideoPlayBindingBase
 * receives the views in its parameter order. The binding does not drive playback; its only state
 * is mDirtyFlags, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import csxm.smxc.xcgjold.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class VideoPlayBinding extends VideoPlayBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 1);
                  sViewsWithIds.put(R.id.rlEvent1, 2);
                  sViewsWithIds.put(R.id.videoPlayer, 3);
                  sViewsWithIds.put(R.id.tvSave, 4);
                }
  
    public long mDirtyFlags = -1L;
  public VideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken as 1, 2, 4, 3, so the save text from slot 4 comes before the player from
        // slot 3. Each view here has a distinct type, so a wrong slot fails its cast at run time
        // rather than at compile time.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1]
,(StkRelativeLayout) bindings[2]
,(TextView) bindings[4]
,(StandardGSYVideoPlayer) bindings[3]
);
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
    }
}
