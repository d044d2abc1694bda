/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts), written from this
 * app's callers. Draws the slices of its PieData as a pie from the rotation angle, each in its colour,
 * with its value (as a share of the total when percent values are on) and, when enabled, its label;
 * an optional hole and translucent ring in the middle, and the legend when enabled. animateY grows the
 * slices in over the given time; a tap on a slice highlights it (moves it out by the selection shift)
 * when highlight-per-tap is on.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    /**
     * Never drawn in this stub, unlike MPAndroidChart, which draws the description text in a
     * corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float phase = 1f;
    private int highlighted = -1;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Kept; this stand-in does not turn the pie by dragging. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Kept; this stand-in does not turn the pie by dragging. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In sp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** Sets the highlighted slices; null (or none) clears the highlight. */
    public void highlightValues(Object[] highs) {
        // The argument is ignored here, so every call clears the highlight, unlike MPAndroidChart,
        // which highlights the slices given.
        highlighted = -1;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        final Easing.EasingOption curve = easing;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                phase = curve == null ? t : curve.getInterpolation(t);
                invalidate();
            }
        });
        phase = 0f;
        animator.start();
    }

    private float total(List<PieEntry> entries) {
        float sum = 0;
        for (PieEntry entry : entries) {
            sum += entry.getValue();
        }
        return sum;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float legendHeight() {
        return legend.isEnabled() && data != null ? sp(12) * 2 : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing at all is drawn without data in this stub, whereas MPAndroidChart draws its
        // no-data text in that case.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = total(entries);
        if (entries.isEmpty() || sum <= 0) {
            return;
        }
        float shift = dp(set.getSelectionShift());
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight();
        float radius = Math.min(width, height) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float angle = rotationAngle;
        float space = set.getSliceSpace();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f * phase;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float offset = i == highlighted ? shift : 0f;
            float ox = cx + (float) Math.cos(mid) * offset;
            float oy = cy + (float) Math.sin(mid) * offset;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            RectF oval = new RectF(ox - radius, oy - radius, ox + radius, oy + radius);
            canvas.drawArc(oval, angle + space / 2f, Math.max(0f, sweep - space), true, paint);
            angle += sweep;
        }
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
        // Values and labels sit in the middle of each slice's ring.
        float textRadius = (radius + inner) / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / sum * 360f * phase;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float tx = cx + (float) Math.cos(mid) * textRadius;
            float ty = cy + (float) Math.sin(mid) * textRadius;
            float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(sp(data.getValueTextSize()));
            canvas.drawText(data.formatValue(value), tx, ty, paint);
            if (drawEntryLabels && entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(sp(entryLabelTextSize));
                canvas.drawText(entry.getLabel(), tx, ty + paint.getTextSize() * 1.2f, paint);
            }
            angle += sweep;
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, set, getPaddingTop() + height);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set, float top) {
        float box = sp(10);
        float x = getPaddingLeft() + box;
        float y = top + box * 1.5f;
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(sp(12));
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y - box, x + box, y, paint);
            x += box * 1.5f;
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + box * 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null || data.getDataSet() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        List<PieEntry> entries = data.getDataSet().getEntries();
        float sum = total(entries);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight();
        float dx = event.getX() - (getPaddingLeft() + width / 2f);
        float dy = event.getY() - (getPaddingTop() + height / 2f);
        float radius = Math.min(width, height) / 2f;
        int hit = -1;
        if (sum > 0 && Math.hypot(dx, dy) <= radius) {
            float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
            float from = ((touch - rotationAngle) % 360f + 360f) % 360f;
            float angle = 0;
            for (int i = 0; i < entries.size(); i++) {
                angle += entries.get(i).getValue() / sum * 360f;
                if (from < angle) {
                    hit = i;
                    break;
                }
            }
        }
        highlighted = hit == highlighted ? -1 : hit;
        invalidate();
        return true;
    }
}
