/*
 * Runs the learn mode for the instruments. onCreate registers Crashlytics and Answers, logs a
 * usage event, sets the layout and builds one LearnConceptController from the instrument item and
 * category enums. processRequest forwards requests whose second element is "MusicAPK" to that
 * controller. A supported locale from a language change is written out through LanguageFileUtils.
 * onDestroy hands the controller back for release.
 */
package com.valrotra.sensorybox.games.instruments;

import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.valrotra.sensorybox.concepts.learn.IOnLanguageChanged;
import com.valrotra.sensorybox.concepts.learn.LearnConceptController;
import com.valrotra.sensorybox.concepts.learn.LearnConceptLookup;
import com.valrotra.sensoryboxservers.LanguageFileUtils;
import com.valrotra.sensoryboxservers.LocaleUtils;
import com.valrotra.sensoryboxservers.ProcessMessageActivity;
import com.valrotra.sensoryboxservers.SensoryBoxMethods;

import io.fabric.sdk.android.Fabric;

public class LearnActivity extends ProcessMessageActivity implements IOnLanguageChanged{

    private LearnConceptController learnConceptController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up Crashlytics and Answers with debug mode off
        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics(), new Answers()).debuggable(false).build());
        // The event name separates this screen from the guess screen, which logs "Guess The Music
        // Instruments".
        Answers.getInstance().logCustom(new CustomEvent("Learn The Music Instruments"));

        setContentView(R.layout.activity_learn);
        // The controller is built once here and released in onDestroy, so it outlives a pause.
        initGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs after the superclass teardown.
        release();
    }

    @Override
    public void onLanguageChanged(String locale) {
        // Unsupported locales are ignored and nothing is written.
        if(LocaleUtils.isSupported(locale)){
            LanguageFileUtils.writeToSDFile(locale);
        }
    }

    private void initGame() {
        // The lookup gets every item and category constant, with the unknown constants as
        // defaults, plus the app resources and the splash drawable id.
        LearnConceptLookup learnConceptLookup = new LearnConceptLookup(
                InstrumentsResourceDisplayItemEnum.values()
                ,InstrumentsResourceDisplayItemEnum.unknown
                ,InstrumentsResourceDisplayCategoryEnum.values()
                ,InstrumentsResourceDisplayCategoryEnum.Unknown
                ,getResources()
                ,R.drawable.splash_screen_learn);

        SensoryBoxMethods sensoryBoxMethods = new SensoryBoxMethods();

        // The field lets processRequest and release reach the controller.
        learnConceptController = new LearnConceptController(this
                ,sensoryBoxMethods
                , learnConceptLookup
                ,this);

    }

    //region SensoryBoxMethod
    @Override
    public String processRequest(String[] request) {
        // Reply for any app name other than "MusicAPK".
        String reply = "572";

        // A request with fewer than two elements throws ArrayIndexOutOfBoundsException here. A
        // null second element throws NullPointerException in the String switch.
        String appName = request[1];
        switch (appName) {
            case "MusicAPK":
                // The field stays null until initGame runs in onCreate; a request before then gets
                // "578".
                if (learnConceptController != null) {
                    reply = learnConceptController.runMethod(request);
                }
                else {
                    reply = "578";
                }
                break;
        }
        return reply;
    }
    //endregion

    //region Release Activity
    private void release(){
        // Guards a destroy that comes before initGame has assigned the controller.
        if(learnConceptController != null){
            // The activity passes itself back to the controller's release.
            learnConceptController.release(this);
        }
    }
    //endregion
}
