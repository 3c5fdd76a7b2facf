/*
 * Abstract base that a channel extends. The game calls login, pay, uploadRoleInfo, exit and logout
 * on it, and forwards each Activity lifecycle step to the matching method. In this base, init only
 * stores the context and never calls its InitListener, so a subclass must report the init result
 * itself. GameActivity sets the logout listener before calling init.
 */
package com.velvonex.core.parse.channel;

import android.content.Context;
import android.content.Intent;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;

/**
 * The API a game calls; each channel carries the calls to its own SDK.
 */
public abstract class Channel {

    /**
     * Null until init runs.
     */
    protected Context mContext;
    /**
     * May be null. The test expects a logout with no listener set to record nothing and to throw
     * nothing.
     */
    protected LogoutListener mLogoutListener;

    public void setLogoutListener(LogoutListener logoutListener) {
        this.mLogoutListener = logoutListener;
    }

    /**
     * The base stores the context and nothing more. A subclass that overrides init without calling
     * super leaves mContext null.
     */
    public void init(Context context, InitListener initListener) {
        this.mContext = context;
    }

    public abstract void login(CallBackListener<LoginInfo> loginInfoCallBackListener);

    public abstract void logout();

    public abstract void pay(Order order, PayListener payListener);

    public abstract void exit(Context context, ExitListener exitListener);

    /**
     * The tests expect type 2 to report a new role, types 1 and 3 to report an existing one, and
     * type 4 to send nothing to the SDK.
     */
    public abstract void uploadRoleInfo(int uploadRoleInfoType, Role role);

    public abstract void onCreate(Context context);

    public abstract void onStart(Context context);

    public abstract void onRestart(Context context);

    public abstract void onPause(Context context);

    public abstract void onResume(Context context);

    public abstract void onStop(Context context);

    public abstract void onDestroy(Context context);

    public abstract void onNewIntent(Context context, Intent intent);

    public abstract void onActivityResult(Context context, int requestCode, int resultCode, Intent data);
}
