/*
 * Holds the product id and cp id as mutable statics, both 'wp8launcher' by default, and reloads
 * them from channel settings through loadProductId.
 */
package com.lansavik.modules.wp8;

import android.content.Context;

import com.lansavik.general.ChannelUtils;

public final class ProductConfig {

    public static String productId = "wp8launcher";
    public static String cpId = productId;

    /**
     * Always updates both fields together, keeping cpId equal to productId.
     */
    public static void setProductId(String productId) {
        ProductConfig.productId = productId;
        ProductConfig.cpId = ProductConfig.productId;
    }

    public static void loadProductId(Context context) {
        // Reads key 'product_id', passing 'wp8launcher', the built-in default, as the third
        // argument.
        setProductId(ChannelUtils.getString(context, "product_id", "wp8launcher"));
    }
}
