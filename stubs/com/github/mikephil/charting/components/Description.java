/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components), written from
 * this app's callers, which only switch it off. The callers give it no text, so this stand-in's chart
 * draws none; the switch is kept.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
