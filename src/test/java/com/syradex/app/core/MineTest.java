/*
 * Drives the Mine tab's screens in Robolectric against the test server and checks the results in
 * both the UI and the server's database. Each test logs an account in through TestServer and
 * builds the first activity. It moves to each next screen with start, which builds that screen
 * from the intent the previous activity recorded. Asynchronous replies are polled with
 * TestServer.waitFor, bounded at 10 seconds. The password forms share one fill-and-submit helper,
 * type, because both screens use the same field ids.
 */
package com.syradex.app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.MineAboutUsActivity;
import com.syradex.app.activity.MineChangePasswordActivity;
import com.syradex.app.activity.MineChangeTwoPasswordActivity;
import com.syradex.app.activity.MinePositionsSwitchActivity;
import com.syradex.app.activity.MineSettingActivity;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.activity.UserLoginActivity;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's settings (log-out, passwords, second-password switch, versions), the role switch and a person's card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MineTest {

    /**
     * Only starts the server, because each test logs in with its own account.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /**
     * Runs whatever the last click still has queued on the main looper, so posted callbacks do not
     * spill into the next test.
     */
    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Log-out must end the session on both sides: the login screen opens, the stored uid
     * preference is removed, and the server both rejects the old token and empties the person
     * row's token column.
     */
    @Test
    public void logOutFromSettings() throws Exception {
        TestServer.login("zhouming");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the home list view exists before using the tab bar.
        TestServer.waitFor(() -> main.findViewById(R.id.x_recyclerview) != null, 10000);
        main.findViewById(R.id.ll_mine_btn).performClick();
        // Drains the work posted by the tab click so the settings row can be clicked afterwards.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.ll_setting).performClick();
        // start takes the intent recorded by the click, so it fails if the row opened any other
        // screen.
        MineSettingActivity settings = start(main, MineSettingActivity.class);
        settings.findViewById(R.id.ll_log_out).performClick();
        // The log-out row only asks for confirmation; the positive button of that latest dialog
        // does the log-out.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. The intent is polled
        // rather than read once, because the log-out finishes asynchronously.
        TestServer.waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null, 10000);
        assertEquals(UserLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(U.getPreferences("uid", null));
        // mUserData still holds the token from before log-out, and the server must now refuse it
        // for person 1001.
        assertFalse(ApiServer.tokenOk("1001", UserManager.getInstance().mUserData.token));
        assertEquals("", Db.str(Db.first("person", "personid", "1001"), "token"));
    }

    /** A wrong old password is refused with the server's message; the right one changes the login password. */
    @Test
    public void changePassword() throws Exception {
        // settings() logs the account in fresh, so each test starts from the seeded passwords.
        MineSettingActivity settings = settings();
        settings.findViewById(R.id.ll_change_password).performClick();
        MineChangePasswordActivity change = start(settings, MineChangePasswordActivity.class);
        // A wrong old password must leave the screen open and show the server's message as the
        // latest toast.
        type(change, "000000", "654321", "654321");
        TestServer.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(change.isFinishing());
        // The same screen is reused, so the second submit proves that a corrected form still goes
        // through after a refusal.
        type(change, "123456", "654321", "654321");
        TestServer.waitFor(change::isFinishing, 10000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password checks that the change reached the server and not just
        // the screen.
        TestServer.login("zhouming", "654321");
    }

    /** The second password is changed, then asked for before the salary's password check is switched off. */
    @Test
    public void secondPassword() throws Exception {
        MineSettingActivity settings = settings();
        settings.findViewById(R.id.ll_change_two_password).performClick();
        MineChangeTwoPasswordActivity change = start(settings, MineChangeTwoPasswordActivity.class);
        type(change, "888888", "777777", "777777");
        TestServer.waitFor(change::isFinishing, 10000);
        // The server stores the second password as the MD5 of the new value, computed here with
        // the app's own U.MD5.
        assertEquals(U.MD5("777777"), Db.str(Db.first("person", "personid", "1001"), "password2"));

        CheckBox open = settings.findViewById(R.id.cbOpenPwd);
        // The switch starts checked, meaning the password check is on in the seed.
        assertTrue(open.isChecked());
        // Unchecking does not act at once: it opens a dialog that asks for the second password.
        open.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.etPwd)).setText("888888");
        ask.findViewById(R.id.tvSure).performClick();
        TestServer.waitFor(() -> "二级密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(open.isChecked());
        ((EditText) ask.findViewById(R.id.etPwd)).setText("777777");
        ask.findViewById(R.id.tvSure).performClick();
        // Only a correct password turns the switch off, and this happens after the server replies.
        TestServer.waitFor(() -> !open.isChecked(), 10000);
        // The default passed is true, so a preference that was never written also fails this
        // check.
        assertFalse(U.getPreferences("twoPasswordOpen", true));
    }

    /**
     * The about screen lists version notes from the server; both a version title and one of its
     * note lines must appear somewhere under the list.
     */
    @Test
    public void versionHistory() throws Exception {
        MineSettingActivity settings = settings();
        settings.findViewById(R.id.ll_about_us).performClick();
        MineAboutUsActivity about = start(settings, MineAboutUsActivity.class);
        View list = about.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> MainTabsTest.hasText(list, "Version 2.8.5") && MainTabsTest.hasText(list, "待办事项按类型筛选"), 10000);
    }

    /** A person with two posts switches to the other: the app is logged in as that post. */
    @Test
    public void switchPosition() throws Exception {
        // This account holds two posts, so the switch list has exactly two rows.
        TestServer.login("chengang");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> main.findViewById(R.id.x_recyclerview) != null, 10000);
        main.findViewById(R.id.ll_mine_btn).performClick();
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.tv_post).performClick();
        MinePositionsSwitchActivity roles = start(main, MinePositionsSwitchActivity.class);
        AdapterView<?> list = roles.findViewById(R.id.exlv_list_view);
        // Waits for both the adapter and two laid-out rows, because getChildAt needs rows that are
        // already built.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2, 10000);
        assertEquals("店长", ((TextView) list.getChildAt(1).findViewById(R.id.tv_person)).getText().toString());
        // Tapping the row selects it; change_btn then applies that choice.
        list.getChildAt(1).performClick();
        roles.findViewById(R.id.change_btn).performClick();
        TestServer.waitFor(roles::isFinishing, 10000);
        // After the switch, the in-memory person id, the stored uid and a valid server token all
        // belong to the other post's person, 1005.
        assertEquals("1005", UserManager.getInstance().mUserData.personid);
        assertEquals("1005", U.getPreferences("uid", null));
        assertTrue(ApiServer.tokenOk("1005", UserManager.getInstance().mUserData.token));
    }

    /** A person's card shows the person; the contact button takes the person out of and back into the caller's contacts. */
    @Test
    public void personCard() throws Exception {
        TestServer.login("zhouming");
        // The card is opened directly with personid 1003, without navigating to it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("personid", "1003");
        UserInfoActivity card = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        TextView button = card.findViewById(R.id.btn_user_info_linkman);
        // 1003 is already in the caller's contacts, so the button reads 删除联系人 once the card has
        // loaded; the test waits on this text as its sign that loading is done.
        TestServer.waitFor(() -> "删除联系人".equals(button.getText().toString()), 10000);
        assertEquals("陈刚", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("运营部-运营经理", ((TextView) card.findViewById(R.id.tv_department)).getText().toString());
        assertEquals("周明", ((TextView) card.findViewById(R.id.tv_user_info_leader)).getText().toString());
        // Removal deletes the phonebook_contact row with owner 1001 and target 1003, and the label
        // switches to 添加联系人.
        button.performClick();
        TestServer.waitFor(() -> "添加联系人".equals(button.getText().toString()), 10000);
        assertNull(Db.first("phonebook_contact", "personid", "1001", "targetid", "1003"));
        // A second tap adds the contact back, which also restores the seed for later tests.
        button.performClick();
        TestServer.waitFor(() -> "删除联系人".equals(button.getText().toString()), 10000);
    }

    /** A contact number ending in "/" (one number only) is dialed directly. */
    @Test
    public void callContactWithTrailingSlash() throws Exception {
        TestServer.login("zhouming");
        // The contact number is rewritten before the card is built, so the card loads the value
        // with the trailing slash.
        Db.set(Db.first("person", "personid", "1003"), "contact", "13800000003/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("personid", "1003");
        UserInfoActivity card = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // Waiting for the name ensures the person, and with it the contact number, has arrived
        // before the call icon is tapped.
        TestServer.waitFor(() -> "陈刚".equals(((TextView) card.findViewById(R.id.tv_name)).getText().toString()), 10000);
        card.findViewById(R.id.iv_call).performClick();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number with the slash removed.
        assertEquals("tel:13800000003", dial.getData().toString());
    }

    private static MineSettingActivity settings() throws Exception {
        TestServer.login("zhouming");
        return Robolectric.buildActivity(MineSettingActivity.class).setup().get();
    }

    /**
     * Checks that from started the expected screen last, then builds that screen from the same
     * intent so its extras arrive. getNextStartedActivity consumes the intent, so a later call
     * sees only newer starts.
     */
    private static <T extends android.app.Activity> T start(android.app.Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The arguments are, in order, the old password, the new one and its repeat. Both password
     * screens use these field ids.
     */
    private static void type(android.app.Activity change, String old, String password, String again) {
        ((EditText) change.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) change.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) change.findViewById(R.id.et_password)).setText(again);
        change.findViewById(R.id.change_btn).performClick();
        // Drains the main looper so the click's posted work, such as a validation toast, runs
        // before the caller checks it.
        shadowOf(getMainLooper()).idle();
    }
}
