package com.valrotra.sensorybox.concepts.learn;

/**
 * What kind of thing a learn item is.
 */
public enum LearnResourceType {
    Instrument
}
