/*
 * Static factories for progress dialogs: one returns a plain platform ProgressDialog, the other a
 * CustomProgressDialog already given its message text.
 */
package com.syradex.app.widget;

import android.app.ProgressDialog;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UIHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

	/***
	 * 实例化一个原生的ProgressDialog
	 */
	public static ProgressDialog newProgressDialog(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6588, new Class[]{Context.class}, ProgressDialog.class);
		if (result.isSupported) {
			return (ProgressDialog) result.result;
		}
		// The dialog is neither configured nor shown here; the caller sets its text and style and
		// shows it.
		return new ProgressDialog(context);
	}

	/**
	 * 实例化一个自定义的ProgressDialog
	 */
	public static CustomProgressDialog newNormalProgressDialog(Context context, String text) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, text}, null, changeQuickRedirect, true, 6589, new Class[]{Context.class, String.class}, CustomProgressDialog.class);
		if (result.isSupported) {
			return (CustomProgressDialog) result.result;
		}
		CustomProgressDialog customProgressDialog = new CustomProgressDialog(context);
		// create() is called before setMessage and nothing here calls show(), so the caller gets a
		// built dialog with its text set and decides when to show it.
		customProgressDialog.create();
		customProgressDialog.setMessage(text);
		return customProgressDialog;
	}
}
