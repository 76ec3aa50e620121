package com.valrotra.sensoryboxservers;

import android.view.animation.AlphaAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * The guess game that the box drives: it previews an item, then the box selects one. A game
 * extends it with the lookup of an item's name and what the screen shows.
 */
public abstract class GuessShapeGameMethods extends SensoryBoxMethods {
    protected final SoundPoolManager soundPoolManager;
    protected final AlphaAnimation fadeInAlphaAnimation;
    protected final AlphaAnimation fadeOutAlphaAnimation;
    /**
     * The item that the last previewItem named, as resourceNameLookUp gives it.
     */
    protected String _previousCorrectItem;
    /**
     * The voice sounds of each item, one of which plays for the previewed item.
     */
    protected HashMap<String, ArrayList<Integer>> resourceNamesWinSoundsIds;

    private final int buttonSoundResId;
    private final int loseSoundResId;
    private final int winGameSoundResId;
    private final int previewSoundResId;
    private final Random random = new Random();
    private IOnGuessLanguageChanged iOnGuessLanguageChanged;

    /**
     * @param imageResourceIds the raw sounds to load into the sound pool
     */
    protected GuessShapeGameMethods(ProcessMessageActivity activity, int buttonSoundResId,
                                    int loseSoundResId, int winGameSoundResId,
                                    int previewSoundResId, List<Integer> imageResourceIds) {
        this.buttonSoundResId = buttonSoundResId;
        this.loseSoundResId = loseSoundResId;
        this.winGameSoundResId = winGameSoundResId;
        this.previewSoundResId = previewSoundResId;
        this.soundPoolManager = new SoundPoolManager(activity, imageResourceIds);
        this.fadeInAlphaAnimation = new AlphaAnimation(0f, 1f);
        this.fadeInAlphaAnimation.setDuration(1000);
        this.fadeOutAlphaAnimation = new AlphaAnimation(1f, 0f);
    }

    protected abstract String resourceNameLookUp(String imageResourceName);

    protected abstract void ui_previewItem();

    protected abstract void ui_onWinCorrectItem();

    protected abstract void ui_onLoadGame();

    protected abstract void ui_prepareNextItemAnimations();

    public void setiOnGuessLanguageChanged(IOnGuessLanguageChanged iOnGuessLanguageChanged) {
        this.iOnGuessLanguageChanged = iOnGuessLanguageChanged;
    }

    public String runMethod(String[] request) {
        String methodName = getMethodName(request);
        if ("loadGame".equals(methodName)) {
            ui_onLoadGame();
            return REPLY_DONE;
        }
        String argument = getArgument(request);
        if (argument == null) {
            return REPLY_UNKNOWN_METHOD;
        }
        switch (methodName) {
            case "previewItem":
                _previousCorrectItem = resourceNameLookUp(argument);
                ui_previewItem();
                if (previewSoundResId != -1) {
                    soundPoolManager.playSound(previewSoundResId);
                }
                return REPLY_DONE;
            case "selectItem":
                soundPoolManager.playSound(buttonSoundResId);
                if (resourceNameLookUp(argument).equals(_previousCorrectItem)) {
                    ui_onWinCorrectItem();
                    return REPLY_CORRECT;
                }
                soundPoolManager.playSound(loseSoundResId);
                ui_prepareNextItemAnimations();
                return REPLY_WRONG;
            case "setLanguage":
                if (iOnGuessLanguageChanged != null) {
                    iOnGuessLanguageChanged.onGuessLanguageChanged(argument);
                }
                return REPLY_DONE;
            default:
                return REPLY_UNKNOWN_METHOD;
        }
    }

    public void playWinSound() {
        soundPoolManager.playSound(winGameSoundResId);
    }

    /**
     * Plays one of the previewed item's voice sounds, none where it has none.
     */
    public void playCharacterWinSound() {
        ArrayList<Integer> voiceSounds = resourceNamesWinSoundsIds.get(_previousCorrectItem);
        if (voiceSounds != null && !voiceSounds.isEmpty()) {
            soundPoolManager.playSound(voiceSounds.get(random.nextInt(voiceSounds.size())));
        }
    }

    public void release() {
        soundPoolManager.release();
    }
}
