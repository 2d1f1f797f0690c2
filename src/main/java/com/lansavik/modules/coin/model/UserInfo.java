/*
 * Serializable user profile that Gson fills from server JSON. Each field also carries a c_2 name,
 * which often differs from its JSON key; message, for example, uses "stp" as its c_2 name but
 * "msg" as its JSON key. The getters and setters read and write the public fields directly, so
 * both ways of access see the same state.
 */
package com.lansavik.modules.coin.model;

import com.c.b.a.a.c_2;
import com.c.b.a.a.f;
import com.c.b.a.a.k;
import com.c.b.a.a.l;
import com.c.b.a.a.m;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息
 *
 *
 */
@m(a = "userinfo")
public class UserInfo implements Serializable {

    /**
     * flag is mapped only for JSON, under the key "Flag", and has no c_2 name.
     */
    @SerializedName("Flag")
    public int flag;

    @c_2(a = "stp")
    @SerializedName("msg")
    public String message;

    @c_2(a = "user_id")
    @k(a = l.BY_MYSELF)
    @SerializedName("userid")
    public String userId;

    @c_2(a = "login_type")
    @f(a = "20")
    public int loginType;

    @c_2(a = "face_url")
    @SerializedName("UserFace")
    public String faceUrl;

    @c_2(a = "nickname")
    @SerializedName("NickName")
    public String nickname;

    @c_2(a = "phone")
    @SerializedName("Phone")
    public String phone;

    @c_2(a = "status")
    @f(a = "0")
    public int status;

    /**
     * The coin count is read from the JSON key "balance", not from "coins".
     */
    @c_2(a = "coins")
    @f(a = "0")
    @SerializedName("balance")
    public int coins;

    @c_2(a = "share_link")
    public String shareLink;

    @c_2(a = "sso_login")
    public String ssoLogin;

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }


    public String getMessage() {
        return message;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getUserId() {
        return userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSsoLogin(String ssoLogin) {
        this.ssoLogin = ssoLogin;
    }

    public String getSsoLogin() {
        return ssoLogin;
    }

    /**
     * Returns the same field as getNickname; both names read nickname.
     */
    public String getNickName() {
        return nickname;
    }

    /** The account shown to the user: the user id. */
    public String getAccount() {
        return userId;
    }
}
