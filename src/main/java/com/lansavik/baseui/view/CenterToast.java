/*
 * Shows a short toast built from an inflated layout that holds a message and a coin count, with
 * the toast window filling the screen. The view is inflated with the caller's context, but the
 * toast itself is created on the application context.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;

public final class CenterToast {

    public static void show(final Context context, final String message, final String coins) {
        final View layout = View.inflate(context, LayoutIds.item_center_popup, null);

        TextView mess = (TextView) layout.findViewById(ViewIds.tv_message);
        mess.setText(message);
        mess.setTextColor(0xFF000000);

        TextView coinCount = (TextView) layout.findViewById(ViewIds.tv_coins_count);
        coinCount.setText(coins);
        coinCount.setTextColor(0xFF2F78F1);

        final Toast toast = new Toast(context.getApplicationContext());
        // Gravity.FILL stretches the toast window across the screen in both directions, so the
        // layout decides where its content sits.
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

}
