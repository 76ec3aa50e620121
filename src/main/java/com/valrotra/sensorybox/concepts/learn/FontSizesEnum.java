package com.valrotra.sensorybox.concepts.learn;

/**
 * The size, in sp, of a learn item's display text.
 */
public enum FontSizesEnum {
    Default(48);

    private final float size;

    FontSizesEnum(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }
}
