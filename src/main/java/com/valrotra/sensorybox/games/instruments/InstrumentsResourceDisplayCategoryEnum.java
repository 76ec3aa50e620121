/*
 * Lists the instrument families a learning screen can show. Each constant builds one
 * LearnResourceDisplayCategory from a type name, name look-up prefix, title string, click
 * animation, sound and image, and getLearnResourceDisplayCategory returns it.
 */
package com.valrotra.sensorybox.games.instruments;

import com.valrotra.sensorybox.concepts.learn.ILearnResourceDisplayCategory;
import com.valrotra.sensorybox.concepts.learn.IResourceDisplayCategoryEnum;
import com.valrotra.sensorybox.concepts.learn.LearnResourceDisplayCategory;

/**
 * Instrument display categories, each wrapping a LearnResourceDisplayCategory.
 */
enum InstrumentsResourceDisplayCategoryEnum implements IResourceDisplayCategoryEnum {
    Keyboard("Keyboard", "Keyboard", R.string.LMI_Keyboard, R.anim.scale_fade_in, R.raw.keyboard,R.drawable.keyboard_category),
    Percussion("Percussion", "Percussion",R.string.LMI_Percussion, R.anim.scale_fade_in, R.raw.percussion, R.drawable.percussion_category),
    Brass("Brass", "Brass",R.string.LMI_Brass, R.anim.scale_fade_in, R.raw.brass, R.drawable.brass_category),
    Windwood("Windwood", "Windwood",R.string.LMI_Windwood, R.anim.scale_fade_in, R.raw.woodwind, R.drawable.windwood_category),
    String("String", "String",  R.string.LMI_String, R.anim.scale_fade_in, R.raw.strings, R.drawable.string_category),
    /**
     * Fallback with an empty type name, -1 in place of the title, sound and image ids, and the
     * plain scale animation.
     */
    Unknown("", "FAV_Unknown",  -1, R.anim.scale, -1, -1);

    private final static String TAG = "ResourceDisplayCategory";
    private final ILearnResourceDisplayCategory learnResourceDisplayCategory;

    @Override
    public ILearnResourceDisplayCategory getLearnResourceDisplayCategory()
    {
        return learnResourceDisplayCategory;
    }






    /**
     * Each constant gets its own category object, built once when the enum is initialised; the
     * final field is never replaced.
     */
    InstrumentsResourceDisplayCategoryEnum(String typeName, String nameLookUpPrefix, int titleResId, int onClickAnimResId, int sound, int image) {
        learnResourceDisplayCategory = new LearnResourceDisplayCategory(typeName, nameLookUpPrefix, titleResId, onClickAnimResId, sound, image);
    }



}
