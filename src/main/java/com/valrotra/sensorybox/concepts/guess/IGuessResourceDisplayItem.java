package com.valrotra.sensorybox.concepts.guess;

/**
 * An item that the guess game can show and name.
 */
public interface IGuessResourceDisplayItem {
}
