/*
 * Shows launcher widgets in a grid, built from four parallel resource arrays of images, names,
 * types and spans, with each item's selected flag taken from the launcher resolver. initData
 * injects the "launcher" field, loads the list synchronously, and binds a WpWidgetAdapter and a
 * WpWidgetItemClickListener to the grid. A contact result with request code 12092 becomes a
 * single-contact cell, added through resolver.addCell with the constant 37, and then the hosting
 * activity closes.
 */
package com.lansavik.module.configure.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.wp8.WpGridView;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.ResAnim;
import com.lansavik.module.configure.ResArray;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.activity.WidgetManagerActivity;
import com.lansavik.module.configure.bean.FastSelectedContact;
import com.lansavik.module.configure.bean.LauncherItem;
import com.lansavik.modules.launcher.CellTypeResolver;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.PayloadPair;
import com.lansavik.modules.launcher.model.SingleContactCellItem;
import com.lansavik.modules.launcher.model.WpWidgetItem;
import com.lansavik.modules.launcher.registry.ItemTypeRegistry;

import java.util.ArrayList;

public class WpWidgetFragment extends BaseWpFragment {
    private WpGridView widgetGrid;

    ViewHolderListAdapter<LauncherItem> widgetAdapter;

    @Inject(moduleName = "launcher")
    LauncherModule launcherService;

    ArrayList<LauncherItem> widgets = new ArrayList<LauncherItem>();

    @Override
    protected int getLayoutId() {
        return LayoutResources.layout_widget_select;
    }

    @Override
    protected void initData() {
        // Injection has to come before loadWidgets, which reads launcherService for the resolver;
        // without a resolver every item keeps its default selection.
        ModuleOperator.injectFields(this, WpWidgetFragment.class);

        loadWidgets();
        widgetGrid = (WpGridView)findView(ViewIdResources.grid_widgets);

        widgetAdapter = new WpWidgetAdapter(this, getWpActivity(), widgets, LayoutResources.item_widget);
        widgetGrid.setAdapter(widgetAdapter);
        widgetGrid.setOnItemClickListener(new WpWidgetItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode,
            int resultCode, Intent data) {
        // Only RESULT_OK for request 12092 is handled; anything else returns with no change.
        if (resultCode != Activity.RESULT_OK
                || requestCode != 12092) {
            return;
        }

        // A result without a contact extra is ignored too.
        if (data == null || !data.hasExtra("contact")) {
            return;
        }

        CellTypeResolver resolver = launcherService.getResolver();
        // With no resolver the contact is dropped and the activity stays open.
        if (resolver != null) {
            FastSelectedContact contact = data.getParcelableExtra("contact");

            SingleContactCellItem cell = new SingleContactCellItem();
            SingleContactCellItem.setContactId(cell, contact.contactId);

            PayloadPair contactInfo = new PayloadPair();

            // A phone-type contact puts its data into payloadText; any other mime type puts it
            // into encodingType.
            if (Phone.CONTENT_ITEM_TYPE.equals(contact.mimeType)) {
                contactInfo.payloadText = contact.data;
            } else {
                contactInfo.encodingType = contact.data;
            }

            // Falls back to the ic_contact.png asset when the contact has no icon URI.
            cell.setIconRes(!TextUtils.isEmpty(contact.iconUri) ? contact.iconUri
                    : WpWidgetItem.assetIconUri("ic_contact.png"));
            cell.setContactInfo(contactInfo);

            // A null or empty display name is replaced by the config_contact_unnamed string.
            resolver.addCell(37, !TextUtils.isEmpty(contact.displayName) ? contact.displayName
                    : getString(Strings.config_contact_unnamed), cell);

            FragmentActivity activity = getActivity();
            // Inside WidgetManagerActivity, finishWithParent closes the screen; any other host
            // finishes and slides out to the bottom, and a null activity is left alone.
            if (activity instanceof WidgetManagerActivity) {
                ((WidgetManagerActivity)activity).finishWithParent();
            } else if (activity != null) {
                activity.finish();
                activity.overridePendingTransition(0, ResAnim.slide_out_to_bottom);
            }
        }
    }

    /**
     * Reads the four arrays at the same index, so the names, types and spans arrays need at least
     * as many entries as the images array, whose length sets the count.
     */
    private void loadWidgets() {
        TypedArray icons = getResources().obtainTypedArray(ResArray.wp_widget_images);
        TypedArray names = getResources().obtainTypedArray(ResArray.wp_widget_name);
        TypedArray types = getResources().obtainTypedArray(ResArray.wp_widget_type);
        TypedArray spans = getResources().obtainTypedArray(ResArray.wp_widget_span);

        int count = icons.length();

        // Clearing first makes a repeated call replace the list instead of appending to it.
        widgets.clear();

        CellTypeResolver resolver = null;
        if (launcherService != null) {
            resolver = launcherService.getResolver();
        }

        for (int i = 0; i < count; i++) {
            LauncherItem widget = new LauncherItem();

            // The image resource id is stored through setPosition and the span string through
            // setPackageName.
            widget.setPosition(icons.getResourceId(i, 0));
            widget.setLabel(names.getString(i));
            widget.setPackageName(spans.getString(i));
            // The type string is mapped to a numeric id through ItemTypeRegistry before selection
            // is decided.
            int typeId = ItemTypeRegistry.getTypeId(types.getString(i));
            widget.setType(typeId);

            // types 39 and 3 keep their default selection state
            if (resolver != null && typeId != 39 && typeId != 3) {
                widget.setSelected(resolver.isValidType(typeId));
            }

            widgets.add(widget);
        }

        // The typed arrays are recycled only after every value has been copied into the items.
        icons.recycle();
        names.recycle();
        types.recycle();
        spans.recycle();
    }
}
