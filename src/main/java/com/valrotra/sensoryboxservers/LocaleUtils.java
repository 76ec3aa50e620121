package com.valrotra.sensoryboxservers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {
    private static final List<String> ISO_LANGUAGES = Arrays.asList(Locale.getISOLanguages());

    private LocaleUtils() {
    }

    /**
     * A locale such as "fr" or "fr_FR" is supported when its language is in the ISO 639 list.
     */
    public static boolean isSupported(String locale) {
        if (locale == null) {
            return false;
        }
        String language = locale.split("[_-]")[0];
        return ISO_LANGUAGES.contains(language.toLowerCase(Locale.ROOT));
    }
}
