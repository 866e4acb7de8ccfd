/*
 * Tests GoogleService.CheckVersion against the Play services package installed on the Robolectric
 * device. Each test installs a version code or none, calls CheckVersion with its own counting
 * listener, then checks the return value, the latest dialog and the listener counts. After a click
 * or cancel, tests idle the main looper so anything posted there runs before counts are read.
 */
package jp.co.meltalor.wdept.nativeutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoogleServiceTest {

    /**
     * Counts each callback, so tests can assert that a callback ran exactly once or never.
     */
    static class CountingListener implements DialogResultListener {
        int cancels;
        int successes;

        @Override
        public void onCancel() {
            cancels++;
        }

        @Override
        public void onSuccess() {
            successes++;
        }
    }

    /**
     * JUnit builds a new test instance per method, so each test gets a fresh activity and
     * listener.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CountingListener listener = new CountingListener();

    /**
     * Tests that never call this leave the Play services package absent, which makes the check
     * report it missing.
     */
    private static void installPlayServices(int versionCode) {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE;
        playServices.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    @Test
    public void currentPlayServicesCallsOnSuccessWithoutDialog() {
        installPlayServices(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        assertTrue(new GoogleService().CheckVersion(activity, true, listener));
        assertEquals(1, listener.successes);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateDialogButtonStartsResolutionForResult() {
        // One below the version the library requires, so the check fails as needing an update and
        // shows a dialog.
        installPlayServices(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE - 1);
        assertFalse(new GoogleService().CheckVersion(activity, true, listener));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button starts the resolution for result with request code 5000, and success is not
        // reported yet.
        assertEquals(5000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(0, listener.successes);
    }

    @Test
    public void missingPlayServicesShowsDialogWhoseCancelCallsOnCancel() {
        assertFalse(new GoogleService().CheckVersion(activity, true, listener));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Showing the dialog must not fire onCancel; only the cancel below does.
        assertEquals(0, listener.cancels);

        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listener.cancels);
        assertEquals(0, listener.successes);
    }

    @Test
    public void missingPlayServicesWithoutDialogCallsNothing() {
        // With the dialog flag false, a failed check only returns false.
        assertFalse(new GoogleService().CheckVersion(activity, false, listener));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, listener.cancels);
        assertEquals(0, listener.successes);
    }
}
