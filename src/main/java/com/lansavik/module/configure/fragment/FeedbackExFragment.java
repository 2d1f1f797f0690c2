/*
 * Feedback chat screen: a list shows a welcome line followed by past and new conversation entries,
 * and a text box with a send button adds the user's messages. initData wires the views. On API 9
 * or higher it also sets up the feedback library agent and conversation, registers this fragment
 * as the conversation's callback, and enables push delivery with FeedbackPushIntentService. The
 * initial load and both callbacks pass entries to appendReplies, which turns them into ConfigBean
 * rows in the shared messages list and refreshes the adapter.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.lansavik.baseui.app.BaseMenuFragment;
import com.lansavik.module.appstore.ColorRes;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.ResEmpty;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.adapter.FeedbackAdapter;
import com.lansavik.module.configure.adapter.FeedbackPushIntentService;
import com.lansavik.module.configure.bean.ConfigBean;
import com.lansavik.module.configure.Strings;
import com.umeng.fb.a_2;
import com.umeng.fb.d.m;
import com.umeng.fb.d.o;
import com.umeng.fb.d_2;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackExFragment extends BaseMenuFragment implements d_2 {


    /**
     * Backing list passed to the adapter. Rows appear by appending here and then calling
     * notifyDataSetChanged.
     */
    private ArrayList<ConfigBean> messages = new ArrayList<ConfigBean>();

    private ListView replyList;
    private FeedbackAdapter adapter;

    EditText contentInput;

    /**
     * Created only on API 9 and above. sendFeedback's library calls sit behind the matching check
     * SDK_INT > 8.
     */
    private a_2 feedbackAgent;
    private com.umeng.fb.d.a_2 feedbackConversation;

    @Override
    protected int getLayoutId() {
        return LayoutResources.layout_feedback_custom;
    }

    @Override
    protected void initData() {
        replyList = (ListView) findTypedView(ViewIdResources.listview_reply);
        adapter = new FeedbackAdapter(getMenuActivity(), messages);

        replyList.setAdapter(adapter);

        contentInput = (EditText) findTypedView(ViewIdResources.text_feedback_content);
        contentInput.setHintTextColor(getResources().getColor(ColorRes.gray));
        contentInput.addTextChangedListener(new FeedbackTextLimitWatcher(FeedbackExFragment.this));
        findTypedView(ViewIdResources.btn_send).setOnClickListener(new FeedbackSubmitClickListener(FeedbackExFragment.this));
        contentInput.setOnKeyListener(new FeedbackEnterKeyListener(FeedbackExFragment.this));

        if (Build.VERSION.SDK_INT >= 9) {
            com.umeng.fb.h.b_2.a(ResEmpty.class.getPackage().getName());
            feedbackAgent = new a_2(getMenuActivity());
            feedbackConversation = feedbackAgent.b();
            feedbackConversation.a(this);
            feedbackAgent.c();
            feedbackAgent.e();
            PushAgent.getInstance(getMenuActivity()).enable();
            com.umeng.fb.f.b_2.a(getMenuActivity()).b(true);
            PushAgent.getInstance(getMenuActivity()).setPushIntentServiceClass(FeedbackPushIntentService.class);
            // The welcome row gets the disabled flag, the same flag given to "dev_reply" entries.
            // Its timestamp is the first entry's f value, or the current time when there is no
            // history.
            ConfigBean welcome = new ConfigBean();
            welcome.label = getString(Strings.setting_feedback_welcome_words);
            welcome.enabled = false;
            List<m> list = feedbackConversation.a();
            if (list != null && list.size() > 0)
                welcome.timestamp = list.get(0).f;
            else
                welcome.timestamp = System.currentTimeMillis();
            messages.add(welcome);
            appendReplies(list);
        }
    }

    /**
     * Hides the keyboard first, then stops if checkNetworkRes, given the network error string,
     * fails. Input that is empty after trimming shows a tip instead. Otherwise the text goes to
     * the conversation, this fragment is registered again as its callback, and the input is
     * cleared.
     */
    final void sendFeedback() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
        if (!getMenuActivity().checkNetworkRes(Strings.global_net_error))
            return;
        String content = contentInput.getText().toString().trim();
        if (content.length() > 0) {
            o reply = new o();
            reply.c();
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("plain", "");
            reply.a(extra);
            if (Build.VERSION.SDK_INT > 8) {
                feedbackAgent.a(reply);
                feedbackConversation.a(content);
                feedbackConversation.a(this);
                feedbackAgent.c();
                contentInput.setText("");
            }
        } else {
            showToastResId(Strings.setting_tips_input_feedback);
        }
    }

    @Override
    public void a(List<m> list) {
        appendReplies(list);
    }

    @Override
    public void b(List<m> list) {
        appendReplies(list);
    }

    /**
     * Null or empty input changes nothing. Entries whose c equals "dev_reply" become disabled rows
     * and all others enabled ones, with f copied to timestamp and a copied to label. The list then
     * selects the last row: with 1 existing row and 2 new entries, the selection moves to index 2.
     */
    private void appendReplies( List<m> replies ) {
        if (replies != null && replies.size() >= 1) {
            for (m reply : replies) {
                ConfigBean item = new ConfigBean();
                if (reply.c.equals("dev_reply")) {
                    item.enabled = false;
                } else {
                    item.enabled = true;
                }
                item.timestamp = reply.f;
                item.label = reply.a;
                messages.add(item);
            }
            adapter.notifyDataSetChanged();
            replyList.setSelection(messages.size() - 1);
        }
    }
}
