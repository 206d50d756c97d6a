/*
 * Holds one puzzle row's views, plus the layout and position the adapter assigns at bind time;
 * showSelectView switches the row between its selected and unselected look.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.SquarePuzzleView;

import csxm.smxc.xcgjold.R;

public class PuzzleViewHolder extends RecyclerView.ViewHolder {
    public PuzzleLayout layout;
    public SquarePuzzleView puzzleView;
    public TextView titleView;
    public View selectView;
    /**
     * Set by the adapter at bind time, and compared with selectedPosition on click.
     */
    public int position;

    public PuzzleViewHolder(View itemView) {
        super(itemView);
        puzzleView = itemView.findViewById(R.id.puzzleView);
        selectView = itemView.findViewById(R.id.view_select);
        titleView = itemView.findViewById(stark.common.api.R.id.tv_title);
    }

    /**
     * true applies the s1 background and a blue title, and false applies the plain background and
     * a grey title, so every call fully resets both views.
     */
    public void showSelectView(boolean show) {
        if (show) {
            selectView.setBackgroundResource(R.drawable.bg_jigsaw_puzzle_layout_s1);
            titleView.setTextColor(Color.parseColor("#4983FF"));
        } else {
            selectView.setBackgroundResource(R.drawable.bg_jigsaw_puzzle_layout_s);
            titleView.setTextColor(Color.parseColor("#8D9BB9"));
        }
    }
}
