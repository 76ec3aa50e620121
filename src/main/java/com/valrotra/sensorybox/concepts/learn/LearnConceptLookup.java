package com.valrotra.sensorybox.concepts.learn;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Finds the item or category that the box names, with the unknown ones as fallbacks, and holds
 * the splash drawable.
 */
public class LearnConceptLookup {
    private final ILearnResourceDisplayItemEnum[] items;
    private final ILearnResourceDisplayItem unknownItem;
    private final IResourceDisplayCategoryEnum[] categories;
    private final ILearnResourceDisplayCategory unknownCategory;
    private final Drawable splashDrawable;

    public LearnConceptLookup(ILearnResourceDisplayItemEnum[] items,
                              ILearnResourceDisplayItemEnum unknownItem,
                              IResourceDisplayCategoryEnum[] categories,
                              IResourceDisplayCategoryEnum unknownCategory,
                              Resources resources, int splashDrawableResId) {
        this.items = items;
        this.unknownItem = unknownItem.getLearnResourceDisplayItem();
        this.categories = categories;
        this.unknownCategory = unknownCategory.getLearnResourceDisplayCategory();
        this.splashDrawable = resources.getDrawable(splashDrawableResId, null);
    }

    /**
     * The item whose key string is the name, ".png" dropped and case ignored, else the unknown
     * item.
     */
    public ILearnResourceDisplayItem findItem(String name) {
        String key = name.replace(".png", "");
        for (ILearnResourceDisplayItemEnum item : items) {
            if (item.getLearnResourceDisplayItem().getKeyIdString().equalsIgnoreCase(key)) {
                return item.getLearnResourceDisplayItem();
            }
        }
        return unknownItem;
    }

    /**
     * The category whose prefix starts the name, case ignored, else the unknown category.
     */
    public ILearnResourceDisplayCategory findCategory(String name) {
        for (IResourceDisplayCategoryEnum category : categories) {
            String prefix = category.getLearnResourceDisplayCategory().getNameLookUpPrefix();
            if (name.regionMatches(true, 0, prefix, 0, prefix.length())) {
                return category.getLearnResourceDisplayCategory();
            }
        }
        return unknownCategory;
    }

    public Drawable getSplashDrawable() {
        return splashDrawable;
    }

    /**
     * The sounds of every item and category, -1 left out.
     */
    public Set<Integer> getSoundResIds() {
        Set<Integer> soundResIds = new LinkedHashSet<>();
        for (ILearnResourceDisplayItemEnum item : items) {
            soundResIds.add(item.getLearnResourceDisplayItem().getNameSoundRawId());
        }
        for (IResourceDisplayCategoryEnum category : categories) {
            soundResIds.add(category.getLearnResourceDisplayCategory().getSoundResId());
        }
        soundResIds.remove(-1);
        return soundResIds;
    }
}
