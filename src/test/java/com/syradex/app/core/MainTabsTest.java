/*
 * Covers the app's start paths and its home screen: a typed login, a wrong password, logging in
 * again from a saved session at the splash screen, being sent back to login when the saved token
 * is refused, and the content of MainActivity's four tabs. Every test starts logged out, and the
 * outcome is read from the intents started by the activity or the application, from toasts and
 * from the saved preferences. Screen text is checked by walking only the visible part of the view
 * tree for exact matches, so content of hidden tabs never counts.
 */
package com.syradex.app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.SplashActivity;
import com.syradex.app.activity.UserLoginActivity;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The start (login, automatic login, the token check) and MainActivity's four tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Logging out before each test clears the saved session, so no earlier login carries into
        // the test.
        UserManager.getInstance().Logout(null);
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void loginOpensHomeWithFunctionMenu() throws Exception {
        UserLoginActivity login = typeLogin("zhouming", "123456");
        Intent next = waitStarted(login, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Both texts must appear in ll_content, which shows the home content has loaded after the
        // login and not only that the screen opened.
        TestServer.waitFor(() -> hasText(main.findViewById(R.id.ll_content), "我的任务")
                && hasText(main.findViewById(R.id.ll_content), "当前绩效"), 10000);
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        UserLoginActivity login = typeLogin("zhouming", "654321");
        TestServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Every started intent is drained and none may be MainActivity; a refused login must also
        // leave no uid saved.
        for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
        assertNull(U.getPreferences("uid", null));
    }

    @Test
    public void savedLoginLogsInFromSplash() throws Exception {
        // This login leaves a saved session, which the splash screen then uses to log in without
        // anything typed.
        TestServer.login("linan", "123456");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen waits before moving on, so the main looper is advanced 2000 ms to run
        // its delayed work.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitStarted(splash, MainActivity.class);
        assertEquals("林安", UserManager.getInstance().mUserData.personname);
    }

    @Test
    public void code1002SendsToLogin() throws Exception {
        UserModel stale = TestServer.login("zhouming", "123456");
        // a login elsewhere gives the person a new session: the saved token fails the server's check
        TestServer.login("zhouming", "123456");
        // The stale token and user data are written back as the device's saved session, so
        // MainActivity starts with a token the server no longer accepts.
        U.savePreferences("token", stale.token);
        U.savePreferences("userData", stale);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // isToken true marks that the login screen was opened because the token was refused, and
        // the uid preference has been cleared with it.
        assertTrue(waitStarted(main, UserLoginActivity.class).getBooleanExtra("isToken", false));
        assertNull(U.getPreferences("uid", null));
    }

    @Test
    public void fourTabsShowSeededData() throws Exception {
        TestServer.login("zhouming");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(R.id.ll_content);
        TestServer.waitFor(() -> hasText(content, "我的任务") && hasText(content, "考勤制度调整"), 10000);
        // Each tab button changes what ll_content shows, so the same content view is searched
        // again after every tap.
        main.findViewById(R.id.ll_gong_neng_btn).performClick();
        TestServer.waitFor(() -> hasText(content, "东城店开业一周年"), 10000);
        main.findViewById(R.id.ll_zi_yuan_btn).performClick();
        TestServer.waitFor(() -> hasText(content, "示例商贸有限公司"), 10000);
        main.findViewById(R.id.ll_mine_btn).performClick();
        TestServer.waitFor(() -> hasText(content, "周明") && hasText(content, "行政部 总经理"), 10000);
    }

    /** 郑伟 of the second company has a manager's home grid, its 更多 included. */
    @Test
    public void secondCompanyManagerHasHomeGrid() throws Exception {
        TestServer.login("zhengwei");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> hasText(main.findViewById(R.id.ll_content), "下属任务"), 10000);
        // isShown is asserted as well as the label, since a label alone could sit in a hidden
        // cell.
        assertTrue(main.findViewById(R.id.tv_7).isShown());
        assertEquals("更多", ((TextView) main.findViewById(R.id.tv_7)).getText().toString());
    }

    /**
     * Fills account and password and taps tv_login; waiting for the outcome is left to the caller.
     */
    private static UserLoginActivity typeLogin(String account, String password) {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_use_name)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /** The next start of that screen, from the activity or the application (other starts are passed over). */
    private static Intent waitStarted(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        final Intent[] next = new Intent[1];
        TestServer.waitFor(() -> {
            // The activity's queue is read first and the application's only once it is empty;
            // intents for other screens are consumed and dropped, so a later call will not see
            // them, and a false return lets waitFor try again.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null
                    || (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }, 10000);
        return next[0];
    }

    /** True when a shown TextView under root has exactly this text. */
    static boolean hasText(View root, String text) {
        // A view that is not VISIBLE ends the search for its whole subtree, so text in a hidden
        // tab or view is never matched.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The comparison is exact, unlike BacklogTest's find, which accepts any text containing
        // the target.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
