/*
 * Content URI for the launcher's cell table, together with the standard BaseColumns names for row
 * id and count.
 */
package com.lansavik.modules.launcher.registry;

import android.net.Uri;
import android.provider.BaseColumns;

public final class CellColumns implements BaseColumns {

    public static final Uri CONTENT_URI = Uri.parse("content://com.lansavik.launcher.wp/cell");

}
