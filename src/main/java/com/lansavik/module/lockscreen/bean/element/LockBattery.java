/*
 * Maps three battery tag names to element classes and defines those classes. BatteryUpdater ties
 * them together: it registers for ACTION_BATTERY_CHANGED on the application context when the
 * percent element is attached and unregisters on detach. Each broadcast sets the percent text, the
 * charge text and the icon index, and refresh() does the same from the last sticky broadcast on
 * demand.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery tags of screen_elements.xml.
 */
public class LockBattery implements IElementGroup {

    @Override
    public Class<? extends IElement> getElementClass(String name) {
        // Any other tag name gives null, so it is not mapped to a battery element.
        switch (name) {
            case "BatteryChargeText":
                return ChargeStateText.class;
            case "BatteryPercentText":
                return BatteryPercentText.class;
            case "BatteryStateIcon":
                return BatteryStateIcon.class;
            default:
                return null;
        }
    }

    /**
     * Battery level as "85%", filled by BatteryUpdater.
     */
    public static class BatteryPercentText extends TextElement {
    }

    /**
     * Battery icon: picture/battery_0.png (empty) ... battery_10.png (full), battery_charging.png.
     */
    public static class BatteryStateIcon extends MultiImageElement {

        public BatteryStateIcon() {
            // Indices 0 to 10 hold the level pictures and index 11 the charging picture;
            // BatteryUpdater picks by these indices.
            for (int i = 0; i <= 10; i++) {
                addImageUri(buildPictureUri("battery_" + i + ".png"));
            }
            addImageUri(buildPictureUri("battery_charging.png"));
        }
    }

    /**
     * Shows the battery level and charging state, following ACTION_BATTERY_CHANGED while the percent
     * element is attached.
     */
    public final static class BatteryUpdater extends BroadcastReceiver implements IElement.OnAttachStateChangedListener {

        private final LockBattery.BatteryStateIcon icon;
        private final ChargeStateText charge;
        private final LockBattery.BatteryPercentText percent;
        /**
         * Application context the receiver is registered with, or null while unregistered; checked
         * so registration and unregistration each happen only once.
         */
        private Context registered;

        public BatteryUpdater(LockBattery.BatteryStateIcon icon, ChargeStateText charge,
                                          LockBattery.BatteryPercentText percent) {
            this.icon = icon;
            this.charge = charge;
            this.percent = percent;
            // Only the percent element's attach state drives registration; the icon and charge
            // text are updated along with it.
            percent.addOnAttachStateChangedListener(this);
        }

        /**
         * Reads the sticky battery broadcast again.
         */
        public void refresh() {
            Context context = percent.getContext();
            if (context != null) {
                // Registering a null receiver returns the current sticky battery intent without
                // subscribing to later ones.
                Intent status = context.getApplicationContext().registerReceiver(null,
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (status != null) {
                    onReceive(context, status);
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            int state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            // Level is scaled to a percentage, e.g. level 170 of scale 200 gives 85; a scale of
            // zero or below gives 0.
            int pct = scale > 0 ? level * 100 / scale : 0;
            boolean charging = state == BatteryManager.BATTERY_STATUS_CHARGING;
            boolean full = state == BatteryManager.BATTERY_STATUS_FULL;
            percent.setText(pct + "%");
            // Full shows 100%, charging a plus sign, and any other state an empty text.
            charge.setText(full ? "100%" : charging ? "+" : "");
            // The percent rounds to the nearest tenth, e.g. 85% gives 8.5 and Math.round makes it
            // 9; charging always uses index 11.
            icon.setCurrentIndex(charging ? 11 : Math.round(pct / 10f));
        }

        @Override
        public void onAttachStateChanged(IElement element, boolean attached) {
            Context context = element.getContext();
            // The context comes from the element's bound view; with none yet the attach is ignored
            // and nothing is registered.
            if (attached && registered == null && context != null) {
                registered = context.getApplicationContext();
                registered.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            } else if (!attached && registered != null) {
                registered.unregisterReceiver(this);
                registered = null;
            }
        }
    }

    /**
     * Charging state text, filled by LockBattery.BatteryUpdater.
     */
    public static class ChargeStateText extends TextElement {
    }
}
