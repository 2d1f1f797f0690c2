/*
 * Holds two lookup tables that turn enum constants into small case numbers. Both are filled once,
 * when the class is first initialized.
 */
package com.lansavik.module.usercenter.activity;

import com.lansavik.module.usercenter.login.LoginState;
import com.lansavik.module.usercenter.models.LoginType;

class LoginTypeSwitchMap {
    /**
     * Indexed by LoginState ordinal. SSO_COMPLETE, SSO_FAILURE, SSO_CANCEL, BIND_USER_COMPLETE and
     * BIND_USER_FAILURE map to 1 through 5, and every other slot stays 0.
     */
    final static int[] $SwitchMap$com$lansavik$module$usercenter$event$AuthEventType = new int[LoginState.values().length];
    /**
     * Indexed by LoginType ordinal and created inside the static block. QQ, Sina, Facebook,
     * Twitter and GooglePlus map to 1 through 5, and the others stay 0.
     */
    final static int[] $SwitchMap$com$lansavik$module$usercenter$models$SocialPlatform;

    static {
        // Each assignment has its own catch. A constant that no longer exists leaves its slot at 0
        // instead of failing class initialization, and the remaining entries still get filled.
        try {
            $SwitchMap$com$lansavik$module$usercenter$event$AuthEventType[LoginState.SSO_COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$lansavik$module$usercenter$event$AuthEventType[LoginState.SSO_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$lansavik$module$usercenter$event$AuthEventType[LoginState.SSO_CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$lansavik$module$usercenter$event$AuthEventType[LoginState.BIND_USER_COMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$lansavik$module$usercenter$event$AuthEventType[LoginState.BIND_USER_FAILURE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        // The length follows LoginType.values(), so added constants grow the table without
        // changing these assignments.
        $SwitchMap$com$lansavik$module$usercenter$models$SocialPlatform = new int[LoginType.values().length];
        try {
            $SwitchMap$com$lansavik$module$usercenter$models$SocialPlatform[LoginType.QQ.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$lansavik$module$usercenter$models$SocialPlatform[LoginType.Sina.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$lansavik$module$usercenter$models$SocialPlatform[LoginType.Facebook.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$lansavik$module$usercenter$models$SocialPlatform[LoginType.Twitter.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$lansavik$module$usercenter$models$SocialPlatform[LoginType.GooglePlus.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }

    /**
     * Has no instance state; only the static arrays are read.
     */
    LoginTypeSwitchMap() {
    }
}
