package z.hol.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects items in batches of at most {@code limit}. {@link #getCurrentList()} hands over the
 * batch and starts a new one.
 */
public class LimitedList<T> {

	private final int limit;
	private List<T> current = new ArrayList<T>();

	public LimitedList(int limit) {
		this.limit = limit;
	}

	public boolean add(T item) {
		if (!canAdd()) {
			return false;
		}
		return current.add(item);
	}

	public boolean canAdd() {
		return current.size() < limit;
	}

	public boolean hasData() {
		return !current.isEmpty();
	}

	public List<T> getCurrentList() {
		List<T> batch = current;
		current = new ArrayList<T>();
		return batch;
	}
}
