/*
 * Handles the result of an update check for MoreFragment. It always dismisses the fragment's
 * updateDialog first, then shows either a new-version dialog or an up-to-date toast, depending on
 * the response code.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;

import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.configure.Strings;
import com.umeng.update.c_2;
import com.umeng.update.l;
import com.umeng.update.p;

import java.io.File;

class MoreUpdateResponseListener implements l
{
    final MoreFragment owner;
    
    final Context context;
    
    MoreUpdateResponseListener(MoreFragment fragment, Context context)
    {
        owner = fragment;
        this.context = context;
    }
    
    @Override
    public void a(int responseCode, p updateResponse)
    {
        owner.updateDialog.dismiss();
        switch(responseCode)
        {
            // Code 0 shows a dialog only when c_2.c returns false; both dialogs below share the
            // same title, the same message and a negative button with no listener.
            case 0:
                if (!c_2.c(context, updateResponse))
                {
                    File file = c_2.b(context, updateResponse);
                    // When c_2.b returns a file, the positive button gets
                    // InstallFileClickListener, and the break skips the
                    // DownloadUpdateClickListener dialog built below.
                    if (file != null)
                    {
                        WpDialogBuilder dialog = new WpDialogBuilder(owner.getActivity());
                        dialog.setTitle(Strings.setting_get_new_version);
                        dialog.setMessage(updateResponse.b);
                        dialog.setNegativeButton(Strings.global_next, null);
                        dialog.setPositiveButton(Strings.setting_update_right_now, new InstallFileClickListener(this, file));
                        dialog.show();
                        break;
                    }
                    
                    WpDialogBuilder dialog = new WpDialogBuilder(owner.getActivity());
                    dialog.setTitle(Strings.setting_get_new_version);
                    dialog.setMessage(updateResponse.b);
                    dialog.setNegativeButton(Strings.global_next, null);
                    dialog.setPositiveButton(Strings.setting_update_right_now, new DownloadUpdateClickListener(this, updateResponse));
                    dialog.show();
                }
                break;
            // Code 1 shows a toast; any other code does nothing beyond the dismissal.
            case 1:
                owner.showToastResId(Strings.setting_current_is_newest);
                break;
        }
    }
}
