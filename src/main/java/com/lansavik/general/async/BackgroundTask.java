package com.lansavik.general.async;

/** The exception-catching task under another name; see {@link BaseAsyncTask}. */
public abstract class BackgroundTask extends BaseAsyncTask {
}
