/*
 * Background task that stores the theme edited in SaveThemeFragment to savePath, shows progress in
 * a dialog, and can then start an upload for sharing. onPreExecute validates the name and opens
 * the dialog. saveTheme stores the theme and feeds progress back through onValue. handleSaveResult
 * closes the dialog and reports the outcome. State is shared with the fragment through saveMode,
 * themeName and shareId.
 */
package com.lansavik.module.themes;

import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.listener.CodeException;
import com.lansavik.modules.listener.IntListener;

import java.io.File;
import java.io.IOException;

class SaveThemeTask extends AsyncTask<Void, Integer, Boolean> implements IntListener {

    final SaveThemeFragment fragment;
    /**
     * Sets both the progress scaling in showProgress and whether a successful save finishes the
     * activity.
     */
    private boolean shareAfterSave;
    private WpProgressDialog progressDialog;

    SaveThemeTask(SaveThemeFragment fragment, boolean shareAfterSave) {
        this.fragment = fragment;
        this.shareAfterSave = shareAfterSave;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // saveMode is 1 while saving, 2 once an upload has been started, and 0 after the result is
        // handled.
        fragment.saveMode = 1;
        fragment.themeName = fragment.nameInput.getText().toString();

        if (TextUtils.isEmpty(fragment.themeName)) {
            fragment.showToastResId(AppStoreResourceIds.theme_name_message);
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so
            // handleSaveResult, which dismisses progressDialog, is not reached while the dialog is
            // unset.
            cancel(true);
        } else {
            progressDialog = new WpProgressDialog(fragment.getActivity());
            progressDialog.setMessage(AppStoreResourceIds.theme_saving)
                    .showProgress()
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return saveTheme(params);
    }

    protected Boolean saveTheme(Void... params) {
        String shareDesc = "";
        try {
            // With no parser nothing is stored and shareDesc stays empty, yet the method still
            // goes on and returns true.
            if (fragment.themeParser != null) {
                StatsReporter.getInstance().themeLocalHoldStart();
                fragment.themeParser.store(fragment.savePath, this);
                shareDesc = fragment.themeParser.getRoot().getDescription();
                fragment.shareId = shareDesc;
            }
        } catch (IOException e) {
            // Each of these failures, including running out of memory, becomes a false result and
            // the error dialog.
            return false;
        } catch (CodeException e) {
            return false;
        } catch (OutOfMemoryError e) {
            return false;
        }

        if (shareAfterSave) {
            fragment.saveMode = 2;
            // The upload reads the stored output at savePath plus the ".anall" suffix and is given
            // the fragment's HTTP handler. This task returns true once the call returns, whatever
            // the upload later does.
            File file = new File(fragment.savePath + ".anall");
            fragment.themeApi.getThemeService().uploadTheme(fragment.userToken, fragment.themeName, shareDesc, file, null, fragment.getHttpHandler());
        }

        return true;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        showProgress(values);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        handleSaveResult(result);
    }

    protected void handleSaveResult(Boolean result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        fragment.saveMode = 0;

        FragmentActivity activity = fragment.getActivity();
        if (result) {
            if (!shareAfterSave) {
                // Only a plain save finishes the activity and shows the saved toast. When sharing,
                // neither happens here.
                fragment.finishActivity();

                fragment.showToastResId(AppStoreResourceIds.theme_save_message);
            }
            StatsReporter.getInstance().themeLocalHoldSuccess();
            // getActivity can be null once the fragment is detached, so the broadcast and the
            // error dialog are guarded.
            if (activity != null)
                LocalThemeFragment.sendUpdateBroadcast(activity);
        } else {
            StatsReporter.getInstance().themeLocalHoldFail("unkown");
            if (activity != null) {
                WpDialogBuilder dialogBuilder = new WpDialogBuilder(activity);
                // The fragment itself listens to both buttons.
                dialogBuilder.setTitle(AppStoreResourceIds.global_dialog_title)
                        .setCancelable(false)
                        .setMessage(AppStoreResourceIds.theme_save_error_message)
                        .setNegativeButton(AppStoreResourceIds.global_cancel, fragment)
                        .setPositiveButton(AppStoreResourceIds.global_ok, fragment)
                        .show();
            }
        }
    }

    protected void showProgress(Integer... values) {
        super.onProgressUpdate(values);
        int percent;
        if (shareAfterSave) {
            // when sharing, saving only fills part of the bar; near the end the dialog switches to the sharing message
            percent = (int) (values[0] * 0.91f);
            // For example, a store value of 98 gives 89 and only moves the bar, while 99 gives 90
            // and switches the dialog. Any value reaching 90 returns without setting progress.
            if (percent >= 90) {
                progressDialog.setMessage(AppStoreResourceIds.theme_sharing);
                progressDialog.hideProgress();
                return;
            }
        } else {
            percent = values[0];
        }

        progressDialog.setProgress(percent);
    }

    @Override
    public void onValue(int i) {
        // publishProgress hands the value to onProgressUpdate on the UI thread, so this listener
        // can be fed from doInBackground.
        publishProgress(i);
    }


}
