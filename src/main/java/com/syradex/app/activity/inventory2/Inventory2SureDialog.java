/*
 * Shows a centered confirmation popup with caller-supplied text, whose confirm button runs a
 * callback and whose cancel button just closes it. The constructor stores the text and callback,
 * onCreate binds the views through ButterKnife and only then writes the text, and onViewClicked
 * dispatches on the clicked view's id. The popup takes its layout from getImplLayoutId.
 */
package com.syradex.app.activity.inventory2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class Inventory2SureDialog extends CenterPopupView {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvSure)
    TextView tvSure;
    private String content;
    private OnClickListener listener;
    public Inventory2SureDialog(@NonNull Context context, String content, OnClickListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;

    }
    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Binding must come before setText, since tvContent is null until bind has run.
        ButterKnife.bind(this);
        tvContent.setText(content);
    }

    @OnClick({R.id.tvCancel, R.id.tvSure})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4716, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                // A null listener is allowed: confirm then only dismisses, the same as cancel, and
                // a set listener runs before the popup is dismissed.
                if (listener != null)
                    listener.onClick();
                dismiss();
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.inventory2_sure_dialog;
    }

    public interface OnClickListener {
        void onClick();
    }
}
