/*
 * Stand-in for SimplifySpan's click callback (cn.iwgang.simplifyspan.other), written from this app's
 * callers: told when a clickable part of a built text is tapped.
 */
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;

public interface OnClickableSpanListener {
    void onClick(TextView tv, CustomClickableSpan clickableSpan);
}
