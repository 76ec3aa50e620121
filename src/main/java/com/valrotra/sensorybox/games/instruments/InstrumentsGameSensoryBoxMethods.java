/*
 * Runs the instrument guessing game's screen by filling in the base game's UI hooks. Each hook
 * posts runnables to the character image view, and these swap the character picture and caption,
 * fade them in and out, and play looping or one-off sounds. The current item is the base class's
 * _previousCorrectItem, used as the key into the image, sound and text maps passed to the
 * constructor. ui_onLoadGame builds the sticky fades, the fade listeners and the repeating-sound
 * runnable, so it has to run before the preview, win and next-item hooks that use them. Each
 * runnable posted to the image view is kept in a field, so a new post can cancel the old one first
 * and release can cancel them all.
 */
package com.valrotra.sensorybox.games.instruments;

import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrotra.animation.AssetAnimationDrawable;
import com.valrotra.sensoryboxservers.GuessShapeGameMethods;
import com.valrotra.sensoryboxservers.ProcessMessageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class InstrumentsGameSensoryBoxMethods extends GuessShapeGameMethods {
    private static final String TAG = InstrumentsGameSensoryBoxMethods.class.getCanonicalName();
    /**
     * ImageView of the instrument character
     */
    private final ImageView instrumentImageView;
    // views
    private final View backgroundView;
    private final TextView textView;
    private previewItemRunnable previewItemRunnable;
    // runnable
    private correctItemRunnable correctItemRunnable;
    private correctItemNameRunnable correctItemNameRunnable;

    private HashMap<String, Integer> resourceNamesImageIds;
    private HashMap<String, Integer> displayTextResIds;
    public AssetAnimationDrawable animationSpriteSheet;
    private HashMap<String, Integer> resourceNamesSoundIds;
    /**
     * Gap in ms between plays of the character's looping sound.
     */
    private static final int REPEAT_ANIMAL_SOUND_INTERVAL = 8000;
    /**
     * Wait in ms before the first play of the looping sound when the next item is prepared.
     */
    private static final int INIT_START_PLAY_SOUND_DELAY = 1000;
    /**
     * Fade pair used by previews to cross-fade from the old character to the new one, built in
     * ui_onLoadGame.
     */
    private AlphaAnimation fadeInAlphaStickyAnimation;
    private AlphaAnimation fadeOutAlphaStickyAnimation;
    private Runnable repeatAnimalSoundRunnable;
    /**
     * Last image-setting runnable posted, kept so a newer one can cancel it before it runs.
     */
    private setCharacterImage setCharacterAction;

    /**
     * Passes fixed button, lose and game-win sounds to the base class, with -1 for the preview
     * sound, and fails with ExceptionInInitializerError if the layout lacks any of the three views
     * that every later step draws on.
     */
    InstrumentsGameSensoryBoxMethods(ProcessMessageActivity activity, List<Integer> imageResourceIds,
                                     HashMap<String, ArrayList<Integer>> resourceNamesWinSoundsIds,
                                     HashMap<String, Integer> resourceNamesImageIds, HashMap<String, Integer> resourceNamesSoundIds,
                                     HashMap<String, Integer> displayTextResIds

    ) {
        super(activity,
                R.raw.btn,      // buttonSoundResId
                R.raw.animals_lose_all,      // loseSoundResId
                R.raw.all_shapes_win,        // winGameSoundResId,
                -1,      // previewSoundResId,
                imageResourceIds);
        // resourceNamesWinSoundsIds is not declared in this class, so this sets the base class's
        // field.
        this.resourceNamesWinSoundsIds = resourceNamesWinSoundsIds;
        this.resourceNamesSoundIds = resourceNamesSoundIds;
        this.resourceNamesImageIds = resourceNamesImageIds;
        this.displayTextResIds = displayTextResIds;
        if (ProcessMessageActivity.debugMode) {
            Log.d(TAG, "InstrumentsGameSensoryBoxMethods: resourceNamesWinSoundsIds: " + this.resourceNamesWinSoundsIds);
            Log.d(TAG, "InstrumentsGameSensoryBoxMethods: resourceNamesImageIds: " + this.resourceNamesImageIds);
            Log.d(TAG, "InstrumentsGameSensoryBoxMethods: resourceNamesSoundIds: " + this.resourceNamesSoundIds);
            Log.d(TAG, "InstrumentsGameSensoryBoxMethods: displayTextResIds: " + this.displayTextResIds);
        }

        instrumentImageView = activity.findViewById(R.id.instrument_game_character);
        backgroundView = activity.findViewById(R.id.MainBackgroundLayout);
        textView = activity.findViewById(R.id.itemTextView);

        if (this.backgroundView == null || this.instrumentImageView == null || this.textView == null) {
            throw new ExceptionInInitializerError("Missing view");
        }

        // This 3000 ms is replaced in ui_onLoadGame, which sets a 2000 ms duration with a 4000 ms
        // start offset.
        this.fadeOutAlphaAnimation.setDuration(3000);
        // guess splash screen background
        this.backgroundView.post(new Runnable() {
            @Override
            public void run() {
                backgroundView.setBackgroundResource(R.drawable.splash_screen_guess);

            }
        });

    }


    /**
     * Strips every ".png" and lowercases, so "Drum.png" becomes "drum"; null passes through as
     * null.
     */
    @Override
    protected String resourceNameLookUp(String imageResourceName) {
        if (imageResourceName == null) {
            return null;
        }
        return imageResourceName.replace(".png", "").toLowerCase();
    }

    /**
     * Cancelling a preview that has not run yet means that when items change quickly only the
     * newest preview runs.
     */
    @Override
    protected void ui_previewItem() {
        // cleanup of an animation
        if (previewItemRunnable != null) {
            instrumentImageView.removeCallbacks(previewItemRunnable);
        }
        previewItemRunnable = new previewItemRunnable();
        instrumentImageView.post(previewItemRunnable);
    }


    @Override
    protected void ui_onWinCorrectItem() {
        // correct character animation
        if (correctItemRunnable != null) {
            instrumentImageView.removeCallbacks(correctItemRunnable);
        }
        // The win sound and fade-in start at once; the item's name sound follows 2000 ms later.
        correctItemRunnable = new correctItemRunnable();
        instrumentImageView.post(correctItemRunnable);
        if (correctItemNameRunnable != null) {
            instrumentImageView.removeCallbacks(correctItemNameRunnable);
        }
        correctItemNameRunnable = new correctItemNameRunnable();
        // The sound is picked now, when posting, so the name played matches the item just won even
        // if _previousCorrectItem changes during the wait.
        correctItemNameRunnable.setSound(_previousCorrectItem);
        this.instrumentImageView.postDelayed(correctItemNameRunnable, 2000);
    }

    @Override
    protected void ui_onLoadGame() {
        this.backgroundView.post(new Runnable() {
            @Override
            public void run() {
                backgroundView.setBackgroundResource(R.drawable.guess_background);

            }
        });
        // Once the fade-in ends, the character stays for 4000 ms, then fades out over 2000 ms, and
        // the image view's background is then set transparent.
        this.fadeOutAlphaAnimation.setStartOffset(4000);
        this.fadeOutAlphaAnimation.setDuration(2000);
        this.fadeOutAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                instrumentImageView.setBackgroundResource(android.R.color.transparent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Chains the two fades on both views: whenever the win fade-in ends, the delayed fade-out
        // starts.
        this.fadeInAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                instrumentImageView.startAnimation(fadeOutAlphaAnimation);
                textView.startAnimation(fadeOutAlphaAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Sticky fades take 2000 ms each with no offset, so a preview cross-fade takes about 4000
        // ms in total.
        this.fadeInAlphaStickyAnimation = new AlphaAnimation(0f, 1f);
        this.fadeInAlphaStickyAnimation.setDuration(2000);
        this.fadeInAlphaStickyAnimation.setStartOffset(0);
        this.fadeOutAlphaStickyAnimation = new AlphaAnimation(1f, 0f);
        this.fadeOutAlphaStickyAnimation.setDuration(2000);
        this.fadeOutAlphaStickyAnimation.setStartOffset(0);
        // At the end of the fade-out the views are blank, so the new item's image and caption are
        // set, its sound loop restarts, and both views fade back in.
        this.fadeOutAlphaStickyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setInstrumentCharacterImage(_previousCorrectItem);
                setViewText(_previousCorrectItem);
                instrumentImageView.post(repeatAnimalSoundRunnable);
                instrumentImageView.startAnimation(fadeInAlphaStickyAnimation);
                textView.startAnimation(fadeInAlphaStickyAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Created only here, so ui_prepareNextItemAnimations and previews post null if they run
        // before ui_onLoadGame.
        this.repeatAnimalSoundRunnable = new RepeatAnimalSoundRunnable();

    }

    @Override
    protected void ui_prepareNextItemAnimations() {
        // Removing before re-posting keeps a single loop; it plays at 1000 ms, then at 9000, 17000
        // and so on.
        if (this.repeatAnimalSoundRunnable != null) {
            this.instrumentImageView.removeCallbacks(this.repeatAnimalSoundRunnable);
        }
        // delay the first play of the repeating sound
        this.instrumentImageView.postDelayed(this.repeatAnimalSoundRunnable, INIT_START_PLAY_SOUND_DELAY);
    }


    /**
     * private runnable to manage our fadeIn fadeOut animation
     */
    private class previewItemRunnable implements Runnable {
        @Override
        public void run() {
            // With no background yet, no character has been shown, so the new one is set and faded
            // in directly; otherwise the old one fades out and the sticky fade-out's listener
            // brings in the new one.
            if (instrumentImageView.getBackground() == null) {
                /*Not yet fade in; Actually setting the character image*/
                setInstrumentCharacterImage(_previousCorrectItem);
                setViewText(_previousCorrectItem);
                instrumentImageView.post(repeatAnimalSoundRunnable);
                instrumentImageView.startAnimation(fadeInAlphaStickyAnimation);
                textView.startAnimation(fadeInAlphaStickyAnimation);
                Log.d(TAG, "run: initializing");
            } else {
                // Stops the old item's sound loop during the fade-out; clearAnimation lets the
                // sticky fade-out restart from full opacity.
                instrumentImageView.removeCallbacks(repeatAnimalSoundRunnable);
                instrumentImageView.clearAnimation();
                instrumentImageView.startAnimation(fadeOutAlphaStickyAnimation);
                textView.clearAnimation();
                textView.startAnimation(fadeOutAlphaStickyAnimation);
            }

        }
    }

    /**
     * private runnable to manage our corrextItem animation
     */
    private class correctItemRunnable implements Runnable {
        @Override
        public void run() {
            // Stops the playing sound and its loop so the win sound does not overlap the
            // character's repeating sound.
            if (repeatAnimalSoundRunnable != null) {
                soundPoolManager.stop();
                instrumentImageView.removeCallbacks(repeatAnimalSoundRunnable);
            }
            playWinSound();
            winAnimation();
        }
    }

    /**
     * private runnable to play the correct item's name sound
     */
    private class correctItemNameRunnable implements Runnable {
        /**
         * -1 marks an item with no name sound, so run plays nothing.
         */
        private int soundResId;

        @Override
        public void run() {
            if (soundResId != -1) {
                soundPoolManager.playSound(soundResId);
            }
        }

        void setSound(String imageResourceName) {
            if (resourceNamesSoundIds.containsKey(imageResourceName)) {
                this.soundResId = resourceNamesSoundIds.get(imageResourceName);
            } else {
                this.soundResId = -1;
            }
        }
    }

    /**
     * private runnable to manage the instrument character win sound
     */
    private class RepeatAnimalSoundRunnable implements Runnable {
        @Override
        public void run() {
            playCharacterWinSound();
            // Re-posts the shared field rather than a new instance, so removeCallbacks on that
            // field elsewhere cancels the next round and ends the loop.
            instrumentImageView.postDelayed(repeatAnimalSoundRunnable, REPEAT_ANIMAL_SOUND_INTERVAL);
        }
    }

    /**
     * private runnable to manage the instrument character win image
     */
    private class setCharacterImage implements Runnable {

        private final String correctItemResourceName;

        setCharacterImage(String correctItemResourceName) {
            this.correctItemResourceName = correctItemResourceName;
        }

        @Override
        public void run() {
            // Only posted by setInstrumentCharacterImage after containsKey, so the key is present here.
            instrumentImageView.setBackgroundResource(resourceNamesImageIds.get(this.correctItemResourceName));
        }
    }

    /**
     * Shows the won item and fades it in with the base fade-in, whose listener from ui_onLoadGame
     * then runs the delayed fade-out.
     */
    private void winAnimation() {
        setInstrumentCharacterImage(_previousCorrectItem);
        setViewText(_previousCorrectItem);
        instrumentImageView.startAnimation(fadeInAlphaAnimation);
        textView.startAnimation(fadeInAlphaAnimation);
    }


    /**
     * A name with no entry leaves the previous caption showing and only logs in debug mode.
     */
    private void setViewText(String correctItemResourceName) {
        // Note that this correct image is the previousCorrectItem
        // set text
        if (!displayTextResIds.containsKey(correctItemResourceName)) {
            if (ProcessMessageActivity.debugMode) {
                Log.e(TAG, "No Text found for resource: " + correctItemResourceName);
            }
        } else {
            textView.setText(displayTextResIds.get(correctItemResourceName).intValue());
        }

    }

    /**
     * The image is applied by a posted runnable; if two calls come before the queue runs, the
     * first is cancelled and only the later item's image is set. A missing name keeps the current
     * image.
     */
    private void setInstrumentCharacterImage(String correctItemResourceName) {
        // Note that this correct image is the previousCorrectItem
        if (!resourceNamesImageIds.containsKey(correctItemResourceName)) {
            if (ProcessMessageActivity.debugMode) {
                Log.e(TAG, "No image found for resource: " + correctItemResourceName);
            }
        } else {
            // preventing over lapping events
            if (setCharacterAction != null) {
                instrumentImageView.removeCallbacks(setCharacterAction);
            }
            setCharacterAction = new setCharacterImage(correctItemResourceName);
            instrumentImageView.post(setCharacterAction);
        }

    }

    @Override
    public void release() {
        // Clearing a running sticky fade-out ends it, and its listener posts the sound loop and the
        // image again, so both views are cleared first. Then every pending post, including a
        // queued preview or win, is cancelled before the base class releases its resources.
        instrumentImageView.clearAnimation();
        textView.clearAnimation();
        if (repeatAnimalSoundRunnable != null) {
            instrumentImageView.removeCallbacks(repeatAnimalSoundRunnable);
        }
        if (setCharacterAction != null) {
            instrumentImageView.removeCallbacks(setCharacterAction);
        }
        instrumentImageView.removeCallbacks(previewItemRunnable);
        instrumentImageView.removeCallbacks(correctItemRunnable);
        instrumentImageView.removeCallbacks(correctItemNameRunnable);
        super.release();
    }
}
