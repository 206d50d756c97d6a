// Stand-in for the maker's puzzle library: straight layouts; theme 0 stacks the pieces, 1 sets them side by side,
// 2 puts them in a near-square grid.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    private final int theme;

    public NumberStraightLayout(int pieceNum, int theme) {
        this.theme = theme;
        if (theme < 2) {
            strips(0, 0, 1, 1, pieceNum, theme == 1);
            return;
        }
        int columns = (int) Math.ceil(Math.sqrt(pieceNum));
        int rows = (pieceNum + columns - 1) / columns;
        for (int row = 0; row < rows; row++) {
            strips(0, (float) row / rows, 1, (float) (row + 1) / rows, Math.min(columns, pieceNum - row * columns), true);
        }
    }

    public int getTheme() {
        return theme;
    }
}
