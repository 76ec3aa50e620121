package com.valrotra.sensorybox.concepts.guess;

/**
 * An enum of a game's items, each with its guess item.
 */
public interface IGuessResourceDisplayItemEnum {
    IGuessResourceDisplayItem getGuessResourceDisplayItem();
}
