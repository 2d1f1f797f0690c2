/*
 * Assembles the GET URL for the offer request: a fixed http host and path, followed by query
 * parameters taken from DeviceInfo and the build. Optional parameters are added only when their
 * values exist. The order of calls matters, because getUniqueId sets the do-not-track state that
 * the later dnt check reads.
 */
package com.lansavik.offers;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class OfferUrlBuilder {

    private static final String TAG = OfferUrlBuilder.class.getSimpleName();

    private final Context context;

    public OfferUrlBuilder(Context context) {
        this.context = context;
    }

    public String buildUrl(String token) {
        // Without a context no device data can be read, so null is returned and no URL is built.
        if (context == null) {
            return null;
        }

        DeviceInfo info = DeviceInfo.getInstance();

        // first segment is the host, the rest are path segments
        List<String> parts = Arrays.asList("api.batmobi.net/s2s/v1/online".split("/"));
        Uri.Builder builder = new Uri.Builder();

        builder.scheme("http");

        for (String part : parts) {
            // indexOf returns the first match, so the part at position 0 becomes the authority.
            // The remaining parts are appended in order as path segments.
            if (parts.indexOf(part) == 0) {
                builder.authority(part);
            } else {
                builder.appendPath(part);
            }
        }

        // Uri.Builder percent-encodes each value. request_id joins the orientation and the current
        // time in milliseconds, for example "portrait_123" when the clock reads 123.
        builder.appendQueryParameter("token", token)
                .appendQueryParameter("ua", info.getUserAgent(context))
                .appendQueryParameter("request_id", info.getOrientation(context) + "_"
                        + String.valueOf(System.currentTimeMillis()))
                .appendQueryParameter("aid", info.getAndroidId(context))
                .appendQueryParameter("os", "0")
                .appendQueryParameter("device_type", String.valueOf(info.getDeviceType(context)))
                .appendQueryParameter("ads_num", String.valueOf(1))
                .appendQueryParameter("lang", info.getLanguage())
                .appendQueryParameter("local", info.getCountry())
                .appendQueryParameter("osver", Build.VERSION.RELEASE)
                .appendQueryParameter("av", info.getAppVersion(context))
                .appendQueryParameter("mr", info.getMraidFlag())
                .appendQueryParameter("or", info.getOrientation(context))
                .appendQueryParameter("vt", info.getUniqueId());

        if (info.getAdvId() != null) {
            builder.appendQueryParameter("adv_id", info.getAdvId());
        }

        String isp = info.getNetworkOperator(context);
        if (isp != null) {
            builder.appendQueryParameter("isp", isp);
        }

        // dnt is added only when the getUniqueId call above fell back to the random id because
        // advId was empty.
        if (info.isDoNotTrack()) {
            builder.appendQueryParameter("dnt", "1");
        }

        builder.appendQueryParameter("dl_type", String.valueOf(2));

        return builder.build().toString();
    }

}
