/*
 * Drives LearnActivity with box requests, each in the form "number,MusicAPK,command,argument".
 * After each request it checks the picture, the caption, the text size, the animation and the
 * sound. It also covers how requests behave across a pause and resume and across destroy. The
 * second test checks LearnConceptLookup on its own, without the activity, for name matching and
 * for its fallback entries.
 */
package com.valrotra.sensorybox.games.instruments;

import static com.valrotra.sensorybox.games.instruments.Box.advance;
import static com.valrotra.sensorybox.games.instruments.Box.resId;
import static com.valrotra.sensorybox.games.instruments.Box.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.valrotra.sensorybox.concepts.learn.LearnConceptLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class LearnModeTest {

    @Test
    public void showsWhatTheBoxNames() throws Exception {
        ActivityController<LearnActivity> controller = Robolectric.buildActivity(LearnActivity.class).setup();
        LearnActivity activity = controller.get();
        ImageView picture = activity.findViewById(R.id.learnImageView);
        TextView text = activity.findViewById(R.id.learnTextView);
        // Holds the SoundPool shadow owned by the activity's learnConceptController field, so the
        // test can later ask which raw resources were played.
        ShadowSoundPool sounds = Box.sounds(activity, "learnConceptController");
        // Before any request, the picture shows the learn splash drawable.
        assertEquals(R.drawable.splash_screen_learn, resId(picture.getDrawable()));

        assertEquals("570", send(activity, "1,MusicAPK,showItem,LMI_Accordion.png"));
        advance(100);
        assertEquals(R.drawable.accordion, resId(picture.getDrawable()));
        assertEquals("Accordion", text.getText().toString());
        // The caption is 48 scaled pixels: 48 times scaledDensity, so 96 px at a scaledDensity of
        // 2. The 0.01 tolerance absorbs float rounding.
        assertEquals(48 * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);
        // Showing an item attaches exactly one animation to the picture.
        assertEquals(1, shadowOf(picture).getAnimations().size());
        assertTrue(sounds.wasResourcePlayed(R.raw.accordion));

        assertEquals("570", send(activity, "2,MusicAPK,showCategory,Percussion"));
        advance(100);
        assertEquals(R.drawable.percussion_category, resId(picture.getDrawable()));
        assertEquals("Percussion", text.getText().toString());
        assertTrue(sounds.wasResourcePlayed(R.raw.percussion));

        assertEquals("570", send(activity, "3,MusicAPK,showItem,Kazoo.png"));
        advance(100);
        // An unknown item leaves a drawable that resId reports as -1 and sets the caption "Unknown
        // instrument". An unknown category (next request) sets an empty caption instead.
        assertEquals(-1, resId(picture.getDrawable()));
        assertEquals("Unknown instrument", text.getText().toString());
        assertEquals("570", send(activity, "4,MusicAPK,showCategory,Kazoo"));
        advance(100);
        assertEquals("", text.getText().toString());

        // An unrecognised command ("showTune") and a showItem without an argument both get "571".
        assertEquals("571", send(activity, "5,MusicAPK,showTune,Kazoo"));
        assertEquals("571", send(activity, "6,MusicAPK,showItem"));

        // A pause followed by resume must not release the controller, and a request sent after the
        // resume still changes the picture.
        controller.pause().resume();
        assertFalse(Box.released(activity, "learnConceptController"));
        assertEquals("570", send(activity, "7,MusicAPK,showItem,LMI_Piano.png"));
        advance(100);
        assertEquals(R.drawable.piano, resId(picture.getDrawable()));

        // The Harp request goes in just before pause, stop and destroy, and its reply is not
        // checked. The picture must still be the piano afterwards, and the controller must then be
        // released.
        send(activity, "8,MusicAPK,showItem,LMI_Harp.png");
        controller.pause().stop().destroy();
        advance(100);
        assertEquals(R.drawable.piano, resId(picture.getDrawable()));
        assertTrue(Box.released(activity, "learnConceptController"));
    }

    @Test
    public void lookupMatchesNamesAndFallsBack() {
        LearnConceptLookup lookup = new LearnConceptLookup(InstrumentsResourceDisplayItemEnum.values(),
                InstrumentsResourceDisplayItemEnum.unknown, InstrumentsResourceDisplayCategoryEnum.values(),
                InstrumentsResourceDisplayCategoryEnum.Unknown, RuntimeEnvironment.getApplication().getResources(),
                R.drawable.splash_screen_learn);
        // Matching ignores letter case, and the ".png" suffix is optional (next line).
        assertSame(InstrumentsResourceDisplayItemEnum.harp.getLearnResourceDisplayItem(), lookup.findItem("lmi_HARP.png"));
        assertSame(InstrumentsResourceDisplayItemEnum.harp.getLearnResourceDisplayItem(), lookup.findItem("LMI_Harp"));
        // A longer name that begins with "Harp" does not match harp and falls back to the unknown
        // item.
        assertSame(InstrumentsResourceDisplayItemEnum.unknown.getLearnResourceDisplayItem(), lookup.findItem("LMI_Harpsichord.png"));
        // "brass_section" still finds Brass, while an unmatched name such as "Kazoo" returns the
        // Unknown category.
        assertSame(InstrumentsResourceDisplayCategoryEnum.Brass.getLearnResourceDisplayCategory(), lookup.findCategory("brass_section"));
        assertSame(InstrumentsResourceDisplayCategoryEnum.Unknown.getLearnResourceDisplayCategory(), lookup.findCategory("Kazoo"));
    }
}
