/*
 * Stand-in for SlimAdapter's injector (net.idik.lib.slimadapter.SlimInjector), written from this app's
 * callers: fills one row from its data item through the IViewInjector.
 */
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public abstract class SlimInjector<T> {
    public abstract void onInject(T data, IViewInjector injector);
}
