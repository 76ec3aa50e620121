package com.valrotra.sensoryboxservers;

/**
 * Hears the locale that the box sends with setLanguage in guess mode.
 */
public interface IOnGuessLanguageChanged {
    void onGuessLanguageChanged(String locale);
}
