package z.hol.net.download.file;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.SimpleFileDownloader;
import z.hol.utils.file.FileUtilsEx;

/**
 * Downloads {@link SimpleFile}s to their save paths, at most {@link #MAX_RUNNING} at a time; the
 * others wait in order. The tasks and their states are kept in the app's files
 * ({@value #STORE_NAME}), so they outlive the process; a task that was active when the process
 * ended comes back waiting.
 */
public class FileDownloadManager extends AbsDownloadManager {

	static final int MAX_RUNNING = 2;
	static final String STORE_NAME = ".download_tasks.json";

	private static FileDownloadManager instance;

	private final File store;
	private final ArrayList<FileDownloadTask> tasks = new ArrayList<FileDownloadTask>();
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private long nextId = 1;

	public static synchronized FileDownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new FileDownloadManager(new File(context.getApplicationContext().getFilesDir(), STORE_NAME));
		}
		return instance;
	}

	FileDownloadManager(File store) {
		this.store = store;
		load();
		schedule();
	}

	/**
	 * Adds a download of the file; with start, it begins (or waits for a free slot).
	 * @return the new task's id
	 */
	public long addTask(SimpleFile file, boolean start) {
		FileDownloadTask task;
		synchronized (this) {
			task = new FileDownloadTask(this, nextId++, file);
			file.setId(task.taskId);
			task.status = start ? STATE_WAITING : STATE_PAUSED;
			tasks.add(task);
			save();
		}
		notifyHandlers(MSG_ADD, task.taskId, 0, 0);
		if (start) {
			notifyHandlers(MSG_WAIT, task.taskId, 0, 0);
			schedule();
		}
		return task.taskId;
	}

	/** Starts or resumes a paused, failed or waiting task. */
	public void startTask(long taskId) {
		synchronized (this) {
			FileDownloadTask task = find(taskId);
			if (task == null || task.status == STATE_PREPARE || task.status == STATE_RUNNING
					|| task.status == STATE_COMPLETE) {
				return;
			}
			task.status = STATE_WAITING;
			save();
		}
		notifyHandlers(MSG_WAIT, taskId, 0, 0);
		schedule();
	}

	/** Stops a task; its temp file stays, so a later start resumes it. */
	public void cancelTask(long taskId) {
		boolean notify = false;
		synchronized (this) {
			FileDownloadTask task = find(taskId);
			if (task == null) {
				return;
			}
			if (task.downloader != null) {
				task.downloader.cancel();
			}
			if (task.status == STATE_WAITING || task.status == STATE_PREPARE || task.status == STATE_RUNNING) {
				task.status = STATE_PAUSED;
				notify = true;
				save();
			}
		}
		if (notify) {
			notifyHandlers(MSG_CANCEL, taskId, 0, 0);
		}
	}

	public void cancelAllTask() {
		for (Task t : getTasks()) {
			cancelTask(t.getTaskId());
		}
	}

	/** Stops and forgets a task, deleting its temp file; a finished file stays. */
	public void removeTask(long taskId) {
		synchronized (this) {
			FileDownloadTask task = find(taskId);
			if (task == null) {
				return;
			}
			if (task.downloader != null) {
				task.downloader.cancel();
			}
			tasks.remove(task);
			SimpleFileDownloader.tempFile(task.getFileSavePath()).delete();
			save();
		}
		notifyHandlers(MSG_REMOVE, taskId, 0, 0);
		schedule();
	}

	/** Deletes what the task fetched and downloads the file again from the start. */
	public void redownload(long taskId) {
		synchronized (this) {
			FileDownloadTask task = find(taskId);
			if (task == null) {
				return;
			}
			if (task.downloader != null) {
				task.downloader.cancel();
				task.downloader = null;
			}
			new File(task.getFileSavePath()).delete();
			SimpleFileDownloader.tempFile(task.getFileSavePath()).delete();
			task.currentPos = 0;
			task.total = -1;
			task.status = STATE_PAUSED;
		}
		startTask(taskId);
	}

	@Override
	public synchronized int getTaskState(long taskId) {
		FileDownloadTask task = find(taskId);
		return task == null ? STATE_NONE : task.status;
	}

	@Override
	public synchronized Task getTask(long taskId) {
		return find(taskId);
	}

	/** The task of the server item subId of the given type, or null. */
	public synchronized Task getTask(long subId, int type) {
		for (FileDownloadTask t : tasks) {
			if (t.file.getSubId() == subId && t.file.getType() == type) {
				return t;
			}
		}
		return null;
	}

	/** The id of the task of the server item subId of the given type, or -1. */
	public long getTaskIdWithSubId(long subId, int type) {
		Task t = getTask(subId, type);
		return t == null ? -1 : t.getTaskId();
	}

	/** A copy of the task list, oldest first. */
	@Override
	public synchronized List<Task> getTasks() {
		return new ArrayList<Task>(tasks);
	}

	public int getRunningTaskCount() {
		return count(STATE_PREPARE) + count(STATE_RUNNING);
	}

	public int getWaitingTaskCount() {
		return count(STATE_WAITING);
	}

	private synchronized int count(int state) {
		int n = 0;
		for (FileDownloadTask t : tasks) {
			if (t.status == state) {
				n++;
			}
		}
		return n;
	}

	private FileDownloadTask find(long taskId) {
		for (FileDownloadTask t : tasks) {
			if (t.taskId == taskId) {
				return t;
			}
		}
		return null;
	}

	/** Starts waiting tasks while slots are free. */
	private void schedule() {
		while (true) {
			final FileDownloadTask task;
			synchronized (this) {
				if (count(STATE_PREPARE) + count(STATE_RUNNING) >= MAX_RUNNING) {
					return;
				}
				FileDownloadTask next = null;
				for (FileDownloadTask t : tasks) {
					if (t.status == STATE_WAITING) {
						next = t;
						break;
					}
				}
				if (next == null) {
					return;
				}
				task = next;
				task.status = STATE_PREPARE;
				task.downloader = new TaskDownloader(task);
			}
			notifyHandlers(MSG_PREPARE, task.taskId, 0, 0);
			final SimpleFileDownloader downloader = task.downloader;
			executor.execute(new Runnable() {
				@Override
				public void run() {
					downloader.download();
					synchronized (FileDownloadManager.this) {
						if (task.downloader == downloader) {
							task.downloader = null;
						}
					}
					schedule();
				}
			});
		}
	}

	/** Keeps the task's state and position in step with its transfer and passes the events on. */
	private class TaskDownloader extends SimpleFileDownloader {

		private final FileDownloadTask task;

		TaskDownloader(FileDownloadTask task) {
			super(task.taskId, task.file.getUrl(), task.getFileSavePath(), null);
			this.task = task;
		}

		private boolean current() {
			return task.downloader == this;
		}

		@Override
		protected void onStart(long startPos, long total) {
			synchronized (FileDownloadManager.this) {
				if (!current() || task.status == STATE_PAUSED) {
					return;
				}
				task.status = STATE_RUNNING;
				task.currentPos = startPos;
				task.total = total;
				if (total > 0) {
					task.file.setSize(total);
				}
			}
			notifyHandlers(MSG_START, task.taskId, startPos, total);
		}

		@Override
		protected void onProgress(long pos, long total) {
			synchronized (FileDownloadManager.this) {
				if (!current() || task.status == STATE_PAUSED) {
					return;
				}
				task.currentPos = pos;
				task.total = total;
			}
			notifyHandlers(MSG_PROGRESS, task.taskId, pos, total);
		}

		@Override
		protected void onComplete() {
			synchronized (FileDownloadManager.this) {
				if (!current()) {
					return;
				}
				task.status = STATE_COMPLETE;
				task.file.setSize(task.total);
				save();
			}
			notifyHandlers(MSG_COMPLETE, task.taskId, 0, 0);
		}

		@Override
		protected void onError(int code) {
			synchronized (FileDownloadManager.this) {
				if (!current() || task.status == STATE_PAUSED) {
					return;
				}
				task.status = STATE_NONE;
				save();
			}
			notifyHandlers(MSG_ERROR, task.taskId, code, 0);
		}

		@Override
		protected void onCancel() {
			// cancelTask has set the state and told the handlers
		}
	}

	/** What the store keeps of a task. */
	static class Record {
		long id;
		int status;
		long currentPos;
		long total;
		SimpleFile file;
	}

	private void save() {
		ArrayList<Record> records = new ArrayList<Record>();
		for (FileDownloadTask t : tasks) {
			Record r = new Record();
			r.id = t.taskId;
			r.status = t.status;
			r.currentPos = t.currentPos;
			r.total = t.total;
			r.file = new SimpleFile(t.file);
			records.add(r);
		}
		try {
			FileUtilsEx.stringToFile(store.getAbsolutePath(), new Gson().toJson(records));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void load() {
		if (!store.exists()) {
			return;
		}
		try {
			FileInputStream in = new FileInputStream(store);
			List<Record> records;
			try {
				records = new Gson().fromJson(FileUtilsEx.readTextStream(in, 0, null),
						new TypeToken<List<Record>>() { }.getType());
			} finally {
				in.close();
			}
			if (records == null) {
				return;
			}
			for (Record r : records) {
				FileDownloadTask t = new FileDownloadTask(this, r.id, r.file);
				t.total = r.total;
				t.status = r.status;
				File temp = SimpleFileDownloader.tempFile(t.getFileSavePath());
				t.currentPos = t.status == STATE_COMPLETE ? r.currentPos : (temp.exists() ? temp.length() : 0);
				if (t.status == STATE_PREPARE || t.status == STATE_RUNNING) {
					t.status = STATE_WAITING;
				}
				tasks.add(t);
				nextId = Math.max(nextId, r.id + 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
