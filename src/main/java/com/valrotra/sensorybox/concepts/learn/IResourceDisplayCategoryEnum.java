package com.valrotra.sensorybox.concepts.learn;

/**
 * An enum of a game's categories, each with its learn category.
 */
public interface IResourceDisplayCategoryEnum {
    ILearnResourceDisplayCategory getLearnResourceDisplayCategory();
}
