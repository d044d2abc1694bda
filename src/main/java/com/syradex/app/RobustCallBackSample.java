/*
 * Receives Robust's reports while patches are listed, fetched and applied, and writes each one to
 * logcat under the RobustCallBack tag. No method changes state or returns a value, so these hooks
 * only make the loading sequence visible. Like the other classes, each callback first lets a
 * loaded patch replace it, passing its own method number from 12 to 16.
 */
package com.syradex.app;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.meituan.robust.RobustCallBack;

import java.util.List;

public class RobustCallBackSample implements RobustCallBack {
	public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
		Class[] argClses = new Class[]{boolean.class, boolean.class, List.class};
		// The two booleans are boxed as Byte values, 1 for true and 0 for false, to fill the
		// argument array, while the declared types in argClses stay boolean.class.
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), new Byte(isNet ? (byte) 1 : (byte) 0), patches}, this, changeQuickRedirect, false, 12, argClses, Void.TYPE);
		if (patchProxyResult.isSupported) {
			return;
		}
		// Only the overall result is logged here; isNet and the patch list are ignored.
		Log.i("RobustCallBack", "onPatchListFetched result: " + result);
	}

	/**
	 * 补丁下载结束后的回调
	 *
	 * @param result result
	 * @param isNet  isNet
	 * @param patch  patch
	 */
	@Override
	public void onPatchFetched(boolean result, boolean isNet, Patch patch) {
		Class[] argClses = new Class[]{boolean.class, boolean.class, Patch.class};
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), new Byte(isNet ? (byte) 1 : (byte) 0), patch}, this, changeQuickRedirect, false, 13, argClses, Void.TYPE);
		if (patchProxyResult.isSupported) {
			return;
		}
		Log.i("RobustCallBack", "onPatchFetched result: " + result);
		Log.i("RobustCallBack", "onPatchFetched isNet: " + isNet);
		// Reads the patch name, so this assumes the loader never passes a null patch. With the
		// list from fetchPatchList this prints the name set there.
		Log.i("RobustCallBack", "onPatchFetched patch: " + patch.getName());
	}

	/**
	 * 补丁全部运行结束后的回调
	 *
	 * @param result 判断是否加载完成
	 * @param patch  patch
	 */
	@Override
	public void onPatchApplied(boolean result, Patch patch) {
		Class[] argClses = new Class[]{boolean.class, Patch.class};
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), patch}, this, changeQuickRedirect, false, 14, argClses, Void.TYPE);
		if (patchProxyResult.isSupported) {
			return;
		}
		Log.i("RobustCallBack", "onPatchApplied result: " + result);
		// Like onPatchFetched, this dereferences patch, so it must be non-null.
		Log.i("RobustCallBack", "onPatchApplied patch: " + patch.getName());
	}

	@Override
	public void logNotify(String log, String where) {
		Class[] argClses = new Class[]{String.class, String.class};
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{log, where}, this, changeQuickRedirect, false, 15, argClses, Void.TYPE);
		if (patchProxyResult.isSupported) {
			return;
		}
		Log.i("RobustCallBack", "logNotify log: " + log);
		Log.i("RobustCallBack", "logNotify where: " + where);
	}

	/**
	 * 捕获不到的异常
	 *
	 * @param throwable throwable
	 * @param where     where
	 */
	@Override
	public void exceptionNotify(Throwable throwable, String where) {
		Class[] argClses = new Class[]{Throwable.class, String.class};
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{throwable, where}, this, changeQuickRedirect, false, 16, argClses, Void.TYPE);
		if (patchProxyResult.isSupported) {
			return;
		}
		// Logged at error level with the throwable attached, so the stack trace appears in logcat
		// next to the location string.
		Log.e("RobustCallBack", "exceptionNotify where: " + where, throwable);
	}

}
