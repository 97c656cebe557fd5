/*
 * Shows the privacy consent screen. Agree stores "1" under UserPrivacyHYZMW in the private CQHYZMW
 * preferences, opens SplashActivity and finishes. Disagree only finishes, so nothing is stored and
 * LaunchTest expects the launcher to show this screen again next time.
 */
package hhcs.lhz.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class PrivacyActive extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // 同意：保存隐私协议状态并进入启动页
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply() writes to disk in the background, but the in-memory value is visible to
                // later reads at once.
                getApplicationContext().getSharedPreferences("CQHYZMW", Context.MODE_PRIVATE)
                        .edit().putString("UserPrivacyHYZMW", "1").apply();
                startActivity(new Intent(PrivacyActive.this, SplashActivity.class));
                finish();
            }
        });
        // 不同意：关闭应用
        findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
