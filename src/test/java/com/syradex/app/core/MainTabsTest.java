package com.syradex.app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.UserLoginActivity;
import com.syradex.app.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        UserManager.getInstance().Logout(null);
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void loginOpensHomeWithFunctionMenu() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_use_name)).setText("zhouming");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        final Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null, 5000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        TestServer.waitFor(() -> {
            TextView tv = main.findViewById(R.id.tv_1);
            return tv != null && "我的任务".equals(tv.getText().toString());
        }, 5000);
    }
}
