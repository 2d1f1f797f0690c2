/*
 * Adapts GsonQuick's parse-error callback to the main logger, passing along the JSON text and the
 * thrown cause.
 */
package com.lansavik.module.launcher;

import android.content.Context;

import com.lansavik.logging.Logger;

import z.hol.gq.GsonQuick;

/**
 * Sends GsonQuick's parse errors to the main logger.
 */
public class QuickLoggerAdapter implements GsonQuick.QuickLogger {
	private final Context context;

	public QuickLoggerAdapter(Context context) {
		// The application context is kept so that no activity is held. Only its package name is
		// read.
		this.context = context.getApplicationContext();
	}

	@Override
	public void onParseError(String json, Throwable error) {
		Logger.getMainLogger().errorWithCause("Json parse error in " + context.getPackageName() + ": " + json, error);
	}
}
