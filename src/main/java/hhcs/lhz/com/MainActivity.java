/*
 * Hosts an Egret native game runtime inside an activity and bridges it to the mchsdk platform SDK.
 * onCreate initializes the SDK, configures the runtime, registers the JS-callable interfaces,
 * loads the network entry page and lays a loading overlay with a ticking progress bar over it. The
 * game's JS then drives the flow by name: initializationSDK registers the login, logout and
 * real-name callbacks; onClickLogin starts login; onClickPay builds and pays an order; reportInfo
 * uploads role data; hideLoadingView removes the overlay. SDK results return to JS through
 * callExternalInterface (onInitializeComplete, onQuickLogin, onLogout). ageStatus and birthday are
 * shared state: the login and real-name callbacks write them and showAlertDialog reads them.
 */
package hhcs.lhz.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.mchsdk.open.AuthenticationResult;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPSDKInitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.LogoutCallback;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.OrderInfo;
import com.mchsdk.open.PayCallback;
import com.mchsdk.open.RealNameAuthenticationCallback;
import com.mchsdk.open.RoleInfo;
import com.mchsdk.open.UploadRoleCallBack;

import java.util.Calendar;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class MainActivity extends Activity  {
    private final String TAG = "MainActivity";
    private EgretNativeAndroid nativeAndroid;
    /**
     * Created in onCreate, acquired in onResume and released in onPause, so the lock is held only
     * while the activity is in the foreground.
     */
    PowerManager powerManager = null;
    PowerManager.WakeLock wakeLock = null;
    private Activity activity=null;
    /**
     * pfid, loginType and agent are appended as query parameters to the entry URL built in
     * onCreate.
     */
    private String pfid="24";
    private final String loginType="1";
    private String agent ="XGHYZMW_TABTAB";
    /**
     * Kept so hideLoadingView can remove exactly the overlay that showLoadingView added.
     */
    private View launchScreenImageView = null;
    private RelativeLayout launchScreenLayout;
    /**
     * Assigned only when nativeAndroid.initialize succeeds; the loading overlay methods depend on
     * it.
     */
    private FrameLayout rootLayout = null;
    private ProgressBar progressBar;
    private Handler mHandler = new Handler();
    /**
     * Reposts itself every 1000 ms and raises progress by 10 per run (run 1 gives 10, run 5 gives
     * 50); count is never reset, and the loop stops only when removeCallbacks runs in the
     * hideLoadingView interface or in onDestroy.
     */
    private Runnable mRunnable = new Runnable() {
        int count = 0;
        @Override
        public void run() {
            count++;
            Log.d("MyApp", "Executing for the " + count + " time");

            // progressBar is assigned in showLoadingView before this runnable is first posted, so
            // it is not null here.
            progressBar.setProgress(count*10);

            mHandler.postDelayed(this, 1000);
        }
    };
    //初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        MCApiFactory.getMCApi().init(this, true, new IGPSDKInitObsv() {
            @Override
            public void onInitFinish(int i) {
            }
        });
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK,"My Lock");
        nativeAndroid = new EgretNativeAndroid(this);
        // On failure onCreate returns before configuring or initializing the runtime, so no
        // content view is set and rootLayout stays null.
        if (!nativeAndroid.checkGlEsVersion()) {
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            return;
        }

        nativeAndroid.config.showFPS = false;
        nativeAndroid.config.fpsLogTime = 30;
        nativeAndroid.config.disableNativeRender = false;
        nativeAndroid.config.clearCache = false;
        nativeAndroid.config.loadingTimeout = 0;
        nativeAndroid.config.immersiveMode = true;
        nativeAndroid.config.useCutout=true;
        // Handlers are registered before initialize so they already exist when the game's JS
        // starts calling them.
        setExternalInterfaces();

        String networkEntryUrl = "https://tool.egret-labs.org/Weiduan/game/index.html?pfid="+pfid+"&loginType="+loginType+"&agent="+agent;
        if (nativeAndroid.initialize(networkEntryUrl)) {
            // The runtime's root frame layout serves both as the content view and as the parent of
            // the loading overlay.
            setContentView(nativeAndroid.getRootFrameLayout());
            rootLayout = nativeAndroid.getRootFrameLayout();

            // Must follow the rootLayout assignment, since showLoadingView adds the overlay to it.
            showLoadingView();

        } else {
            Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
        }
    }

    private void showLoadingView() {
        // Inflated without a parent; the full-size layout params are supplied when it is added
        // below.
        launchScreenImageView = getLayoutInflater().inflate(R.layout.loading, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        //将加载视图添加到最上层
        rootLayout.addView(launchScreenImageView, params);
        // Found through the activity because the overlay is already attached to the content
        // hierarchy by the line above.
        progressBar = findViewById(R.id.progress_bar);
        // 启动进度条定时器，每秒推进一次进度
        mHandler.post(mRunnable);
    }
    private void hideLoadingView() {
        rootLayout.removeView(launchScreenImageView);
    }
    /**
     * Called from the JS initializationSDK interface; the callbacks are registered first, then JS
     * is told via onInitializeComplete that it may proceed, for example to onClickLogin.
     */
    private  void  sdkInit(){
        MCApiFactory.getMCApi().setLoginCallback(loginCallback);
        MCApiFactory.getMCApi().initLogoutCallback(logoutCallback);
        //实名认证回调
        MCApiFactory.getMCApi().initRealNameAuthenticationCallback(authenticationCallback);
        nativeAndroid.callExternalInterface("onInitializeComplete", "");
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG,"onPause我被調用了");
        // Runtime and SDK are paused before the wake lock acquired in onResume is released.
        nativeAndroid.pause();
        MCApiFactory.getMCApi().onPause(this);
        wakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG,"onResume我被調用了");
        nativeAndroid.resume();
        MCApiFactory.getMCApi().onResume(this);
        wakeLock.acquire();
    }
    @Override
    protected void onStop() {
        super.onStop();
        MCApiFactory.getMCApi().onStop(MainActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress loop so it does not keep reposting to the handler after the activity
        // is gone.
        mHandler.removeCallbacks(mRunnable);
        MCApiFactory.getMCApi().onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the SDK can receive results of activities it launched.
        MCApiFactory.getMCApi().onActivityResult(requestCode, resultCode, data);
    }
    //登录回调
    private IGPUserObsv loginCallback = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult userResult) {
            int errorCode = userResult.getmErrCode();
            // Code 1 is success and -1 failure; any other code falls through without action.
            switch (errorCode) {
                // 登录成功
                case 1:
                    String accountNo = userResult.getAccountNo();
                    // Stored for showAlertDialog, which chooses its message from ageStatus and
                    // birthday.
                    ageStatus = userResult.getAgeStatus();
                    birthday = userResult.getBirthday();

                    Log.w(TAG,"sdk登录成功,userid = " + accountNo + "，ageStatus = " + ageStatus+ "， birthday = " + birthday);
                    // The account number is the only value handed to the game.
                    nativeAndroid.callExternalInterface("onQuickLogin",accountNo);
                    break;
                // 登录失败
                case -1:

                    Log.e(TAG,"sdk登录回调：登录失败");
                    break;
            }
        }
    };
    //内购回调
    private PayCallback payCallback = new PayCallback() {

        @Override
        public void callback(String message) {
            Log.w(TAG,"sdk支付回调：支付成功");
            Log.w(TAG,message);
            // An empty or null message is ignored; otherwise "0" counts as success and anything
            // else as failure, and the outcome is only logged, not sent to JS.
            if(TextUtils.isEmpty(message)) {
                return;
            }
            Log.w(TAG,message);
            if("0".equals(message)) {
                Log.i(TAG,"sdk支付回调：支付成功");

            }else{
                Log.e(TAG,"sdk支付回调：支付失败");
            }
        }
    };
    //构造支付参数类
    public OrderInfo order;
    public String orderMessage;
    /**
     * Parses the JSON string from the onClickPay interface, fills an OrderInfo and pays it at
     * once; the order and raw message stay in fields, so showAlertDialog pays the last order built
     * here.
     */
    private void doPay(String msg ) {
         orderMessage=msg;
         JSONObject params= JSONObject.parseObject(msg);
        Log.i(TAG,"支付！！！！！！！"+params);
        order = new OrderInfo();
        order.setProductName(params.getString("productName"));//产品名
        order.setProductDesc(params.getString("productName"));//产品描述
        // The amount arrives as a string and is multiplied by 100, so "6" becomes 600; a missing
        // or non-numeric amount makes Integer.parseInt throw NumberFormatException before pay is
        // reached.
        order.setAmount(Integer.parseInt(params.getString("amount")) * 100);//金额
        order.setServerName(params.getString("serverName"));//服务器名
        order.setGameServerId(params.getString("serverId"));// 游戏服务器id 唯一
        order.setRoleName(params.getString("actorname"));
        order.setRoleId(params.getString("gameExtra"));//角色id
        order.setRoleLevel(params.getString("level")); //角色等级
        order.setGoodsReserve("");
        order.setExtra_param("www.shop.example");
        order.setExtendInfo(params.getString("trade_no"));//商家订单号
        MCApiFactory.getMCApi().pay(activity, order, payCallback);
    }
    //注销
    private LogoutCallback logoutCallback = new LogoutCallback() {

        /* 参数为1表示注销成功，此时通知游戏并重新进入登录界面
         * 其他表示注销失败
         */
        @Override
        public void logoutResult(String message) {

            // Empty messages are ignored; "1" is success, anything else failure.
            if(TextUtils.isEmpty(message)) {
                return;
            }

            if("1".equals(message)) {
                Log.i(TAG,"sdk注销回调：注销成功");
                // JS hears about the logout first, then the floating widget is stopped and the SDK
                // login screen is reopened.
                nativeAndroid.callExternalInterface("onLogout","");
                MCApiFactory.getMCApi().stopFloating(activity);
                MCApiFactory.getMCApi().startlogin(activity);
            }else{
                Log.e(TAG,"sdk注销回调：注销失败");
            }
        }
    };
    //实名认证回调
    private RealNameAuthenticationCallback authenticationCallback = new RealNameAuthenticationCallback(){

        @Override
        public void authenticationResult(AuthenticationResult result) {
            //AgeStatus:0表示游戏账号未实名,1表示游客,2表示已实名且满18周岁,3表示已实名且未满18周岁.
            //UserBirthday:用户生日，格式为:yyyyMMdd。
            ageStatus = AuthenticationResult.AgeStatus;
            birthday = AuthenticationResult.UserBirthday;
            if(ageStatus == 2){
                Log.i(TAG,"sdk实名认证回调：成功在sdk内进行了实名认证，且已满18周岁，现在游戏可以对该玩家解除相关防沉迷限制,该玩家生日为："+ birthday);

            }
        };
    };
    /**
     * Defaults to 0 until a callback sets it, which showAlertDialog treats as an unverified
     * account.
     */
    private int ageStatus;
    private String  birthday;
    //退出
    private IGPExitObsv mExitObsv = new IGPExitObsv() {

        @Override
        public void onExitFinish(GPExitResult exitResult) {
            // 0 means the exit dialog could not be shown and 1 means the player confirmed; other
            // codes are ignored.
            switch (exitResult.mResultCode) {
                case 0:
                    Log.e(TAG,"退出回调:调用退出弹窗失败");
                    break;
                case 1:
                    Log.i(TAG,"退出回调:点击了退出程序确认弹窗中确定按钮");
                    // Teardown order: floating widget, game runtime, activity, then System.exit(0)
                    // ends the whole process.
                    MCApiFactory.getMCApi().stopFloating(MainActivity.this);
                    nativeAndroid.exitGame();
                    MainActivity.this.finish();
                    System.exit(0);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses open the SDK exit dialog instead of reaching super.onKeyDown; leaving is
        // decided by mExitObsv.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 点击返回键时调用退出弹窗方法
            MCApiFactory.getMCApi().exitDialog(MainActivity.this, mExitObsv);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Expects birthdate as yyyyMMdd; a null string throws NullPointerException and one shorter
     * than six characters throws StringIndexOutOfBoundsException before the day is read. The year
     * difference is reduced by one if today's month and day fall before the birth month and day,
     * so a difference of 14 with the birthday still ahead yields 13.
     */
    public  int calculateAge(String birthdate) {
        // 解析生日
        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.set(
                Integer.parseInt(birthdate.substring(0, 4)), // 年
                Integer.parseInt(birthdate.substring(4, 6)) - 1, // 月（从0开始）
                Integer.parseInt(birthdate.substring(6)) // 日
        );

        // 获取当前日期
        Calendar todayCalendar = Calendar.getInstance();

        // 计算年龄
        int age = todayCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);

        // 根据月份和日期调整年龄
        if (todayCalendar.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
                (todayCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) &&
                        todayCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
            // The birthday has not yet come this year, so a full year is not yet reached.
            age--;
        }

        return age;
    }



    /**
     * Status 2 pays the stored order with no dialog; statuses 0 and 1 show a blocking message;
     * status 3 picks a message from the computed age. The three age checks run from loosest to
     * strictest, so later ones overwrite earlier ones: age 12 passes <18 then <16 and keeps the
     * under-16 text, age 7 ends on the under-8 text. No branch other than status 2 calls pay.
     */
    public void showAlertDialog(int ncb) {

        String messages= null;

        if(ageStatus == 0){
            messages="根据游戏《健康系统》规则,您的账号未实名,当前不能充值" ;
        }else if(ageStatus == 1){
            messages="根据游戏《健康系统》规则,您是游客,当前不能充值" ;
        }else if(ageStatus == 2){
            MCApiFactory.getMCApi().pay(activity, order, payCallback);
            return;
        }else if(ageStatus ==3){

            // birthday comes from the login or real-name callback and must be in yyyyMMdd form for
            // calculateAge.
            int age=calculateAge(birthday);
            //未成年充值限制，年龄越小限制越严
            if(age<18){
                messages="根据游戏《健康系统》规则，您未满18周岁，单次充值不能超过100元，当月累计充值不能超过400元 ";
            }
            if(age<16) {
                messages = "根据游戏《健康系统》规则，您未满16周岁，单次充值不能超过50元，当月累计不能超过200元。";
            }
            if(age<8){
                messages="根据游戏《健康系统》规则，您未满8周岁，不能充值。";
            }
        }
        // 创建 AlertDialog.Builder 对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

        // 获取自定义对话框的视图
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because AlertDialog.Builder attaches it through setView.
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        builder.setView(dialogView);

        // 获取自定义对话框中的 TextViews 和 Button
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView dialogMessage = dialogView.findViewById(R.id.dialog_message);
        Button dialogButton = dialogView.findViewById(R.id.dialog_button);
        //设置对话框标题
        dialogTitle.setText("健康公告");
        //设置对话框消息
        dialogMessage.setText(messages);

        // The builder's own positive button closes the dialog; no payment is started from it.
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // 确定按钮的点击事件处理
                dialog.dismiss();
            }
        });
        // 设置对话框外部点击时是否取消对话框
        builder.setCancelable(true);
        // 创建并显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Parses the JSON from the reportInfo interface into a RoleInfo, packs device values from
     * DeviceUtils into a JSON string stored as player reserve data, and uploads it with the result
     * going to uploadRoleCallBack.
     */
    private void doReport(String msg) {
        JSONObject params = JSONObject.parseObject(msg);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setServerId(params.getString("serverID"));
        roleInfo.setServerName(params.getString("serverName")); // 服务器名
        roleInfo.setRoleName(params.getString("roleName")); //角色名
        roleInfo.setRoleId(params.getString("roleID")); //角色id
        roleInfo.setRoleLevel(params.getString("roleLevel")); //角色等级
        // A missing or empty power value is reported as "0".
        if(params.getString("power")!=null&&!params.getString("power").isEmpty()){
            roleInfo.setRoleCombat(params.getString("power")); //战力
        }else {
            roleInfo.setRoleCombat("0"); // 默认数据
        }
        
        String aid = DeviceUtils.getDeviceId(this);
        Log.d("获取设备ID", "获取OAID同步调用："+aid);
        String ipAddress = DeviceUtils.getIPAddress();
        Log.d("获取设备ID", "获取IP同步调用："+ipAddress);
        String wifip = DeviceUtils.getWifiIPAddress(this);
        Log.d("获取设备ID", "获取wifiip同步调用："+wifip);
        String UserAgent = DeviceUtils.getUserAgent(this);
        Log.d("获取设备ID", "获取UserAgent同步调用："+UserAgent);
        String MODEL = DeviceUtils.getMODEL();
        Log.d("获取设备ID", "获取手机设备型号："+MODEL);
        String Nickname = DeviceUtils.getYNickname();
        Log.d("获取设备ID", "获取手机设备名称："+Nickname);
        String SystemVersion = DeviceUtils.getSystemVersion();
        Log.d("获取设备ID", "获取手机系统版本号："+SystemVersion);
        String oaid = DeviceUtils.getAndroidId();
        Log.d("获取设备ID", "获取OAID同步调用："+oaid);
        // Keys map as written: oaid holds getAndroidId's value and anid holds getDeviceId's value.
        JSONObject extras = new JSONObject();
        extras.put("oaid",oaid);
        extras.put("anid",aid);
        extras.put("getip",ipAddress);
        extras.put("wifiip",wifip);
        extras.put("userAgent",UserAgent);
        extras.put("getModel",MODEL);
        extras.put("YNickname",Nickname);
        extras.put("SystemVersion",SystemVersion);
        roleInfo.setPlayerReserve(extras.toString()); // 额外信息
        MCApiFactory.getMCApi().uploadRole(roleInfo, uploadRoleCallBack );
    }

    private UploadRoleCallBack  uploadRoleCallBack = new UploadRoleCallBack() {
        @Override
        public void onUploadComplete(String result) {
            // Only the exact string "1" counts as success.
            if ("1".equals(result)) {
                Log.i(TAG,"sdk上传角色回调：上传角色成功");
            } else {
                Log.e(TAG,"sdk上传角色回调：上传角色失败");
            }
        }
    };
    /**
     * @brief 监听来自JS端的事件接口以及JSError的通信
     */
    private void setExternalInterfaces() {
        // Echo channel: every message is sent back to JS on sendToJS with a prefix.
        nativeAndroid.setExternalInterface("sendToNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.d(TAG, "Get message: " + message);
                nativeAndroid.callExternalInterface("sendToJS", "Get message: " + message);
            }
        });

        // The @onState, @onError and @onJSError channels are only logged.
        nativeAndroid.setExternalInterface("@onState", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.e(TAG, "Get @onState: " + message);
            }
        });

        nativeAndroid.setExternalInterface("@onError", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.e(TAG, "Get @onError: " + message);
            }
        });

        nativeAndroid.setExternalInterface("@onJSError", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.e(TAG, "Get @onJSError: " + message);
            }
        });

        nativeAndroid.setExternalInterface("initializationSDK", new INativePlayer.INativeInterface() {//java端SDK初始化
            @Override
            public void callback(String message) {
                Log.e(TAG, "initializationSDK: " + message);

                sdkInit();

            }
        });
        nativeAndroid.setExternalInterface("onClickLogin", new INativePlayer.INativeInterface() {//登录
            @Override
            public void callback(String message) {
                Log.e(TAG, "onClickLogin: " + message);
                // The current session is logged out before a new login screen is opened.
                MCApiFactory.getMCApi().loginout(activity);
                MCApiFactory.getMCApi().startlogin(activity);


            }
        });
        nativeAndroid.setExternalInterface("onClickPay", new INativePlayer.INativeInterface() {//支付
            @Override
            public void callback(String message) {
                Log.e(TAG, "onClickPay: " + message);
                Log.i(TAG, "支付！！！！！！！" + message);
                doPay(message);
            }
        });
        nativeAndroid.setExternalInterface("reportInfo", new INativePlayer.INativeInterface() {//上传角色信息
            @Override
            public void callback(String message) {
                Log.e(TAG, "reportInfo: " + message);
                doReport(message);

            }
        });
        // Stops the ticking runnable, shows 100 percent, and removes the overlay after a 1000 ms
        // delay so the full bar is briefly visible.
        nativeAndroid.setExternalInterface("hideLoadingView", new INativePlayer.INativeInterface() {//加载页面消失
            @Override
            public void callback(String message) {
                Log.e(TAG, "退出闪屏"+message);

                mHandler.removeCallbacks(mRunnable);
                // 进度条设为完成，1 秒后删除 View
                progressBar.setProgress(100);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 在这里删除 View
                        hideLoadingView();
                    }
                }, 1000);

            }
        });
        // The message is treated as a URI and opened by whatever app handles ACTION_VIEW for it.
        nativeAndroid.setExternalInterface("huaweiView", new INativePlayer.INativeInterface() {//华为账号页面
            @Override
            public void callback(String message) {
                Log.e(TAG, "华为注销账号 android onClickPay: " + message);
                huawei(message);

            }
        });
    }
    private void huawei(String message){
        // 创建一个 Intent，用于指定操作为 VIEW，并传入要打开的链接
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message));

        // 使用 startActivity 启动默认浏览器来打开链接
        startActivity(intent);
    }
}
