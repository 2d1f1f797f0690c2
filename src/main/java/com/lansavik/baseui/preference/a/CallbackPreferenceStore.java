package com.lansavik.baseui.preference.a;

import java.util.List;
import java.util.Map;
import java.util.Vector;

public abstract class CallbackPreferenceStore extends BasePreferenceStore {
	/**
	 * A Vector, so each add and clear is synchronized on the list.
	 */
	List<MapCallback> callbacks = new Vector<>(4);

	/**
	 * Base class for {@code BasePreferenceStore} implementations that
	 * support callbacks attached to the store.
	 */
	public CallbackPreferenceStore() {
		setInitialized(false);
	}

	/**
	 * Runs the attached callbacks on the map being populated and then
	 * removes them.
	 *
	 * @param values
	 *            A reference to the map that is being populated.
	 */
	@Override
	protected void applyCallbacks(Map<String, Object> values) {
		super.applyCallbacks(values);

		// Callbacks run after the base implementation, in the order they were added.
		for (MapCallback callback : callbacks)
			callback.populate(values);

		// Each callback fires once; it must be added again to run on a later population.
		callbacks.clear();
	}

	/**
	 * Adds a new callback to the current store.
	 *
	 * @param callback
	 *            The {@code MapCallback} to be added.
	 */
	public void addCallback(MapCallback callback) {
		callbacks.add(callback);
	}
}
