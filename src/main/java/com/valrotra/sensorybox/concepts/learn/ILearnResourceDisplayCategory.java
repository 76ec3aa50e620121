package com.valrotra.sensorybox.concepts.learn;

/**
 * A family of items that learn mode shows. -1 marks a resource that the category lacks.
 */
public interface ILearnResourceDisplayCategory {
    String getNameLookUpPrefix();

    int getTitleResId();

    int getOnClickAnimResId();

    int getSoundResId();

    int getImageResId();
}
