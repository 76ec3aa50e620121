package com.valrotra.sensoryboxservers;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class LanguageFileUtils {
    private static final String TAG = "LanguageFileUtils";
    /**
     * The language file, at the root of external storage.
     */
    private static final String LANGUAGE_FILE_NAME = "sensorybox_language.txt";

    private LanguageFileUtils() {
    }

    /**
     * Writes the locale as the whole content of the language file.
     */
    public static void writeToSDFile(String locale) {
        File file = new File(Environment.getExternalStorageDirectory(), LANGUAGE_FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(locale.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "writeToSDFile: " + file, e);
        }
    }
}
