/*
 * Collects dialog settings through chained setters and turns them into a WpDialog in create.
 * create inflates the dialog layout, then fills title, message, list, buttons and custom view in
 * that order, and the list, button and custom-panel results decide which panels stay visible. Once
 * the dialog exists, a DialogHandler is made for it and each button gets a Message aimed at it,
 * which ButtonClickListener copies and sends on click. create can run more than once; each run
 * replaces the layout, dialog and handler held in fields.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.StyleIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.general.utils.LocalDisplay;

public class WpDialogBuilder implements AlphaListener {
	private View contentView;
	private CharSequence title;
	private CharSequence message;
	private CharSequence[] items;
	private ListAdapter listAdapter;
	private View customView;
	private Context context;
	private CharSequence positiveText;
	private CharSequence negativeText;
	private CharSequence neutralText;
	private DialogInterface.OnClickListener positiveListener;
	private DialogInterface.OnClickListener negativeListener;
	private DialogInterface.OnClickListener neutralListener;
	private ListView listView;
	private DialogInterface.OnCancelListener cancelListener;
	private int checkedItem = 0;
	boolean isSingleChoice = false;
	private boolean cancelable = true;
	private int layoutResId = 0;
	private boolean useStatusBarPadding = false;
	private boolean windowFlagEnabled = true;
	/**
	 * dialog, handler and the three buttons are null until create runs; these package fields are
	 * read by ButtonClickListener and ListItemClickListener.
	 */
	WpDialog dialog;
	Handler handler;
	Message positiveMessage;
	Message neutralMessage;
	Message negativeMessage;
	Button positiveButton;
	Button negativeButton;
	Button neutralButton;
	boolean dismissOnClick = true;
	DialogInterface.OnClickListener itemClickListener;
	/**
	 * One listener serves all three buttons and tells them apart by comparing the clicked view
	 * with the button fields.
	 */
	View.OnClickListener buttonClickListener = new ButtonClickListener(this);

	/**
	 * @param context
	 */
	public WpDialogBuilder(Context context) {
		this.context = context;
	}

	/**
	 * @return the context
	 */
	public Context getContext() {
		return context;
	}

	@Override
	public void onBorderColor(int color) {
		// Before create has inflated the layout there is nothing to color. The incoming color is
		// not used: the background is set to ColorHelper's contrast text color.
		if (contentView == null) {
			return;
		}
		color = ColorHelper.getInstance().getContrastTextColor();
		contentView.setBackgroundColor(color);
	}

	/**
	 * @param useStatusBarPadding
	 *            the useStatusBarPadding to set
	 */
	public WpDialogBuilder setStatusBarPadding(boolean useStatusBarPadding) {
		this.useStatusBarPadding = useStatusBarPadding;
		return this;
	}

	public WpDialogBuilder setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	public WpDialogBuilder setTitle(int textId) {
		this.title = context.getString(textId);
		return this;
	}

	public WpDialogBuilder setMessage(CharSequence message) {
		this.message = message;
		return this;
	}

	public WpDialogBuilder setMessage(int textId) {
		this.message = context.getString(textId);
		return this;
	}

	public WpDialogBuilder setPositiveButton(CharSequence text,
			final DialogInterface.OnClickListener listener) {
		positiveText = text;
		positiveListener = listener;
		return this;
	}

	public WpDialogBuilder setPositiveButton(int textId,
			final DialogInterface.OnClickListener listener) {
		positiveText = context.getString(textId);
		positiveListener = listener;
		return this;
	}

	public WpDialogBuilder setNegativeButton(CharSequence text,
			final DialogInterface.OnClickListener listener) {
		negativeText = text;
		negativeListener = listener;
		return this;
	}

	public WpDialogBuilder setNegativeButton(int textId,
			final DialogInterface.OnClickListener listener) {
		negativeText = context.getString(textId);
		negativeListener = listener;
		return this;
	}

	/**
	 * @param whichButton
	 * @param listener
	 * @param msg
	 */
	public void setButtonMessage(int whichButton,
			final DialogInterface.OnClickListener listener, Message msg) {

		// When only a listener is given, a message with what set to the button constant and the
		// listener as obj is obtained from handler, so handler must already exist; create calls
		// this only after making it.
		if (msg == null && listener != null) {
			msg = this.handler.obtainMessage(whichButton, listener);
		}

		switch (whichButton) {

		case DialogInterface.BUTTON_POSITIVE:
			positiveMessage = msg;
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			negativeMessage = msg;
			break;

		case DialogInterface.BUTTON_NEUTRAL:
			neutralMessage = msg;
			break;

		default:
			throw new IllegalArgumentException("Button does not exist");
		}
	}

	/**
	 * Returns null for an unknown id, and for every id before create has looked the buttons up.
	 */
	public Button getButton(int whichButton) {

		switch (whichButton) {

		case DialogInterface.BUTTON_POSITIVE:
			return positiveButton;

		case DialogInterface.BUTTON_NEGATIVE:
			return negativeButton;

		case DialogInterface.BUTTON_NEUTRAL:
			return neutralButton;

		}

		return null;
	}

	public WpDialogBuilder setCustomView(View layout) {
		customView = layout;
		return this;
	}

	/**
	 * An adapter set here takes precedence over items from setSingleChoiceItems in setupList; both
	 * setters write itemClickListener, so the later call's listener wins.
	 */
	public WpDialogBuilder setAdapter(final ListAdapter adapter,
			final DialogInterface.OnClickListener listener) {
		listAdapter = adapter;
		itemClickListener = listener;
		return this;
	}

	/**
	 * Turns on single-choice mode for every later create, which also makes a list click dismiss
	 * the dialog.
	 */
	public WpDialogBuilder setSingleChoiceItems(CharSequence[] items,
			int checkedItem, final DialogInterface.OnClickListener listener) {
		this.items = items;
		itemClickListener = listener;
		this.checkedItem = checkedItem;
		isSingleChoice = true;
		return this;
	}

	public WpDialogBuilder setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	/**
	 * 设置取消监听
	 * 
	 * @param onCancelListener
	 * @return
	 */
	public WpDialogBuilder setOnCancelListener(
			DialogInterface.OnCancelListener onCancelListener) {
		this.cancelListener = onCancelListener;
		return this;
	}

	/**
	 * @param dismissOnClick
	 * 
	 */
	public WpDialogBuilder setDismissOnClick(boolean dismissOnClick) {
		this.dismissOnClick = dismissOnClick;
		return this;
	}

	/**
	 * Returns null if inflation yields no view; otherwise the returned dialog is also kept in the
	 * dialog field.
	 */
	public WpDialog create() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View tempView = inflater
				.inflate(
						this.layoutResId == 0 ? LayoutIds.base_layout_wp_dialog
								: this.layoutResId, null);
		if (tempView == null) {
			return null;
		}
		this.contentView = tempView;
		// Order matters: setupMessage hides contentPanel when there is no message, and setupList
		// then swaps the scroll view in contentPanel for a ListView.
		boolean hasTitle = setupTitle();
		boolean hasMessage = setupMessage();
		boolean hasList = setupList();
		boolean hasButtons = setupButtons();
		boolean hasCustomPanel = setupCustomPanel();
		// A list reshows contentPanel, which setupMessage may have hidden, and drops the custom
		// panel's weight so the list gets the remaining height.
		if (hasList) {
			((LinearLayout) contentView.findViewById(ViewIds.contentPanel))
					.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) contentView
					.findViewById(ViewIds.customPanel).getLayoutParams();
			param.weight = 0;

		}
		// A custom view wins over message and list, whose panel is emptied and hidden; without
		// one, the custom panel is hidden instead.
		if (hasCustomPanel) {
			((LinearLayout) contentView.findViewById(ViewIds.contentPanel))
					.removeAllViews();
			contentView.findViewById(ViewIds.contentPanel).setVisibility(
					View.GONE);

		} else {
			contentView.findViewById(ViewIds.customPanel).setVisibility(
					View.GONE);
		}
		// With no button text at all, the button panel is removed from the root view, which must
		// therefore be a ViewGroup.
		if (!hasButtons) {
			View buttons = contentView.findViewById(ViewIds.buttonPanel);
			buttons.setVisibility(View.GONE);
			((ViewGroup) contentView).removeView(buttons);
		}
		WpDialog dialog = new WpDialog(context, StyleIds.WpDialog);
		dialog.setContentView(contentView);
		dialog.setWindowFlagEnabled(windowFlagEnabled);
		this.dialog = dialog;
		dialog.setCancelable(cancelable);
		// Outside touches never cancel, whatever cancelable says.
		dialog.setCanceledOnTouchOutside(false);
		// Messages bound to the previous dialog's handler are dropped so they are bound again.
		positiveMessage = dropHandlerMessage(positiveMessage);
		negativeMessage = dropHandlerMessage(negativeMessage);
		neutralMessage = dropHandlerMessage(neutralMessage);
		// The handler is replaced only after the old-handler messages are cleared, since
		// dropHandlerMessage compares against the current handler field; bindButtons then needs
		// the new one.
		this.handler = new DialogHandler(dialog);
		bindButtons();
		if (cancelListener != null) {
			dialog.setOnCancelListener(cancelListener);
		}
		ColorHelper.dispatchBackgroundColor(this);
		return dialog;
	}

	/**
	 * Returns null for a message whose target is the current handler, so bindButtons obtains a
	 * fresh one; caller-supplied messages aimed elsewhere are kept. On the first create handler is
	 * null and every message is kept.
	 */
	private Message dropHandlerMessage(Message msg) {
		if (msg != null && handler != null && msg.getTarget() == handler) {
			return null;
		}
		return msg;
	}

	/**
	 * For each button, a null message with a non-null listener gets one built from the new
	 * handler; with neither, the stored message stays null and a click on that button sends
	 * nothing.
	 */
	private void bindButtons() {
		setButtonMessage(DialogInterface.BUTTON_POSITIVE, positiveListener,
				positiveMessage);
		setButtonMessage(DialogInterface.BUTTON_NEGATIVE, negativeListener,
				negativeMessage);
		setButtonMessage(DialogInterface.BUTTON_NEUTRAL, neutralListener,
				neutralMessage);
	}

	/**
	 * 设置自定义视图
	 * 
	 * @return
	 */
	private boolean setupCustomPanel() {
		// Returns false when no custom view is set, so create hides the custom panel; otherwise
		// the view fills the custom frame in both directions.
		if (customView == null) {
			return false;
		}
		FrameLayout customPanel = (FrameLayout) contentView
				.findViewById(ViewIds.custom);
		customPanel.addView(customView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return true;
	}

	/**
	 * 设置按钮
	 * 
	 * @return
	 */
	private boolean setupButtons() {

		// Bit flags record which buttons have text: positive 1, negative 2, neutral 4. Every
		// button gets the shared click listener even when hidden.
		int BIT_BUTTON_POSITIVE = 1;
		int BIT_BUTTON_NEGATIVE = 2;
		int BIT_BUTTON_NEUTRAL = 4;
		int whichButtons = 0;
		positiveButton = (Button) contentView.findViewById(ViewIds.button1);
		positiveButton.setOnClickListener(this.buttonClickListener);
		if (TextUtils.isEmpty(positiveText)) {
			positiveButton.setVisibility(View.GONE);
		} else {
			positiveButton.setText(positiveText);
			positiveButton.setVisibility(View.VISIBLE);
			whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
		}

		negativeButton = (Button) contentView.findViewById(ViewIds.button2);
		negativeButton.setOnClickListener(this.buttonClickListener);
		if (TextUtils.isEmpty(negativeText)) {
			negativeButton.setVisibility(View.GONE);

		} else {
			negativeButton.setText(negativeText);
			negativeButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
		}

		neutralButton = (Button) contentView.findViewById(ViewIds.button3);
		neutralButton.setOnClickListener(this.buttonClickListener);
		if (TextUtils.isEmpty(neutralText)) {
			neutralButton.setVisibility(View.GONE);
		} else {
			neutralButton.setText(neutralText);
			neutralButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
		}
		// Exactly one visible button gets the single-button layout. Other combinations go to
		// setupDividers: positive and negative give 1 | 2 = 3, which hides the second divider; no
		// buttons give 0.
		if (whichButtons == BIT_BUTTON_POSITIVE) {
			setSingleButtonLayout(positiveButton);
		} else if (whichButtons == BIT_BUTTON_NEGATIVE) {
			setSingleButtonLayout(negativeButton);
		} else if (whichButtons == BIT_BUTTON_NEUTRAL) {
			setSingleButtonLayout(neutralButton);
		} else {
			setupDividers(whichButtons);
		}
		return whichButtons != 0;

	}

	/**
	 * 当只有一个按钮时的布局
	 * 
	 * @param buttonView
	 */
	private void setSingleButtonLayout(Button buttonView) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonView
				.getLayoutParams();
		// A lone button is left-aligned with a width capped by a dimension resource, the right
		// spacer is shown beside it, and both dividers are hidden.
		layoutParams.gravity = Gravity.LEFT;
		buttonView.setLayoutParams(layoutParams);
		buttonView.setMaxWidth(getContext().getResources()
				.getDimensionPixelSize(DimensionResourceIds.btn_max_width));
		contentView.findViewById(ViewIds.rightSpacer).setVisibility(
				View.VISIBLE);
		View divider1 = contentView.findViewById(ViewIds.button_divider1);
		View divider2 = contentView.findViewById(ViewIds.button_divider2);
		divider1.setVisibility(View.GONE);
		divider2.setVisibility(View.GONE);
	}

	/**
	 * 设置按钮分隔符的显示
	 * 
	 * @param whichButtons
	 */
	private void setupDividers(int whichButtons) {
		View divider1 = contentView.findViewById(ViewIds.button_divider1);
		View divider2 = contentView.findViewById(ViewIds.button_divider2);
		// Values mirror setupButtons' bits: 3 is positive and negative, 5 positive and neutral, 6
		// negative and neutral. For 7, all three buttons, both dividers are left unchanged.
		if (whichButtons == 0) {
			divider1.setVisibility(View.GONE);
			divider2.setVisibility(View.GONE);
		} else if (whichButtons == 3) {
			divider2.setVisibility(View.GONE);
		} else if (whichButtons == 5) {
			divider1.setVisibility(View.GONE);
		} else if (whichButtons == 6) {
			divider2.setVisibility(View.GONE);
		}

	}

	private boolean setupList() {
		// Single-choice rows use a different item layout from plain rows.
		int eltLayout = isSingleChoice ? LayoutIds.base_wp_dialog_singlechoice
				: LayoutIds.base_wp_dialog_item;
		ListAdapter adapter = null;
		// listAdapter from setAdapter wins; items are used only without it, and neither means no
		// list.
		if (listAdapter == null) {
			if (items == null) {
				return false;
			}
			adapter = new ChoiceAdapter(this, context, eltLayout,
					android.R.id.text1, items);
		} else {
			adapter = listAdapter;
		}
		attachListAdapter(adapter);
		return true;
	}

	private void attachListAdapter(ListAdapter adapter) {
		LinearLayout listPanel = (LinearLayout) contentView
				.findViewById(ViewIds.contentPanel);
		View scrollView = contentView.findViewById(ViewIds.scrollView);
		// The message scroll view is removed so the list takes its place inside contentPanel.
		listPanel.removeView(scrollView);
		listView = (ListView) LayoutInflater.from(context).inflate(
				LayoutIds.base_wp_dialog_listview, null);
		int choiceMode = isSingleChoice ? ListView.CHOICE_MODE_SINGLE
				: ListView.CHOICE_MODE_NONE;
		listView.setChoiceMode(choiceMode);
		// A zero cache color hint makes the list's scroll cache transparent.
		listView.setCacheColorHint(0);
		listPanel.addView(listView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Zero height with weight 1 lets contentPanel take the leftover vertical space in its
		// LinearLayout parent.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
		listPanel.setLayoutParams(layoutParams);

		listView.setAdapter(adapter);
		// ListView ignores setItemChecked in CHOICE_MODE_NONE, so checkedItem, default 0, only
		// matters for single choice.
		listView.setItemChecked(checkedItem, true);

		// ListItemClickListener calls itemClickListener without a null check, so it is attached
		// only when one is set.
		if (itemClickListener != null) {
			listView.setOnItemClickListener(new ListItemClickListener(this));
		}
	}

	private boolean setupMessage() {
		// TextUtils.isEmpty treats null and an empty string alike; either hides contentPanel.
		if (!TextUtils.isEmpty(message)) {
			((TextView) contentView.findViewById(ViewIds.message))
					.setText(message);
			return true;
		} else {
			contentView.findViewById(ViewIds.contentPanel).setVisibility(
					View.GONE);
			return false;
		}
	}

	private boolean setupTitle() {
		if (!TextUtils.isEmpty(title)) {
			TextView textView = (TextView) contentView
					.findViewById(ViewIds.title_message);
			textView.setText(title);
			return true;
		} else {
			contentView.findViewById(ViewIds.title_panel).setVisibility(
					View.GONE);
			// Without a title, the space view takes the height from LocalDisplay.obtainBarHeight,
			// but only if setStatusBarPadding(true) was called.
			if (useStatusBarPadding) {
				contentView.findViewById(ViewIds.space).getLayoutParams().height = LocalDisplay
						.obtainBarHeight();
			}
			return false;
		}
	}

	/**
	 * Returns null without showing anything when create does.
	 */
	public WpDialog show() {
		WpDialog dlg = create();
		if (dlg != null) {
			dlg.show();
		}
		return dlg;
	}

	/** The name callers use for setCustomView. */
	public WpDialogBuilder setView(View layout) {
		return setCustomView(layout);
	}

	/** The name callers use for setMessage. */
	public WpDialogBuilder setMessageText(String message) {
		return setMessage(message);
	}
}
