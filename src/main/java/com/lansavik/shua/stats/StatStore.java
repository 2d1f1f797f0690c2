package com.lansavik.shua.stats;

import java.util.List;

/**
 * Storage contract for pending records: add one, list all, and remove the ids that were sent.
 */
public interface StatStore {
	void add(StatRecord record);

	void removeAll(List<Long> list);

	List<StatRecord> getAll();
}
