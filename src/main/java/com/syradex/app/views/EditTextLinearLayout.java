/*
 * Lets a multi-line EditText inside a ScrollView scroll its own text. Once the text holds at least
 * as many lines as fit in the field, a touch down stops the ScrollView from intercepting, and a
 * touch up hands scrolling back to it. Callers register the ScrollView with setParentScrollview
 * and the field with setEditeText, which also works out how many lines fit. onInterceptTouchEvent
 * only changes the parent's flag and then returns the normal LinearLayout answer, so this layout
 * never claims touches itself.
 */
package com.syradex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class EditTextLinearLayout extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ScrollView parentScrollview;
    private EditText editText;
    private int showLineMax=5;//默认可显示行数

    public EditTextLinearLayout(Context context) {
        super(context);
    }

    public EditTextLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentScrollview(ScrollView parentScrollview) {
        this.parentScrollview = parentScrollview;
    }

    public void setEditeText(EditText editText) {

        if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 7742, new Class[]{EditText.class}, Void.TYPE).isSupported) {
            return;
        }else {
            this.editText = editText;
            LayoutParams lp = (LayoutParams) editText.getLayoutParams();
            int inputHeight = lp.height;
            // Integer division of the field's height by its line height. For example, a field 300
            // px tall with 50 px lines gives 6, so the ScrollView is held only once the text
            // reaches 6 lines.
            showLineMax = inputHeight / editText.getLineHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 7743, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }


        // With no registered scroll view there is nothing to hold, so touches pass through
        // unchanged. Once a scroll view is set, editText is read below, so setEditeText has to
        // have been called by then.
        if(parentScrollview==null)return super.onInterceptTouchEvent(ev);

        if( ev.getAction()==MotionEvent.ACTION_DOWN&&editText.getLineCount() >= showLineMax){
            setParentScrollAble(false);
        }else if(ev.getAction()==MotionEvent.ACTION_UP){
            setParentScrollAble(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置父布局是否可以滚动
     * @param scrollable
     */
    private void setParentScrollAble(boolean scrollable){
        if (PatchProxy.proxy(new Object[]{new Byte(scrollable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7744, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // The argument is negated because the call takes "disallow": scrollable false makes
            // the ScrollView stop intercepting, and the request also travels up to the
            // ScrollView's own parents.
            parentScrollview.requestDisallowInterceptTouchEvent(!scrollable);
        }
    }
}
