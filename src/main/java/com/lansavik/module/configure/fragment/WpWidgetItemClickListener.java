/*
 * Handles taps in the launcher widget grid. Types 39, 3 and 37, and any type the resolver rejects,
 * are added as a new cell and the activity closes; type 37 instead opens a contact selector first.
 * Other types flip the item's selected state in place, refresh the grid and show a toast.
 */
package com.lansavik.module.configure.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.module.configure.ResAnim;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.activity.WidgetManagerActivity;
import com.lansavik.module.configure.bean.LauncherItem;
import com.lansavik.modules.launcher.CellTypeResolver;

class WpWidgetItemClickListener implements AdapterView.OnItemClickListener {
    final WpWidgetFragment fragment;

    WpWidgetItemClickListener(WpWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens without the launcher service, its resolver or the tapped item.
        if (fragment.launcherService != null) {
            String cellName;
            CellTypeResolver cellTypeResolver = fragment.launcherService.getCellTypeResolver();
            LauncherItem launcherItem = fragment.widgets.get(position);
            if (cellTypeResolver != null && launcherItem != null) {
                int cellType = launcherItem.getType();
                cellName = launcherItem.getLabel();
                // Types 39, 3 and 37 always take this branch, even when the resolver accepts them.
                if (cellType == 39
                        || cellType == 3
                        || cellType == 37
                        || !cellTypeResolver.isValidType(cellType)) {
                    if (cellType == 37) {
                        // Type 37 needs a contact picked first
                        Intent intent = CommonActivity.createIntent(fragment.getActivity(),
                                ContactSelectorFragment.class.getName(), null);
                        intent.putExtra("fragmentCategory",
                                fragment.getString(Strings.configure_select_single_contact));
                        // The contact selector is hosted in a common activity with the category
                        // text as an extra; its result comes back under request code 0x2f3c.
                        fragment.startActivityForResult(intent, 0x2f3c);
                    } else {
                        String title = cellName;
                        // Folder cells (type 3) are titled with the folder string instead of the
                        // item's label, giving addCell(3, folder text, null).
                        if (cellType == 3) {
                            title = fragment.getString(Strings.launcher_cell_folder);
                        }
                        cellTypeResolver.addCell(cellType, title, null);

                        FragmentActivity activity = fragment.getActivity();
                        // The widget manager closes together with its parent; other activities
                        // finish with a slide-down exit animation.
                        if (activity instanceof WidgetManagerActivity) {
                            ((WidgetManagerActivity) activity).finishWithParent();
                            return;
                        }
                        if (activity != null) {
                            activity.finish();
                            activity.overridePendingTransition(0, ResAnim.slide_out_to_bottom);
                        }
                    }
                } else {
                    cellTypeResolver.getTypeName(cellType);
                    // Toggling changes only the list item; the adapter refresh then redraws it
                    // with the matching look.
                    launcherItem.toggleSelected();
                    fragment.widgetAdapter.notifyDataSetChanged();

                    // The message is formatted with the cell's label.
                    fragment.showToast(fragment.getString(Strings.configure_cell_delete_success, cellName));
                }

            }
        }

    }
}
