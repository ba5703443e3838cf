/*
 * Covers the two social sign-ins and one refused sign-in. Each success case adds a user, links a
 * social token or auth code to it and launches the Introduction screen. It then answers the SDK's
 * request the way the SDK would. For Facebook, a LoginClient result is built through reflection
 * and returned as the activity result; for Google, AppHarness.googleSignedIn gives the answer.
 * Both cases check the signed-in account, that the backend maps the stored access token to the
 * same user, and that onboarding starts next. The refused case calls the presenter directly with
 * an empty token and expects the server's message, no account and no started activity.
 */
package com.android.savvycom.mvp.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionFragment;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import java.lang.reflect.Method;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: sign in with Facebook or Google; the SDK's answer comes back as the Introduction screen's activity result. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void facebookSignInSignsTheTokensUserIn() throws Exception {
        AppHarness.servers();
        long userId = AppHarness.backend.addUser("MEMBER", "Fb Fan", false);
        // The linked string is the one the AccessToken below carries, so the backend resolves it
        // to userId.
        AppHarness.backend.linkSocial("FACEBOOK", "main-fb-token", userId);
        IntroductionActivity intro = AppHarness.launch(IntroductionActivity.class);
        // The server switch must stay hidden in this build.
        assertFalse(intro.findViewById(R.id.btnChangeServer).isShown()); // job 4's Dev/Stage switch: debug builds only
        String seen = AppHarness.texts(intro); // the links the user agrees to, readable on their dark strip
        assertTrue(seen, seen.contains("Terms of Service") && seen.contains("Privacy Policy"));

        AppHarness.tappable(intro.findViewById(R.id.rlSignInWithFacebook)).performClick();
        // The tap starts FacebookActivity for a result; its intent carries the pending login
        // request the result has to answer.
        ShadowActivity.IntentForResult login = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());

        // What FacebookActivity hands back after the user accepts: a token result for the pending request.
        Parcelable request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // Only the token string, app id, user id "fb-1" and the email permission are set; the
        // other fields are null.
        AccessToken token = new AccessToken("main-fb-token", FacebookSdk.getApplicationId(), "fb-1",
                Collections.singleton("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is not public, so it is found by name and made accessible before the
        // call.
        Class<?> requestType = Class.forName("com.facebook.login.LoginClient$Request");
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestType, AccessToken.class);
        tokenResult.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        // receiveResult delivers RESULT_OK and the data to the intro's onActivityResult, as
        // returning from FacebookActivity would.
        shadowOf(intro).receiveResult(login.intent, Activity.RESULT_OK, data);
        AppHarness.pump(1500);

        assertEquals(userId, AccountManager.INSTANCE.getAccount().getUser().getId());
        // Long.valueOf makes both sides objects, since userIdOfToken returns a Long.
        assertEquals(Long.valueOf(userId), AppHarness.backend.userIdOfToken(AccountManager.INSTANCE.getAccessToken()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void googleSignInSignsTheAuthCodesUserIn() throws Exception {
        AppHarness.servers();
        long userId = AppHarness.backend.addUser("MEMBER", "Google Fan", false);
        AppHarness.backend.linkSocial("GOOGLE", "main-google-code", userId);
        IntroductionActivity intro = AppHarness.launch(IntroductionActivity.class);

        AppHarness.tappable(intro.findViewById(R.id.rlSignInWithGoogle)).performClick();
        // The helper hands the intro the linked auth code as Google sign-in's answer.
        AppHarness.googleSignedIn(intro, "main-google-code");

        assertEquals(userId, AccountManager.INSTANCE.getAccount().getUser().getId());
        assertEquals(Long.valueOf(userId), AppHarness.backend.userIdOfToken(AccountManager.INSTANCE.getAccessToken()));
        assertEquals(OnBoardingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedTokenShowsTheServersMessageAndSignsNoOneIn() {
        AppHarness.servers();
        IntroductionActivity intro = AppHarness.launch(IntroductionActivity.class);
        IntroductionFragment screen = (IntroductionFragment) intro.getSupportFragmentManager().findFragmentById(R.id.introductionFragment);
        // The presenter is called directly with an empty token, bypassing the SDK, so the backend
        // sees a GOOGLE login with no token.
        screen.presenter.loginSocial("", IntroductionFragment.LoginType.GOOGLE.name());
        AppHarness.pump(1500);
        // The dialog shows the server's text verbatim.
        assertEquals("A social type and token are required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(AccountManager.INSTANCE.getAccount());
        // A null next start means no screen followed the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
