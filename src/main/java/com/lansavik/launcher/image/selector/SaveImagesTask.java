/*
 * Saves the images picked in the selector. A loading dialog that cannot be cancelled is shown
 * first. In the background, the selected adapter positions are turned into URI strings and saved.
 * Afterwards the dialog is dismissed, and the activity either finishes with a result or shows an
 * error toast.
 */
package com.lansavik.launcher.image.selector;

import com.lansavik.baseui.view.wp8.LoadingDialog;
import com.lansavik.general.async.SimpleAsyncTask;

import java.io.IOException;
import java.util.ArrayList;

class SaveImagesTask extends SimpleAsyncTask {

  final ImageSelectorActivity activity;
  /**
   * Set in onPreExecute and dismissed in onResult, which checks it for null first.
   */
  private LoadingDialog progressDialog;

  SaveImagesTask(ImageSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onPostExecute(Object result, Exception e) {
    onResult((Boolean) result, e);
  }

  @Override
  protected Object doInBackground() {
    return saveSelected();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    LoadingDialog dialog = new LoadingDialog(activity.activity);
    dialog.setCancelEnabled(false);
    progressDialog = dialog;
    dialog.showDialog();
  }

  protected Boolean saveSelected() {
    int[] selectedIds = activity.adapter.getSelectedPositions();
    // An empty or missing selection counts as a failure, so the user sees the error toast rather
    // than getting an empty result.
    if (selectedIds == null || selectedIds.length <= 0) return false;

    ArrayList<String> uris = new ArrayList<String>(selectedIds.length);
    for (int i = 0; i < selectedIds.length; ++i)
      uris.add(((ImageItem) activity.adapter.items.get(selectedIds[i])).uri.toString());
    // An IOException while saving is printed and turned into false, which onResult reports with
    // the toast.
    try {
      ImageSelectorHelper.saveSelectedImages(activity.activity, uris);
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }

    return true;
  }

  protected void onResult(Boolean result, Exception e) {
    super.onPostExecute(result, e);
    if (progressDialog != null) {
      progressDialog.dismissDialog();
    }
    if (result != null && result) {
      activity.finishWithResult(true);
    } else {
      activity.showToast("Data Exception");
    }
  }
}
