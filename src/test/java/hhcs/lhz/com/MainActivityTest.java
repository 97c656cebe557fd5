/*
 * Robolectric tests of MainActivity. Game JS calls are driven through engine.callFromJs and SDK
 * events through the shared MCApi. Each test then checks what the activity sent back
 * (engine.received), what it logged under tag MainActivity, private fields read by reflection, and
 * the dialogs it showed. MCApiFactory hands out one static MCApi, so its state carries over
 * between tests. launch() resets only the paid flag; each test offers the account or status it
 * needs.
 */
package hhcs.lhz.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.LogoutCallback;
import com.mchsdk.open.MCApi;
import com.mchsdk.open.MCApiFactory;

import java.security.Permission;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The same instance the activity gets, so offerAccount, setPaid and authenticate here steer
     * what the activity receives.
     */
    private final MCApi api = MCApiFactory.getMCApi();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private EgretNativeAndroid engine;

    @Before
    public void launch() {
        // A test that sets paid to true would otherwise make later pay calls succeed.
        api.setPaid(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The engine is MainActivity's private field nativeAndroid; renaming that field breaks
        // every test here.
        engine = ReflectionHelpers.getField(activity, "nativeAndroid");
        // Runs the game's "initializationSDK" call once per test; jsInterfacesAnswerAndLog expects
        // onInitializeComplete to have been sent by then.
        engine.callFromJs("initializationSDK", "");
    }

    private static boolean logged(String text) {
        // Substring match over every message logged under "MainActivity" during this test.
        return ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(item -> item.msg.contains(text));
    }

    private boolean received(String name, String message) {
        // Exact match on name and message among all engine calls since the last received.clear().
        return engine.received.stream().anyMatch(m -> m[0].equals(name) && m[1].equals(message));
    }

    private static void idle(int seconds) {
        // Advances the main-looper clock, running delayed tasks that fall due; idle(0) runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void gameStartsWithEntryUrlAndLoadingView() {
        // The whole URL, query included, must match what the activity passes to initialize().
        assertEquals("https://tool.egret-labs.org/Weiduan/game/index.html?pfid=24&loginType=1&agent=XGHYZMW_TABTAB",
                engine.entryUrl);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(engine.getRootFrameLayout(), content.getChildAt(0));
        ProgressBar progress = activity.findViewById(R.id.progress_bar);
        // The bar starts at 10 and must reach 20 after one second of looper time.
        assertEquals(10, progress.getProgress());
        idle(1);
        assertEquals(20, progress.getProgress());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void hideLoadingViewFillsThenRemovesIt() {
        ProgressBar progress = activity.findViewById(R.id.progress_bar);
        engine.callFromJs("hideLoadingView", "");
        // hideLoadingView must set the bar to 100 at once and remove the view within one second.
        assertEquals(100, progress.getProgress());
        idle(1);
        assertNull(activity.findViewById(R.id.progress_bar));
    }

    @Test
    public void jsInterfacesAnswerAndLog() {
        assertTrue(received("onInitializeComplete", ""));
        engine.callFromJs("sendToNative", "hi");
        assertTrue(received("sendToJS", "Get message: hi"));
        // The @-prefixed interfaces only log "Get <name>: <message>" and send nothing back.
        engine.callFromJs("@onState", "s");
        engine.callFromJs("@onError", "e");
        engine.callFromJs("@onJSError", "j");
        assertTrue(logged("Get @onState: s") && logged("Get @onError: e") && logged("Get @onJSError: j"));
    }

    @Test
    public void loginSendsAccountOrLogsFailure() {
        api.offerAccount("u1", 3, "20100101");
        engine.callFromJs("onClickLogin", "");
        assertTrue(received("onQuickLogin", "u1"));
        assertEquals(3, (int) ReflectionHelpers.getField(activity, "ageStatus"));
        assertEquals("20100101", ReflectionHelpers.getField(activity, "birthday"));
        // A null account makes the stub's startlogin answer errCode -1.
        api.offerAccount(null, 0, null);
        engine.callFromJs("onClickLogin", "");
        assertTrue(logged("登录失败"));
    }

    @Test
    public void logoutAnswers() {
        api.offerAccount("u2", 2, "19900101");
        engine.callFromJs("onClickLogin", "");
        engine.received.clear();
        // A second login while signed in must first sign out: the stub calls the logout callback
        // with "1" only when signedIn, and that must make the activity send onLogout before the
        // new onQuickLogin.
        engine.callFromJs("onClickLogin", "");
        assertEquals("onLogout", engine.received.get(0)[0]);
        assertTrue(received("onQuickLogin", "u2"));
        LogoutCallback logout = ReflectionHelpers.getField(activity, "logoutCallback");
        engine.received.clear();
        // An empty message is not a failure, "0" is; in neither case is anything sent to the game.
        logout.logoutResult("");
        assertFalse(logged("注销失败"));
        logout.logoutResult("0");
        assertTrue(logged("注销失败"));
        assertTrue(engine.received.isEmpty());
    }

    @Test
    public void realNameResultIsKept() {
        // Sets the static AuthenticationResult fields and calls the callback the activity
        // registered.
        api.authenticate(2, "19900101");
        assertEquals(2, (int) ReflectionHelpers.getField(activity, "ageStatus"));
        assertEquals("19900101", ReflectionHelpers.getField(activity, "birthday"));
        assertTrue(logged("该玩家生日为：19900101"));
    }

    @Test
    public void payFillsOrderAndLogsAnswer() {
        String pay = "{\"productName\":\"gem\",\"amount\":\"6\",\"serverName\":\"s1\",\"serverId\":\"1\","
                + "\"actorname\":\"a\",\"gameExtra\":\"r1\",\"level\":\"9\",\"trade_no\":\"T1\"}";
        engine.callFromJs("onClickPay", pay);
        assertSame(activity.order, api.order);
        // "6" in the JSON must become 600, so the activity multiplies the amount by 100; trade_no
        // must become extendInfo.
        assertEquals(600, api.order.getAmount());
        assertEquals("T1", api.order.getExtendInfo());
        // The stub pays "-1" unless setPaid(true), and "0" when paid.
        assertTrue(logged("支付失败"));
        api.setPaid(true);
        engine.callFromJs("onClickPay", pay);
        assertTrue(logged("sdk支付回调：支付成功"));
    }

    @Test
    public void roleReportCarriesDeviceFacts() {
        // An empty power must become "0" combat.
        engine.callFromJs("reportInfo", "{\"serverID\":\"1\",\"roleName\":\"r\",\"power\":\"\"}");
        assertEquals("0", api.role.getRoleCombat());
        // playerReserve carries JSON: anid is the ANDROID_ID, oaid repeats it, and getModel and
        // SystemVersion come from Build.
        JSONObject extras = JSONObject.parseObject(api.role.getPlayerReserve());
        assertEquals(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID),
                extras.getString("anid"));
        assertEquals(extras.getString("anid"), extras.getString("oaid"));
        assertEquals(Build.MODEL, extras.getString("getModel"));
        assertEquals(Build.VERSION.RELEASE, extras.getString("SystemVersion"));
        assertTrue(logged("上传角色成功"));
        // A report with only power must still be accepted and update the combat value.
        engine.callFromJs("reportInfo", "{\"power\":\"123\"}");
        assertEquals("123", api.role.getRoleCombat());
    }

    @Test
    public void linkOpensView() {
        engine.callFromJs("huaweiView", "https://example.com/a");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/a"), view.getData());
    }

    @Test
    public void backShowsExitDialogAndConfirmEndsTheGame() {
        IGPExitObsv exit = ReflectionHelpers.getField(activity, "mExitObsv");
        // Result code 0 counts as failure; the stub dialog's confirm answers 1.
        exit.onExitFinish(new GPExitResult(0));
        assertTrue(logged("调用退出弹窗失败"));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        int[] exitStatus = {-1};
        // Lets every permission through but turns System.exit into a recorded status and a thrown
        // SecurityException, so the JVM keeps running. From Java 18 on, installing a manager needs
        // -Djava.security.manager=allow.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // Confirm runs the exit observer with code 1; idle(0) runs any step the activity
            // posted before calling System.exit.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(0);
        } catch (SecurityException expected) {
            // System.exit(0) stopped here
        } finally {
            // Removing the manager in finally keeps it from intercepting exits after this test.
            System.setSecurityManager(null);
        }
        // Still -1 if System.exit was never reached.
        assertEquals(0, exitStatus[0]);
        // The engine must be exited and the activity finishing before System.exit(0).
        assertEquals("exited", engine.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeFollowTheEngineAndWakeLock() {
        // Pause must pause the engine and release the wake lock, and resume must undo both.
        controller.pause();
        assertEquals("paused", engine.state);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.resume();
        assertEquals("running", engine.state);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /**
     * Date for today shifted back yearsAgo years and forward daysLater days, as yyyyMMdd;
     * birthday(18, 1) is one day short of an 18th birthday.
     */
    private static String birthday(int yearsAgo, int daysLater) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -yearsAgo);
        day.add(Calendar.DAY_OF_MONTH, daysLater);
        return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
    }

    /**
     * Authenticates with the given status, opens dialog 0 and checks its fixed title and button,
     * returning the message text.
     */
    private String notice(int ageStatus, String birthday) {
        api.authenticate(ageStatus, birthday);
        activity.showAlertDialog(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("健康公告", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("确认", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        return ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
    }

    @Test
    public void healthNoticeFollowsAgeStatusAndAge() {
        // Only full years count: an 18th birthday today gives 18, tomorrow gives 17.
        assertEquals(18, activity.calculateAge(birthday(18, 0)));
        assertEquals(17, activity.calculateAge(birthday(18, 1)));
        assertTrue(notice(0, null).contains("未实名"));
        assertTrue(notice(1, null).contains("游客"));
        // Ages 17, 15 and 7 must pick the under-18, under-16 and under-8 texts.
        assertTrue(notice(3, birthday(18, 1)).contains("未满18周岁"));
        assertTrue(notice(3, birthday(16, 1)).contains("未满16周岁"));
        assertTrue(notice(3, birthday(8, 1)).contains("未满8周岁"));
        // Leaves a pending order on the activity; with api.order cleared, the adult status or the
        // notice must hand that same order to pay again.
        engine.callFromJs("onClickPay", "{\"amount\":\"1\",\"trade_no\":\"T2\"}");
        api.order = null;
        api.authenticate(2, "19900101");
        activity.showAlertDialog(0);
        assertSame(activity.order, api.order);
    }
}
