/*
 * Runs the app's activities under Robolectric and advances the main looper by hand, so delayed
 * work and toasts happen at known points. One test follows the launcher intent from the splash to
 * the login screen. The other taps the login button with the fields empty and checks the toast.
 */
package com.syradex.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.syradex.app.activity.SplashActivity;
import com.syradex.app.activity.UserLoginActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void idle() {
        // Runs whatever is still queued, so nothing posted during one test spills into the next.
        shadowOf(getMainLooper()).idle();
    }

    /** The launcher's intent opens the splash, which after its two seconds opens the login with no saved login. */
    @Test
    public void launchIntentReachesLogin() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks the manifest's launcher entry, so the test fails if another activity becomes the
        // launcher.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advancing two seconds runs the splash's delayed start; getNextStartedActivity then
        // reports the started intent without creating that activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginWithEmptyAccountAsksForIt() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login).performClick();
        // Runs the posted work so the toast has been shown before it is read.
        shadowOf(getMainLooper()).idle();
        // Checks the exact prompt text shown for a missing user name.
        assertEquals("请填写用户名", ShadowToast.getTextOfLatestToast());
    }
}
