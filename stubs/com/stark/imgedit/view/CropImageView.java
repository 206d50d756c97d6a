// Stand-in for the maker's image-editing library's crop frame: a rectangle over the image, the rest dimmed, that a
// drag moves, or resizes from its lower right corner, always within the image and at the chosen ratio.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mCrop = new RectF();
    private final RectF mImage = new RectF();
    private final Paint mPaint = new Paint();
    private float mRatio = -1;
    private boolean mResizing;
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);
    }

    public void setCropRect(RectF rect) {
        mImage.set(rect);
        mCrop.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCrop);
    }

    /** Sets the largest rectangle of this ratio centred in the image; the whole image for -1. */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        mImage.set(imageRect);
        mRatio = ratio;
        float width = imageRect.width(), height = imageRect.height();
        if (ratio > 0) {
            width = Math.min(width, height * ratio);
            height = width / ratio;
        }
        mCrop.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
                imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(mCrop, Region.Op.DIFFERENCE);
        canvas.drawColor(0x88000000);
        canvas.restore();
        canvas.drawRect(mCrop, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mResizing = Math.hypot(x - mCrop.right, y - mCrop.bottom) < 48;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - mLastX, dy = y - mLastY;
            if (mResizing) {
                float width = Math.max(48, Math.min(mCrop.width() + dx, mImage.right - mCrop.left));
                float height = Math.max(48, Math.min(mCrop.height() + dy, mImage.bottom - mCrop.top));
                if (mRatio > 0) {
                    width = Math.min(width, height * mRatio);
                    height = width / mRatio;
                }
                mCrop.right = mCrop.left + width;
                mCrop.bottom = mCrop.top + height;
            } else {
                dx = Math.max(mImage.left - mCrop.left, Math.min(dx, mImage.right - mCrop.right));
                dy = Math.max(mImage.top - mCrop.top, Math.min(dy, mImage.bottom - mCrop.bottom));
                mCrop.offset(dx, dy);
            }
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
