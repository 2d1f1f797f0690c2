/*
 * Turns a config key into a started activity. It asks SpecialManager for the key's launch targets,
 * tries them in order, and starts the first one whose intent can be built and started. resolve()
 * returns that target, or null when the key is empty or unknown, no intent can be built, or every
 * start throws.
 */
package com.lansavik.module.launcher.special;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import com.lansavik.logging.Logger;
import com.lansavik.module.launcher.cellaction.LaunchAppCellAction;

import java.net.URISyntaxException;
import java.util.List;

public class SpecialResolver {
    private Context context;

    public SpecialResolver(Context context) {

        this.context = context;
    }

    public LaunchTarget resolve(String sign) {

        return tryLaunch(null, sign);
    }

    private LaunchTarget tryLaunch(Rect rect, String sign) {

        List<LaunchTarget> launches = getLaunches(sign);

        if (launches != null && !launches.isEmpty()) {
            for (LaunchTarget target : launches) {

                if (target != null) {
                    Intent intent = null;
                    // A package target uses LaunchAppCellAction's launch intent. A URI target is
                    // parsed with Intent.parseUri, and an unparsable URI leaves the intent null,
                    // so that target is skipped.
                    if (target.isPackage()) {
                        intent = LaunchAppCellAction.getLaunchIntent(context, target.launch);
                    } else {
                        try {
                            intent = Intent.parseUri(target.launch, 0);
                        } catch (URISyntaxException e) {
                        }
                    }

                    Logger.getDefaultLogger().debug(target.launch);

                    if (intent != null) {

                        // rect is null when called from resolve(), the only caller, so resolve()
                        // never sets source bounds.
                        if (rect != null) {
                            intent.setSourceBounds(rect);
                        }

                        // A start that throws is logged, and the loop moves on to the next target.
                        try {
                            context.startActivity(intent);
                            return target;
                        } catch (Exception e) {
                            Logger.getDefaultLogger().logException(e);
                        }
                    }

                    target = null;
                }
            }
        }
        return null;
    }

    public List<LaunchTarget> getLaunches(String key) {

        return SpecialManager.getInstance(context).getLaunches(key);
    }
}
