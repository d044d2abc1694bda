/*
 * Image span that draws its drawable vertically centred on the line of text rather than sitting on
 * the baseline, by shifting the canvas in draw and leaving sizing to ImageSpan.
 */
package com.syradex.app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 7911, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The line centre is the average of baseline plus descent and baseline plus ascent; e.g. y
        // 100, ascent -40 and descent 10 give 85, and a drawable with bounds bottom 30 is moved to
        // 70, spanning 70 to 100. Bounds bottom serves as the height, which holds when the bounds
        // start at 0.
        int transtationY = ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2) -
                drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transtationY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
