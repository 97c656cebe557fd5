// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
package com.mchsdk.open;

/** Error code 1: signed in; -1: failed. */
public class GPUserResult {
    private final int errCode;
    private final String accountNo;
    private final int ageStatus;
    private final String birthday;

    public GPUserResult(int errCode, String accountNo, int ageStatus, String birthday) {
        this.errCode = errCode;
        this.accountNo = accountNo;
        this.ageStatus = ageStatus;
        this.birthday = birthday;
    }

    public int getmErrCode() {
        return errCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public int getAgeStatus() {
        return ageStatus;
    }

    public String getBirthday() {
        return birthday;
    }
}
