package com.valrotra.sensorybox.concepts.learn;

/**
 * Hears the locale that the box sends with setLanguage in learn mode.
 */
public interface IOnLanguageChanged {
    void onLanguageChanged(String locale);
}
