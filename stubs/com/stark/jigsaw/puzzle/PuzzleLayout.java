// Stand-in for the maker's puzzle library: a layout's pieces as rectangles, in fractions of the puzzle view.
package com.stark.jigsaw.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    public final List<RectF> areas = new ArrayList<>();

    /** Adds count equal strips of the box, side by side or stacked. */
    protected void strips(float left, float top, float right, float bottom, int count, boolean sideBySide) {
        for (int i = 0; i < count; i++) {
            areas.add(sideBySide
                    ? new RectF(left + (right - left) * i / count, top, left + (right - left) * (i + 1) / count, bottom)
                    : new RectF(left, top + (bottom - top) * i / count, right, top + (bottom - top) * (i + 1) / count));
        }
    }
}
