// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
// It keeps what it is given and answers at once; offerAccount, setPaid and authenticate
// act as the service's user for tests and tries.
package com.mchsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

public class MCApi {
    private IGPUserObsv loginCallback;
    private LogoutCallback logoutCallback;
    private RealNameAuthenticationCallback authenticationCallback;
    private String offeredAccount;
    private int offeredAgeStatus;
    private String offeredBirthday;
    private boolean signedIn;
    private boolean paid;
    public OrderInfo order;
    public RoleInfo role;

    public void init(Activity activity, boolean landscape, IGPSDKInitObsv observer) {
        observer.onInitFinish(1);
    }

    public void setLoginCallback(IGPUserObsv callback) {
        loginCallback = callback;
    }

    public void initLogoutCallback(LogoutCallback callback) {
        logoutCallback = callback;
    }

    public void initRealNameAuthenticationCallback(RealNameAuthenticationCallback callback) {
        authenticationCallback = callback;
    }

    /** The account the next sign-in answers with; null for none, so that sign-in fails. */
    public void offerAccount(String accountNo, int ageStatus, String birthday) {
        offeredAccount = accountNo;
        offeredAgeStatus = ageStatus;
        offeredBirthday = birthday;
    }

    public void startlogin(Activity activity) {
        signedIn = offeredAccount != null;
        GPUserResult result = signedIn
                ? new GPUserResult(1, offeredAccount, offeredAgeStatus, offeredBirthday)
                : new GPUserResult(-1, null, 0, null);
        if (loginCallback != null) {
            loginCallback.onFinish(result);
        }
    }

    public void loginout(Activity activity) {
        if (signedIn) {
            signedIn = false;
            if (logoutCallback != null) {
                logoutCallback.logoutResult("1");
            }
        }
    }

    /** The user finishes real-name authentication in the SDK. */
    public void authenticate(int ageStatus, String birthday) {
        AuthenticationResult.AgeStatus = ageStatus;
        AuthenticationResult.UserBirthday = birthday;
        if (authenticationCallback != null) {
            authenticationCallback.authenticationResult(new AuthenticationResult());
        }
    }

    /** Whether the user pays; unpaid unless a test sets it. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pay(Activity activity, OrderInfo order, PayCallback callback) {
        this.order = order;
        callback.callback(paid ? "0" : "-1");
    }

    public void uploadRole(RoleInfo role, UploadRoleCallBack callback) {
        this.role = role;
        callback.onUploadComplete("1");
    }

    public void exitDialog(Activity activity, final IGPExitObsv observer) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        observer.onExitFinish(new GPExitResult(1));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void stopFloating(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
