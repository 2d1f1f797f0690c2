/*
 * Module contract for loading ThemeInfo from a path or the root, and for storing or exporting to a
 * path while reporting int values to an IntListener. Failures surface as CodeException or
 * IOException.
 */
package com.lansavik.modules.listener;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;
import com.lansavik.modules.launcher.model.ThemeInfo;

import java.io.FilenameFilter;
import java.io.IOException;

public interface FileStore extends Initializable, Module {

    ThemeInfo getRoot();

    ThemeInfo load(String path) throws CodeException;

    void store(String path, IntListener listener) throws CodeException, IOException;

    FilenameFilter getFilter();

    void export(String path, IntListener listener) throws CodeException, IOException;
}
