import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;

import jp.co.meltalor.wdept.nativeutils.DialogResultListener;
import jp.co.meltalor.wdept.nativeutils.GoogleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Does Unity's part on the Robolectric device: starts a plain Activity as Unity's player would,
 * calls CheckVersion as the C# code does and prints what its listener proxy receives. With
 * -Dgms.version=N the device first gets Google Play services at version code N.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCallerExample {

    @Test
    public void checkVersion() {
        String version = System.getProperty("gms.version");
        if (version != null) {
            PackageInfo playServices = new PackageInfo();
            playServices.packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE;
            playServices.versionCode = Integer.parseInt(version);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean result = new GoogleService().CheckVersion(activity, true, new DialogResultListener() {
            @Override
            public void onCancel() {
                System.out.println("onCancel");
            }

            @Override
            public void onSuccess() {
                System.out.println("onSuccess");
            }
        });
        System.out.println("CheckVersion returned " + result);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getMessage());
            dialog.cancel();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
