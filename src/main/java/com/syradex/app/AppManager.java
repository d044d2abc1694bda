/*
 * Keeps one process-wide record of open activities on a static stack, so any screen can close
 * itself, another screen, every screen of a class, or all of them, and can also end the process.
 * Callers get the shared instance from getAppManager and register each activity with addActivity.
 * The finish methods remove an entry from the stack before calling finish on it. Every method
 * first asks the Robust PatchProxy whether a loaded patch replaces it. If one does, the patched
 * result is returned and the body below is skipped.
 */
package com.syradex.app;

import android.app.Activity;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

	/**
	 * Static and created only on the first addActivity. The last element is the top, meaning the
	 * most recently added screen.
	 */
	private static Stack<Activity> activityStack;    //将activity压入该类的栈中
	private static AppManager instance;

	private AppManager() {
	}

	/**
	 * The Robust redirect that a loaded patch installs. The number passed with each
	 * PatchProxy.proxy call in this class (1 to 8) tells a patch which method is being asked
	 * about.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public static AppManager getAppManager() {
		Class[] argTypes = new Class[]{};
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 1, argTypes, AppManager.class);
		if (patchProxyResult.isSupported) {
			return (AppManager) patchProxyResult.result;
		}
		// The instance is built on the first call and reused after that, so every caller shares
		// the same stack.
		if(instance==null){
			instance= new AppManager();
		}
		return instance;
	}

	/**
	 * 添加Activity到堆栈
	 */
	public void addActivity(Activity activity) {
		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}
		// The stack exists only after the first addActivity call; the other methods read
		// activityStack directly.
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(activity);
	}

	/**
	 * 获取当前Activity(堆栈中最后一个压入的)
	 */
	public Activity currentActivity() {
		Class[] argTypes = new Class[]{};
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3, argTypes, Activity.class);
		if (patchProxyResult.isSupported) {
			return (Activity) patchProxyResult.result;
		}
		// Returns the most recently added activity without removing it from the stack.
		return activityStack.lastElement();
	}

	/**
	 * 结束当前Activity(堆栈中最后一个压入的)
	 */
	public void finishActivity() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		Activity activity = activityStack.lastElement();
		if (activity != null) {
			// Removing before finish means the stack no longer lists a screen that is closing.
			activityStack.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 结束指定的Activity
	 */
	public void finishActivity(Activity activity) {
		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}
		if (activity != null) {
			activityStack.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 结束指定的Activity
	 */
	public void finishActivity(Class<?> cls) {
		if (PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 6, new Class[]{Class.class}, Void.TYPE).isSupported) {
			return;
		}
		// 遍历副本，finishActivity 会从栈中移除元素
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			// Uses exact class equality, so subclasses of cls are left open, while every stacked
			// instance of cls is finished. For example, two copies of the same screen both close.
			if (activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}

	/**
	 * 结束所有Activity
	 */
	public void finishAllActivity() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// The size is captured once and entries are finished bottom to top. The stack is cleared
		// after the loop rather than during it, which keeps the indices valid while iterating.
		for (int i = 0, size = activityStack.size(); i < size; i++) {
			if (null != activityStack.get(i)) {
				activityStack.get(i).finish();
			}
		}
		activityStack.clear();
	}

	/**
	 * 退出应用程序
	 */
	public void exitApp() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		try {
			// Activities are finished before the process is killed by its own pid. Any exception
			// on the way is only logged.
			finishAllActivity();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		} catch (Exception e) {
			Log.e("lt--finish", e.toString());
		}
	}
}
