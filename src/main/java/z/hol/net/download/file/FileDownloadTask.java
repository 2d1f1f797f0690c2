package z.hol.net.download.file;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.SimpleFileDownloader;

/** A download of a {@link SimpleFile} to its save path, kept by {@link FileDownloadManager}. */
public class FileDownloadTask extends AbsDownloadManager.Task {

	transient FileDownloadManager manager;
	transient SimpleFileDownloader downloader;

	long taskId;
	int status = AbsDownloadManager.STATE_WAITING;
	long currentPos;
	long total = -1;
	SimpleFile file;

	FileDownloadTask(FileDownloadManager manager, long taskId, SimpleFile file) {
		this.manager = manager;
		this.taskId = taskId;
		this.file = file;
	}

	@Override
	public long getTaskId() {
		return taskId;
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public long getAddTime() {
		return file.getAddTime();
	}

	/** The file this task downloads (name kept as the app's callers spell it). */
	public SimpleFile getSimpeFile() {
		return file;
	}

	public long getCurrentPos() {
		return currentPos;
	}

	/** The file's size in bytes, -1 until the server tells it. */
	public long getTotal() {
		return total;
	}

	public String getFileSavePath() {
		return file.getFileSavePath();
	}

	@Override
	public void start() {
		manager.startTask(taskId);
	}
}
