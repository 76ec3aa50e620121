package com.valrotra.sensorybox.concepts.learn;

/**
 * An item that learn mode shows. -1 marks a resource that the item lacks.
 */
public interface ILearnResourceDisplayItem {
    String getKeyIdString();

    int getDrawableResId();

    int getDisplayTextResId();

    FontSizesEnum getFontSize();

    int getNameSoundRawId();

    int getAnimationResId();
}
