/*
 * Stand-in for SlimAdapter's view injector (net.idik.lib.slimadapter.viewinjector), written from this
 * app's callers: chained setters on the child views of the row being bound.
 */
package net.idik.lib.slimadapter.viewinjector;

import android.view.View;

public interface IViewInjector {
    <T extends View> T findViewById(int id);

    IViewInjector text(int id, CharSequence text);

    IViewInjector textColor(int id, int color);

    IViewInjector background(int id, int res);

    IViewInjector clicked(int id, View.OnClickListener listener);
}
