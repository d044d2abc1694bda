/*
 * Draws a ring in onDraw from the view's current size: a full grey circle, then an arc whose sweep
 * comes from progress; both setters trigger a redraw.
 */
package com.syradex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage: a grey track with an arc of the progress colour from the top,
 * clockwise, over progress/100 of the circle.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int progressColor = 0xFF3EC681;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, e.g. 150 draws a full ring and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        // The oval is inset by half the stroke so the stroke stays inside the view; e.g. 200x200
        // gives stroke 20 and oval 10..190.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // The sweep is progress out of 360 degrees, e.g. 25 gives 90, starting at -90, the top.
        canvas.drawArc(oval, -90, progress * 360f / 100, false, paint);
    }
}
