package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload text and its encoding type, as exchanged in JSON.
 */
public final class PayloadPair {
    /**
     * The JSON keys are the single letters "e" and "p". Renaming a field keeps the wire format.
     */
    @SerializedName("e")
    public String encodingType;
    @SerializedName("p")
    public String payloadText;
}
