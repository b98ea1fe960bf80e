/*
 * Robolectric tests launch Main3Activity through the manifest's launcher intent, then tap list
 * rows, select options-menu items and press back, checking the intents it starts and the dialog it
 * shows. Each test gets a fresh activity from launch(). The helpers build row views, fake clicks
 * and menu picks, and read started intents from the shadow's queue. assertOpens takes the next
 * queued intent, so its calls must follow the order in which the activity starts them.
 */
package com.pelviria.myapps.aliexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    /**
     * Share, rate, updates and the dialog's positive button are all expected to lead to this one
     * listing address.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.pelviria.myapps.amzndeals";

    private Main3Activity activity;
    private ListView list;

    /** Starts the app as Android does: the manifest's launcher intent. */
    @Before
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If the manifest launches some other activity, the cast to Main3Activity on the next line
        // throws and every test fails here.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        activity = (Main3Activity) Robolectric.buildActivity(type, launcher).setup().get();
        list = activity.findViewById(R.id.listview3);
    }

    @Test
    public void startShowsActionBarBannerAndTheTwentyCategories() {
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // The adapter's count is the size of its name list, so this pins that list to twenty
        // entries.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Arts, Crafts & Sewing", rowText(0));
        assertEquals("Toys & Games", rowText(19));
    }

    @Test
    public void tappingARowOpensItsDealsPage() {
        tap(0);
        // A prefix match, so anything after the "?" in the real address does not break the test.
        assertOpens("https://www.amazon.com/Arts-Crafts-Sewing/b/ref=amb_link_1?");
        tap(19);
        assertOpens("https://www.amazon.com/Toys-Outlet/b/ref=amb_link_20?");
    }

    @Test
    public void shareOffersAChooserAroundThePlainTextStoreLink() {
        // True means the activity reports the item as handled.
        assertTrue(select(R.id.mnuShare));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString(),
                send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndUpdatesOpenTheStoreListing() {
        select(R.id.mnuRate);
        assertOpens(STORE);
        select(R.id.mnuUpdates);
        assertOpens(STORE);
    }

    @Test
    public void backAsksThankYouThenRateUsOpensTheStoreAndQuitMovesTheTaskBack() {
        AlertDialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("Thank You", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Back only raises the dialog; the activity keeps running until a button is chosen.
        assertFalse(activity.isFinishing());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertOpens(STORE);
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());

        // The second press shows a new dialog, which getLatestDialog returns in place of the
        // first.
        click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    private String rowText(int position) {
        // A null convertView makes the adapter inflate a fresh row, so the text can be read
        // without the ListView laying out any rows.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.txtName3)).getText().toString();
    }

    private void tap(int position) {
        // Passes the position as the id too, matching the adapter's getItemId.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Picks an item of menu/main as the options menu does. */
    private boolean select(int itemId) {
        // The PopupMenu serves only as a source of an empty Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(activity, list).getMenu();
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(itemId);
        return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the work the click posted to the main looper, so the started intent and toast exist
        // before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpens(String address) {
        // Removes the intent from the queue; if none was started this is null and the next line
        // throws.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // On failure the message shows the address that was actually opened.
        assertTrue(opened.getDataString(), opened.getDataString().startsWith(address));
    }
}
