/*
 * Gson model of the reply: a status code, and the offers kept as a raw JsonElement for later
 * conversion.
 */
package com.lansavik.offers;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

public class OfferResponse {

    /**
     * response code
     */
    @SerializedName("resp_code")
    public int respCode;

    @SerializedName("offers")
    public JsonElement offers;
}
