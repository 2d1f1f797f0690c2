/*
 * Process-wide holder that owns the XML reader and the element registry, and supplies the
 * application context and logger used by the loaders. load empties the registry, then parses
 * screen_elements.xml from the config folder inside the lock data directory. It closes the
 * reader's stream afterwards even when parsing fails.
 */
package com.lansavik.module.lockscreen.loader;

import android.content.Context;

import com.lansavik.logging.Logger;
import com.lansavik.general.AppStorage;
import com.lansavik.module.lockscreen.loader.parser.ConfigXmlReader;
import com.lansavik.modules.lock2.LockStorage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

public class LockConfigManager {

    /**
     * Created by the first getInstance call. Before that, getContext throws a
     * NullPointerException.
     */
    private static LockConfigManager instance;
    private final Context context;
    private ConfigXmlReader reader;
    private ElementRegistry elements;

    private LockConfigManager(Context context) {
        // Keeps the application context rather than the caller's, so holding it statically does
        // not pin an activity.
        this.context = context.getApplicationContext();
        reader = new ConfigXmlReader();
        elements = new ElementRegistry();
    }

    public static Context getContext() {
        return instance.context;
    }

    /**
     * Later calls ignore their context argument and return the first instance. The check is not
     * synchronized.
     */
    public static LockConfigManager getInstance(Context context) {
        if (instance != null)
            return instance;

        return instance = new LockConfigManager(context);
    }

    public static Logger getLogger() {
        return Logger.getLogger("lock.load");
    }

    /**
     * Elements parsed before a failure stay in the registry, since clear runs only at the start.
     */
    public void load() throws IOException, XmlPullParserException {

        if (elements == null) {
            elements = new ElementRegistry();
        }
        elements.clear();

        try {
            loadFile("screen_elements.xml");
        } finally {
            reader.close();
        }
    }

    public void loadFile(String fileName) throws IOException, XmlPullParserException {
        // The path is files directory + lockDataSuffix + "config/" + fileName, inside the
        // directory that ConfigZipExtractor unpacks into.
        String sdPath = getContext().getFilesDir().getAbsolutePath() + LockStorage.lockDataSuffix + "config/" + fileName;
        String dataPath = AppStorage.rootPath + File.separator + fileName;
        File dataFile = new File(sdPath);
        InputStream is;
        is = new BufferedInputStream(new FileInputStream(dataFile));
        reader.read(is, elements);
    }

    public ElementRegistry getElements() {
        return elements;
    }
}
