package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f;

/**
 * This class holds an int value
 */
public class ValueHolder {

    /**
     * Integer to hold value
     */
    int value;

    /**
     * Constructor to assign initial value
     *
     * @param value initial value
     */
    public ValueHolder(int value) {
        // The value has no setter here, but the field is package-private, so same-package code can
        // still change it.
        this.value = value;
    }

    /**
     * Returns current value
     *
     * @return value
     */
    public int getValue() {
        return value;
    }
}
