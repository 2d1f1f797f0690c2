// Stand-in for Fabric (io.fabric.sdk.android.Fabric) under its obfuscated name: with(context, kits)
// keeps the kits it is started with.
package b.a.a.a;

import android.content.Context;

public class f {

    private static Object[] kits = new Object[0];

    /** with */
    public static void a(Context context, Object... started) {
        kits = started;
    }
}
