/*
 * Stand-in for the RichEditor view of cn.qzb.richeditor, written from this app's callers, which only
 * show mail and paging text in it. An EditText instead of a web view: it shows the HTML given to
 * RE.setHtml as styled text (images are left out), in the editor font colour and size (sp) set here.
 */
package cn.qzb.richeditor;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

public class RichEditor extends EditText {
    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    void setHtml(String html) {
        setText(Html.fromHtml(html == null ? "" : html));
    }

    void setEditable(boolean editable) {
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
        if (!editable) {
            setKeyListener(null);
            setBackground(null);
        }
    }
}
