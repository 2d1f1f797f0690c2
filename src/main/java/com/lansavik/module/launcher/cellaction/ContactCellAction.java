/*
 * Starts a ContactLoadTask for contact cells, cancelling any load still running so only the latest
 * tap feeds the ContactPopup. Items whose contact id is not positive are reported unhandled.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.general.async.AsyncTasks;
import com.lansavik.module.configure.ContactPopup;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.SingleContactCellItem;

public class ContactCellAction extends BaseCellAction {

    /**
     * Created once against the window's decor view and reused to show every loaded contact.
     */
    ContactPopup contactMenu;
    ContactLoadTask loadTask;

    public ContactCellAction(Activity activity) {
        super(activity);
        contactMenu = new ContactPopup(activity.getWindow().getDecorView(), activity);
    }

    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        boolean res = true;

        long contactId = SingleContactCellItem.getContactId(item);

        if (contactId > 0) {
            // The earlier task is cancelled before loadTask is overwritten, since the reference to
            // it is lost afterwards.
            if (AsyncTasks.isRunning(loadTask)) {
                loadTask.cancel(true);
            }
            loadTask = new ContactLoadTask(this, item);
            loadTask.execute();
        } else {
            res = false;
        }
        return res;
    }


}
