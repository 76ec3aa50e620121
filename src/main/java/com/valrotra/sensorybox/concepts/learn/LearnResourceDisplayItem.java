/*
 * Holds one learn-mode item's key and resource ids, which LearnConceptLookup matches and
 * LearnConceptController shows; only the key, the ids and the font size are kept.
 */
package com.valrotra.sensorybox.concepts.learn;

import com.valrotra.sensorybox.concepts.guess.IGuessResourceDisplayItem;

public class LearnResourceDisplayItem implements ILearnResourceDisplayItem {
    private final String keyIdString;
    private final int animationResId;
    private final int nameSoundRawId;
    private final int drawableResId;
    private final int displayTextResId;
    private final FontSizesEnum fontSize;

    /**
     * @param guessResourceDisplayItem the same item in guess mode
     * @param category                 the family that the item belongs to
     * @param description              a text about the item, empty where it has none
     */
    public LearnResourceDisplayItem(IGuessResourceDisplayItem guessResourceDisplayItem,
                                    LearnResourceType type, String keyIdString,
                                    int animationResId, int nameSoundRawId, int drawableResId,
                                    int displayTextResId, FontSizesEnum fontSize,
                                    ILearnResourceDisplayCategory category, String description) {
        // findItem compares this with the box's name after removing ".png", case ignored, so
        // "VIOLIN.png" would match a key "violin".
        this.keyIdString = keyIdString;
        this.animationResId = animationResId;
        // -1 is dropped from the loaded sounds, so the item then shows without sound.
        this.nameSoundRawId = nameSoundRawId;
        // -1 clears the picture and displayTextResId -1 clears the text, but animationResId has no
        // -1 case.
        this.drawableResId = drawableResId;
        this.displayTextResId = displayTextResId;
        // Must not be null: showItem reads getFontSize().getSize() on the main thread.
        this.fontSize = fontSize;
    }

    @Override
    public String getKeyIdString() {
        return keyIdString;
    }

    @Override
    public int getDrawableResId() {
        return drawableResId;
    }

    @Override
    public int getDisplayTextResId() {
        return displayTextResId;
    }

    @Override
    public FontSizesEnum getFontSize() {
        return fontSize;
    }

    @Override
    public int getNameSoundRawId() {
        return nameSoundRawId;
    }

    @Override
    public int getAnimationResId() {
        return animationResId;
    }
}
