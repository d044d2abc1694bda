/*
 * Sets up the process-wide instance and context at start, and counts started activities to detect
 * when the whole app moves to the foreground or the background, posting each change once.
 * addActivity and exitAllActivity only forward to AppManager, and onActivityCreated adds nothing.
 * So every activity that should close on exit has to call addActivity itself.
 */
package com.syradex.app.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.syradex.app.AppManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The application object named in the manifest. It keeps the application context for code that
 * has no Activity at hand, tracks the open activities through AppManager, and posts an
 * ApplicationChange on the default EventBus whenever the app moves between foreground and
 * background.
 */
public class MyApplication extends Application {

    /**
     * This is null until onCreate runs. Code that runs earlier, such as a ContentProvider's
     * onCreate, gets null from getInstance and from mContext.
     */
    private static MyApplication instance;
    /**
     * The application context, set in onCreate.
     */
    public static Context mContext;

    /**
     * Number of started activities; 0 means the app is in the background.
     */
    private int startedCount = 0;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        // Moving from one activity to another posts no event. The new activity starts before the
        // old one stops, so the count goes 1, 2, 1 and never reaches 0.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // Only the step from 0 to 1 posts, so another activity starting on top of a
                // visible one posts nothing.
                if (startedCount == 1) {
                    //从后台进入前台
                    EventBus.getDefault().post(new ApplicationChange(true));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                // Only the drop to 0 posts, which happens when the last started activity stops.
                if (startedCount == 0) {
                    //从前台进入后台
                    EventBus.getDefault().post(new ApplicationChange(false));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public Context getAppContext() {
        return mContext;
    }

    /**
     * Puts the activity on AppManager's stack so exitAllActivity can close it.
     */
    public void addActivity(Activity activity) {
        AppManager.getAppManager().addActivity(activity);
    }

    /**
     * Finishes every activity added through addActivity, which leaves the app.
     */
    public void exitAllActivity() {
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * Posted when the app comes to the foreground (isStart true) or goes to the background
     * (isStart false).
     */
    public static class ApplicationChange {
        public boolean isStart;

        public ApplicationChange(boolean isStart) {
            this.isStart = isStart;
        }
    }
}
