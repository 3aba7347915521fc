// Stand-in for the CustomRatingBar widget of the maker's library com.chaopin.commoncore, written anew from
// the app's layouts and calls: a row of five stars showing a score; when clickable (a rating listener
// makes it so) the user taps or drags to a whole number of stars.
package com.chaopin.commoncore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five stars, each as a grey star with a gold copy clipped to its filled fraction, sized to
 * fit inside the padding with a 4 dp gap between stars; a score of 2.5 fills two stars and half of
 * the third. setStar clamps the score to 0..5 and redraws. Setting a listener makes the bar
 * clickable, after which down, move and up touches pick a whole count from 1 to 5 by x position
 * and report it only when it changes.
 */
public class CustomRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density;
    private float starCount;
    private OnRatingChangeListener listener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        filled.setColor(0xFFFFB400);
        empty.setColor(0xFFDDDDDD);
    }

    /** Shows star stars (0 to 5; a fraction fills part of a star). */
    public void setStar(float star) {
        starCount = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStar() {
        return starCount;
    }

    /** Called with the new count each time the user picks one; lets the user pick. */
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
        setClickable(true);
    }

    private float gap() {
        return 4 * density;
    }

    private float starSize() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(h, (w - gap() * (STAR_COUNT - 1)) / STAR_COUNT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * density);
        int w = STAR_COUNT * size + (int) gap() * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        int h = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap());
            starPath(left, getPaddingTop(), size);
            canvas.drawPath(star, empty);
            float part = Math.min(1, starCount - i);
            if (part > 0) {
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * part, getPaddingTop() + size);
                canvas.drawPath(star, filled);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float count = (float) Math.ceil((event.getX() - getPaddingLeft()) / (starSize() + gap()));
                count = Math.max(1, Math.min(STAR_COUNT, count));
                if (count != starCount) {
                    setStar(count);
                    if (listener != null) {
                        listener.onRatingChange(count);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
