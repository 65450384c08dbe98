/*
 * Callback with a single onOver method, called when an animation ends.
 */
package com.solvetix.view.customizeYoScrollView;

public interface OnAnimationOverListener {
    void onOver();
}
