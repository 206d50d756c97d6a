package listener;

import android.app.Activity;

import app.adapter.PuzzleLayoutAdapter;

/**
 * Hands the puzzle layout list's choices to the puzzle screen it was made for.
 */
public class SplitPhotoHost implements PuzzleLayoutAdapter.OnLayoutSelectListener {
    public final Activity target;

    public SplitPhotoHost(Activity target) {
        this.target = target;
    }
}
