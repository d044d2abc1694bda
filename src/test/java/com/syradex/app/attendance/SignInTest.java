/*
 * Drives the clock-in screen end to end under Robolectric against the running TestServer, then
 * checks the rows the server stored through Db. Each test gets a fresh server and login from
 * setUp(). Tests that depend on position call place() first, then open the screen with open(),
 * which waits until the clock-point list has loaded. Rows are read through row(), which looks only
 * at the visible page. close() tears down the controllers in screen and home after
 * TestServer.settle(), so every test must open the screen through open() before it ends.
 */
package com.syradex.app.attendance;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.examin.AttenDanceSignInActivity;
import com.syradex.app.activity.examin.deprecated.notSignInDetailAppealActivity;
import com.tencent.map.geolocation.TencentLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Clocking in (examin.AttenDanceSignInActivity, opened from the home screen's sign-in entry) as
 * linan, whose shift 白班 today has 09:00 clocked late, 12:00 missed and 13:30, 18:00 open. The
 * device's position is the one its LocationManager holds, which the location stand-in reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("linan");
    }

    /**
     * Set only by open(); close() destroys it without a null check.
     */
    private ActivityController<AttenDanceSignInActivity> screen;
    /**
     * Set only by the test that starts from the home screen and null in the others, hence the
     * check in close().
     */
    private ActivityController<MainActivity> home;

    /**
     * Lets the screen's last requests finish, then ends it (and the home screen), as leaving it does, so it
     * stops listening on EventBus and for the position.
     */
    @After
    public void close() throws Exception {
        TestServer.settle();
        // The controller is walked through pause, stop and destroy in that order, the same
        // sequence a real exit produces.
        screen.pause().stop().destroy();
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /** Puts the device at the position (location permission granted), where its geocoder gives the address line. */
    private static void place(double latitude, double longitude, String line) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants location, phone state, storage and camera up front, so neither the position
        // lookup nor the photo flow stops at a runtime permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The screen reads this last-known GPS fix; its coordinates reach the stored sign row
        // unchanged, e.g. 31.2305 / 121.4738.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        // Reads the private field named "geocoder" from the TencentLocationManager singleton so
        // its shadow can be fed; the field name must match exactly or the lookup fails.
        Geocoder geocoder = ReflectionHelpers.getField(TencentLocationManager.getInstance(app), "geocoder");
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
    }

    private AttenDanceSignInActivity open(Intent intent) throws Exception {
        screen = Robolectric.buildActivity(AttenDanceSignInActivity.class, intent).setup();
        AttenDanceSignInActivity a = screen.get();
        // Index 3 exists only once all four clock points (09:00, 12:00, 13:30, 18:00) are
        // attached, so callers can index rows 0 to 3 safely.
        TestServer.waitFor(() -> row(a, 3) != null, 10000);
        return a;
    }

    /** The row-th clock point of the page shown (the visible fragment's list), or null. */
    private static View row(Activity a, int row) {
        ViewGroup content = a.findViewById(R.id.content);
        // Scans from the last child backwards and stops at the first visible page, so the most
        // recently added visible fragment wins.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View page = content.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE) {
                // Assumes each page's first child is its RecyclerView; anything else fails the
                // cast.
                RecyclerView list = (RecyclerView) ((ViewGroup) page).getChildAt(0);
                // Only attached children count, so a row scrolled off screen reads as null; the
                // tall h1600dp qualifier keeps all four rows on screen.
                return list.getChildCount() > row ? list.getChildAt(row) : null;
            }
        }
        return null;
    }

    /** Home 签到 at the head office: the page shows the shift and 上班打卡 clocks in there with the device's position. */
    @Test
    public void onSiteClockingFromHome() throws Exception {
        place(31.2305, 121.4738, "上海市黄浦区人民大道200号");
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // Closes the dialog the home screen shows on start by its confirm button;
        // getLatestDialog() must find one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_sure).performClick();
        TestServer.waitFor(() -> main.findViewById(R.id.img_qiandao) != null, 10000);
        main.findViewById(R.id.img_qiandao).performClick();
        // Robolectric only records the started intent, which open() then launches itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AttenDanceSignInActivity.class.getName(), next.getComponent().getClassName());
        AttenDanceSignInActivity a = open(next);
        // This status text appears only once the fix is judged inside the clock-in range.
        TestServer.waitFor(() -> "您已进入考勤地点范围".equals(text(a, R.id.tv_status)), 10000);
        assertEquals("白班", ((TextView) a.findViewById(R.id.tv_classname)).getText().toString());
        assertEquals("09:00", text(row(a, 0), R.id.tv_date_time));
        // The address shows the place name, three spaces, then the time the point was clocked.
        assertEquals("示例商贸总部   (09:12)", text(row(a, 0), R.id.tv_address));
        // Row 1 is the missed 12:00 point, whose appeal area is shown.
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.ll_appeal).getVisibility());
        assertEquals("上班打卡", text(row(a, 2), R.id.btn_sign));

        row(a, 2).findViewById(R.id.btn_sign).performClick();
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("上班打卡成功"), 10000);
        // Row index 2 (13:30) is stored as part "3", so parts count from 1.
        JsonObject sign = Db.first("attendance_sign", "personid", "1002", "part", "3");
        assertEquals("示例商贸总部", Db.str(sign, "address"));
        // "0" marks an on-site clock-in; the field test expects "1".
        assertEquals("0", Db.str(sign, "isfield"));
        assertEquals("31.2305", Db.str(sign, "latitude"));
        assertEquals("121.4738", Db.str(sign, "longitude"));
    }

    /** 外勤打卡 away from every place: the address is the device's, the camera's picture is uploaded with the clock-in. */
    @Test
    public void fieldClockingSendsPositionAddressAndPicture() throws Exception {
        place(31.1979, 121.3363, "上海市长宁区虹桥路2550号");
        AttenDanceSignInActivity a = open(null);
        // rb_2 switches to the field page; row() then reads that page, hence the wait for its
        // rows.
        a.findViewById(R.id.rb_2).performClick();
        TestServer.waitFor(() -> row(a, 2) != null, 10000);
        row(a, 2).findViewById(R.id.btn_sign).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's address is filled asynchronously and shows the geocoded line with its
        // leading city part dropped.
        TestServer.waitFor(() -> "长宁区虹桥路2550号".equals(text(dialog.getWindow().getDecorView(), R.id.tv_address)), 10000);

        dialog.findViewById(R.id.ll_photo_empty).performClick();
        // The camera intent is only captured; the test plays the camera itself.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // file_paths.xml: "external" is the storage's root
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), photo.getLastPathSegment()))) {
            // A 64×48 JPEG written at the path the app asked for; its width of 64 is checked after
            // upload to prove this picture was sent.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK makes the dialog load the file, after which the empty-photo area goes GONE.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> dialog.findViewById(R.id.ll_photo_empty).getVisibility() == View.GONE, 10000);
        ((EditText) dialog.findViewById(R.id.et_content)).setText("拜访客户");
        dialog.findViewById(R.id.tv_ok).performClick();
        // Submitting uploads the picture and then saves the sign, so the test waits for the Db row
        // rather than a toast.
        TestServer.waitFor(() -> Db.first("attendance_sign", "personid", "1002", "part", "3") != null, 10000);

        JsonObject sign = Db.first("attendance_sign", "personid", "1002", "part", "3");
        assertEquals("1", Db.str(sign, "isfield"));
        assertEquals("上海市长宁区虹桥路2550号", Db.str(sign, "address"));
        assertEquals("31.1979", Db.str(sign, "latitude"));
        assertEquals("拜访客户", Db.str(sign, "reason"));
        // imageurl is a path relative to the api.host system property.
        Request picture = new Request.Builder().url("http://" + System.getProperty("api.host") + "/" + Db.str(sign, "imageurl")).build();
        byte[] jpeg = new OkHttpClient().newCall(picture).execute().body().bytes();
        assertEquals(64, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }

    @Test
    public void missedPointIsAppealedFromTheSignPage() throws Exception {
        AttenDanceSignInActivity a = open(null);
        row(a, 1).findViewById(R.id.tv_appeal).performClick();
        // Like the camera, the appeal screen is only recorded; the test builds it from the
        // captured intent.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(notSignInDetailAppealActivity.class.getName(), intent.getComponent().getClassName());

        notSignInDetailAppealActivity appeal = Robolectric.buildActivity(notSignInDetailAppealActivity.class, intent).setup().get();
        appeal.findViewById(R.id.tv_shiqian).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn).performClick();
        // Runs posted main-thread work so the time confirmed in the dialog reaches the form before
        // submitting.
        shadowOf(getMainLooper()).idle();
        appeal.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(appeal::isFinishing, 10000);
        // Abnormal 702 is the missed 12:00 point: appealed (state "1") with 12:00 as the appealed
        // time.
        assertEquals("1", Db.str(Db.first("attendance_abnormal", "abnormalid", "702"), "state"));
        assertEquals("12:00", Db.str(Db.first("attendance_abnormal", "abnormalid", "702"), "appealsignintime"));
        // Exactly one open to-do of type 10505 goes to person 1001.
        assertEquals(1, Db.find("todo", "personid", "1001", "smallType", "10505", "state", "0").size());

        // Handing RESULT_OK back, as the finished appeal would, makes the page reload; row 1's
        // arrow then turns INVISIBLE.
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> row(a, 1) != null && row(a, 1).findViewById(R.id.iv_arrow).getVisibility() == View.INVISIBLE, 10000);
    }

    @Test
    public void resetTakesBackTheLastClockIn() throws Exception {
        AttenDanceSignInActivity a = open(null);
        a.findViewById(R.id.img_reset).performClick();
        // tvBtn confirms the reset dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn).performClick();
        TestServer.waitFor(() -> row(a, 0) != null && row(a, 0).findViewById(R.id.btn_sign).getVisibility() == View.VISIBLE, 10000);
        // Afterwards row 0 offers the sign button again, person 1002 has no sign rows, and
        // abnormal 701 (the late 09:00) is deleted.
        assertTrue(Db.find("attendance_sign", "personid", "1002").isEmpty());
        assertNull(Db.first("attendance_abnormal", "abnormalid", "701"));
    }
}
