// Stand-in for the maker's puzzle library: draws each piece's photo centre-cropped into its area of the layout,
// with the lines between pieces and around the puzzle when asked. Pieces are not moved by touch here.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    public PuzzleLayout puzzleLayout;
    public final List<Bitmap> pieces = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean mDrawLine;
    private boolean mDrawOuterLine;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(4);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.clear();
        pieces.addAll(bitmaps);
        invalidate();
    }

    public void setNeedDrawLine(boolean draw) {
        mDrawLine = draw;
    }

    public void setNeedDrawOuterLine(boolean draw) {
        mDrawOuterLine = draw;
    }

    public void setTouchEnable(boolean enable) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) {
            return;
        }
        for (int i = 0; i < puzzleLayout.areas.size(); i++) {
            RectF area = puzzleLayout.areas.get(i);
            RectF dst = new RectF(area.left * getWidth(), area.top * getHeight(), area.right * getWidth(), area.bottom * getHeight());
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.LTGRAY);
            if (i < pieces.size()) {
                Bitmap piece = pieces.get(i);
                float scale = Math.max(dst.width() / piece.getWidth(), dst.height() / piece.getHeight());
                int width = Math.round(dst.width() / scale), height = Math.round(dst.height() / scale);
                int left = (piece.getWidth() - width) / 2, top = (piece.getHeight() - height) / 2;
                canvas.drawBitmap(piece, new Rect(left, top, left + width, top + height), dst, mPaint);
            } else {
                canvas.drawRect(dst, mPaint);
            }
            if (mDrawLine) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.WHITE);
                canvas.drawRect(dst, mPaint);
            }
        }
        if (mDrawOuterLine) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        }
    }
}
