/*
 * Routes learn-mode requests from the box to the learn screen: runMethod resolves the named item
 * or category through LearnConceptLookup, posts the view changes to the main thread and plays the
 * matching sound at once on the calling thread. The SoundPoolManager is filled once, at
 * construction, with every sound the lookup knows, so only those sounds can ever play. setLanguage
 * goes straight to the IOnLanguageChanged listener. release cancels pending posts and frees the
 * pool, and it must come last, because nothing here can be used after it.
 */
package com.valrotra.sensorybox.concepts.learn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrotra.sensoryboxservers.SensoryBoxMethods;
import com.valrotra.sensoryboxservers.SoundPoolManager;

/**
 * Learn mode: shows on the learn screen the item or category that the box names, with its sound.
 * Requests come on the box's thread, so every view change is posted.
 */
public class LearnConceptController {
    private final SensoryBoxMethods sensoryBoxMethods;
    private final LearnConceptLookup learnConceptLookup;
    private final IOnLanguageChanged iOnLanguageChanged;
    private final SoundPoolManager soundPoolManager;
    private final ImageView imageView;
    private final TextView textView;
    /**
     * Bound to the main looper, so each posted lambda runs on the UI thread whatever thread
     * runMethod was called on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The activity's content view must already hold learnImageView and learnTextView, because both
     * are looked up here, once.
     */
    public LearnConceptController(Activity activity, SensoryBoxMethods sensoryBoxMethods,
                                  LearnConceptLookup learnConceptLookup,
                                  IOnLanguageChanged iOnLanguageChanged) {
        this.sensoryBoxMethods = sensoryBoxMethods;
        this.learnConceptLookup = learnConceptLookup;
        this.iOnLanguageChanged = iOnLanguageChanged;
        this.imageView = activity.findViewById(R.id.learnImageView);
        this.textView = activity.findViewById(R.id.learnTextView);
        // The pool loads each item and category sound now, with -1 already dropped by the lookup,
        // so playSound(-1) later finds no entry and plays nothing.
        this.soundPoolManager = new SoundPoolManager(activity, learnConceptLookup.getSoundResIds());
        handler.post(() -> imageView.setImageDrawable(learnConceptLookup.getSplashDrawable()));
    }

    /**
     * The argument is checked first, so any request with fewer than four fields gets 571, even
     * setLanguage. Since an argument means index 3 exists, the switch never receives a null method
     * name. For "5,App,showItem,Violin.png" the method is "showItem" and the argument is
     * "Violin.png".
     */
    public String runMethod(String[] request) {
        String argument = sensoryBoxMethods.getArgument(request);
        if (argument == null) {
            return SensoryBoxMethods.REPLY_UNKNOWN_METHOD;
        }
        switch (sensoryBoxMethods.getMethodName(request)) {
            case "showItem":
                // findItem drops ".png" and ignores case, and an unmatched name yields the unknown
                // item rather than null.
                ILearnResourceDisplayItem item = learnConceptLookup.findItem(argument);
                handler.post(() -> {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getFontSize().getSize());
                    show(item.getDrawableResId(), item.getDisplayTextResId(), item.getAnimationResId());
                });
                // The sound starts at once, while the view change waits in the main queue, so it
                // can begin before the picture appears.
                soundPoolManager.playSound(item.getNameSoundRawId());
                return SensoryBoxMethods.REPLY_DONE;
            case "showCategory":
                ILearnResourceDisplayCategory category = learnConceptLookup.findCategory(argument);
                handler.post(() -> show(category.getImageResId(), category.getTitleResId(),
                        category.getOnClickAnimResId()));
                soundPoolManager.playSound(category.getSoundResId());
                return SensoryBoxMethods.REPLY_DONE;
            case "setLanguage":
                // Called on the caller's thread, not posted, so a listener that touches views must
                // post its own work.
                iOnLanguageChanged.onLanguageChanged(argument);
                return SensoryBoxMethods.REPLY_DONE;
            default:
                return SensoryBoxMethods.REPLY_UNKNOWN_METHOD;
        }
    }

    /**
     * Shows a picture and a text, each cleared where its id is -1, and animates the picture.
     */
    private void show(int drawableResId, int textResId, int animationResId) {
        if (drawableResId == -1) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(drawableResId);
        }
        if (textResId == -1) {
            textView.setText("");
        } else {
            textView.setText(textResId);
        }
        // Unlike the picture and the text, the animation id has no -1 case, so every item and
        // category must name an animation resource.
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), animationResId));
    }

    /**
     * Cancels what this controller posted and frees its sounds.
     *
     * @param activity the activity that built this controller
     */
    public void release(Activity activity) {
        // Passing null removes every pending post, so a queued show cannot touch the views after
        // release.
        handler.removeCallbacksAndMessages(null);
        imageView.clearAnimation();
        soundPoolManager.release();
    }
}
