/*
 * Robolectric test that walks the app by synthetic touches, starting from the launch intent.
 * Robolectric only records started intents, so each screen is built by open() from the intent the
 * previous screen started. Every screen, shown dialog and tab is passed to reachable(), which
 * gathers controls with controls() and checks each by a hand-made hit test with hit() and
 * within(). tap() uses reachable() for its touch point, and shot() saves each screen as a picture.
 * TestServer.settle() runs after each tap and screen build, and once more after the test.
 */
package com.syradex.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in by touch on a phone of 360 x 740 dp: from the launcher through the login and the agreement to the four
 * tabs, and each screen that a tap on the home or Mine tab opens. On each screen every control that shows has a size,
 * lies on the screen (or in a scroller that does) and gets a touch at its middle. Pictures go to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {

    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    @Test
    public void everyControlWithinThreeTouchesCanBeTapped() throws Exception {
        TestServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Moves the main looper clock on by 2000 ms so the splash screen's delayed start can run
        // before its next started intent is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        Activity login = open(shadowOf(splash).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_use_name)).setText("zhouming");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.tv_login));
        // A one-slot array lets the lambda keep the intent it finds; the start is looked for on
        // the login screen first, then on the application context.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        Activity main = open(next[0]);
        // The main screen is expected to show the agreement dialog at once; with no dialog, the
        // tap below throws.
        Dialog agreement = ShadowDialog.getLatestDialog();
        tap(agreement.findViewById(R.id.tv_btn_sure));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000)); // the splash cover fades out
        for (int tab : new int[] {R.id.ll_main_btn, R.id.ll_gong_neng_btn, R.id.ll_zi_yuan_btn, R.id.ll_mine_btn}) {
            tap(main.findViewById(tab));
            TestServer.settle();
            reachable(main.getWindow().getDecorView());
            shot(main, main.getResources().getResourceEntryName(tab));
            // Only the home and Mine tabs have their content controls tapped; the other two tabs
            // are just checked and pictured.
            if (tab != R.id.ll_main_btn && tab != R.id.ll_mine_btn) {
                continue;
            }
            // The control list is built once per tab before any tap, so isShown() is checked again
            // because an earlier tap may have hidden a control.
            for (View control : controls(main.findViewById(R.id.ll_content), new ArrayList<>())) {
                if (!control.isShown()) {
                    continue;
                }
                tap(control);
                TestServer.settle();
                // Each dialog is checked and then dismissed so that it cannot cover the controls
                // tapped after it.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    reachable(dialog.getWindow().getDecorView());
                    dialog.dismiss();
                }
                Intent opened = shadowOf(main).getNextStartedActivity();
                // An intent with no component cannot be built as an activity, so it is skipped.
                if (opened != null && opened.getComponent() != null) {
                    Activity screen = open(opened);
                    shot(screen, screen.getClass().getSimpleName());
                    screen.finish();
                }
                shadowOf(getMainLooper()).idle();
            }
        }
    }

    /** Creates the started screen, waits for its replies and checks that each of its controls can be tapped. */
    private static Activity open(Intent intent) throws Exception {
        assertNotNull(intent);
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        TestServer.settle();
        reachable(screen.getWindow().getDecorView());
        return screen;
    }

    /** Touches the middle of the view as a finger would, after checking that the touch goes to it. */
    private static void tap(View v) {
        // reachable() checks v and every control under it and returns v's visible rectangle in
        // screen coordinates, which are then used as root coordinates.
        Rect r = reachable(v);
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        // The up event keeps the down time t and comes 50 ms later, so the pair counts as one
        // short tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Fails when a control under root is 0 px, off the screen, or a touch at its middle goes to another view. */
    private static Rect reachable(View root) {
        Rect shown = new Rect();
        for (View v : controls(root, new ArrayList<>())) {
            String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString();
            assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            // At least half of each side must show: for a 100 x 40 button, 60 px visible passes
            // (120 >= 100) but 40 px fails (80 < 100).
            boolean seen = v.getGlobalVisibleRect(shown) && shown.width() * 2 >= v.getWidth() && shown.height() * 2 >= v.getHeight();
            if (!seen) {
                // A control that is mostly hidden passes only when some scrolling ancestor is
                // itself on the screen.
                assertTrue(name + " is off the screen", inScroller(v));
                continue;
            }
            View hit = hit(v.getRootView(), shown.exactCenterX(), shown.exactCenterY());
            // A touch that lands on the control, one of its ancestors or one of its descendants
            // counts. A null hit, where no clickable view takes the touch, fails as covered by
            // null.
            if (hit != v && !within(hit, v) && !within(v, hit)) {
                fail(name + " is covered by " + hit);
            }
        }
        // The root's rectangle is returned even when it has no controls, which is what tap()
        // relies on.
        root.getGlobalVisibleRect(shown);
        return shown;
    }

    /**
     * Pre-order walk that adds clickable views, text fields and checkable buttons to out. A view
     * that is not VISIBLE hides its whole subtree, and list rows are never entered.
     */
    private static List<View> controls(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && !(v instanceof AbsListView) && i < ((ViewGroup) v).getChildCount(); i++) {
            controls(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static boolean inScroller(View v) {
        Rect r = new Rect();
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            // Recycler and nested scroll views are matched by class name, without using their
            // classes.
            if ((p instanceof ScrollView || p instanceof AbsListView || p.getClass().getName().contains("Recycler")
                    || p.getClass().getName().contains("NestedScroll")) && ((View) p).getGlobalVisibleRect(r)) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(View inner, View outer) {
        // Walks only the ancestors of inner, so a view is never within itself, and a null inner
        // gives false.
        for (ViewParent p = inner == null ? null : inner.getParent(); p instanceof View; p = p.getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at (x, y) goes to: the topmost clickable one on the way down. */
    private static View hit(View v, float x, float y) {
        // Children are tried from last to first, because later children draw over earlier ones.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View c = ((ViewGroup) v).getChildAt(i);
            // Converts to child coordinates: x 150 with parent scroll 0 and child left 100 gives
            // cx 50.
            float cx = x + v.getScrollX() - c.getLeft(), cy = y + v.getScrollY() - c.getTop();
            if (c.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()) {
                View h = hit(c, cx, cy);
                if (h != null) {
                    return h;
                }
            }
        }
        // When no child takes the touch, this view takes it only if it is clickable; a null result
        // lets the parent try.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static void shot(Activity screen, String name) throws Exception {
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor's current size, so the decor must already be laid out with a
        // non-zero size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The name comes from the tab id or the activity class, so a screen that opens again
        // overwrites its earlier picture.
        File out = new File("target/screens/walk/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
