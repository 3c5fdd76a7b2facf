/*
 * Runs one whole session under Robolectric, prints it, and asserts nothing. It first gives the
 * SDK's User the account that login will hand back. setup then runs onCreate, which calls init.
 * play drives the session from login to exit. The test then presses Exit on the dialog, drains the
 * main looper so the click takes effect, logs whether the Activity is finishing, and walks the
 * rest of the lifecycle.
 */
package com.velvonex.miaole;

import android.content.DialogInterface;

import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.velvonex.base.utils.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric hosts GameActivity, which plays one session on the QuickSDK stand-in and
 * prints every log line. mvn -B test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @Test
    public void play() {
        // Routes every log line, both the game's and the SDK's, to standard output so the session
        // can be read.
        ShadowLog.stream = System.out;
        // The player signs in on the SDK's login screen with this account.
        User.getInstance().account = new UserInfo("10001", "token-a");
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        game.play();
        // The player confirms the exit dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the click before the finishing state is read.
        ShadowLooper.idleMainLooper();
        Log.d("game: exit confirmed, finishing=" + game.isFinishing());
        // Walking the remaining lifecycle also exercises the channel's pause, stop and destroy
        // forwarding.
        controller.pause().stop().destroy();
    }
}
