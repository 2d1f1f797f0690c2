/*
 * Generic host activity that shows one fragment chosen at run time by class name. start and
 * createIntent put the name under KEY_FN plus any caller extras; shouldInit reads the name, an
 * optional title and category, keeps the whole extras bundle as fragment arguments and rejects an
 * empty name. initViews inflates the common layout, shows or removes the title view and installs
 * the fragment under the tag "main", which onDestroy removes again.
 */
package com.lansavik.baseui.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.general.base.http.line.HttpResponse2;

import org.apache.http.Header;

public class CommonActivity extends BaseWpActivity {
    /**
     * Extra key for the fragment's fully qualified class name, passed to Fragment.instantiate.
     */
    public final static String KEY_FN = "fragmentName";
    /**
     * Optional text for the title view; when empty the view is removed.
     */
    public final static String KEY_FT = "fragmentTitle";
    /**
     * Passed to setTitle as the activity title.
     */
    public final static String KEY_FC = "fragmentCategory";

    public static void start(Context context, String fragmentName, Bundle extras) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(KEY_FN, fragmentName);

        if (extras != null) {
            // Added after KEY_FN, so an extras bundle carrying its own KEY_FN value replaces the
            // name argument.
            intent.putExtras(extras);
        }

        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes the platform throw, so the flag is added there.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Builds the same intent as start, without the NEW_TASK handling and without launching it.
     */
    public static Intent createIntent(Context context, String name, Bundle extras) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(KEY_FN, name);

        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    private String fragmentName;
    private String fragmentTitle;
    private String fragmentCategory;
    private Bundle fragmentArgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean shouldInit() {
        Intent intent = getIntent();

        fragmentName = intent.getStringExtra(KEY_FN);
        fragmentTitle = intent.getStringExtra(KEY_FT);
        fragmentCategory = intent.getStringExtra(KEY_FC);
        // The whole extras bundle, including the KEY_ entries, becomes the fragment's arguments;
        // it is non-null whenever a name is present, since the name is itself an extra.
        fragmentArgs = intent.getExtras();

        // TextUtils.isEmpty treats null and "" alike, so a missing or empty name both return
        // false.
        return !TextUtils.isEmpty(fragmentName);
    }

    @Override
    protected void initViews() {
        setContentView(LayoutIds.base_layout_common);
        setTitle(fragmentCategory);

        TextView title = (TextView) findView(ViewIds.fragmenttitle);
        if (!TextUtils.isEmpty(fragmentTitle)) {
            title.setText(fragmentTitle);
        } else {
            ViewGroup vg = (ViewGroup) title.getParent();
            // Without a title the view is removed from its parent rather than hidden.
            vg.removeView(title);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // Fragment.instantiate loads the class by name and throws if it cannot be found or
        // created.
        Fragment fragment = Fragment.instantiate(this, fragmentName,
                fragmentArgs);
        trans.replace(ViewIds.container, fragment, "main");
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
        // state is saved; since initViews runs on each creation, a fragment restored by the
        // manager is replaced by a fresh one built from the intent.
        trans.commitAllowingStateLoss();

    }

    @Override
    protected void onDestroy() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // Looks up the fragment by the tag set in initViews; the transaction is committed even
        // when none is found.
        Fragment fragment = fm.findFragmentByTag("main");
        if (fragment != null) {
            trans.remove(fragment);
        }
        trans.commitAllowingStateLoss();

        super.onDestroy();
    }

    @Override
    public void onLineResult(int whichAction, int statusCode, Header[] headers, HttpResponse2 response) {

    }

}
