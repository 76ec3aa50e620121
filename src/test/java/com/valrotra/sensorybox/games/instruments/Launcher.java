package com.valrotra.sensorybox.games.instruments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The host's part, with Robolectric standing in for Android: starts a mode, prints the Android
 * log, runs the main looper on the real clock for -Dseconds=N (60 by default), writes the screen
 * to -Dshot=PATH (target/NAME.png by default), then pauses the mode. External storage is
 * target/sdcard. Not named *Test, so mvn test skips it; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void guess() throws Exception {
        run(MainActivity.class, "guess");
    }

    @Test
    public void learn() throws Exception {
        run(LearnActivity.class, "learn");
    }

    private void run(Class<? extends Activity> mode, String name) throws Exception {
        ShadowLog.stream = System.out;
        File sdcard = new File("target/sdcard").getAbsoluteFile();
        sdcard.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(mode).setup();
        long startUptime = SystemClock.uptimeMillis();
        long seconds = Long.getLong("seconds", 60);
        long start = System.currentTimeMillis();
        long end = start + seconds * 1000;
        System.out.println(name + " mode is up for " + seconds + " s");
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            long target = startUptime + System.currentTimeMillis() - start;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, target - SystemClock.uptimeMillis())));
        }
        writeScreen(controller.get().getWindow().getDecorView(), new File(System.getProperty("shot", "target/" + name + ".png")));
        controller.pause();
    }

    private static void writeScreen(View decorView, File file) throws IOException {
        // As a frame of the real host would, draw at the current time, so that animations stand
        // where the clock has taken them.
        ReflectionHelpers.setField(ReflectionHelpers.getField(decorView, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file.getAbsolutePath());
    }
}
