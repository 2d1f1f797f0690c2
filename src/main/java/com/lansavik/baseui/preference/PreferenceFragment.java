/*
 * Hosts a PreferenceScreen in a ListView. It is driven by a PreferenceScreenManager created in
 * onCreate and a PreferenceValueBinder created in onActivityCreated. Subclasses supply the store
 * through getPreferenceConfig and call addPreferencesFromResource after super.onCreate. A screen
 * set before the activity exists is bound in onActivityCreated, and one set later is bound through
 * handler message 1. Store callbacks and the binder are active only between onResume and onPause.
 * Clicking a preference that names a fragment replaces the ViewIds.prefs container with that
 * fragment on the back stack. Hierarchy state is saved under "android:preferences".
 */
package com.lansavik.baseui.preference;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.preference.a.PreferenceValueBinder;
import com.lansavik.baseui.preference.a.StoreCallback;
import com.lansavik.baseui.preference.a.ValueAccessor;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.ModuleOperator;

public abstract class PreferenceFragment extends BaseWpFragment implements
        StoreCallback, PreferenceFragmentHost {

    /**
     * Set in onActivityCreated after the binder exists. setPreferenceScreen checks it to decide
     * whether to post a bind now.
     */
    private boolean activityCreated;
    /**
     * Becomes true once the manager accepts a non-null screen, so onActivityCreated knows a screen
     * is waiting to be bound.
     */
    private boolean screenBound;
    /**
     * postBindPreferences queues message 1 on this handler, and onDestroyView removes it along
     * with the focus runnable.
     */
    protected Handler handler;
    private PreferenceScreenManager screenManager;
    private PreferenceValueBinder preferenceBinder;
    /**
     * Looked up lazily by ensureListView and cleared in onDestroyView, so a recreated view is
     * looked up again.
     */
    ListView listView;

	private View.OnKeyListener keyListener = new PreferenceFragmentKeyListener(
			this);

	private final Runnable focusRunnable = new PreferenceFragmentFocusRunnable(
			this);

    static {
        PreferenceSetup.init();
    }

    public PreferenceFragment() {
        this.handler = new PreferenceHandler(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ModuleOperator.injectFields(this);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the view is inflated in onCreateView.
        return 0;
    }

    @Override
    protected void initData() {
    }

    public abstract BasePreferenceStore getPreferenceConfig();

    /**
     * Throws unless onCreate has run. The current screen is passed to the inflater, and the
     * returned screen replaces it through setPreferenceScreen.
     */
    public void addPreferencesFromResource(int preferencesResId) {
        ensureManager();
        setPreferenceScreen(screenManager.inflateFromResource(getActivity(), preferencesResId,
                getPreferenceScreen()));
    }

    void bindPreferenceScreen() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null) {
            screen.bind(getListView());
        }
    }

    /**
     * Before onCreateView this throws IllegalStateException. If android.R.id.list is missing or
     * not a ListView, it throws RuntimeException, because a null lookup also fails the instanceof
     * check. The key listener and focus runnable are installed only on the first successful
     * lookup.
     */
    private void ensureListView() {
        if (listView == null) {
            View view = getView();
            if (view == null) {
                throw new IllegalStateException(
                        "Content view not yet created");
            }
            View listContent = view.findViewById(android.R.id.list);
            if (listContent instanceof ListView) {
                listView = (ListView) listContent;
                listView.setOnKeyListener(keyListener);
                handler.post(focusRunnable);
            } else {
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' that is not a ListView class");
            }
        }
    }

    /**
     * Returns null before onCreate instead of throwing.
     */
    public Preference findPreference(CharSequence key) {
        return screenManager == null ? null : screenManager.findPreference(key);
    }

    public Preference findPreferenceById(int resId) {
        return screenManager == null ? null : screenManager.findPreferenceById(resId);
    }

    public ListView getListView() {
        ensureListView();
        return listView;
    }

    /**
     * Has no null guard, so it needs the screenManager created in onCreate.
     */
    public PreferenceScreen getPreferenceScreen() {
        return screenManager.getPreferenceScreen();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        // Binds a screen set during onCreate. The view exists by now, so getListView succeeds.
        if (screenBound) {
            bindPreferenceScreen();
        }
        // The binder must exist before bindPreferences, which uses it through updatePreference,
        // and before onResume attaches it.
        preferenceBinder = new PreferenceValueBinder(getActivity(),
                getPreferenceConfig());

		activityCreated = true;
		// Saved hierarchy state is restored into the screen before values are bound, so the bound
		// values are applied after it.
		if (savedInstanceState != null) {
			Bundle container = savedInstanceState
					.getBundle("android:preferences");
			if (container != null) {
				PreferenceScreen screen = getPreferenceScreen();
				if (screen != null) {
                    screen.restoreHierarchyState(container);
				}
			}
		}
		bindPreferences();
        // Lets touches outside the activity's window go to the windows behind it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
	}

    @Override
    public void onActivityResult(int arg0, int arg1, Intent data) {
        super.onActivityResult(arg0, arg1, data);
        screenManager.dispatchActivityResult(arg0, arg1, data);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenManager = new PreferenceScreenManager(getActivity(),
                100);
        screenManager.setFragment(this);

        BasePreferenceStore config = getPreferenceConfig();
        // A null config only skips storage here. onActivityCreated, onResume and onPause use the
        // config without a null check.
        if (config != null) {
            screenManager.setStorage(config.getStorage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.preference_list_fragment,
                container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        screenManager.dispatchActivityDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceConfig().registerCallback(this);
        preferenceBinder.attach();
    }

    @Override
    public void onPause() {
        // Teardown runs in the reverse order of onResume.
        preferenceBinder.detach();
        getPreferenceConfig().unregisterCallback(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clearing the list makes the next getListView find the new view. Removing the runnable
        // and message 1 stops them running against a destroyed view.
        listView = null;

        handler.removeCallbacks(focusRunnable);
        handler.removeMessages(1);

        super.onDestroyView();
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
                                         Preference preference) {
        // Only preferences that name a fragment are handled. The rest return false.
        if (preference.getFragment() != null) {
            return dispatchPreferenceClick(preference);
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null) {
            Bundle container = new Bundle();
            screen.saveHierarchyState(container);
            // The key matches the one read back in onActivityCreated.
            outState.putBundle("android:preferences",
                    container);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tree-click listener is set only while started; onStop clears it.
        screenManager.setOnPreferenceTreeClickListener((PreferenceFragmentHost) this);
    }

    @Override
    public void onStop() {
        super.onStop();
        screenManager.dispatchActivityStop();
        screenManager.setOnPreferenceTreeClickListener((PreferenceFragmentHost) null);
    }

    boolean dispatchPreferenceClick(Preference preference) {
        // Passes both the title resource and the text. startPreferenceFragment uses the resource
        // when it is non-zero. Returning true marks the click as handled.
        startPreferenceFragment(preference.getFragment(), preference.getExtras(),
                preference.getTitleRes(), preference.getTitle(), null, 0);
        return true;
    }

    public void refreshListAdapter() {
        ListView list = getListView();
        // The list must have an adapter that is a BaseAdapter, or this throws.
        BaseAdapter adapter = (BaseAdapter) list.getAdapter();
        adapter.notifyDataSetChanged();
    }

    /**
     * Instantiates the class name with args, and sets a target only when resultTo is non-null. The
     * breadcrumb is titleRes if non-zero, else titleText if non-null, else none.
     * commitAllowingStateLoss lets the commit run after state is saved, and in that case the
     * transaction can be lost on restore.
     */
    public void startPreferenceFragment(String className, Bundle args,
                                        int titleRes, CharSequence titleText, Fragment resultTo,
                                        int resultRequestCode) {

        Context activity = getWpActivity();
        Fragment fragment = Fragment.instantiate(activity, className, args);
        if (resultTo != null) {
            fragment.setTargetFragment(resultTo, resultRequestCode);
        }
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        transaction
                .replace(ViewIds.prefs, fragment);
        if (titleRes != 0) {
            transaction
                    .setBreadCrumbTitle(titleRes);
        } else if (titleText != null) {
            transaction.setBreadCrumbTitle(titleText);
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(":android:prefs");
        transaction.commitAllowingStateLoss();
    }

    private void postBindPreferences() {
        // At most one bind message is pending, so several screen changes in a row bind only once.
        if (handler.hasMessages(1)) {
            return;
        }
        handler.obtainMessage(1).sendToTarget();
    }

    private void ensureManager() {
        if (screenManager == null) {
            throw new RuntimeException(
                    "This should be called after super.onCreate.");
        }
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        // Marks a bind only when the manager reports a change and the screen is non-null. Before
        // onActivityCreated, nothing is posted because that method binds instead.
        if (screenManager.setPreferences(preferenceScreen)
                && preferenceScreen != null) {
            screenBound = true;
            if (activityCreated) {
                postBindPreferences();
            }
        }
    }

	/**
	 * Covers only the screen's direct children, not preferences nested in categories. A child
	 * qualifies if it has a key or a non-zero resId.
	 */
	public void applyChangeListener(OnPreferenceKeyListener listener) {
		PreferenceScreen screen = getPreferenceScreen();
		if (screen == null) {
			Logger.getLogger().error("preferenceScreen not init!");
			return;
        }
		int preferenceCount = screen.getPreferenceCount();
		for (int i = 0; i < preferenceCount; i++) {
			Preference preference = screen.getPreference(i);
			if (preference.hasKey() || preference.getResId() != 0) {
				preference.setOnPreferenceKeyListener(listener);
			}
		}
	}

	public void bindPreferences() {
        bindPreferencesRecursive((PreferenceGroup) getPreferenceScreen());
    }

    /**
     * Descends only into PreferenceCategory children. Other children, including other groups, are
     * bound by key when they have one. Example: Screen[Category[A,B], C] with keys on A, B and C
     * calls updatePreference for A, B, then C.
     */
    private void bindPreferencesRecursive(PreferenceGroup screen) {
		if (screen == null) {
			Logger.getLogger().error("preferenceScreen not init!");
			return;
		}
        int preferenceCount = screen.getPreferenceCount();
		for (int i = 0; i < preferenceCount; i++) {
			Preference preference = screen.getPreference(i);
            if (preference instanceof PreferenceCategory) {
                bindPreferencesRecursive((PreferenceGroup) preference);
            } else if (preference.hasKey()) {
				updatePreference(preference.getKey());
                if (Logger.isEnabled()) {
                    Logger.getLogger().info((Object) preference.getKey());
                }
			}
		}
	}

	/**
	 * Sets the listener on keyed direct children only. Nested preferences are not reached.
	 */
	public void applyDependencyListener(OnPreferenceChangeListener listener) {
		PreferenceScreen screen = getPreferenceScreen();
		if (screen == null) {
			Logger.getLogger().error("preferenceScreen not init!");
			return;
		}
		int preferenceCount = screen.getPreferenceCount();
		for (int i = 0; i < preferenceCount; i++) {
			Preference preference = screen.getPreference(i);
			if (preference.hasKey()) {
				preference.setOnPreferenceChangeListener(listener);
			}
		}
	}

	/**
	 * The key must name an existing preference, since createViewHolder is called on the lookup
	 * result without a null check.
	 */
	protected void updatePreference(String key) {
		Preference preference = findPreference(key);
		ValueAccessor accessor = preference.createViewHolder();
		updatePreference(key, accessor);
	}

	/**
	 * Looks the preference up again and skips binding when the key is not found.
	 */
	protected void updatePreference(String key, ValueAccessor accessor) {
		Preference preference = findPreference(key);
		PreferenceScreen screen = getPreferenceScreen();
		if (preference != null) {
			preferenceBinder.bind(screen, preference, accessor);
		}
	}

    /** The name a fragment calls refreshListAdapter by. */
    public void invalidatePreferences() {
        refreshListAdapter();
    }
}
