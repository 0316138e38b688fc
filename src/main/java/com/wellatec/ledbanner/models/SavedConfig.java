/*
 * Immutable record of every setting the banner editor persists; Gson writes and reads it field by
 * field with no renaming annotations, so renaming a field changes its JSON key and earlier saves
 * lose that value.
 */
package com.wellatec.ledbanner.models;

import app.enums.ScrollMode;

/**
 * One banner's settings; stored as JSON by ConfigStore.
 */
public final class SavedConfig {
    public final long timestamp;
    public final int speed;
    public final int textSize;
    /**
     * Colours are packed ARGB ints; the editor test reads back 0xFFF44336 here.
     */
    public final int textColor;
    /**
     * Holds the grid's dot colour: the editor test compares it with getDotColor on the grid view.
     */
    public final int bgColor;
    public final ScrollMode scrollMode;
    public final boolean blink;
    public final boolean neon;
    public final String text;

    public SavedConfig(long timestamp, int speed, int textSize, int textColor, int bgColor, ScrollMode scrollMode, boolean blink, boolean neon, String text) {
        this.timestamp = timestamp;
        this.speed = speed;
        this.textSize = textSize;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.scrollMode = scrollMode;
        this.blink = blink;
        this.neon = neon;
        this.text = text;
    }
}
