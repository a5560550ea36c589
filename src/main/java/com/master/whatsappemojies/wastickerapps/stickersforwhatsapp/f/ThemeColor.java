package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f;

import android.graphics.Color;

/**
 * This class holds the theme color
 */
public class ThemeColor {
    /**
     * Default color is red
     */
    public static int color = Color.RED;

    /**
     * Returns the theme color
     *
     * @return color
     */
    public static int getColor() {
        return color;
    }

    /**
     * Calling this method sets the color to the color param
     *
     * @param color new color
     */
    public void setColor(int color) {
        // This is an instance method, but it writes the static field, so every caller shares one
        // color.
        ThemeColor.color = color;
    }
}
