/*
 * Wraps a PagerAdapter so paging can loop: with two or more real pages it reports two extra
 * virtual positions, 0 and count + 1, which map to the last and first real pages. Each
 * PagerAdapter call converts the position with toRealPosition and delegates, except that a nested
 * wrapper receives positions unchanged. For fragment adapters with exactly two pages, the end
 * copies are InnerImageView snapshots of a fragment's drawing cache. Optionally, pages at the
 * first and last real positions are kept in cachedEdgeItems instead of destroyed and handed back
 * on the next instantiateItem there.
 */
package com.lansavik.baseui.view.wp8;

import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansavik.baseui.adapter.FragmentTabAdapter;
import com.lansavik.baseui.view.menu.WpMenuContext;
import com.lansavik.logging.Logger;

public class WpViewPagerAdapterWrapper extends PagerAdapter {

	private PagerAdapter wrappedAdapter;
	private boolean isNestedWrapper = false;
	boolean enabled = true;
	/**
	 * Pages whose destruction was deferred, keyed by virtual position; cleared by
	 * notifyDataSetChanged.
	 */
	private SparseArray<PendingItem> cachedEdgeItems = new SparseArray<PendingItem>();
	/**
	 * Snapshot image views keyed by virtual position and reused across instantiate calls.
	 */
	private SparseArray<View> imageViews = new SparseArray<View>(3);
	private Fragment primaryFragment = null;
	private boolean cacheEdgePages;
	private boolean isFragmentAdapter;

	/**
	 * @param isCacheEdge
	 */
	void setCacheEdgePages(boolean isCacheEdge) {
		cacheEdgePages = isCacheEdge;
	}

	WpViewPagerAdapterWrapper(PagerAdapter adapter) {
		wrappedAdapter = adapter;

		// Fragment-backed adapters get fragment lookup in getFragmentAt; a nested wrapper instead
		// receives virtual positions untouched.
		if (wrappedAdapter instanceof FragmentPagerAdapter
				|| wrappedAdapter instanceof FragmentStatePagerAdapter
				|| wrappedAdapter instanceof FragmentTabAdapter) {
			isFragmentAdapter = true;
		} else if (wrappedAdapter instanceof WpViewPagerAdapterWrapper) {
			isNestedWrapper = true;
		}

	}

	private Fragment getFragmentAt(int position) {
		Fragment fragment = null;
		if (isFragmentAdapter) {
			if (wrappedAdapter instanceof FragmentTabAdapter) {
				fragment = ((FragmentTabAdapter) wrappedAdapter)
						.getFragment(position);
			} else if (wrappedAdapter instanceof FragmentPagerAdapter) {
				fragment = ((FragmentPagerAdapter) wrappedAdapter)
						.getItem(position);
			} else if (wrappedAdapter instanceof FragmentStatePagerAdapter) {
				fragment = ((FragmentStatePagerAdapter) wrappedAdapter)
						.getItem(position);

			}
		}
		return fragment;
	}

	@Override
	public void notifyDataSetChanged() {
		// Dropping deferred pages keeps instantiateItem from returning objects built for the old
		// data.
		cachedEdgeItems = new SparseArray<PendingItem>();
		super.notifyDataSetChanged();
	}

	/**
	 * @param position
	 *            current position
	 * @return the wrapped position
	 */
	int toRealPosition(int position) {
		int count = getRealCount();
		if (count == 0) {
			return 0;
		}
		// Shifts by one and wraps: with 3 real pages, position 0 gives -1 % 3 = -1, corrected to 2
		// (the last page), and position 4 gives 0 (the first page).
		int realPosition = (position - 1) % count;
		if (realPosition < 0) {
			realPosition += count;
		}
		return realPosition;
	}

	/**
	 * @param realPosition
	 *            wrapped position
	 * @return the current position
	 */
	public int toVirtualPosition(int realPosition) {
		// Inverse of toRealPosition for the inner range; a single page has no extra positions, so
		// it is not shifted.
		if (getRealCount() != 1) {
			return realPosition + 1;
		}
		return realPosition;
	}

	/**
	 * @return current first position
	 */
	private int getFirstPosition() {
		return 1;
	}

	/**
	 * @return current last position
	 */
	private int getLastPosition() {
		return getFirstPosition() + getRealCount() - 1;
	}

	@Override
	public int getCount() {
		int count = wrappedAdapter.getCount();
		if (count == 0) {
			return 0;
		}
		// One page gets no extra copies and so no looping; two or more gain two.
		if (count == 1) {
			return 1;
		}
		return wrappedAdapter.getCount() + 2;
	}

	public int getRealCount() {
		if (wrappedAdapter != null) {
			return wrappedAdapter.getCount();
		}
		return 0;
	}

	public PagerAdapter getWrappedAdapter() {
		return wrappedAdapter;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		int firstPosition = getFirstPosition();
		int lastPosition = getLastPosition();
		int realPosition = isNestedWrapper ? position
				: toRealPosition(position);

		// Deferred pages are not passed to the wrapped adapter and stay in their container.
		if (cacheEdgePages
				&& (position == firstPosition || position == lastPosition)) {
			cachedEdgeItems.put(position, new PendingItem(container,
					realPosition, object));
			return;
		}
		// Real-range positions and non-fragment adapters delegate; only the fragment end copies
		// fall through.
		if (!isFragmentAdapter
				|| (position >= firstPosition && position <= lastPosition)) {
			wrappedAdapter.destroyItem(container, realPosition, object);
			return;
		}
		// Only a two-page fragment adapter made snapshot views for the ends, so only then is there
		// an image to remove.
		if (getRealCount() == 2) {
			View imageView = imageViews.get(position);
			removeImageView(container, position, imageView);
		}
	}

	private void removeImageView(ViewGroup container, int position,
			View imageView) {
		if (imageView != null) {
			container.removeView(imageView);
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		wrappedAdapter.finishUpdate(container);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Snapshot views are their own page objects; all others are judged by the wrapped adapter.
		return object instanceof InnerImageView ? view == object
				: wrappedAdapter.isViewFromObject(view, object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int realPosition = isNestedWrapper ? position
				: toRealPosition(position);

		if (Logger.isEnabled()) {
			WpMenuContext.getLogger().debug(
					"pos: " + position + " realPos:" + realPosition);
		}
		Fragment fragment = getFragmentAt(realPosition);
		// Freshly instantiated fragments other than the primary start with menu and user-visible
		// hint off.
		if (primaryFragment != fragment && fragment != null) {
			fragment.setMenuVisibility(false);
			fragment.setUserVisibleHint(false);
		}

		if (cacheEdgePages) {
			PendingItem item = cachedEdgeItems.get(position);
			// A deferred page at this position is handed back as-is and leaves the cache.
			if (item != null) {
				cachedEdgeItems.remove(position);
				return item.object;
			}
		}

		Object object = null;

		if (isFragmentAdapter && getRealCount() == 2) {
			if (fragment != null) {
				View view = fragment.getView();
				// Enabling the drawing cache lets getDrawingCache return a bitmap for a later
				// snapshot of this view.
				if (view != null && !view.isDrawingCacheEnabled()) {
					view.setDrawingCacheEnabled(true);
					view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
				}
			}
			object = createFragmentView(container, position, realPosition,
					fragment);

			// A null result, at positions 1 and 2, falls back to the wrapped adapter.
			if (object != null) {
				return object;
			}
		}

		object = wrappedAdapter.instantiateItem(container, realPosition);

		return object;
	}

	private Object createFragmentView(ViewGroup container, int position,
			int realPosition, Fragment fragment) {
		ImageView imgView = null;
		// With two real pages the virtual positions run 0 to 3 and 1 and 2 are the real pages, so
		// only 0 and 3 get snapshots, of real pages 1 and 0.
		if (position == 1 || position == 2) {
			return imgView;
		}
		imgView = (ImageView) this.imageViews.get(position);

		if (imgView == null) {
			imgView = new InnerImageView(container.getContext());
		}
		Bitmap bitmap;
		if (fragment != null) {
			if (Logger.isEnabled()) {
				WpMenuContext.getLogger().debug(
						"fragment:" + fragment.getClass().getName());
			}
			View fragmentView = fragment.getView();
			if (fragmentView != null) {
				bitmap = fragmentView.getDrawingCache();

				// A missing or recycled bitmap leaves a reused image view showing whatever image
				// it already had.
				if (bitmap != null && !bitmap.isRecycled()) {
					imgView.setImageBitmap(bitmap);
				}
			}
		}

		addImageView(container, position, imgView);
		return imgView;
	}

	private void addImageView(ViewGroup container, int position, View imgView) {
		container.addView(imgView);
		imageViews.put(position, imgView);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		wrappedAdapter.restoreState(state, loader);
	}

	@Override
	public Parcelable saveState() {
		return wrappedAdapter.saveState();
	}

	@Override
	public void startUpdate(ViewGroup container) {
		wrappedAdapter.startUpdate(container);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		int realPosition = isNestedWrapper ? position
				: toRealPosition(position);
		if (Logger.isEnabled()) {
			WpMenuContext.getLogger().debug(
					"pos: " + position + " realPos:" + realPosition);
		}

		// Snapshot pages never become primary, so the primary fragment stays unchanged while one
		// is shown.
		if (object instanceof InnerImageView) {
			return;
		}
		Fragment fragment = getFragmentAt(realPosition);
		// On a change, the old primary loses both hints and the new one gains the user-visible
		// hint.
		if (fragment != primaryFragment) {
			if (fragment != null && Logger.isEnabled()) {
				WpMenuContext.getLogger()
						.debug("Current PrimaryItem: "
								+ fragment.getClass().getSimpleName());
			}
			if (primaryFragment != null) {
				if (Logger.isEnabled()) {
					WpMenuContext.getLogger().debug(
							"Previous PrimaryItem: "
									+ primaryFragment.getClass()
											.getSimpleName());
				}
				primaryFragment.setUserVisibleHint(false);
				primaryFragment.setMenuVisibility(false);
			}
			primaryFragment = fragment;
			if (primaryFragment != null) {
				primaryFragment.setUserVisibleHint(true);
			}
		}

		// The menu is re-enabled on every call, not only when the primary changes.
		if (primaryFragment != null) {
			primaryFragment.setMenuVisibility(true);
		}

	}

}
