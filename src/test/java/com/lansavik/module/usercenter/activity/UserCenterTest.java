/*
 * Tests the account screens end to end against a local HTTP server started before each test and
 * stopped after it. logIn fills and submits the login form and waits for the activity to finish.
 * waitFor idles the main looper while request threads answer. serverLogin reads the user record
 * straight from the server, so each test can check what was stored locally and what reached the
 * server. The tests cover the stored user and form prefill, empty-field toasts, asking for a code
 * with no phone, nickname change, avatar pick, crop and upload, and how the task list handles a
 * page with no list.
 */
package com.lansavik.module.usercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.util.UserPrefs;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.TaskInfo;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.wp8.util.PageResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import server.TestServer;

/** The account screens against the local server, as the modules join them. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /**
     * The credentials the server accepts, used by logIn and by serverLogin.
     */
    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "secret";

    private LocalServer server;
    private Context app;
    private CoinManager coins;

    @Before
    public void setUp() throws Exception {
        // The CoinManager is the "usercenter" module, and it gives the stored user after login.
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        coins = ModuleOperator.getModule("usercenter", CoinManager.class);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.stop(server);
    }

    @Test
    public void phoneLoginStoresUserAndTokenAndNextStartFillsTheForm() throws Exception {
        LoginActivityNew login = logIn();

        // The login screen finishing is the sign that the server accepted the login.
        assertTrue(login.isFinishing());
        UserInfo user = coins.getUserInfo(app);
        assertNotNull(user);
        assertEquals(PHONE, user.getPhone());
        assertEquals(20, user.loginType);
        assertTrue(AbsUserCenterActivity.isUserValid(user));

        // A fresh login screen must prefill the phone and password saved by the earlier login.
        LoginActivityNew next = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        assertEquals(PHONE, text(next, ResourceIds.login_edit_username));
        assertEquals(PASSWORD, text(next, ResourceIds.login_edit_password));
    }

    @Test
    public void emptyPhoneOrPasswordIsRefusedByTheForm() throws Exception {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();

        // The two empty fields are checked one at a time: an empty phone gives the phone-empty
        // toast, and an empty password gives its own toast.
        submit(login, "", PASSWORD);
        assertEquals(app.getString(Strings.usercenter_error_phone_empty), latestToast());
        submit(login, PHONE, "");
        assertEquals(app.getString(Strings.usercenter_tip_empty_password), latestToast());

        // A condition that is always true idles the looper once, so any posted work runs before
        // the checks that nothing was stored.
        waitFor(() -> true);
        assertFalse(login.isFinishing());
        assertEquals("", UserPrefs.getPref(app, "userName", ""));
        assertEquals(null, coins.getUserInfo(app));
    }

    @Test
    public void askingForACodeWithNoPhoneSaysThePhoneIsMissing() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.findViewById(ResourceIds.password_btn_verify).performClick();
        assertEquals(app.getString(Strings.usercenter_error_phone_empty), latestToast());
    }

    @Test
    public void nicknameChangeReachesTheServerAndTheStoredUser() throws Exception {
        logIn();
        ModifyUserNameActivity modify = Robolectric.buildActivity(ModifyUserNameActivity.class).setup().get();
        // The screen opens with the current nickname already filled in.
        assertEquals(coins.getUserInfo(app).getNickname(), text(modify, ResourceIds.et_nick_name));
        ((EditText) modify.findViewById(ResourceIds.et_nick_name)).setText("Neo");
        modify.findViewById(ResourceIds.btn_complete).performClick();
        // The screen finishes once the server has answered the change.
        waitFor(modify::isFinishing);

        assertEquals("Neo", coins.getUserInfo(app).getNickname());
        // Reading the record from the server shows the change left the device, not only the local
        // cache.
        assertEquals("Neo", serverLogin().get("NickName").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedImageIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        logIn();
        // The picked image is a 300×200 PNG in the cache directory, returned as the pick result's
        // file URI.
        File picked = new File(app.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        account.findViewById(ResourceIds.iv_head).performClick();
        // Tapping the avatar opens a dialog. Its local photo item starts the pick activity for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.tv_local_photo).performClick();
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The crop action goes to the activity the manifest names for it.
        Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
        String name = app.getPackageManager().resolveActivity(crop, 0).activityInfo.name;
        // The cropper is built with a copy of the crop intent, and its result code and intent are
        // then handed back to the account screen as the crop result.
        Activity cropper = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), new Intent(crop)).setup().get();
        cropper.findViewById(com.wp.homelauncher.R.id.imageedit_confirm).performClick();
        shadowOf(account).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The upload runs in the background, so the test waits until the stored face URL names an
        // uploaded avatar file.
        waitFor(() -> coins.getUserInfo(app).getFaceUrl().contains("/avatar_"));
        String face = coins.getUserInfo(app).getFaceUrl();
        assertEquals(face, serverLogin().get("UserFace").getAsString());
        // The uploaded avatar is fetched from its URL and must be a square of largeSize on each
        // side.
        try (InputStream in = new URL(face).openStream()) {
            Bitmap avatar = BitmapFactory.decodeStream(in);
            assertEquals(account.largeSize, avatar.getWidth());
            assertEquals(account.largeSize, avatar.getHeight());
        }
    }

    @Test
    public void todaysTasksListTheServersTasksAndKeepThemWhenAPageHasNoList() throws Exception {
        logIn();
        TodayTaskActivity today = Robolectric.buildActivity(TodayTaskActivity.class).setup().get();
        RecyclerView list = today.findViewById(ResourceIds.task_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int shown = list.getAdapter().getItemCount();

        HttpResponse2 noList = new HttpResponse2();
        // A page whose list is null, given straight to the success callback, must leave the shown
        // task count unchanged.
        noList.setData(new PageResult<TaskInfo>(1, 1, null));
        today.onRequestSuccess(66, 200, null, noList);
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    private LoginActivityNew logIn() throws Exception {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        submit(login, PHONE, PASSWORD);
        waitFor(login::isFinishing);
        return login;
    }

    private static void submit(LoginActivityNew login, String phone, String password) {
        ((EditText) login.findViewById(ResourceIds.login_edit_username)).setText(phone);
        ((EditText) login.findViewById(ResourceIds.login_edit_password)).setText(password);
        login.findViewById(ResourceIds.login_btn_start).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Runs the main looper while the requests' threads answer, until the condition holds. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 10 s. The condition is checked after each looper idle, at least once,
        // with 20 ms sleeps between checks. A timeout throws AssertionError.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    /** Signs in at the server directly and returns its user record. */
    private JsonObject serverLogin() throws Exception {
        // Posts the credentials as a form body to /proxy.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.address() + "/proxy").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("Username=" + PHONE + "&Password=" + PASSWORD).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter makes the Scanner return the whole response as one token, which
            // is parsed as the JSON user record (NickName, UserFace).
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
