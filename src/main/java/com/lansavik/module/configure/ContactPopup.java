/*
 * Shows a centered popup for one contact group. show builds a fresh PopupWindow and content view,
 * initViews wires the list with an empty adapter, and bindContact fills in the avatar, name and
 * numbers. Click handlers reach back through the package-visible activity and adapter fields. On
 * dismiss, a listener calls clearViews to drop the window and view references, so each show starts
 * from scratch and dismiss on a cleared popup does nothing.
 */
package com.lansavik.module.configure;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.drawable.SolidColorDrawable;
import com.lansavik.module.configure.view.DividerItemDecoration;
import com.lansavik.modules.content.ContentGroup;
import com.lansavik.modules.content.ContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人快捷方式的Popup
 */

public class ContactPopup
{

    private View anchorView;
    /**
     * Package-visible so the click handlers can start intents from it; clearViews keeps it.
     */
    Activity activity;

    private ImageView avatarView;
    private TextView nameView;

    private RecyclerView contactList;
    private PopupWindow popupWindow;
    private View contentView;

    public ContactPopup(View anchor, Activity ctx) {
        anchorView = anchor;
        activity = ctx;
    }

    private void initViews(View view) {
        contentView = view;
        avatarView = ViewFinder.findView(view, ViewIdResources.icon);
        nameView = ViewFinder.findView(view, ViewIdResources.name);
        contactList = ViewFinder.findView(view, ViewIdResources.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        contactList.setLayoutManager(layoutManager);
        contactList.addItemDecoration(new DividerItemDecoration(
                activity.getResources().getDrawable(DrawableIds.shape_popup_divider)
        ));
        // Starts with an empty list that bindContact swaps for the contact's items, so this must
        // run before binding.
        adapter = new ContactAdapter(this, activity, new ArrayList<ContentItem>(0));
        contactList.setAdapter(adapter);
    }

    public void dismiss() {
        // popupWindow is null before the first show and after clearViews, hence the check.
        if (null != popupWindow) popupWindow.dismiss();
    }

    /**
     * Called from the dismiss listener. Only the window and views are released; the adapter,
     * anchor and activity are kept.
     */
    final void clearViews() {
        avatarView = null;
        nameView = null;
        contactList = null;
        contentView = null;
        popupWindow = null;
    }

    public void show(final ContentGroup contact) {
        popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(LayoutResources.layout_contact_popup, null);
        initViews(view);
        bindContact(contact);
        float density = activity.getResources().getDisplayMetrics().density;
        List<ContentItem> items = contact.getItems();
        // Rows are capped at two, and a null list counts as one. With 3 items the count is 2, so
        // the height is (54 + 142) dp = 196 dp, or 392 px at density 2. An empty list gives 54 dp.
        int itemCount = Math.min(null != items ? items.size() : 1, 2);
        int width = Math.round(260 * density);
        int height = Math.round((54 + 71 * itemCount) * density);
        popupWindow.setContentView(view);
        // A background, outside touches and focus are set together so a touch outside the window
        // or the back key dismisses it.
        popupWindow.setBackgroundDrawable(new SolidColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setWindowLayoutMode(0, 0);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setAnimationStyle(StyleResourceIds.PopupAnimation_Contact);
        // 居中显示
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 10, 10);
        // 清空Popup引用的View
        popupWindow.setOnDismissListener(new ContactPopupDismissListener(this));
    }

    /**
     * Package-visible so ContactViewHolder can look up the clicked item.
     */
    ContactAdapter adapter;

    /**
     * Needs initViews to have run first, since avatarView, nameView and adapter are set there.
     */
    private void bindContact(ContentGroup contact) {
        // 设置图像
        if (!TextUtils.isEmpty(contact.title)) {
            // A non-empty title goes through ImageLoader. Otherwise the default avatar is set directly.
            ImageLoader.resizeDp(ImageLoader.with(activity).load(contact.title), 54, 54).placeholder(DrawableIds.ic_contact_avatar).into(avatarView);
        } else {
            avatarView.setImageResource(DrawableIds.ic_contact_avatar);
        }
        avatarView.setOnClickListener(new ContactClickListener(this, contact));
        // 设置名字，为空时显示默认名
        if (!TextUtils.isEmpty(contact.description)) {
            nameView.setText(contact.description);
        } else {
            nameView.setText(Strings.config_contact_unnamed);
        }
        // Without items, the adapter keeps the empty list from initViews.
        if (contact.hasItems()) {
            adapter.setItems(contact.getItems());
        }
    }

}
