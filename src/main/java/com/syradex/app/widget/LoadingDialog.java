/*
 * Modal loading dialog showing an icon and a tip text from a layout, with helpers that set the tip
 * before showing. Only the one-argument constructor inflates the layout and binds the views; the
 * themed constructor leaves them null, so text calls then do nothing.
 */
package com.syradex.app.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class LoadingDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
	private ImageView iv;
	private TextView tv;

	@SuppressLint("NewApi")
	public LoadingDialog(Context context) {
		// Uses the fixed alertdialogTheme style; the view is inflated without a parent and becomes
		// the whole dialog content.
		super(context,R.style.alertdialogTheme);
		View v =  View.inflate(context, R.layout.dialog_layout_loading, null);
		setContentView(v);
		iv = (ImageView) v.findViewById(R.id.loading_icon);
		tv = (TextView) v.findViewById(R.id.loading_tip);
	}
	public void setText(String txt){
		if (PatchProxy.proxy(new Object[]{txt}, this, changeQuickRedirect, false, 7997, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Covers the themed constructor, where no layout was inflated and tv stays null.
		if(tv != null){
			tv.setText(txt);
			tv.invalidate();
		}
	}
	public void setText(int resourceId){
		if (PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, 7998, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if(tv != null){
			tv.setText(resourceId);
			tv.invalidate();
		}
	}
	public void show(int resourceId){
		if (PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, 7999, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Text is set before show, so the dialog appears with the new tip already in place.
		setText(resourceId);
		show();
	}
	public void show(String txt){
		if (PatchProxy.proxy(new Object[]{txt}, this, changeQuickRedirect, false, 8000, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		setText(txt);
		show();
	}

}
