/*
 * Shows the loading view while the image query runs, then gives the found images to the activity's
 * adapter. The adapter is created and attached on the first load, and the empty state is shown
 * when it ends up with nothing.
 */
package com.lansavik.launcher.image.selector;

import android.content.Context;

import java.util.List;

class ImageListLoader extends ImageQueryTask {

  final ImageSelectorActivity activity;

  public ImageListLoader(ImageSelectorActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    activity.loadingView.startLoading();
  }

  @Override
  protected void onPostExecute(Object result, Exception e) {
    super.onPostExecute(result, e);
    List<ImageItem> imageItems = (List<ImageItem>) result;
    activity.loadingView.stopLoading();
    // Later loads only replace the adapter's items, so the recycler view keeps the same adapter
    // instance.
    if (activity.adapter == null) {
      activity.adapter = new ImageSelectorAdapter(activity.activity, imageItems);
      activity.recyclerView.setAdapter(activity.adapter);
    } else {
      activity.adapter.setItems(imageItems);
    }
    if (activity.adapter == null || activity.adapter.isEmpty())
      activity.loadingView.empty();
  }
}
