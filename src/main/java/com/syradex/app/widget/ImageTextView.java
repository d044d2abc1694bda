/*
 * Shows text with inline images that are sized to the font and centred on the line. setImage
 * clears the text, and appendImage adds a "#id#" placeholder covered by a CenteredImageSpan, so
 * the layout draws the image in place of those characters. The span measures itself as the image
 * width plus the outer view's mPaddingImage. In draw it shifts the canvas so the image's middle
 * sits on the text's visual centre. It scales one drawable once to fit the font's ascent plus
 * descent and holds it by a weak reference, rebuilding it if it has been collected.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public class ImageTextView extends TextView{

    /**
     * Every method here checks PatchProxy first; when the result reports isSupported, the method
     * returns at once, with result.result for methods that return a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel gap added after each image's width in CenteredImageSpan.getSize.
     */
    private int mPaddingImage;

    public ImageTextView(Context context) {
        super(context);
        init();
    }
    
    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public ImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    /**
     * All three constructors call this, so each instance starts with 5dp image padding and a 1.12
     * line-spacing multiplier with no extra pixels.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6574, new Class[0], void.class).isSupported) {
            return;
        }
        setPaddingImage(5);
        // 设置行距
        setLineSpacing(0, 1.12f);
    }
    
    public void setImage(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 6575, new Class[]{int.class}, void.class).isSupported) {
            return;
        } else {
            setText("");
            appendImage(id);
        }
    }
    
    public void setImage(String text, int id) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(id)}, this, changeQuickRedirect, false, 6576, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        } else {
            setText("");
            appendImage(id);
            // The text follows the image, so the order is image, padding gap, then string.
            append(text);
        }
    }
    
    public void setPaddingImage(float padding) {
        if (PatchProxy.proxy(new Object[]{new Float(padding)}, this, changeQuickRedirect, false, 6577, new Class[]{float.class}, void.class).isSupported) {
            return;
        } else {
            // Converts dp to pixels and truncates, e.g. 5 at density 1.5 gives 7.
            mPaddingImage = (int) (padding * getResources().getDisplayMetrics().density);
        }
    }

    public void appendImage(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 6578, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        CenteredImageSpan spannableImage = new CenteredImageSpan(getContext(), id);
        TextPaint paint = getPaint();
        // Caps the image at the text height, e.g. an ascent of -28 and a descent of 7 give 35
        // pixels. The cap is read now, so later text size changes don't affect spans already
        // added.
        spannableImage.setMaxHeight(Math.abs(paint.ascent()) + Math.abs(paint.descent()));
        // The span covers these characters, so the image is drawn in their place while getText
        // still returns them.
        spannableStringBuilder.append("#" + id + "#");
        spannableStringBuilder.setSpan(spannableImage, 0,spannableStringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        append(spannableStringBuilder);
    }


    /**
     * Not static, so getSize can read the outer view's mPaddingImage.
     */
    class CenteredImageSpan extends ImageSpan {

        public static ChangeQuickRedirect changeQuickRedirect;
        
        CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        WeakReference<Drawable> mDrawableRef; 

        /**
         * Zero, the default, turns off scaling in getCachedDrawable.
         */
        float maxHeight;

        void setMaxHeight(float height) {
            maxHeight = height;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fontMetricsInt}, this, changeQuickRedirect, false, 6579,
                    new Class[]{Paint.class, CharSequence.class, int.class, int.class, Paint.FontMetricsInt.class}, int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            } else {
                Drawable d = getCachedDrawable();
                Rect rect = d.getBounds();
                // Copying the paint's metrics makes the span report the text's line height rather
                // than the image's.
                if (fontMetricsInt != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    fontMetricsInt.ascent = fmPaint.ascent;
                    fontMetricsInt.descent = fmPaint.descent;
                    fontMetricsInt.top = fmPaint.top;
                    fontMetricsInt.bottom = fmPaint.bottom;
                }
                // Bounds start at x 0, so rect.right is the width; a 20 pixel image with 10
                // padding takes 30.
                return rect.right + mPaddingImage;
            }
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 6580,
                    new Class[]{Canvas.class, CharSequence.class, int.class, int.class, float.class, int.class, int.class, int.class, Paint.class}, void.class).isSupported) {
                return;
            }
            Drawable drawable = getCachedDrawable();
            canvas.save();
            int drawableHeight = drawable.getBounds().height();
            float transY = 0;
            float ascent = paint.ascent();
            float descent = paint.descent();
            // Half the difference of ascent and descent, e.g. (28 - 7) / 2 = 10.5, is the text's
            // visual middle above the baseline.
            transY = (Math.abs(ascent) - Math.abs(descent)) / 2;// 使图片居中
            // For a 35 pixel image, integer 35 / 2 = 17, plus 10.5 gives 27.5, cast to 27, so the
            // top sits 27 pixels above baseline y.
            transY = y - (int) (drawableHeight / 2 + transY);
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
       
        private Drawable getCachedDrawable() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6581, new Class[0], Drawable.class);
            if (result.isSupported) {
                return (Drawable) result.result;
            } else {
                Drawable drawable = null;
                WeakReference<Drawable> wr = this.mDrawableRef;
                if (wr != null) {
                    drawable = wr.get();
                }
                if (drawable == null) {
                    drawable = getDrawable();
                    // Only shrinks, e.g. intrinsic 40x70 with maxHeight 35 gives ratio 0.5 and
                    // bounds 20x35.
                    if (maxHeight > 0 && drawable.getIntrinsicHeight() > maxHeight) {
                        float ratio = (float) maxHeight / (float) drawable.getIntrinsicHeight();
                        ScaleDrawable sd = new ScaleDrawable(drawable, Gravity.CENTER, ratio, ratio);
                        sd.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * ratio),
                                (int) (drawable.getIntrinsicHeight() * ratio));
                        // Level 10000 is the maximum, at which the child fills the ScaleDrawable's
                        // bounds.
                        sd.setLevel(10000);
                        drawable = sd;
                    }
                    // Caching the scaled drawable lets later calls skip rescaling.
                    mDrawableRef = new WeakReference<Drawable>(drawable);
                }
                return drawable;
            }
        }
    }
}
