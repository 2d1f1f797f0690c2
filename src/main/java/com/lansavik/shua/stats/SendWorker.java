/*
 * Runs one upload pass on StatManager's executor. While the device stays online, it sends each
 * stored record through the reporter and deletes the records that succeeded, then notifies the
 * listener. The sending flag it sets makes doSend postpone new passes while this one runs.
 */
package com.lansavik.shua.stats;

import com.common.log.Logger;
import com.lansavik.general.utils.NetworkUtils;

import java.util.List;

import z.hol.utils.LimitedList;

class SendWorker implements Runnable {

	final StatManager owner;

	SendWorker(StatManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		// The finally block clears the flag even if sending throws, so later passes are not
		// blocked.
		this.owner.sending.set(true);

		try {
			this.sendPending();
		} finally {
			this.owner.sending.set(false);
		}

	}

	protected void sendPending() {

		// When offline, the worker retries in three minutes and saves pending changes to disk
		// before notifying.
		if (!NetworkUtils.isNetworkConnected(this.owner.context)) {
			this.owner.postSend(StatManager.NEXT_DUR_L);
			((PersistentStatStore) this.owner.store).flush();
			this.scheduleNext();
		} else {
			List<StatRecord> records = this.owner.store.getAll();

			do {
				if (records == null) {
					break;
				}

				boolean sent = false;

				// sent ids are removed from the store in batches of 10
				LimitedList<Long> quickList = new LimitedList<Long>(10);

				for (StatRecord record : records) {

					// If the network drops mid-pass, the loop stops and a retry is scheduled;
					// records already sent are still removed below.
					if (!NetworkUtils.isNetworkConnected(this.owner.context)) {
						this.owner.postSend(StatManager.NEXT_DUR_L);
						records.clear();
						break;
					}

					// While cancelled, each record counts as sent without being uploaded, which
					// drains the store.
					if (StatManager.cancelled) {
						sent = true;
						Logger.info("STC", "st done");
					} else {
						sent = this.owner.reporter.send(record);
					}

					if (sent) {
						quickList.add(record.recordId);

						// A full batch is removed from the store with a single file write.
						if (!quickList.canAdd()) {
							this.owner.store.removeAll(quickList
									.getCurrentList());
						}
					}
				}

				if (quickList.hasData()) {
					this.owner.store.removeAll(quickList.getCurrentList());
				}
			} while (0 > 1);

			this.scheduleNext();
		}

	}

	protected void scheduleNext() {
		this.owner.notifyListener();
	}

}
