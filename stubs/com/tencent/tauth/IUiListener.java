// Stand-in for the QQ (Tencent open) SDK's sign-in listener, a sign-in service that no registry
// serves.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(String message);

    void onCancel();
}
