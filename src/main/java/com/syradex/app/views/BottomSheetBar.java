/*
 * Builds a comment-entry bottom sheet with a text field, a commit button that is enabled only
 * while the field holds text, and a toggle for the isNi flag. init inflates the layout, and
 * initView wires the listeners and wraps the root view in a BottomDialog. Callers then use show,
 * dismiss, getCommentText and clearCommentText, and hook the commit click through getBtnCommit.
 * show opens the dialog and raises the keyboard shortly after. Any dismissal closes the keyboard
 * and is reported through the nested OnDismissListener.
 */
package com.syradex.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

public class BottomSheetBar {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Optional. The dismiss handler checks it for null, so it may be set at any time, including
     * after show.
     */
    private OnDismissListener listener;
    private Context mContext;
    private EditText mEditText;
    private TextView mBtnCommit;
    private View mRootView;
    /**
     * Created once in initView and reused for every show and dismiss.
     */
    private BottomDialog mDialog;
    /**
     * Starts false, is flipped by each tap on llNi, and is read through isNiMing.
     */
    private boolean isNi;//立即匿名发帖

    /**
     * Private, so instances come only from init. init also builds the views that every other
     * method dereferences.
     */
    private BottomSheetBar(Context context) {
        mContext = context;
    }

    @SuppressLint("InflateParams")
    public static BottomSheetBar init(Context context) {
        // This is a static method, so null is passed as the target object.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6348, new Class[]{Context.class}, BottomSheetBar.class);
        if (result.isSupported) {
            return (BottomSheetBar) result.result;
        }

        BottomSheetBar sheetBar = new BottomSheetBar(context);
        // Inflated with a null root, so the root's XML layout_ attributes are not applied until
        // setContentView attaches it.
        sheetBar.mRootView = LayoutInflater.from(context).inflate(R.layout.top_detail_dialog, null, false);
        sheetBar.initView();

        return sheetBar;
    }

    @SuppressLint({"ClickableViewAccessibility", "WrongViewCast"})
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mEditText = (EditText) mRootView.findViewById(R.id.etDialog);
        mBtnCommit = (TextView) mRootView.findViewById(R.id.tvBtn);
        // Starts disabled because the field is empty; the TextWatcher below then keeps it in step
        // with the text.
        mBtnCommit.setEnabled(false);
        ImageView ivNi = (ImageView) mRootView.findViewById(R.id.ivNi);
        mRootView.findViewById(R.id.llNi).setOnClickListener(new View.OnClickListener() { //立即匿名发帖
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6356, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                isNi = !isNi;
                // Keeps the icon in step with isNi: true shows yixuanniming and false shows
                // yixuanniming1.
                ivNi.setImageResource(isNi ? R.drawable.yixuanniming : R.drawable.yixuanniming1);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 6357, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any character enables the button, whitespace included. For example, three spaces
                // give length 3, so the button is enabled, yet getCommentText trims them to "".
                mBtnCommit.setEnabled(editable.length() > 0);
            }
        });
        // false keeps the status bar opaque for this dialog.
        mDialog = new BottomDialog(mContext, R.style.BottomSheetEdit, false);
        mDialog.setContentView(mRootView);
        // This replaces the dismiss listener that BottomDialog.setContentView installed just
        // above, because a Dialog holds only one.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 6358, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs for every kind of dismissal (swipe, back, outside touch or dismiss()), so
                // the keyboard is always hidden when the sheet closes.
                closeKeyboard(mEditText);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6350, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mDialog.show();
        // Posted 50 ms later so that the keyboard request runs after the dialog window has been
        // shown.
        mRootView.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6359, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showSoftKeyboard(mEditText);
            }
        }, 50L);
    }

    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The keyboard is hidden while the field is still attached to the dialog window. The
        // dismiss listener then calls closeKeyboard a second time.
        closeKeyboard(mEditText);
        mDialog.dismiss();
    }

    public String getCommentText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6352, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        String commentText = mEditText.getText().toString();

        // Empty text gives "". Otherwise outer whitespace is trimmed, so "  hi " becomes "hi".
        return TextUtils.isEmpty(commentText) ? "" : commentText.trim();
    }

    /**
     * 清空输入框
     */
    public void clearCommentText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // setText("") fires afterTextChanged with length 0, which disables the commit button.
        mEditText.setText("");
    }

    public TextView getBtnCommit() {
        return mBtnCommit;
    }

    public boolean isNiMing() {
        return isNi;
    }

    private void closeKeyboard(EditText editText) {
        if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 6354, new Class[]{EditText.class}, Void.TYPE).isSupported) {
            return;
        }
        editText.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs the field's window token, so the field must still be
        // attached to the dialog window.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void showSoftKeyboard(View editText) {
        // A null target is ignored rather than dereferenced.
        if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 6355, new Class[]{View.class}, Void.TYPE).isSupported || editText == null) {
            return;
        }
        // Focusability is forced on before requestFocus, because a view that is not focusable
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        if (!editText.isFocused()) {
            editText.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
