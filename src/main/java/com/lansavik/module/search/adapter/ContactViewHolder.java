/*
 * Binds a contact search result: its photo, its name, and its call and message buttons. A button
 * tap reaches dispatchClick. With zero or one number, the dialer or messaging screen opens at
 * once. With more numbers, a dialog lists them all, and NumberSelectItemClickListener carries the
 * same click type on to dial or sendSms. Each number is wrapped in a single-key map so that a
 * SimpleAdapter can show it.
 */
package com.lansavik.module.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.search.bean.ContactItem;
import com.lansavik.module.search.bean.SearchItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ContactViewHolder extends BaseSearchViewHolder {

    /**
     * The photo size in pixels is computed once from 30dp and shared by all holders.
     */
    static int photoSize = LocalDisplay.dp2px(30f);
    ImageView photo;
    TextView nameView;
    View callView;
    View smsView;

    View.OnClickListener callClickListener;
    View.OnClickListener smsClickListener;

    public ContactViewHolder(View rootView) {
        super(rootView);

        photo = (ImageView) rootView.findViewById(ResourceIds.photo);
        nameView = (TextView) rootView.findViewById(ResourceIds.name);
        callView = rootView.findViewById(ResourceIds.call);
        smsView = rootView.findViewById(ResourceIds.sms);
    }

    @Override
    public void bind(SearchItem item) {
        ContactItem contactItem = (ContactItem) item;
        ImageLoader.with(rootView.getContext())
                .load(contactItem.uri)
                .resize(photoSize, photoSize)
                .into(photo);
        nameView.setText(contactItem.getTitle());

        // New listeners are made on each bind, so a recycled holder acts on the contact it now
        // shows.
        callClickListener = new ContactCallClickListener(this, contactItem);
        smsClickListener = new ContactSmsClickListener(this, contactItem);

        callView.setOnClickListener(callClickListener);
        smsView.setOnClickListener(smsClickListener);
    }

    void dispatchClick(ContactItem item, ContactClickType clickType) {
        List<HashMap<String, String>> numbers = getNumbers(item);
        // With two or more numbers the user picks one. With one or none, the primary phone is used
        // directly. For example, a contact with numbers A and B shows the picker, while a contact
        // with only A dials A.
        if (numbers.size() > 1) {
            showNumberPicker(numbers, clickType);
        } else {
            if (clickType == ContactClickType.CALL_CLICK) {
                dial(item.getPrimaryPhone());
            } else {
                sendSms(item.getPrimaryPhone());
            }
        }
    }

    void dial(String number) {
        Context context = rootView.getContext();
        Uri uri = Uri.parse("tel:" + number);
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, uri));
    }

    void sendSms(String number) {
        Context context = rootView.getContext();
        Uri uri = Uri.parse("smsto:" + number);
        // The smsto: scheme with ACTION_SENDTO opens a messaging screen addressed to the number.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, uri));
    }

    private List<HashMap<String, String>> getNumbers(ContactItem item) {
        List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        for (String p : item.getPhones()) {
            HashMap<String, String> map = new HashMap<String, String>();
            // The key "number" matches the from-array of the SimpleAdapter in showNumberPicker and
            // the lookup in NumberSelectItemClickListener.
            map.put("number", p);
            list.add(map);
        }
        return list;
    }

    private void showNumberPicker(List<HashMap<String, String>> numbers, ContactClickType clickType) {
        Context context = rootView.getContext();
        View view = LayoutInflater.from(context)
                .inflate(LayoutIds.layout_select_number, null, false);
        ListView listView = (ListView) view.findViewById(ResourceIds.lv_numbers);
        listView.setAdapter(new SimpleAdapter(context,
                numbers, LayoutIds.item_select_one_number,
                new String[]{"number"},
                new int[]{ResourceIds.number}));
        // The picker's list listener does the dialing or messaging, using the click type passed in
        // here.
        listView.setOnItemClickListener(new NumberSelectItemClickListener(this, numbers, clickType));

        WpDialogBuilder dlg = new WpDialogBuilder(context);
        dlg.setTitle(AppStoreResourceIds.search_select_one_number);
        dlg.setCustomView(view);
        dlg.setNegativeButton(AppStoreResourceIds.global_cancel, null);
        dlg.show();
    }
}
