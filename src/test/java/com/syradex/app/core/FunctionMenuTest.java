/*
 * Exercises the all-functions menu reached from the home grid: its common grid, its group dialogs
 * and its search screen, each expected to start the function's screen with the right extras. Grid
 * cells are matched by their tv_name text, which carries a trailing newline, and started screens
 * are read as intents from the shadows. One test also checks that opening a common function raises
 * its use count in the app_function table.
 */
package com.syradex.app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.FunctionWebActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.GongnengSearchActivity;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.MyTaskActivity;
import com.syradex.app.activity.SubordinateTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The all-functions menu (GongNengActivity), its group dialogs and its search, opening the functions' screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class FunctionMenuTest {

    /**
     * Fresh TestServer and login before each test, since the use count check reads the
     * app_function rows of personid 1001.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Home grid "更多" opens the menu; a common function opens its screen and counts one more use. */
    @Test
    public void commonFunctionOpensItsScreenAndCountsUse() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tv_7 may be missing or show another label until the home grid has loaded, so the wait
        // checks both before tapping it.
        TestServer.waitFor(() -> main.findViewById(R.id.tv_7) != null
                && "更多".equals(((TextView) main.findViewById(R.id.tv_7)).getText().toString()), 10000);
        main.findViewById(R.id.tv_7).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GongNengActivity.class.getName(), next.getComponent().getClassName());

        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class, next).setup().get();
        AdapterView<?> common = menu.findViewById(R.id.myGridView);
        // The common grid is expected to hold 4 cells once loaded; only then is the first cell's
        // name read.
        TestServer.waitFor(() -> common.getChildCount() == 4, 10000);
        // The name ends in "\n", the same trailing newline that position() adds when it matches.
        assertEquals("我的任务\n", ((TextView) common.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        common.performItemClick(common.getChildAt(0), 0, 0);
        assertEquals(MyTaskActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // The count is written asynchronously, so it is waited for; "5" is one more than before
        // the tap, so 4 recorded uses become 5.
        TestServer.waitFor(() -> "5".equals(Db.str(Db.first("app_function", "personid", "1001", "name", "我的任务"), "count")), 10000);
    }

    /** A group of all functions opens its dialog; its entries open their screens with their extras. */
    @Test
    public void groupDialogOpensFunctions() throws Exception {
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        AdapterView<?> all = menu.findViewById(R.id.myGridView3);
        // performItemClick with a null view still runs the grid's item listener, at the position
        // found by label.
        all.performItemClick(null, position(all, "任务管理"), 0);
        // Each group opens its own dialog, so the latest dialog is fetched again after every group
        // tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = dialog.findViewById(R.id.myGridView);
        grid.performItemClick(null, position(grid, "下属任务"), 0);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(SubordinateTaskActivity.class.getName(), next.getComponent().getClassName());
        // The extras tell the target which function was chosen: assessStatus "0" here, mTag
        // "ll_fa_process" for the web screen below.
        assertEquals("0", next.getStringExtra("assessStatus"));

        all.performItemClick(null, position(all, "流程管理"), 0);
        grid = ShadowDialog.getLatestDialog().findViewById(R.id.myGridView);
        grid.performItemClick(null, position(grid, "流程发起"), 0);
        next = shadowOf(menu).getNextStartedActivity();
        assertEquals(FunctionWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ll_fa_process", next.getStringExtra("mTag"));
    }

    /** The search filters the functions by the typed text; a found function opens its screen. */
    @Test
    public void searchFindsAndOpensFunction() throws Exception {
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        menu.findViewById(R.id.img_search).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        GongnengSearchActivity search = Robolectric.buildActivity(GongnengSearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_content)).setText("我的任务");
        // The filtering runs from the text change on the main looper, so the looper is idled
        // before the result count is read; "我的任务" must match exactly one function.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = search.findViewById(R.id.myGridView);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals(MyTaskActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds each cell through the adapter's getView with no recycled view, so it finds entries
     * whether or not the grid has laid them out, and compares tv_name with name plus the trailing
     * newline; when nothing matches, the test fails with an AssertionError naming the entry.
     */
    private static int position(AdapterView<?> grid, String name) {
        for (int i = 0; i < grid.getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if ((name + "\n").equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no " + name);
    }
}
