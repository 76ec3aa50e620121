/*
 * Holds one learn-mode category's lookup prefix and resource ids exactly as given, for
 * LearnConceptLookup to match and LearnConceptController to show.
 */
package com.valrotra.sensorybox.concepts.learn;

public class LearnResourceDisplayCategory implements ILearnResourceDisplayCategory {
    private final String nameLookUpPrefix;
    private final int titleResId;
    private final int onClickAnimResId;
    private final int soundResId;
    private final int imageResId;

    /**
     * @param typeName         the category's name, kept by the game's enum
     * @param nameLookUpPrefix a name that starts with it belongs to this category
     */
    public LearnResourceDisplayCategory(String typeName, String nameLookUpPrefix, int titleResId,
                                        int onClickAnimResId, int soundResId, int imageResId) {
        // findCategory matches this against the start of the box's name, case ignored, so an empty
        // prefix would match every name it is tested against.
        this.nameLookUpPrefix = nameLookUpPrefix;
        this.titleResId = titleResId;
        // Passed to show as the animation, which has no -1 case.
        this.onClickAnimResId = onClickAnimResId;
        // A -1 here is dropped from the loaded sounds, so showing the category plays nothing.
        this.soundResId = soundResId;
        this.imageResId = imageResId;
    }

    @Override
    public String getNameLookUpPrefix() {
        return nameLookUpPrefix;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public int getOnClickAnimResId() {
        return onClickAnimResId;
    }

    @Override
    public int getSoundResId() {
        return soundResId;
    }

    @Override
    public int getImageResId() {
        return imageResId;
    }
}
