/*
 * Drives MiaoLeChannelAPI through GameActivity and checks two things: what reached the SDK
 * singletons, and which lines the game recorded. setUp turns the SDK's exit screen off and signs
 * in u1/t1 before setup. Each test therefore starts with init done and "initSuccess" as the first
 * result. Tests fire SDK outcomes by calling the stored notifiers directly, as the SDK would.
 */
package com.velvonex.miaole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.velvonex.base.bean.Role;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MiaoLeChannelAPITest {

    /**
     * The line that one successful login as u1 with token t1 records.
     */
    private static final String LOGIN_U1 = "login {\"token\":\"t1\",\"uid\":\"u1\"}";

    private final QuickSDK quick = QuickSDK.getInstance();
    private final User user = User.getInstance();
    private ActivityController<GameActivity> controller;
    private GameActivity game;

    @Before
    public void setUp() {
        quick.showExitDialog = false;
        user.account = new UserInfo("u1", "t1");
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
    }

    /**
     * The newest result. results is never empty here, because setUp's init always records one.
     */
    private String last() {
        return game.results.get(game.results.size() - 1);
    }

    @Test
    public void initPassesChannelParamsAndReportsSuccess() {
        // init must have passed exactly these code and key values to Sdk.init.
        assertEquals("example-product-code", Sdk.getInstance().productCode);
        assertEquals("example-product-key", Sdk.getInstance().productKey);
        // Default qualifiers give portrait, so the landscape flag stays false.
        assertFalse(quick.isLandScape);
        assertEquals(List.of("initSuccess"), game.results);
    }

    @Test
    @Config(qualifiers = "land")
    public void initFlagsLandscapeAndReportsFailureAsCodeZero() {
        // The land qualifier makes the configuration landscape before setup, so init sets the
        // flag.
        assertTrue(quick.isLandScape);
        // A failure fired after the earlier success: the message is dropped and the code is 0.
        quick.initNotifier.onFailed("bad key", "trace");
        assertEquals("initFail 0 ", last());
    }

    @Test
    public void loginHandsBackTokenAndUidOrFails() {
        game.channel.login(game);
        assertEquals(LOGIN_U1, last());
        // With no account, the SDK's login answers cancel, which the game records as a failure
        // with code 0.
        user.account = null;
        game.channel.login(game);
        // An SDK failure is recorded the same way, so a cancel and a failure read alike in the
        // results.
        quick.loginNotifier.onFailed("network", "trace");
        assertEquals(List.of("initSuccess", LOGIN_U1, "loginFail 0 ", "loginFail 0 "), game.results);
    }

    @Test
    public void switchAccountLogsOutAndOnlyTheNextLoginSkipsTheSdk() {
        // A cancelled switch and a failed switch each record logoutFail; the successful switch
        // below records logoutSuccess.
        quick.switchAccountNotifier.onCancel();
        quick.switchAccountNotifier.onFailed("network", "trace");
        user.switchAccount(new UserInfo("u2", "t2"));
        // The first login after the switch gives u2 without the SDK. The second goes back to the
        // SDK and gets u1 again.
        game.channel.login(game);
        game.channel.login(game);
        assertEquals(List.of("initSuccess", "logoutFail", "logoutFail", "logoutSuccess",
                "login {\"token\":\"t2\",\"uid\":\"u2\"}", LOGIN_U1), game.results);
    }

    @Test
    public void logoutReportsResultAndNeedsNoListener() {
        // Logout answers success at once. The SDK failure fired after it is recorded as
        // logoutFail.
        game.channel.logout();
        quick.logoutNotifier.onFailed("network", "trace");
        // With the listener cleared, the next logout and failure must record nothing and throw
        // nothing, so the list ends at logoutFail.
        game.channel.setLogoutListener(null);
        game.channel.logout();
        quick.logoutNotifier.onFailed("network", "trace");
        assertEquals(List.of("initSuccess", "logoutSuccess", "logoutFail"), game.results);
    }

    @Test
    public void uploadRoleInfoSendsNewRoleForTypeTwo() {
        game.channel.uploadRoleInfo(2, GameActivity.role());
        assertTrue(user.createRole);
        assertEquals("Hero", user.gameRoleInfo.gameRoleName);
        assertEquals("1200", user.gameRoleInfo.gameRolePower);
    }

    @Test
    public void uploadRoleInfoTypesAndZeroCombatPower() {
        Role role = GameActivity.role();
        role.setCombatPower(0);
        // Type 1 sends an existing role, and combat power 0 is sent as "-1".
        game.channel.uploadRoleInfo(1, role);
        assertFalse(user.createRole);
        assertEquals("-1", user.gameRoleInfo.gameRolePower);
        game.channel.uploadRoleInfo(2, role);
        // Type 3 also counts as an existing role, so createRole stays false.
        game.channel.uploadRoleInfo(3, role);
        assertFalse(user.createRole);
        // Clearing the record first shows that type 4 sends nothing to the SDK.
        user.gameRoleInfo = null;
        game.channel.uploadRoleInfo(4, role);
        assertNull(user.gameRoleInfo);
    }

    @Test
    public void paySendsOrderInYuanWithKeptRoleAndReportsUnpaid() {
        // Type 1 is used only to give the channel a role, which pay then sends along with the
        // order.
        game.channel.uploadRoleInfo(1, GameActivity.role());
        game.channel.pay(GameActivity.order(), game);
        Payment payment = Payment.getInstance();
        // 650 / 100 = 6.5 for both amount and price; a delta of 0 demands an exact double.
        assertEquals(6.5, payment.orderInfo.amount, 0);
        assertEquals(6.5, payment.orderInfo.price, 0);
        assertEquals("order-1", payment.orderInfo.cpOrderID);
        // The game's order id also travels as the extras.
        assertEquals("order-1", payment.orderInfo.extrasParams);
        assertEquals("Hero", payment.gameRoleInfo.gameRoleName);
        // The SDK's pay answers failure before pay returns.
        assertEquals("payFail", last());
        // Paid: only a test answers so, in the SDK's place.
        quick.payNotifier.onSuccess("sdk-9", "cp-9", "extras-9");
        // Success reports the game's order id and ignores the SDK's "sdk-9" and "cp-9".
        assertEquals("paySuccess order-1", last());
        // A cancel is recorded as a failure.
        quick.payNotifier.onCancel("order-1");
        assertEquals("payFail", last());
    }

    @Test
    public void exitThroughSdkScreen() {
        // With the SDK's exit screen on, exit goes through the SDK, which answers success.
        quick.showExitDialog = true;
        game.channel.exit(game, game);
        assertEquals("exitSuccess", last());
        // An SDK exit failure is recorded as exitCancel.
        quick.exitNotifier.onFailed("busy", "trace");
        assertEquals("exitCancel", last());
    }

    @Test
    public void exitThroughLocalDialogCancelStaysAndConfirmFinishes() {
        // With the SDK's exit screen off, exit shows the local dialog instead and records no
        // result.
        game.channel.exit(game, game);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dismissal from the click runs on the main looper, so the looper is drained before
        // checking.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(game.isFinishing());
        game.channel.exit(game, game);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(game.isFinishing());
        // The local dialog never calls the ExitListener, so only initSuccess is recorded.
        assertEquals(List.of("initSuccess"), game.results);
    }

    @Test
    public void lifecycleIsForwardedToSdk() {
        // newIntent and onActivityResult are forwarded too; the SDK logs the request code, giving
        // "onActivityResult 7".
        controller.newIntent(new Intent());
        game.onActivityResult(7, Activity.RESULT_OK, null);
        // restart runs onRestart and then onStart again, which is why onStart appears twice.
        controller.pause().stop().restart().destroy();
        // Only lines logged under the SDK's tag are compared, in order, starting with setup's
        // onCreate, onStart and onResume.
        List<String> calls = ShadowLog.getLogsForTag("QuickSDK").stream().map(log -> log.msg)
                .collect(Collectors.toList());
        assertEquals(List.of("onCreate", "onStart", "onResume", "onNewIntent", "onActivityResult 7", "onPause",
                "onStop", "onRestart", "onStart", "onDestroy"), calls);
    }
}
