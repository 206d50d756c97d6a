/*
 * Binds a LinearLayout root holding a square puzzle view, a selection view and a title text, found
 * by id once when the binding is created. The remaining methods keep only a pending-rebind flag;
 * no variable or field change reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class PuzzleBinding extends PuzzleBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.puzzleView, 1);
        viewIds.put(R.id.view_select, 2);
        // The title id here is tv_title from the stark.common.api R class, unlike the tvTitle id
        // mapped by the other title-bearing bindings.
        viewIds.put(stark.common.api.R.id.tv_title, 3);
    }

    public long dirtyFlags = -1L;

    public PuzzleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private PuzzleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base order puzzleView, tvTitle, viewSelect, which is slots 1, 3 and 2; slot 2
        // is cast only to View.
        super(bindingComponent, root, 0
            , (com.stark.jigsaw.puzzle.SquarePuzzleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Hands scheduling to the base class, which later runs executeBindings to clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }

}
