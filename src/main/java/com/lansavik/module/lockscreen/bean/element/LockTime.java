/*
 * Maps the time tags of a lock theme to digit and mark elements, each a strip of image frames, and
 * keeps those frames in step with the clock. TimeUpdater reads the current hour and minute, splits
 * them into decimal digits and picks the frame of each digit element, plus an AM/PM frame chosen
 * by background brightness. It registers with the launcher's refresh callback once the digit
 * elements attach and removes itself after they detach, so refreshes reach it only while the time
 * is on screen. Both steps go through a handler after a short delay.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.lockscreen.view.LightBackgroundProcessor;
import com.lansavik.modules.launcher.LauncherListener;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.Refreshable;

import java.util.Calendar;

/**
 * The time tags of screen_elements.xml.
 */
public class LockTime implements IElementGroup {

    @Override
    public Class<? extends IElement> getElementClass(String name) {
        // A switch on a String throws NullPointerException for a null name, so callers must pass a
        // tag name; any unknown tag yields null.
        switch (name) {
            case "HourDecade":
                return HourDecade.class;
            case "HourUnit":
                return HourUnit.class;
            case "MinuteDecade":
                return MinuteDecade.class;
            case "MinuteUnit":
                return MinuteUnit.class;
            case "AmPm":
                return AmPm.class;
            case "TimeDivider":
                return TimeDivider.class;
            default:
                return null;
        }
    }

    /**
     * AM/PM mark: frames AM dark, AM bright, PM dark, PM bright.
     */
    public static class AmPm extends MultiFrameImageElement {

        /**
         * updateDisplay uses frames 0 and 2 on a dark background and frames 1 and 3 on a bright
         * one, and hides this element in 24-hour mode.
         */
        public AmPm() {
            super(4);
        }
    }

    /**
     * Time element of a lock theme: a strip of 10 frame(s).
     */
    public static class HourDecade extends MultiFrameImageElement {

        /**
         * The frame index equals the digit shown, so frames run 0 to 9.
         */
        public HourDecade() {
            super(10);
        }
    }

    /**
     * Time element of a lock theme: a strip of 10 frame(s).
     */
    public static class HourUnit extends MultiFrameImageElement {

        public HourUnit() {
            super(10);
        }
    }

    /**
     * Time element of a lock theme: a strip of 10 frame(s).
     */
    public static class MinuteDecade extends MultiFrameImageElement {

        public MinuteDecade() {
            super(10);
        }
    }

    /**
     * Time element of a lock theme: a strip of 10 frame(s).
     */
    public static class MinuteUnit extends MultiFrameImageElement {

        public MinuteUnit() {
            super(10);
        }
    }

    /**
     * Time element of a lock theme: a strip of 1 frame(s).
     */
    public static class TimeDivider extends MultiFrameImageElement {

        public TimeDivider() {
            // The single frame is never switched by updateDisplay; it is only reset and reloaded
            // in refreshAll.
            super(1);
        }
    }

    /**
     * 更新每位数字的显示。
     *
     */
    public final static class TimeUpdater implements Handler.Callback,
            IElement.OnAttachStateChangedListener, Refreshable {

        /**
         * Filled by ModuleOperator.injectFields in the constructor; when it stays null,
         * registration is skipped but the display still updates.
         */
        @Inject(moduleName = "launcher")
        private LauncherModule launcher;

        /**
         * 延迟处理监听的注册与反注册。
         */
        private Handler handler;

        /**
         * Added to every positive digit before it becomes a frame index; with 0, the frame index
         * equals the digit.
         */
        private final int baseOffset;

        private LockTime.MinuteDecade minuteDecade;
        private LockTime.MinuteUnit minuteUnit;
        private LockTime.HourDecade hourDecade;
        private LockTime.HourUnit hourUnit;
        private LockTime.AmPm amPm;
        private LockTime.TimeDivider timeDivider;

        /**
         * Fields are injected before the handler exists. new Handler(callback) binds to the
         * calling thread's looper, so the constructor must run on a thread that has one.
         */
        public TimeUpdater(LockTime.MinuteDecade minuteDecade, LockTime.MinuteUnit minuteUnit,
                            LockTime.HourDecade hourDecade, LockTime.HourUnit hourUnit, LockTime.AmPm amPm, LockTime.TimeDivider timeDivider) {
            baseOffset = 0;
            ModuleOperator.injectFields(this);
            handler = new Handler(this);

            this.minuteDecade = minuteDecade;
            this.minuteUnit = minuteUnit;
            this.hourDecade = hourDecade;
            this.hourUnit = hourUnit;
            this.amPm = amPm;
            this.timeDivider = timeDivider;
            // Only the four digit elements report attach changes; AmPm and TimeDivider are updated
            // without driving registration.
            minuteDecade.addOnAttachStateChangedListener(this);
            minuteUnit.addOnAttachStateChangedListener(this);
            hourDecade.addOnAttachStateChangedListener(this);

            hourUnit.addOnAttachStateChangedListener(this);
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Code 1 registers and code 2 unregisters; every message, including other codes, is
            // reported as handled.
            if (msg.what == 1) {
                registerLauncherListener();
            } else if (msg.what == 2) {
                unregisterLauncherListener();
            }
            return true;
        }

        @Override
        public void refresh() {
            updateDisplay();
        }

        /**
         * All five strips are reset and reloaded before updateDisplay, so the frame indices are
         * set on freshly loaded images.
         */
        public void refreshAll() {
            minuteDecade.reset();
            minuteUnit.reset();
            hourDecade.reset();
            hourUnit.reset();
            timeDivider.reset();
            minuteDecade.loadImage();
            minuteUnit.loadImage();
            hourDecade.loadImage();
            hourUnit.loadImage();
            timeDivider.loadImage();
            updateDisplay();
        }

        /**
         * 注册桌面刷新监听，并更新显示。
         */
        public void registerLauncherListener() {
            if (launcher != null) {
                LauncherListener listener = launcher.getCallback();
                if (listener != null)
                    listener.addListener(this);
            }
            // The display is refreshed even when no listener could be added, so an attach always
            // shows the current time.
            updateDisplay();
        }

        /**
         * 反注册桌面刷新监听。
         */
        public void unregisterLauncherListener() {
            if (launcher != null) {
                LauncherListener listener = launcher.getCallback();
                if (listener != null)
                    listener.removeListener(this);
            }
        }

        private boolean use24HourFormat() {
            // Before a view is bound the context is null; the clock then defaults to 24-hour
            // digits with the AM/PM mark hidden.
            Context context = hourDecade.getContext();
            return context == null || DateFormat.is24HourFormat(context);
        }

        /**
         * 更新时间各位数字与上下午标志的显示。
         */
        private void updateDisplay() {
            // amPm starts at 10, which matches neither AM (0) nor PM (1), so in 24-hour mode the
            // mark is hidden below.
            int xx = 10, h, m,
                    amPm = xx;
            Calendar calendar = Calendar.getInstance();
            if (use24HourFormat()) {
                h = calendar.get(Calendar.HOUR_OF_DAY);
            } else {
                // Calendar.HOUR runs 0 to 11, so midnight and noon come back as 0 and are shown as
                // 12. Example: 15:07 in 12-hour mode gives h=3 and amPm=1. The hour digits are
                // then 0 and 3, the minute digits 0 and 7, and the mark uses frame 2 or 3.
                h = calendar.get(Calendar.HOUR);
                amPm = calendar.get(Calendar.AM_PM);
                if (h == 0) {
                    h = 12;
                }
            }
            m = calendar.get(Calendar.MINUTE);

            int h10, h1;
            int m10, m1;

            // splitDigits returns the units first and the tens second, which is why the decade is
            // read from index 1.
            int[] hs = splitDigits(h);
            h10 = hs[1];
            h1 = hs[0];
            int[] ms = splitDigits(m);
            m10 = ms[1];
            m1 = ms[0];

            hourDecade.setFrameIndex(nonNegative(h10));
            hourUnit.setFrameIndex(nonNegative(h1));
            minuteDecade.setFrameIndex(nonNegative(m10));
            minuteUnit.setFrameIndex(nonNegative(m1));

            if (amPm == 0) {
                // Brightness comes from the last background load measured by
                // LightBackgroundProcessor, so the mark switches to its bright frame on a light
                // picture.
                if (LightBackgroundProcessor.isBrightBackground()) {
                    this.amPm.setFrameIndex(1);
                } else {
                    this.amPm.setFrameIndex(0);
                }
                this.amPm.setVisible(true);
            } else if (amPm == 1) {
                if (LightBackgroundProcessor.isBrightBackground()) {
                    this.amPm.setFrameIndex(3);
                } else {
                    this.amPm.setFrameIndex(2);
                }
                this.amPm.setVisible(true);
            } else {
                this.amPm.setVisible(false);
            }
        }

        /**
         * Zero and negative digits both map to frame 0; with baseOffset 0, a digit d greater than
         * 0 maps to frame d.
         */
        public int nonNegative(int i) {
            return i > 0 ? baseOffset + i : 0;
        }

        /**
         * 根据attach状态延迟注册或反注册监听。
         */
        @Override
        public void onAttachStateChanged(IElement element, boolean visible) {
            // Pending messages of both kinds are dropped first. A burst of attach and detach calls
            // from the four digits within 5 ms therefore collapses into one action, matching the
            // last call.
            if (visible) {
                handler.removeMessages(1);
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(1, 5);
            } else {
                handler.removeMessages(1);
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, 5);
            }
        }

        /**
         * Returns {units, tens}; values above 99 keep only their last two digits. Example: 47
         * gives {7, 4}, and 123 becomes 23, giving {3, 2}.
         */
        public static int[] splitDigits(int time) {
            if (time > 99) {
                time = time % 100;
            }
            return new int[] { time % 10, time / 10 };
        }
    }
}
