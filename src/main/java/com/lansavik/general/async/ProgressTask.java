package com.lansavik.general.async;

import android.os.AsyncTask;

/** An AsyncTask of Objects, for work that reports progress as it goes. */
public abstract class ProgressTask extends AsyncTask<Object, Object, Object> {
}
