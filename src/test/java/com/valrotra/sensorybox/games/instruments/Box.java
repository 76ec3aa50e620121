package com.valrotra.sensorybox.games.instruments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Looper;

import com.valrotra.sensoryboxservers.ProcessMessageActivity;

import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * What the tests share: a request as the box server hands it on, the looper's clock, and what a
 * mode shows and plays.
 */
final class Box {
    private Box() {
    }

    static String send(ProcessMessageActivity activity, String line) {
        return activity.processRequest(line.split(","));
    }

    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int resId(Drawable drawable) {
        return drawable == null ? -1 : shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * The sound pool of a mode's game or controller, held in the activity's field of that name.
     */
    static ShadowSoundPool sounds(Activity activity, String gameField) throws ReflectiveOperationException {
        return shadowOf(soundPool(activity, gameField));
    }

    /**
     * Whether that sound pool is released, after which a device's pool plays nothing.
     */
    static boolean released(Activity activity, String gameField) throws ReflectiveOperationException {
        return (int) field(soundPool(activity, gameField), "mState") == 0;
    }

    private static SoundPool soundPool(Activity activity, String gameField) throws ReflectiveOperationException {
        return (SoundPool) field(field(field(activity, gameField), "soundPoolManager"), "soundPool");
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }
}
