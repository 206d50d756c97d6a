// Stand-in for the maker's puzzle library: layouts by kind (0 slant, 1 straight), piece count and theme.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleUtils {

    public static PuzzleLayout getPuzzleLayout(int kind, int pieceNum, int theme) {
        return kind == 0 ? new NumberSlantLayout(pieceNum, theme) : new NumberStraightLayout(pieceNum, theme);
    }

    /** Every layout for this many pieces: the slant themes, then the straight ones (no grid for two). */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceNum) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int theme = 0; theme < 2; theme++) {
            layouts.add(getPuzzleLayout(0, pieceNum, theme));
        }
        for (int theme = 0; theme < (pieceNum > 2 ? 3 : 2); theme++) {
            layouts.add(getPuzzleLayout(1, pieceNum, theme));
        }
        return layouts;
    }
}
