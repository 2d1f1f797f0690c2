/*
 * Contract for a ready-state module that builds its launch Intent, records a selected SimpleFile
 * and opens a file from an Activity.
 */
package com.lansavik.modules.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansavik.module.ReadyModule;

import z.hol.model.SimpleFile;

public interface FileModule extends ReadyModule {

    Intent createIntent(Context context);

    void selectFile(SimpleFile file);

    void openFile(Activity context, SimpleFile file);
}
