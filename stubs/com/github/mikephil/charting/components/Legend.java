/*
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), written from this
 * app's callers: the chart's legend (a colour box and label per entry), drawn when enabled.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
