/*
 * Lets the logged-in user change their nickname. The field is pre-filled with the current
 * nickname, the cursor is placed at its end and the keyboard is raised through a posted runnable,
 * while saving is left to SaveUserNameListener.
 */
package com.lansavik.module.usercenter.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.configure.Strings;

public class ModifyUserNameActivity extends AbsUserCenterActivity {

    @Override
    protected void initViews() {
        super.initViews();
        setContentView(UserCenterLayouts.layout_modify_user_name);
        currentUser = getLoggedInUser();

        // With no logged-in user, or if either view is missing from the layout, no listener is
        // attached and the screen does nothing.
        if (currentUser != null) {
            EditText nickNameInput = (EditText) findView(ResourceIds.et_nick_name);
            Button completeBtn = (Button) findView(ResourceIds.btn_complete);

            if (nickNameInput != null && completeBtn != null) {
                nickNameInput.setText(currentUser.getNickname());
                nickNameInput.requestFocus();
                nickNameInput.setSelection(nickNameInput.getText().length());
                nickNameInput.post(new ShowKeyboardRunnable(this, nickNameInput));
                completeBtn.setOnClickListener(new SaveUserNameListener(this, nickNameInput));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.uc_modify_name);
    }

}
