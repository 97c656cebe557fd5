/*
 * Routes the launch by a stored privacy-consent value: with a stored value it goes to
 * SplashActivity, otherwise to PrivacyActive. A missing key returns the "" default itself, so a
 * first launch takes the PrivacyActive branch. Both branches finish this activity.
 */
package hhcs.lhz.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

public class PermissionActivity extends Activity {

    private static final int PERMISSIONS_REQUEST_CODE = 1;
    private String pfid = "24";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden while this routing screen briefly exists.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);

        // 检查用户是否已同意隐私协议
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("CQHYZMW", Context.MODE_PRIVATE);
        String privacy = prefs.getString("UserPrivacyHYZMW", "");
        // 已同意则进入启动页
        if (privacy != "") {
            StartSplashActivity();

        } else {
            // 否则打开隐私协议页面
            startActivity(new Intent(this, PrivacyActive.class));
            finish();
        }
    }
    public void StartSplashActivity(){
        // 跳转到启动 Activity
        startActivity(new Intent(this, SplashActivity.class));
        // Finishing removes this screen from the back stack, so Back from the splash screen does
        // not return here.
        finish();
    }

}
