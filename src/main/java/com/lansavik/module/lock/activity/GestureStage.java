/*
 * Each setup stage bundles a header text resource, the left and right footer button states, a
 * header color and whether pattern input is on; GesturePatternListener moves the activity among
 * these four stages.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.Strings;

public enum GestureStage {
    Introduction(
            Strings.lock_create_pattern,
            LeftButtonState.Cancel, RightButtonState.ContinueDisabled,
            -1, true),
    /**
     * Entered when a first pattern has fewer than four cells; the left button switches to Retry.
     */
    ChoiceTooShort(
            Strings.lock_pattern_incorrect_too_short,
            LeftButtonState.Retry, RightButtonState.ContinueDisabled,
            -1, true),
    NeedToConfirm(
            Strings.lock_create_pattern_again,
            LeftButtonState.Cancel, RightButtonState.ConfirmDisabled,
            -1, true),
    /**
     * Entered when a confirming pattern differs from the stored one; input stays enabled so the
     * user can try again.
     */
    ConfirmWrong(
            Strings.lock_two_inputs_inconsistent,
            LeftButtonState.Cancel, RightButtonState.ConfirmDisabled,
            -1,
            true);

    GestureStage(int headerMessage,
                 LeftButtonState left, RightButtonState right,
                 int backgroundColor, boolean patternEnabled) {
        this.textRes = headerMessage;
        this.leftButton = left;
        this.rightButton = right;
        this.headerColor = backgroundColor;
        this.inputEnabled = patternEnabled;
    }

    final int textRes;
    // how left button should act in this state.
    final LeftButtonState leftButton;
    // how right button should act in this state.
    final RightButtonState rightButton;
    /**
     * Set to -1 in all four stages here.
     */
    final int headerColor;
    /**
     * True in all four stages, so pattern input is never turned off by a stage change.
     */
    final boolean inputEnabled;

}
