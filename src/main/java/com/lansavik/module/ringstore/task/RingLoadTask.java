/*
 * Background task that rebuilds the local ring list from disk, using the given remote files to
 * fill in details. It posts the result on the event bus as a RingtoneListHolder.
 */
package com.lansavik.module.ringstore.task;

import com.lansavik.general.async.BaseAsyncTask;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.ringstore.RingtoneListHolder;
import com.lansavik.module.ringstore.storage.RingListStore;
import com.lansavik.modules.file.model.FileEntry;

import java.util.ArrayList;

import z.hol.model.SimpleFile;

public class RingLoadTask extends BaseAsyncTask {

	private ArrayList<SimpleFile> ringFiles;
	
	public RingLoadTask(ArrayList<SimpleFile> simpleFiles) {
		this.ringFiles = simpleFiles;
	}
	
	protected ArrayList<FileEntry> loadRings() {
		ArrayList<FileEntry> list = RingListStore.refreshLocalRings(ringFiles);
		return list;
	}

	/**
	 * Runs after the background load with its result; the task cancels itself once the list is
	 * posted.
	 */
	protected void onLoaded(ArrayList<FileEntry> result, Exception e) {
		super.onResult(result, e);
		// a missing result is still posted, as a list holding one empty entry
		if (result == null) {
			result = new ArrayList<FileEntry>();
            result.add(new FileEntry());
		}
		BusProvider.getInstance().post(new RingtoneListHolder(result));
        cancel(true);
	}

	@Override
	protected void onResult(Object result, Exception e) {
		// Casts the untyped result back to a ring list.
		onLoaded((ArrayList<FileEntry>) result, e);
	}

	@Override
	protected Object doInBackground() {
		return loadRings();
	}
}
