/*
 * Launches AppActivity under Robolectric as the host does, then calls QuSDK's static entry points
 * and checks what reached the script layer. Every evalString line is logged under the bridge TAG.
 * script() idles the main looper, then collects and clears those entries, and call() parses the
 * JSON of one nativeCallSync line. Tests that need a user call initSdk and a sign-in first, then
 * discard those lines with script(), so that index 0 is the line under test.
 */
package org.cocos2dx.javascript.SDK.qutoutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;

import com.qtt.gcenter.sdk.GCenterSDK;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Each entry point, from the script layer's static call to the lines that reach the script, with
 * the app launched as the host launches it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuSDKTest {
    private Intent launchIntent;
    private AppActivity activity;
    private List<String> startLines;

    @Before
    public void launch() {
        // Taken from the package manager, so the activity started is the manifest's launcher, as
        // startSendsTheSdkUserQuoted checks.
        launchIntent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create through resume, so QuSDK.init has already run when each test begins.
        activity = Robolectric.buildActivity(AppActivity.class, launchIntent).setup().get();
        startLines = script();
    }

    /** The lines that reached the script layer since the last call. */
    private static List<String> script() {
        // Runnables posted to the main looper, as the engine stub's runOnGLThread does, run only
        // when it idles; without this their lines would be missing.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(item -> item.msg).collect(Collectors.toList());
        ShadowLog.clear();
        return lines;
    }

    /** The JSON that a nativeCallSync line hands to the script under this name. */
    private static JSONObject call(String line, String name) throws Exception {
        // For name "login" the head is NativeBridge.QuSDK.nativeCallSync("login",' and the JSON is
        // what lies between it and the closing ');.
        String head = "NativeBridge.QuSDK.nativeCallSync(\"" + name + "\",'";
        assertTrue(line, line.startsWith(head) && line.endsWith("');"));
        return new JSONObject(line.substring(head.length(), line.length() - 3));
    }

    private static String setQuData() {
        // Reads token and user id when the assertion runs, so it matches only while the SDK still
        // holds what QuSDK sent; the launch line has no trailing semicolon, the line after login
        // does.
        return "NativeBridge.QuSDK.setQuData( \"" + GCenterSDK.getInstance().getTk() + "\",\""
                + GCenterSDK.getInstance().getTUid() + "\")";
    }

    @Test
    public void startSendsTheSdkUserQuoted() {
        assertEquals(AppActivity.class.getName(), launchIntent.getComponent().getClassName());
        assertEquals(List.of(setQuData()), startLines);
    }

    @Test
    public void initSdkSendsInitFinish() {
        QuSDK.initSdk();
        assertEquals(List.of("NativeBridge.QuSDK.initFinish()"), script());
    }

    @Test
    public void loginSendsTheGuestThenItsUser() throws Exception {
        QuSDK.initSdk();
        // Discards initFinish so index 0 below is the login line.
        script();
        QuSDK.login();
        List<String> lines = script();
        JSONObject login = call(lines.get(0), "login");
        assertEquals("1", login.getString("result"));
        assertEquals("1", login.getString("guest"));
        assertEquals(activity.getPackageName(), login.getString("appId"));
        // The stub sets the user id to a random UUID on sign-in, so non-empty shows the sign-in
        // reached it.
        assertFalse(GCenterSDK.getInstance().getTUid().isEmpty());
        assertEquals(List.of(setQuData() + ";"), lines.subList(1, lines.size()));
    }

    @Test
    public void wxLoginSignsInNoGuest() throws Exception {
        QuSDK.initSdk();
        script();
        QuSDK.wxLogin();
        assertEquals("0", call(script().get(0), "login").getString("guest"));
    }

    @Test
    public void logoutRelaunchesTheAppAndKillsIt() {
        QuSDK.initSdk();
        long before = System.currentTimeMillis();
        // The stub calls logoutCallBack only once init has stored a callback, hence initSdk first.
        GCenterSDK.getInstance().logout();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        // With before at 1000 and this check at 1003, the trigger must lie between 1050 and 1053.
        assertTrue(alarm.getTriggerAtMs() >= before + 50 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 50);
        assertEquals(AppActivity.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void rewardVideoCompletesThenCloses() {
        QuSDK.initRewardVideoAd("1");
        // The stub plays load, show, complete and close at once, so both lines are queued before
        // script() runs.
        QuSDK.showRewardVideoAd("1");
        assertEquals(List.of("NativeBridge.QuSDK.rewardVideo.onShowAdCompleteCb()",
                "NativeBridge.QuSDK.rewardVideo.addADCloesCallBack(0)"), script());
    }

    @Test
    public void withdrawTaskFailsUnpaidAndCompletesPaid() throws Exception {
        // Without setPaysOut the stub calls onFail, which must reach the script as code 0.
        QuSDK.withdrawTask("1");
        assertEquals(0, call(script().get(0), "withdrawTask").getInt("code"));
        assertEquals("提现失败", ShadowToast.getTextOfLatestToast());
        // The stub completes only with paysOut set and a non-empty index, here "1".
        GCenterSDK.getInstance().setPaysOut(true);
        try {
            QuSDK.withdrawTask("1");
            assertEquals(1, call(script().get(0), "withdrawTask").getInt("code"));
            assertEquals("提现任务完成", ShadowToast.getTextOfLatestToast());
        } finally {
            // paysOut lives on GCenterSDK's one static instance, so it is reset even when an
            // assertion fails.
            GCenterSDK.getInstance().setPaysOut(false);
        }
    }

    @Test
    public void authWithdrawSucceedsForAWeChatUser() throws Exception {
        QuSDK.initSdk();
        QuSDK.wxLogin();
        script();
        // For a WeChat user the stub answers success, naming "WeChat user" plus the uid's first
        // eight characters.
        QuSDK.authWithdraw();
        JSONObject auth = call(script().get(0), "authWithdraw");
        assertTrue(auth.getBoolean("result"));
        assertFalse(auth.getString("name").isEmpty());
    }

    @Test
    public void errorPaths() throws Exception {
        // A reward video shown for an index never initialised fails to load; the script hears nothing.
        QuSDK.showRewardVideoAd("never initialised");
        assertEquals(List.of(), script());

        // A guest may not withdraw: the script hears why.
        QuSDK.initSdk();
        // login signs in a guest, whom the stub refuses with code -2.
        QuSDK.login();
        script();
        QuSDK.authWithdraw();
        JSONObject auth = call(script().get(0), "authWithdraw");
        assertFalse(auth.getBoolean("result"));
        assertTrue(auth.has("errCode"));
        assertFalse(auth.getString("msg").isEmpty());
    }
}
