package com.valrotra.animation;

/**
 * A sprite-sheet animation read from the assets. The app only names this type.
 */
public class AssetAnimationDrawable {
}
