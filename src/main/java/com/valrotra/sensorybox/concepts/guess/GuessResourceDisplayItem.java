package com.valrotra.sensorybox.concepts.guess;

import java.util.ArrayList;
import java.util.Locale;

/**
 * An item of the guess game: its key string, name sound, voice sounds, drawable and display
 * text. -1 marks a resource that the item lacks.
 */
public class GuessResourceDisplayItem implements IGuessResourceDisplayItem {
    private final int nameSoundRawId;
    private final String keyIdString;
    private final ArrayList<Integer> voiceSoundIds;
    private final int drawableResId;
    private final int displayTextResId;

    public GuessResourceDisplayItem(int nameSoundRawId, String keyIdString,
                                    ArrayList<Integer> voiceSoundIds, int drawableResId,
                                    int displayTextResId) {
        this.nameSoundRawId = nameSoundRawId;
        this.keyIdString = keyIdString;
        this.voiceSoundIds = voiceSoundIds;
        this.drawableResId = drawableResId;
        this.displayTextResId = displayTextResId;
    }

    /**
     * An item can be guessed when it has a key, a name sound, a drawable and a display text.
     */
    public boolean isValid() {
        return keyIdString != null && !keyIdString.isEmpty()
                && nameSoundRawId != -1 && drawableResId != -1 && displayTextResId != -1;
    }

    /**
     * The voice sounds can be played when there is at least one and none of them is -1.
     */
    public boolean isValidVoiceSounds() {
        return voiceSoundIds != null && !voiceSoundIds.isEmpty() && !voiceSoundIds.contains(-1);
    }

    public int getNameSoundRawId() {
        return nameSoundRawId;
    }

    public String getKeyIdString() {
        return keyIdString;
    }

    public String getLowerCaseKeyIdString() {
        return keyIdString.toLowerCase(Locale.ROOT);
    }

    public ArrayList<Integer> getVoiceSoundIds() {
        return voiceSoundIds;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getDisplayTextResId() {
        return displayTextResId;
    }
}
