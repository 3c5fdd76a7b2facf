/*
 * Adapts the generic Channel interface to the QuickSDK library. Each Channel call is forwarded to
 * the matching QuickSDK singleton, and QuickSDK's asynchronous notifiers are mapped back onto
 * listeners the caller supplied. init must run first, because it registers every notifier and
 * starts Sdk; the notifiers then report to listener fields that login, pay and exit store just
 * before they call QuickSDK. uploadRoleInfo caches the Role that pay later reads to describe the
 * buyer, so a role upload is expected before a payment. An account switch from QuickSDK reaches
 * the game as a logout, and its user info is kept so that the next login answers at once without
 * opening QuickSDK's login.
 */
package com.velvonex.miaole;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.base.utils.CommonUtils;
import com.velvonex.base.utils.Log;
import com.velvonex.base.widget.dialog.DialogUtils;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.core.parse.channel.Channel;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class MiaoLeChannelAPI extends Channel {

    /**
     * Stored by init and read only by myInitNotifier.
     */
    private InitListener mInitListener;
    /**
     * Replaced on every login call, so myLoginNotifier reports to whichever listener the latest
     * login supplied.
     */
    private CallBackListener<LoginInfo> mLoginInfoCallBackListener;
    private PayListener mPayCallBackListener;
    private ExitListener mExitListener;
    /**
     * Id of the payment in flight. myPayNotifier reports this stored value, so a second pay call
     * before the first one finishes overwrites it.
     */
    private String mVelvonexOrderId;
    /**
     * Set by mSwitchAccountNotifier together with isSwitch, and read only by the next login call.
     */
    private UserInfo mQuickUserInfo;
    private Role mRole;
    /**
     * Set when an account switch succeeds and cleared by the next login, so each cached switch
     * user is consumed by one login call.
     */
    private boolean isSwitch;

    @Override
    public void init(Context context, InitListener initListener) {
        super.init(context, initListener);
        this.mInitListener = initListener;

        // All notifiers are registered before Sdk init, so QuickSDK's init result and later events
        // reach this class. The context is cast to Activity. product_code and product_key come
        // from the channel params config and are read with optString, so a missing key does not
        // throw.
        Log.d("miaole sdk init");
        // 置屏幕方向信息
        QuickSDK.getInstance().setIsLandScape(CommonUtils.isScreenOrientationLandscape(context));
        //初始化成功之后通知
        QuickSDK.getInstance().setInitNotifier(myInitNotifier);
        //设置登录回调通知
        QuickSDK.getInstance().setLoginNotifier(myLoginNotifier);
        //设置注销通知
        QuickSDK.getInstance().setLogoutNotifier(myLogoutNotifier);
        //设置切换账号回调通知
        QuickSDK.getInstance().setSwitchAccountNotifier(mSwitchAccountNotifier);
        //设置支付通知
        QuickSDK.getInstance().setPayNotifier(myPayNotifier);
        //退出通知
        QuickSDK.getInstance().setExitNotifier(myExitNotifier);
        //初始化QuickSDK
        Sdk.getInstance().init((Activity) context,
                ChannelConfigUtil.getParamsConfig().optString("product_code"),
                ChannelConfigUtil.getParamsConfig().optString("product_key"));

    }

    @Override
    public void login(CallBackListener<LoginInfo> loginInfoCallBackListener) {
        Log.d("miaole login");
        mLoginInfoCallBackListener = loginInfoCallBackListener;
        // After a switch has delivered a new UserInfo, its token and uid are returned directly.
        // The flag is cleared first, so only this one login call reuses them.
        if (isSwitch) {
            isSwitch = false;
            Log.d("miaole login mQuickUserInfo");
            try {
                // The login params carry only token and uid, the same shape that myLoginNotifier
                // builds, so both paths give callers one format.
                JSONObject object = new JSONObject();
                object.put("token", mQuickUserInfo.getToken());
                object.put("uid", mQuickUserInfo.getUID());
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setLoginParams(object);
                mLoginInfoCallBackListener.onSuccess(loginInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The result arrives later through myLoginNotifier.
            User.getInstance().login((Activity) mContext);
        }
    }

    @Override
    public void logout() {
        Log.d("miaole logout");
        // The outcome is reported asynchronously by myLogoutNotifier to mLogoutListener.
        User.getInstance().logout((Activity) mContext);
    }

    @Override
    public void pay(Order order, PayListener payListener) {
        Log.d("miaole sdk pay");
        this.mPayCallBackListener = payListener;
        // Saved so that myPayNotifier can report this id on success.
        mVelvonexOrderId = order.getVelvonexOrderId();

        // Built from mRole, the role last given to uploadRoleInfo, so pay relies on a role having
        // been uploaded earlier.
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(mRole.getServerId());  //所在区服
        gameRoleInfo.setServerName(mRole.getServerName());
        gameRoleInfo.setGameRoleName(mRole.getRoleName()); //游戏内角色名称
        gameRoleInfo.setGameRoleID(mRole.getRoleId());    //游戏角色id
        gameRoleInfo.setGameUserLevel(String.valueOf(mRole.getRoleLevel()));  //游戏角色的等级
        gameRoleInfo.setVipLevel(String.valueOf(mRole.getVipLevel()));  //vip等级
        gameRoleInfo.setGameBalance(String.valueOf(mRole.getBalance()));    //游戏角色的游戏货币值
        gameRoleInfo.setPartyName(mRole.getPartyName());        //游戏角色所属公会
        gameRoleInfo.setRoleCreateTime(String.valueOf(mRole.getRoleCreateTime()));

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(order.getVelvonexOrderId());
        orderInfo.setGoodsName(order.getProductName());
        orderInfo.setCount(order.getProductCount());
        // Money is treated as cents and converted to units as a float: 648 becomes 6.48. Price and
        // amount are both set to this total whatever the product count is.
        orderInfo.setAmount(order.getMoney() / 100.0F);
        orderInfo.setGoodsID(order.getProductId());
        orderInfo.setPrice(order.getMoney() / 100.0F);
        // The order id is sent both as the cpOrderID and as the extras.
        orderInfo.setExtrasParams(order.getVelvonexOrderId());
        orderInfo.setGoodsDesc(order.getProductDescription());
        orderInfo.setCallbackUrl(order.getNotifyUrl());//回调地址
        // The result comes back through myPayNotifier.
        Payment.getInstance().pay((Activity) mContext, orderInfo, gameRoleInfo);
    }

    @Override
    public void exit(Context context, ExitListener exitListener) {
        // Only the QuickSDK exit branch leads to myExitNotifier and this listener. The fallback
        // dialog branch does not call it here.
        this.mExitListener = exitListener;
        // 判断是否显示SDK退出界面
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Log.d("miaole sdk ShowExitDialog");
            Sdk.getInstance().exit((Activity) context);
        } else {
            DialogUtils.getInstance().showExitDialog(context);
        }
    }

    @Override
    public void uploadRoleInfo(int uploadRoleInfoType, Role role) {
        // Cached for pay, which builds its own GameRoleInfo from it.
        this.mRole = role;
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(role.getServerId());  //所在区服
        gameRoleInfo.setServerName(role.getServerName());
        gameRoleInfo.setGameRoleName(role.getRoleName()); //游戏内角色名称
        gameRoleInfo.setGameRoleID(role.getRoleId());    //游戏角色id
        gameRoleInfo.setGameBalance(String.valueOf(role.getBalance()));    //游戏角色的游戏货币值
        gameRoleInfo.setVipLevel(String.valueOf(role.getVipLevel()));  //vip等级
        gameRoleInfo.setGameUserLevel(String.valueOf(role.getRoleLevel()));  //游戏角色的等级
        gameRoleInfo.setPartyName(role.getPartyName());        //游戏角色所属公会
        gameRoleInfo.setRoleCreateTime(String.valueOf(role.getRoleCreateTime()));
        // Fields that the Role does not carry are filled with fixed placeholder values.
        gameRoleInfo.setPartyId("0");
        gameRoleInfo.setGameRoleGender("0");  //角色性别
        // A combat power of 0 is sent as -1. Any other value, for example 12500, is sent as its
        // decimal string.
        if (role.getCombatPower() == 0) {
            gameRoleInfo.setGameRolePower("-1");   //角色战力
        } else {
            gameRoleInfo.setGameRolePower(role.getCombatPower() + "");
        }

        gameRoleInfo.setPartyRoleId("0");  //角色公会ID
        gameRoleInfo.setPartyRoleName("0"); //角色在公会中的名称
        gameRoleInfo.setProfessionId("-1");   //角色职业ID
        gameRoleInfo.setProfession("-1");  //角色职业名称
        gameRoleInfo.setFriendlist("无");  //好友关系列表
        // Type 2 is reported as role creation (flag true), and types 1 and 3 are reported with
        // flag false. Any other type caches the role but sends nothing to QuickSDK.
        if (uploadRoleInfoType == 2) {  //创建角色
            User.getInstance().setGameRoleInfo((Activity) mContext, gameRoleInfo, true);
        } else if (uploadRoleInfoType == 1 || uploadRoleInfoType == 3) {  //1-选角
            User.getInstance().setGameRoleInfo((Activity) mContext, gameRoleInfo, false);
        }
    }

    @Override
    public void onCreate(Context context) {
        // Each lifecycle hook forwards to Sdk and needs the host activity to call it. Every hook
        // except onNewIntent casts the context to Activity; onNewIntent passes only the intent.
        Sdk.getInstance().onCreate((Activity) context);
    }

    @Override
    public void onStart(Context context) {
        Sdk.getInstance().onStart((Activity) context);
    }

    @Override
    public void onRestart(Context context) {
        Sdk.getInstance().onRestart((Activity) context);
    }

    @Override
    public void onPause(Context context) {
        Sdk.getInstance().onPause((Activity) context);
    }

    @Override
    public void onResume(Context context) {
        Sdk.getInstance().onResume((Activity) context);
    }

    @Override
    public void onStop(Context context) {
        Sdk.getInstance().onStop((Activity) context);
    }

    @Override
    public void onDestroy(Context context) {
        Sdk.getInstance().onDestroy((Activity) context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult((Activity) context, requestCode, resultCode, data);
    }

    private final InitNotifier myInitNotifier = new InitNotifier() {
        @Override
        public void onSuccess() {
            Log.d("miaole sdk init success");
            mInitListener.initSuccess();
        }

        @Override
        public void onFailed(String message, String trace) {
            Log.d("miaole sdk init fail");
            // QuickSDK's message and trace are dropped, and the listener receives code 0 with no
            // message text.
            mInitListener.initFail(0, "");
        }
    };

    private final LoginNotifier myLoginNotifier = new LoginNotifier() {

        @Override
        public void onSuccess(UserInfo userInfo) {
            Log.d("miaole login success");
            try {
                JSONObject object = new JSONObject();
                object.put("token", userInfo.getToken());
                object.put("uid", userInfo.getUID());
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setLoginParams(object);
                mLoginInfoCallBackListener.onSuccess(loginInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancel() {
            Log.d("miaole login cancel");
            // Cancel and failure reach the listener in the same form, as code 0.
            mLoginInfoCallBackListener.onFailure(0, "");
        }

        @Override
        public void onFailed(String message, String trace) {
            Log.d("miaole fail, message = " + message + ", trace = " + trace);
            mLoginInfoCallBackListener.onFailure(0, "");
        }
    };

    private final LogoutNotifier myLogoutNotifier = new LogoutNotifier() {
        @Override
        public void onSuccess() {
            Log.d("miaole sdk logout success");
            // mLogoutListener is inherited and may be null, so each notifier checks it before use.
            if (null != mLogoutListener) {
                mLogoutListener.onLogoutSuccess();
            }
        }

        @Override
        public void onFailed(String message, String trace) {
            Log.d("miaole sdk logout fail, message = " + message + ",trace = " + trace);
            if (null != mLogoutListener) {
                mLogoutListener.onLogoutFail();
            }
        }
    };

    private final SwitchAccountNotifier mSwitchAccountNotifier = new SwitchAccountNotifier() {
        @Override
        public void onSuccess(UserInfo userInfo) {
            Log.d("miaole sdk SwitchAccountNotifier success");
            // The new user is cached and the switch reaches the game as a logout success; the
            // game's next login call then takes the cached branch.
            mQuickUserInfo = userInfo;
            isSwitch = true;
            if (null != mLogoutListener) {
                mLogoutListener.onLogoutSuccess();
            }
        }

        @Override
        public void onCancel() {
            Log.d("miaole sdk SwitchAccountNotifier onCancel");
            // A cancelled or failed switch is reported as a logout failure.
            if (null != mLogoutListener) {
                mLogoutListener.onLogoutFail();
            }
        }

        @Override
        public void onFailed(String message, String trace) {
            Log.d("miaole sdk SwitchAccountNotifier fail, message = " + message + ",trace = " + trace);
            if (null != mLogoutListener) {
                mLogoutListener.onLogoutFail();
            }
        }
    };

    private final PayNotifier myPayNotifier = new PayNotifier() {
        @Override
        public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
            Log.d("miaole sdk pay success");
            // Reports the stored id rather than the cpOrderID argument. pay sets cpOrderID to the
            // same id, so they match while only one order is in flight.
            mPayCallBackListener.paySuccess(mVelvonexOrderId);
        }

        @Override
        public void onCancel(String cpOrderID) {
            Log.d("miaole sdk pay cancel");
            // Cancel and failure both map to payFail, with no detail.
            mPayCallBackListener.payFail();
        }

        @Override
        public void onFailed(String cpOrderID, String message, String trace) {
            Log.d("miaole sdk pay fail,message = " + message + ",trace = " + trace);
            mPayCallBackListener.payFail();
        }
    };

    private final ExitNotifier myExitNotifier = new ExitNotifier() {
        @Override
        public void onSuccess() {
            Log.d("miaole exit onSuccess");
            mExitListener.exitSuccess();
        }

        @Override
        public void onFailed(String message, String trace) {
            Log.d("miaole exit onFailed");
            // A QuickSDK exit failure is reported to the game as an exit cancel.
            mExitListener.exitCancel();
        }
    };
}
