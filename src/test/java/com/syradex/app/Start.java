/*
 * Starts the test server, launches the activity named by the app's launch intent, then follows any
 * activities it starts for five seconds of main-looper time. It saves the last screen as a PNG
 * under target/screens. Native graphics mode and the 360 by 640 dp xhdpi qualifiers make the
 * bitmap real pixels on a 720 by 1280 px screen.
 */
package com.syradex.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn -B test -Dtest=Start): the stand-in server with its seed, the app launched through its
 * launch intent, followed to the screen it shows, and a picture of that screen in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The returned port is not used here.
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(launched(intent), intent).setup().get();
        // follow the screens the app opens by itself (the splash waits two seconds)
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 500 ms cover five seconds of looper time; a round with no new start
            // leaves screen unchanged.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            // Only the latest started activity is built and drawn; earlier ones stay created but
            // are not pictured.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        View decor = screen.getWindow().getDecorView();
        // Sized from the laid-out decor view, so the picture matches the configured screen.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screens when it does not exist.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen " + screen.getClass().getName() + " -> " + out.getAbsolutePath());
        // Only confirms that a bitmap was made; the run's real output is the file and the printed
        // path.
        assertNotNull(bitmap);
    }

    private static Class<? extends Activity> launched(Intent launch) throws ClassNotFoundException {
        // Resolves the class of the launch intent's component; it throws ClassNotFoundException if
        // the class is missing and ClassCastException if it is not an Activity.
        return Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
