/*
 * Plays guess mode as the box would, handing lines to processRequest through Box.send and stepping
 * the main looper's clock with Box.advance, then checks the picture, the name text and the game's
 * sound pool. @Before resumes the activity and @After pauses it, so the box server's port is
 * closed after each test. Replies are the codes of SensoryBoxMethods: 570 done, 571 unknown
 * method, 573 correct and 574 wrong.
 */
package com.valrotra.sensorybox.games.instruments;

import static com.valrotra.sensorybox.games.instruments.Box.advance;
import static com.valrotra.sensorybox.games.instruments.Box.resId;
import static com.valrotra.sensorybox.games.instruments.Box.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.valrotra.sensorybox.concepts.guess.GuessResourceDisplayItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GuessModeTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ImageView picture;
    private TextView name;

    @Before
    public void startGuessMode() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        picture = activity.findViewById(R.id.instrument_game_character);
        name = activity.findViewById(R.id.itemTextView);
    }

    @After
    public void pauseGuessMode() {
        controller.pause();
    }

    @Test
    public void aRoundFromPreviewToTheNextInstrument() throws Exception {
        // Reached by reflection through instrumentsGameSensoryBoxMethods, then soundPoolManager,
        // then soundPool, so renaming any of these fields breaks this lookup.
        ShadowSoundPool sounds = Box.sounds(activity, "instrumentsGameSensoryBoxMethods");
        // Before loadGame the background is still the splash screen.
        assertEquals(R.drawable.splash_screen_guess, resId(activity.findViewById(R.id.MainBackgroundLayout).getBackground()));

        assertEquals("570", send(activity, "1,MusicAPK,loadGame"));
        assertEquals("570", send(activity, "2,MusicAPK,previewItem,LMI_Violin.png"));
        advance(100);
        assertEquals(R.drawable.guess_background, resId(activity.findViewById(R.id.MainBackgroundLayout).getBackground()));
        assertEquals(R.drawable.violin, resId(picture.getBackground()));
        assertEquals("Violin", name.getText().toString());
        // Expects one voice playback within 100 ms of the preview and a second by 8100 ms, so the
        // voice repeats while the round waits.
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.voice_violin).size());
        advance(8000);
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.voice_violin).size());

        assertEquals("574", send(activity, "3,MusicAPK,selectItem,LMI_Harp.png"));
        assertTrue(sounds.wasResourcePlayed(R.raw.btn));
        assertTrue(sounds.wasResourcePlayed(R.raw.animals_lose_all));
        advance(1000);
        // After a wrong pick, the voice is expected to play again within a second.
        assertEquals(3, sounds.getResourcePlaybacks(R.raw.voice_violin).size());

        assertEquals("573", send(activity, "4,MusicAPK,selectItem,LMI_Violin.png"));
        advance(100);
        assertTrue(sounds.wasResourcePlayed(R.raw.all_shapes_win));
        assertEquals(R.drawable.violin, resId(picture.getBackground()));
        // The instrument's own sound is expected later than the win sound, somewhere between 100
        // and 2100 ms after the right pick.
        assertFalse(sounds.wasResourcePlayed(R.raw.violin));
        advance(2000);
        assertTrue(sounds.wasResourcePlayed(R.raw.violin));
        advance(10000);
        // After a win the voice stops repeating, so the count stays at three through 10 seconds.
        assertEquals(3, sounds.getResourcePlaybacks(R.raw.voice_violin).size());

        assertEquals("570", send(activity, "5,MusicAPK,previewItem,LMI_Trumpet.png"));
        advance(2500);
        assertEquals(R.drawable.trumpet, resId(picture.getBackground()));
        assertEquals("Trumpet", name.getText().toString());
        assertTrue(sounds.wasResourcePlayed(R.raw.voice_trumpet));

        // Frames now come on the clock, so the pause lands while the trumpet fades out.
        ShadowChoreographer.setPaused(true);
        assertEquals("570", send(activity, "6,MusicAPK,previewItem,LMI_Harp.png"));
        advance(100);
        // Pauses 100 ms into the harp preview, while the trumpet is still on screen.
        controller.pause();
        advance(10000);
        // Nothing pending plays after the pause: the trumpet voice stays at one playback and the
        // harp voice never plays.
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.voice_trumpet).size());
        assertFalse(sounds.wasResourcePlayed(R.raw.voice_harp));
        // Returns to resumed, so @After's pause follows a resumed state.
        controller.resume();
    }

    @Test
    public void aSelectionIsRightOnlyForThePreviewedItem() {
        // With no preview yet, the stored correct item is null, equals fails and the reply is
        // wrong.
        assertEquals("574", send(activity, "1,MusicAPK,selectItem,LMI_Violin.png"));
        send(activity, "2,MusicAPK,loadGame");
        send(activity, "3,MusicAPK,previewItem,LMI_Violin.png");
        assertEquals("574", send(activity, "4,MusicAPK,selectItem,LMI_Viola.png"));
        // The case differs from the preview yet the pick wins, so the test expects the name lookup
        // to ignore case.
        assertEquals("573", send(activity, "5,MusicAPK,selectItem,lmi_VIOLIN.png"));
        // An unknown method falls to the switch's default case.
        assertEquals("571", send(activity, "6,MusicAPK,playTune,LMI_Violin.png"));
        // Only three fields, so getArgument returns null and the reply is 571 before the switch is
        // reached.
        assertEquals("571", send(activity, "7,MusicAPK,selectItem"));
    }

    @Test
    public void onlyCompleteItemsAndVoiceListsAreValid() {
        GuessResourceDisplayItem violin = (GuessResourceDisplayItem) InstrumentsResourceDisplayItemEnum.violin.getGuessResourceDisplayItem();
        GuessResourceDisplayItem unknown = (GuessResourceDisplayItem) InstrumentsResourceDisplayItemEnum.unknown.getGuessResourceDisplayItem();
        assertTrue(violin.isValid());
        assertTrue(violin.isValidVoiceSounds());
        // The unknown entry is expected to lack resources and voices.
        assertFalse(unknown.isValid());
        assertFalse(unknown.isValidVoiceSounds());
        // Every resource is set, but one voice id is -1, and contains(-1) makes the list invalid.
        assertFalse(new GuessResourceDisplayItem(R.raw.harp, "LMI_Harp",
                new ArrayList<>(Arrays.asList(R.raw.voice_harp, -1)), R.drawable.harp, R.string.LMI_Harp).isValidVoiceSounds());
    }
}
