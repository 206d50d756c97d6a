// Stand-in for the maker's puzzle library: layouts led by one large piece; theme 0 puts it on top of the others,
// theme 1 beside them.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    private final int theme;

    public NumberSlantLayout(int pieceNum, int theme) {
        this.theme = theme;
        if (theme == 0) {
            strips(0, 0, 1, 0.5f, 1, true);
            strips(0, 0.5f, 1, 1, pieceNum - 1, true);
        } else {
            strips(0, 0, 0.5f, 1, 1, true);
            strips(0.5f, 0, 1, 1, pieceNum - 1, false);
        }
    }

    public int getTheme() {
        return theme;
    }
}
