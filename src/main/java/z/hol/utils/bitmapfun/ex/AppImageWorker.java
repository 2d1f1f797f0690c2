package z.hol.utils.bitmapfun.ex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * Loads app icons into ImageViews off the main thread, with a memory cache. The view shows the
 * loading image meanwhile; a view reused for another app ignores the earlier load.
 */
public class AppImageWorker {

	private static final LruCache<String, Drawable> cache = new LruCache<String, Drawable>(100);

	private final Context context;
	private int loadingImage;

	public AppImageWorker(Context context) {
		this.context = context.getApplicationContext();
	}

	public void setLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void loadImage(final ApplicationInfo info, final ImageView view) {
		if (info == null || view == null) {
			return;
		}
		final String key = info.packageName;
		Drawable cached = cache.get(key);
		view.setTag(key);
		if (cached != null) {
			view.setImageDrawable(cached);
			return;
		}
		if (loadingImage != 0) {
			view.setImageResource(loadingImage);
		}
		new AsyncTask<Void, Void, Drawable>() {
			@Override
			protected Drawable doInBackground(Void... params) {
				PackageManager pm = context.getPackageManager();
				Drawable d = info.loadIcon(pm);
				if (d != null) {
					cache.put(key, d);
				}
				return d;
			}

			@Override
			protected void onPostExecute(Drawable d) {
				if (d != null && key.equals(view.getTag())) {
					view.setImageDrawable(d);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
