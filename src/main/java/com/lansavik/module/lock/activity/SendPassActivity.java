/*
 * initViews hands the send button a SendPassSubmitListener holding the e-mail field and the
 * password from the launching intent, and the ignore button a SendPassCancelListener. isValidEmail
 * and sendPasswordEmail are package-visible helpers that check an address and build the mail.
 */
package com.lansavik.module.lock.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;

/**
 * Offered after a first password is set: sends the password (extra "send_password") to an e-mail
 * address that the user enters, through the mail app that handles ACTION_SENDTO.
 */
public class SendPassActivity extends BaseWpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.lock_safety_protection);
    }

    @Override
    protected void initViews() {
        setContentView(LayoutResources.layout_send_pass_to_mail);
        EditText emailInput = (EditText) findViewById(ViewIdResources.et_email);
        // Null when the intent has no send_password extra; it is passed on unchanged.
        String password = getIntent().getStringExtra("send_password");
        findViewById(ViewIdResources.btn_send).setOnClickListener(
                new SendPassSubmitListener(this, emailInput, password));
        findViewById(ViewIdResources.btn_ignore).setOnClickListener(new SendPassCancelListener(this));
    }

    boolean isValidEmail(String email) {
        // Uses the platform EMAIL_ADDRESS pattern; matches() requires the whole string to fit, so
        // leading or trailing spaces make it fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    void sendPasswordEmail(String email, String password) {
        // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps; startActivity throws
        // ActivityNotFoundException when none is installed.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(Strings.lock_pwd_email_title));
        // The password fills the format argument of lock_pwd_email_content.
        intent.putExtra(Intent.EXTRA_TEXT, getString(Strings.lock_pwd_email_content, password));
        startActivity(intent);
    }
}
