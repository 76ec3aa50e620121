/*
 * Checks, through Robolectric, how each mode handles a setLanguage request from the box: a
 * supported locale is written to a language file on external storage, an unknown one leaves that
 * file as it was, and a request with no locale gets a different reply. Both mode tests share
 * changeLanguage. The last test calls LocaleUtils.isSupported directly.
 */
package com.valrotra.sensorybox.games.instruments;

import static com.valrotra.sensorybox.games.instruments.Box.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.valrotra.sensoryboxservers.LocaleUtils;
import com.valrotra.sensoryboxservers.ProcessMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void guessModeKeepsASupportedLocale() throws IOException {
        changeLanguage(Robolectric.buildActivity(MainActivity.class).setup(), "fr");
    }

    @Test
    public void learnModeKeepsASupportedLocale() throws IOException {
        changeLanguage(Robolectric.buildActivity(LearnActivity.class).setup(), "en");
    }

    private static void changeLanguage(ActivityController<? extends ProcessMessageActivity> controller, String locale)
            throws IOException {
        // The file sits under Robolectric's external storage directory, where the app is expected
        // to write the chosen locale.
        File languageFile = new File(Environment.getExternalStorageDirectory(), "sensorybox_language.txt");
        try {
            assertEquals("570", send(controller.get(), "1,MusicAPK,setLanguage," + locale));
            assertEquals(locale, Files.readString(languageFile.toPath()));
            // "xx" is not a supported locale (see the last test), yet the reply is still "570";
            // the file must keep the locale from the first request.
            assertEquals("570", send(controller.get(), "2,MusicAPK,setLanguage,xx"));
            assertEquals(locale, Files.readString(languageFile.toPath()));
            // With the locale argument missing, the reply changes to "571".
            assertEquals("571", send(controller.get(), "3,MusicAPK,setLanguage"));
        } finally {
            // Pausing in finally still happens when an assertion fails.
            controller.pause();
        }
    }

    @Test
    public void aLocaleIsSupportedWhenItsLanguageIsKnown() {
        assertTrue(LocaleUtils.isSupported("en"));
        // A locale with a region, such as "fr_FR", counts as supported when its language is known.
        assertTrue(LocaleUtils.isSupported("fr_FR"));
        assertFalse(LocaleUtils.isSupported(""));
        assertFalse(LocaleUtils.isSupported("xx"));
        assertFalse(LocaleUtils.isSupported(null));
    }
}
