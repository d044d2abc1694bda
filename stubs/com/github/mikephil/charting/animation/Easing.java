/*
 * Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation), written from this
 * app's callers: the easing curve of a chart's build-up animation.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad;

        /** The eased fraction for a linear time fraction t in [0, 1]. */
        public float getInterpolation(float t) {
            return t < 0.5f ? 2 * t * t : 1 - (-2 * t + 2) * (-2 * t + 2) / 2;
        }
    }
}
