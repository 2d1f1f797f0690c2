/*
 * Keeps a process-wide map from config key to launch targets and download entries. The map is
 * filled by parsing a JSON array of SpecialConfig on a background ParseThread. execute() starts a
 * parse unless one is in progress. The thread calls parse(), which decodes with Gson and merges
 * the results under this object's monitor. The getters read the map under the same monitor. A
 * later parse adds or replaces keys but never removes existing ones.
 */
package com.lansavik.module.launcher.special;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.lansavik.logging.Logger;
import com.lansavik.modules.launcher.task.LauncherTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import z.hol.gq.GsonQuick;

public class SpecialManager implements LauncherTask {

    private static SpecialManager instance = null;

    private HashMap<String, SpecialGroup> groups = new HashMap<String, SpecialGroup>(64);

    Context context;

    File configFile;

    boolean parsing = false;

    /**
     * Lazily creates the single instance, keeping the application context of the first caller.
     */
    public static SpecialManager getInstance(Context context) {

        if (instance == null) {
            synchronized (SpecialManager.class) {
                if (instance == null) {
                    instance = new SpecialManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private SpecialManager(Context context) {
        this.context = context;
        // The path of the private file "special". ParseThread prefers this file over the bundled
        // asset.
        configFile = context.getFileStreamPath("special");
    }

    @Override
    public void execute() {

        // Skips the call while a parse is running. The flag is set before start(), so the thread's
        // reset always comes after it.
        if (!parsing) {
            if (Logger.isEnabled()) {
                Logger.getDevLogger().debug("start parse");
            }
            ParseThread who = new ParseThread(this);
            parsing = true;
            who.start();
        }
    }

    void parse(InputStream is) throws IOException {

        Gson gson = GsonQuick.getGson();
        Type type = new SpecialListType(this).getType();
        InputStreamReader reader = new InputStreamReader(is, "UTF-8");
        List<SpecialConfig> list = null;
        try {
            list = gson.fromJson(reader, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // Syntax errors are rethrown as IOException, so ParseThread deletes the config file.
            // Other exceptions are only printed and leave list null, which leaves the map
            // unchanged.
            throw new IOException(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null) {
            // Merging under this monitor keeps the getters from reading the map while it is being
            // filled.
            synchronized (this) {
                populate(list);
            }
        }
    }

    private void populate(List<SpecialConfig> specs) {

        for (SpecialConfig config : specs) {

            final List<LaunchTarget> launches = new ArrayList<LaunchTarget>();
            if (config.launchItems != null) {
                for (SpecialItem item : config.launchItems) {
                    final String value = item.value;
                    // Null or empty values are skipped.
                    if (!TextUtils.isEmpty(value)) {
                        // "#pkg;" marks a package name, anything else is an intent URI
                        if (value.startsWith("#pkg;")) {
                            // For example, "#pkg; a.b.c" becomes package "a.b.c" with type 1 after
                            // the prefix is cut and the rest trimmed. Any other value is kept
                            // untrimmed as a type 2 URI.
                            launches.add(new LaunchTarget(value.substring("#pkg;".length()).trim(), 1));
                        } else {
                            launches.add(new LaunchTarget(value, 2));
                        }
                    }
                }
            }

            final List<SpecialEntry> downloads = new ArrayList<SpecialEntry>();
            if (config.downItems != null) {
                for (SpecialItem item : config.downItems) {
                    // Download items are copied without filtering, so null or empty values are
                    // kept.
                    downloads.add(new SpecialEntry(item.id, item.value));
                }
            }

            SpecialGroup group = new SpecialGroup(launches, downloads);
            // A group without launch targets is dropped even if it has downloads, so getDownloads
            // returns null for that key. A repeated key later in the array replaces the earlier
            // group.
            if (!launches.isEmpty()) {
                groups.put(config.key, group);
            }
        }
    }

    public List<LaunchTarget> getLaunches(String key) {

        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (this) {
            SpecialGroup group = groups.get(key);
            // Returns the stored list itself, not a copy, or null for an empty or unknown key.
            return group != null ? group.launches : null;
        }
    }

    public List<SpecialEntry> getDownloads(String key) {

        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (this) {
            SpecialGroup group = groups.get(key);
            return group != null ? group.downloads : null;
        }
    }
}
