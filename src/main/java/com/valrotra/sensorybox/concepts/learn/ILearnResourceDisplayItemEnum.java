package com.valrotra.sensorybox.concepts.learn;

/**
 * An enum of a game's items, each with its learn item.
 */
public interface ILearnResourceDisplayItemEnum {
    ILearnResourceDisplayItem getLearnResourceDisplayItem();
}
