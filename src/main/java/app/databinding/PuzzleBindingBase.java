/*
 * Holds final references to the square puzzle view, its title text and a plain selection view, set
 * in the constructor after ViewDataBinding receives the root view and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PuzzleBindingBase extends ViewDataBinding {
    public PuzzleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.stark.jigsaw.puzzle.SquarePuzzleView puzzleView
        , android.widget.TextView tvTitle
        , android.view.View viewSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.puzzleView = puzzleView;
        this.tvTitle = tvTitle;
        this.viewSelect = viewSelect;
    }

        public final com.stark.jigsaw.puzzle.SquarePuzzleView puzzleView;
        public final android.widget.TextView tvTitle;
        public final android.view.View viewSelect;
}
