// Stand-in for the maker's image-editing library's sticker layer: stickers drawn over the photo; one finger drags
// the touched sticker, two fingers scale it; a frame marks the active one unless the help tools are hidden.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    public final List<Bitmap> stickers = new ArrayList<>();
    private final List<Matrix> mMatrices = new ArrayList<>();
    private final Paint mFramePaint = new Paint();
    private boolean mShowHelpTool = true;
    private int mActive = -1;
    private float mLastX, mLastY, mLastSpan;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3);
        mFramePaint.setColor(Color.WHITE);
    }

    public void addSticker(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        stickers.add(bitmap);
        mMatrices.add(matrix);
        mActive = stickers.size() - 1;
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    private RectF bounds(int index) {
        RectF rect = new RectF(0, 0, stickers.get(index).getWidth(), stickers.get(index).getHeight());
        mMatrices.get(index).mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), mMatrices.get(i), null);
        }
        if (mShowHelpTool && mActive >= 0) {
            canvas.drawRect(bounds(mActive), mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float span = event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(1) - x, event.getY(1) - y) : 0;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mActive = -1;
            for (int i = stickers.size() - 1; i >= 0 && mActive < 0; i--) {
                mActive = bounds(i).contains(x, y) ? i : -1;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mActive >= 0) {
            if (span > 0 && mLastSpan > 0) {
                RectF rect = bounds(mActive);
                mMatrices.get(mActive).postScale(span / mLastSpan, span / mLastSpan, rect.centerX(), rect.centerY());
            } else if (span == 0) {
                mMatrices.get(mActive).postTranslate(x - mLastX, y - mLastY);
            }
        }
        mLastX = x;
        mLastY = y;
        mLastSpan = span;
        invalidate();
        return true;
    }
}
