/*
 * Stand-in for update-app's UpdateCallback (com.vector.update_app), written from this app's
 * callers: the app turns the version reply into an UpdateAppBean, and is told when it says there
 * is a newer version. Both run on the main thread.
 */
package com.vector.update_app;

/**
 * update-app's UpdateCallback also has onBefore, onAfter and noNewApp, which this stub lacks.
 */
public abstract class UpdateCallback {

    public abstract UpdateAppBean parseJson(String json);

    public abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);
}
