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

    /**
     * The screens build the image loader's one instance over the test's Application; later tests
     * get a new Application, so the loader is dropped for them to build afresh.
     */
    public static void stop(LocalServer server) throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
        for (java.lang.reflect.Field f : new java.lang.reflect.Field[] {
                com.e.b.ca.class.getDeclaredField("picasso"),
                com.squareup.picasso.Picasso.class.getDeclaredField("singleton") }) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }
}
