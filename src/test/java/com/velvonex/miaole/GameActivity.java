/*
 * Each callback becomes a text line in results, in arrival order, and the tests compare whole
 * lists of these lines. The SDK in use answers synchronously, so each line is recorded before the
 * call that caused it returns. This is why "initSuccess" is always the first entry after onCreate.
 * play then runs login, a new-role report, a payment, an account switch, a second login, logout
 * and exit, in that order.
 */
package com.velvonex.miaole;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.utils.Log;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The example game: the host's part and no more. It creates the channel, hands it its
 * LogoutListener, forwards its lifecycle, calls init, and logs and keeps every listener's result.
 */
public class GameActivity extends Activity implements InitListener, CallBackListener<LoginInfo>,
        PayListener, ExitListener, LogoutListener {

    /**
     * Created along with the Activity object, so it already exists when onCreate forwards to it.
     */
    final MiaoLeChannelAPI channel = new MiaoLeChannelAPI();
    /**
     * Package-private so the tests can compare it. It is never cleared, so it holds every result
     * since creation.
     */
    final List<String> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so a logout result the channel reports later finds the game.
        channel.setLogoutListener(this);
        channel.onCreate(this);
        // init runs after onCreate has been forwarded. The tests expect it to record initSuccess
        // before onCreate returns.
        channel.init(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        channel.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        channel.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        channel.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        channel.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        channel.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        channel.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        channel.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        channel.onActivityResult(this, requestCode, resultCode, data);
    }

    /** The game's session once init has succeeded; the player's own steps play on the stand-in. */
    void play() {
        channel.login(this);
        // Type 2 reports the role as newly created; the tests expect createRole to be true for it.
        channel.uploadRoleInfo(2, role());
        Log.d("game: role reported, " + User.getInstance().gameRoleInfo.gameRoleName
                + " create=" + User.getInstance().createRole);
        channel.pay(order(), this);
        // The player switches account in the SDK's own menu.
        User.getInstance().switchAccount(new UserInfo("10002", "token-b"));
        // Returns u2's params. A login after this one goes back to the SDK's signed-in account.
        channel.login(this);
        channel.logout();
        // With the SDK's exit screen off, this shows the local dialog and records no result;
        // ExampleGame then presses Exit.
        channel.exit(this, this);
    }

    /**
     * Fills only the name and the combat power; every other field stays null or 0.
     */
    static Role role() {
        Role role = new Role();
        role.setRoleName("Hero");
        role.setCombatPower(1200);
        return role;
    }

    /**
     * 650 cents; the tests expect the payment to carry 6.5 as both amount and price.
     */
    static Order order() {
        Order order = new Order();
        order.setVelvonexOrderId("order-1");
        order.setProductName("60 gems");
        order.setMoney(650);
        return order;
    }

    /**
     * Logs first and then appends, so the printed output and results keep the same order.
     */
    private void result(String result) {
        Log.d("game: " + result);
        results.add(result);
    }

    @Override
    public void initSuccess() {
        result("initSuccess");
    }

    @Override
    public void initFail(int code, String message) {
        // The tests expect an SDK failure to arrive as code 0 with an empty message, giving
        // "initFail 0 " with a trailing space.
        result("initFail " + code + " " + message);
    }

    /**
     * The params print as JSON text; for example, account u1 with token t1 gives
     * {"token":"t1","uid":"u1"}.
     */
    @Override
    public void onSuccess(LoginInfo loginInfo) {
        result("login " + loginInfo.getLoginParams());
    }

    /**
     * The tests expect both a cancelled and a failed login to land here as "loginFail 0 ".
     */
    @Override
    public void onFailure(int code, String message) {
        result("loginFail " + code + " " + message);
    }

    /**
     * The tests expect the game's own id here: an SDK success with "sdk-9" still yields
     * "paySuccess order-1".
     */
    @Override
    public void paySuccess(String orderId) {
        result("paySuccess " + orderId);
    }

    /**
     * Both an SDK failure and a cancel end here. The SDK the tests use fails every payment at
     * once.
     */
    @Override
    public void payFail() {
        result("payFail");
    }

    /**
     * Reached when the SDK's own exit screen answers success.
     */
    @Override
    public void exitSuccess() {
        result("exitSuccess");
    }

    /**
     * The tests expect an SDK exit failure to land here.
     */
    @Override
    public void exitCancel() {
        result("exitCancel");
    }

    /**
     * An account switch also reports here. A successful switch gives logoutSuccess, and a
     * cancelled or failed switch gives logoutFail.
     */
    @Override
    public void onLogoutSuccess() {
        result("logoutSuccess");
    }

    @Override
    public void onLogoutFail() {
        result("logoutFail");
    }
}
