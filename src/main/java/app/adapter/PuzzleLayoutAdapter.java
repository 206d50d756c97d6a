/*
 * Shows a list of puzzle layouts as display-only previews, each titled by its 1-based position,
 * and keeps exactly one item highlighted. onCreateViewHolder inflates the given item layout and
 * registers the adapter as the click handler for every row. onBindViewHolder stores the holder in
 * the row's tag so onClick can find it again. When an unselected row is clicked, the highlight
 * moves to it, and if a listener is set the new layout is passed to a SplitPhotoActivity reached
 * through that listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import flc.ast.activity.SplitPhotoActivity;

import listener.SplitPhotoHost;

import app.logutil.TextFormatter;

import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * When this is null, getItemCount reports zero rows, so nothing is bound until the list is
     * assigned.
     */
    public List<PuzzleLayout> puzzleLayouts;
    /**
     * Starts at 0, so the first layout is highlighted before any click.
     */
    public int selectedPosition = 0;
    /**
     * Holder currently drawn as selected; it is set during bind or click and un-highlighted on the
     * next click.
     */
    public PuzzleViewHolder selectedHolder;
    public OnLayoutSelectListener listener;
    public int layoutResId;

    public PuzzleLayoutAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutResId, parent, false);
        PuzzleViewHolder holder = new PuzzleViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderR, int position) {
        PuzzleViewHolder holder = (PuzzleViewHolder) holderR;
        holder.layout = puzzleLayouts.get(position);
        holder.position = position;
        // Title is the prefix followed by position + 1, e.g. position 0 shows "拼图1".
        holder.titleView.setText(TextFormatter.begin("拼图").append(position + 1).toString());

        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        // Touch is off, so the preview only displays the layout.
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setPuzzleLayout(holder.layout);
        // onClick reads the holder back from this tag.
        holder.itemView.setTag(holder);

        // Holders are recycled, so both branches set the highlight state explicitly and a reused
        // row never keeps the previous item's highlight.
        if (position == selectedPosition) {
            selectedHolder = holder;
            holder.showSelectView(true);
        } else {
            holder.showSelectView(false);
        }
    }

    @Override
    public int getItemCount() {
        return puzzleLayouts == null ? 0 : puzzleLayouts.size();
    }

    @Override
    public void onClick(View v) {
        PuzzleViewHolder holder = (PuzzleViewHolder) v.getTag();
        // Clicking the row that is already selected changes nothing and sends no callback.
        if (holder.position == selectedPosition) return;
        if (selectedHolder != null)
            selectedHolder.showSelectView(false);
        selectedHolder = holder;
        selectedHolder.showSelectView(true);
        selectedPosition = selectedHolder.position;
        // The listener must be a SplitPhotoHost whose target is a SplitPhotoActivity, or these
        // casts throw ClassCastException.
        if (listener != null)
            SplitPhotoActivity.onPuzzleLayoutChanged((SplitPhotoActivity) ((SplitPhotoHost) listener).target, holder.layout);
    }

    public interface OnLayoutSelectListener {
    }
}
