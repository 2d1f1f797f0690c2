package server;

import com.lansavik.general.base.http.line.ServerAddress;

import java.io.File;
import java.io.IOException;

/** Starts the local server for a test and sends the app's requests to it; stop undoes both. */
public final class TestServer {

    private TestServer() {
    }

    public static LocalServer start() throws IOException {
        LocalServer server = LocalServer.start(new File("stubs/server/data"));
        System.setProperty(ServerAddress.PROPERTY, server.address());
        return server;
    }

    /** Downloads need mounted external storage with free space. */
    public static void mountStorage() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowStatFs.registerStats(
                android.os.Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    }

    /**
     * The screens build the image loader's one instance over the test's Application; later tests
     * get a new Application, so the loader is dropped for them to build afresh.
     */
    public static void stop(LocalServer server) throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
        for (java.lang.reflect.Field f : new java.lang.reflect.Field[] {
                com.e.b.ImageLoader.class.getDeclaredField("picasso"),
                com.squareup.picasso.Picasso.class.getDeclaredField("singleton") }) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }
}
