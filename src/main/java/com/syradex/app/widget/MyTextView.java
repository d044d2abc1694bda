/*
 * Shows a string with every non-overlapping occurrence of a substring drawn in one fixed
 * foreground color, by first collecting the match offsets and then laying spans over a
 * SpannableStringBuilder of the whole text.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class MyTextView extends TextView {
    public static ChangeQuickRedirect changeQuickRedirect;

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSpecifiedTextsColor(String text, String specifiedText) {
		if (PatchProxy.proxy(new Object[]{text, specifiedText}, this, changeQuickRedirect, false, 6584, new Class[]{String.class, String.class}, void.class).isSupported) {
			return;
		}
		
		if (text == null || text.length() < 0 || "null-null".equals(text))
			return;

		int sStart = 0;
		List<Integer> sSpans = new ArrayList<Integer>();
		int length = specifiedText.length();
		// the part of text after the last match
		String remaining = text;
		int start;
		// Each search runs on the text after the previous match and adds sStart back to get an
		// absolute offset: for text "abcab" and "ab" it finds 0 and 3. Matches never overlap, so
		// "aaa" with "aa" yields only 0, and an empty specifiedText stops after one match at 0.
		do {
			start = remaining.indexOf(specifiedText);
			if (start != -1) {
				start = sStart + start;
				sSpans.add(start);
				sStart = start + length;
				remaining = text.substring(sStart);
			}
		} while (start != -1 && length > 0);

		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		for (Integer i : sSpans) {
			ForegroundColorSpan redSpan = new ForegroundColorSpan(
					Color.parseColor("#3ec681"));
			// Each span covers exactly length characters from its offset and is exclusive at both
			// ends, so text later inserted at a match's edges is not colored.
			builder.setSpan(redSpan, i, i + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setText(builder);
	}
}
