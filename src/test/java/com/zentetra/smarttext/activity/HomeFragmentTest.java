/*
 * Robolectric tests of the home screen hosted by MainActivity. They cover the card layout and
 * labels, the overlay-permission flow, card navigation, the click counter kept in SharedPref and
 * the instance-ID service registration. Each test starts from a freshly set-up MainActivity, and
 * the tests read started intents from the activity's shadow instead of launching them.
 */
package com.zentetra.smarttext.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.TextView;

import com.zentetra.smarttext.ASCIIEmoticonsActivity;
import com.zentetra.smarttext.BlankTextActivity;
import com.zentetra.smarttext.Firebase.FireBaseInstanceIDService;
import com.zentetra.smarttext.MainActivity;
import com.zentetra.smarttext.R;
import com.zentetra.smarttext.RandomTextActivity;
import com.zentetra.smarttext.RepeatedTextActivity;
import com.zentetra.smarttext.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * CARDS and SCREENS are parallel arrays: the card at index i must open the screen at index i,
     * so the two arrays must change together.
     */
    static final int[] CARDS = {R.id.repeatedTextLayout, R.id.randomText_layout, R.id.ASCIILayout, R.id.blankTextLayout,
            R.id.crazyTextLayout, R.id.EmojiTranslatorLayout, R.id.fbinstaLayout, R.id.repeatedLettersLayout};
    static final Class<?>[] SCREENS = {RepeatedTextActivity.class, RandomTextActivity.class, ASCIIEmoticonsActivity.class,
            BlankTextActivity.class, CrazyTextActivity.class, EmojiTranslatorActivity.class, FBInstaActivity.class,
            RepeatedLettersActivity.class};

    private MainActivity home;

    @Before
    public void launch() {
        // setup() drives the activity from create through resume and makes it visible, so its
        // views have real sizes.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsEightLabelledCardsAndThePermissionButton() {
        for (int card : CARDS) {
            CardView view = home.findViewById(card);
            // Being shown with a non-zero height means the card is laid out, not merely present in
            // the view tree. Its first child must be a labelled TextView.
            assertTrue(view.isShown() && view.getHeight() > 0);
            assertTrue(((TextView) view.getChildAt(0)).getText().length() > 0);
        }
        assertTrue(((Button) home.findViewById(R.id.getPermission_button)).isShown());
    }

    @Test
    public void permissionButtonAsksForOverlaysOnlyWhenNotAllowed() {
        // With overlays denied, the click must start the system overlay-permission screen for a
        // result, with a URI pointing at this package.
        ShadowSettings.setCanDrawOverlays(false);
        home.findViewById(R.id.getPermission_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals("package:com.zentetra.smarttext", request.intent.getDataString());
        // Feeding a result back runs the home screen's result handler. A cancel toasts denial and
        // RESULT_OK toasts approval, even while the overlay setting is still false.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.getPermission_button).performClick();
        request = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());

        ShadowSettings.setCanDrawOverlays(true);
        home.findViewById(R.id.getPermission_button).performClick();
        // Once overlays are allowed, the click starts no activity.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void eachCardOpensItsScreen() {
        for (int i = 0; i < CARDS.length; i++) {
            home.findViewById(CARDS[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void clickCounterShowsAnAdEveryFourthClick() {
        // These are the stored click_number values after each of five clicks: they count from 0 to
        // 3 and wrap to 0 on the fifth click. The default of -1 makes a key that was never written
        // fail instead of passing as 0.
        int[] expected = {0, 1, 2, 3, 0};
        for (int count : expected) {
            home.findViewById(R.id.blankTextLayout).performClick();
            assertEquals(count, SharedPref.read("click_number", -1));
        }
    }

    @Test
    public void tokenRefreshEventReachesTheInstanceIdService() {
        // setPackage limits the query to this app's manifest, and the first matching service must
        // be the app's instance-ID service.
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(home.getPackageName());
        List<ResolveInfo> services = home.getPackageManager().queryIntentServices(event, 0);
        assertEquals(FireBaseInstanceIDService.class.getName(), services.get(0).serviceInfo.name);
        // Starts the service with the event, so the FirebaseInstanceIdService base calls
        // onTokenRefresh. The test passes if that completes without throwing.
        Robolectric.buildService(FireBaseInstanceIDService.class, event).create().startCommand(0, 1);
    }
}
