/*
 * Lookup table indexed by GestureStage ordinal that gives 1 to 4 for Introduction, ChoiceTooShort,
 * NeedToConfirm and ConfirmWrong, so a stage can be switched on by number. Each entry is set in
 * its own try, so a missing constant raises a NoSuchFieldError that is swallowed, leaving that
 * slot at 0 while the others are still filled.
 */
package com.lansavik.module.lock.activity;

class StageSwitchMap {
    static final int[] $SwitchMap$com$lansavik$module$lock$activity$GestureStage = new int[GestureStage.values().length];

    static {
        try {
            $SwitchMap$com$lansavik$module$lock$activity$GestureStage[GestureStage.Introduction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lansavik$module$lock$activity$GestureStage[GestureStage.ChoiceTooShort.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lansavik$module$lock$activity$GestureStage[GestureStage.NeedToConfirm.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lansavik$module$lock$activity$GestureStage[GestureStage.ConfirmWrong.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
