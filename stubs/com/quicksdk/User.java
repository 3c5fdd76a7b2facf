package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

/**
 * Stand-in for QuickSDK's User: login answers with the account a run signed in, or, with none,
 * as a closed login screen (cancel). Role reports are kept, public, so a run can read them.
 */
public class User {

    private static final User INSTANCE = new User();

    /** The account the player signed in on the login screen: a run sets it. */
    public UserInfo account;
    public GameRoleInfo gameRoleInfo;
    public boolean createRole;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        if (account != null) {
            QuickSDK.getInstance().loginNotifier.onSuccess(account);
        } else {
            QuickSDK.getInstance().loginNotifier.onCancel();
        }
    }

    /**
     * Always succeeds at once here; the real SDK can also answer through the notifier's failure
     * method.
     */
    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean createRole) {
        this.gameRoleInfo = gameRoleInfo;
        this.createRole = createRole;
    }

    /** Plays the player switching to another account in the SDK's own menu. */
    public void switchAccount(UserInfo userInfo) {
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(userInfo);
    }
}
