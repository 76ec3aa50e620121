/*
 * Runs the guess game. On each onResume it walks every instrument's guess item. Each valid item
 * fills four maps under the item's lowercase key and adds its sound ids to one flat resource list.
 * Three fixed game sounds are appended, and a new InstrumentsGameSensoryBoxMethods is built from
 * the list and maps. onPause releases that object, so each pause and resume pair builds a fresh
 * one. processRequest forwards "MusicAPK" requests to whichever object the field currently holds.
 */
package com.valrotra.sensorybox.games.instruments;

import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.valrotra.layouts.report.IStatusReportActivity;
import com.valrotra.sensorybox.concepts.guess.GuessResourceDisplayItem;
import com.valrotra.sensoryboxservers.IOnGuessLanguageChanged;
import com.valrotra.sensoryboxservers.LanguageFileUtils;
import com.valrotra.sensoryboxservers.LocaleUtils;
import com.valrotra.sensoryboxservers.ProcessMessageActivity;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity  extends ProcessMessageActivity
        implements IStatusReportActivity
        ,IOnGuessLanguageChanged{

    private InstrumentsGameSensoryBoxMethods instrumentsGameSensoryBoxMethods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics(), new Answers()).debuggable(false).build());
        Answers.getInstance().logCustom(new CustomEvent("Guess The Music Instruments"));
        // Nothing game-specific is built here; the game object is created in onResume instead.
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // All four maps share the same keys, except that the voice map gets an entry only when
        // isValidVoiceSounds is true. A key can therefore be missing from the voice map alone.
        HashMap<String,ArrayList<Integer>> instrumentsVoiceSoundsIdsByKey = new HashMap<>();
        HashMap<String,Integer> instrumentsNameSoundsIdsByKey = new HashMap<>();
        HashMap<String,Integer> instrumentsDrawableResIdByKey = new HashMap<>();
        HashMap<String,Integer> instrumentsDisplayTextResIdByKey = new HashMap<>();

        // Order is kept: for each valid item its name sound comes first, then its voice ids, then
        // the next item. For accordion that gives R.raw.accordion followed by
        // R.raw.voice_accordion. Duplicate ids stay in the list.
        List<Integer> resourcesId = new ArrayList<>();
        for (InstrumentsResourceDisplayItemEnum irdie : InstrumentsResourceDisplayItemEnum.values()) {

            // The cast cannot fail for this enum, because its constructor always stores a
            // GuessResourceDisplayItem.
            GuessResourceDisplayItem guessResourceDisplayItem = (GuessResourceDisplayItem) irdie.getGuessResourceDisplayItem();
            if(guessResourceDisplayItem.isValid()){
                // The lowercase key is the key in every map below. Two items whose keys match
                // after lower-casing would overwrite each other's entries.
                String keyIdString = guessResourceDisplayItem.getLowerCaseKeyIdString();

                Integer rawId = guessResourceDisplayItem.getNameSoundRawId();
                resourcesId.add(rawId);

                instrumentsNameSoundsIdsByKey.put(keyIdString ,rawId);

                instrumentsDrawableResIdByKey.put(keyIdString, guessResourceDisplayItem.getDrawableResId());
                instrumentsDisplayTextResIdByKey.put(keyIdString, guessResourceDisplayItem.getDisplayTextResId());

                if (guessResourceDisplayItem.isValidVoiceSounds()) {
                    // The stored value is the voice list object the item returns, not a copy made
                    // here.
                    ArrayList<Integer> value = guessResourceDisplayItem.getVoiceSoundIds();
                    resourcesId.addAll(value);
                    instrumentsVoiceSoundsIdsByKey.put(keyIdString ,value);
                }
            }
            else{
                // Invalid items are only logged; they add nothing to the maps or the resource
                // list.
                Log.i(TAG, "run: invalid guessResourceDisplayItem: " + guessResourceDisplayItem.getKeyIdString());
            }
        }

        // The three shared game sounds go after all instrument sounds, whatever the number of
        // valid items.
        resourcesId.add(R.raw.btn);
        resourcesId.add(R.raw.animals_lose_all);
        resourcesId.add(R.raw.all_shapes_win);

        // A new object is made on every resume, and the previous one was released in onPause.
        instrumentsGameSensoryBoxMethods = new InstrumentsGameSensoryBoxMethods(this ,resourcesId
                ,instrumentsVoiceSoundsIdsByKey
                ,instrumentsDrawableResIdByKey
                ,instrumentsNameSoundsIdsByKey
                ,instrumentsDisplayTextResIdByKey);

        // The language listener is set right after construction, before any request can reach the
        // new object.
        instrumentsGameSensoryBoxMethods.setiOnGuessLanguageChanged(this);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Null only when no onResume has built the object yet.
        if(instrumentsGameSensoryBoxMethods != null){
            instrumentsGameSensoryBoxMethods.release();
        }

    }

    @Override
    public void onGuessLanguageChanged(String locale) {
        // Unsupported locales are ignored and nothing is written.
        if(LocaleUtils.isSupported(locale)){
            LanguageFileUtils.writeToSDFile(locale);
        }
    }

    @Override
    public String processRequest(String[] request) {
        // Reply for any app name other than "MusicAPK". request[1] must exist and be non-null.
        String reply = "572";

        String appName = request[1];
        switch (appName) {
            case "MusicAPK":
                // The field is null until the first onResume, so an earlier request gets "578".
                if (instrumentsGameSensoryBoxMethods != null) {
                    reply = instrumentsGameSensoryBoxMethods.runMethod(request);
                }
                else {
                    reply = "578";
                }
                break;
        }
        return reply;
    }
}
