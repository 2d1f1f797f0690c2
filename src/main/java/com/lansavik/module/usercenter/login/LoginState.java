package com.lansavik.module.usercenter.login;

/**
 * 登录动作所呈现的结果状态
 */
public enum LoginState {
    /** 单一登录完成 */
    SSO_COMPLETE,
    /** 单一登录失败 */
    SSO_FAILURE,
    /** 单一登录取消 */
    SSO_CANCEL,
    /** 账户绑定完成 */
    BIND_USER_COMPLETE,
    /** 账户绑定失败 */
    BIND_USER_FAILURE,
    /** 账户绑定取消 */
    BIND_USER_CANCEL,
}
