package com.lansavik.offers;

import com.google.gson.annotations.SerializedName;

/**
 * Built by Gson from each entry of the response's offers field.
 */
public class Offer {

    /**
     * click link of the offer
     */
    @SerializedName("click_url")
    public String clickUrl;
}
