package com.lansavik.imageedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansavik.modules.activity.ActivityLauncher;
import com.lansavik.modules.activity.LaunchCallback;

/**
 * The "imageEdit" module: opens ImageEditActivity for result 3315 on the image at src, to be cropped
 * to width x height and saved at dest, and reads the saved path back from its result.
 */
public class ImageEditLauncher implements ActivityLauncher {

	static final int REQUEST_EDIT = 3315;

	@Override
	public boolean initModule(Context context) {
		return true;
	}

	@Override
	public void launch(Activity activity, String src, String dest, int width, int height,
			boolean finish, int pluginId, LaunchCallback callback) {
		Intent intent = new Intent(activity, ImageEditActivity.class);
		intent.putExtra(ImageEditActivity.EXTRA_SRC, src);
		intent.putExtra(ImageEditActivity.EXTRA_DEST, dest);
		intent.putExtra(ImageEditActivity.EXTRA_WIDTH, width);
		intent.putExtra(ImageEditActivity.EXTRA_HEIGHT, height);
		intent.putExtra(ImageEditActivity.EXTRA_FINISH, finish);
		intent.putExtra(ImageEditActivity.EXTRA_CALLBACK, callback);
		activity.startActivityForResult(intent, REQUEST_EDIT);
	}

	/** The saved file's path for an accepted edit of request 3315, else null. */
	@Override
	public String handleResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_EDIT || resultCode != Activity.RESULT_OK || data == null) {
			return null;
		}
		return data.getStringExtra(ImageEditActivity.EXTRA_PATH);
	}
}
