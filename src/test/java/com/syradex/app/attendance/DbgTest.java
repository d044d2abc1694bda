package com.syradex.app.attendance;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.examin.AttenDanceSignInActivity;
import com.syradex.app.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() throws Exception {
        TestServer.start();
        UserManager.getInstance().saveUser(null, TestServer.login("linan", "123456"));
        AttenDanceSignInActivity a = Robolectric.buildActivity(AttenDanceSignInActivity.class).setup().get();
        for (int i = 0; i < 100; i++) { shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); Thread.sleep(10); }
        System.out.println("classname=" + ((TextView) a.findViewById(R.id.tv_classname)).getText());
        ViewGroup content = a.findViewById(R.id.content);
        System.out.println("content children=" + content.getChildCount() + " h=" + content.getHeight());
        for (int i = 0; i < content.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) content.getChildAt(i);
            RecyclerView list = (RecyclerView) page.getChildAt(0);
            System.out.println("page vis=" + page.getVisibility() + " list children=" + list.getChildCount() + " items=" + list.getAdapter().getItemCount() + " h=" + list.getHeight());
        }
    }
}
