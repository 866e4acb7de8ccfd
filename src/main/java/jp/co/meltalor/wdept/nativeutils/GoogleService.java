/*
 * Checks whether Google Play services is usable on the device. On success it calls the listener's
 * onSuccess at once; otherwise it can show the library's error dialog, whose cancellation reaches
 * the listener's onCancel.
 */
package jp.co.meltalor.wdept.nativeutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleService {

    /**
     * Request code handed to the error dialog, so any resolution result returns to the activity
     * under this code.
     */
    private final int REQUEST_GOOGLE_PLAY_SERVICES = 5000;

    public boolean CheckVersion(Activity activity, boolean showDialog, final DialogResultListener listener) {
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int code = instance.isGooglePlayServicesAvailable(activity);
        switch (code) {
            case ConnectionResult.SUCCESS:
                listener.onSuccess();
                return true;
            default:
                // With showDialog false, failure is silent and neither listener method is called.
                if (showDialog) {
                    Dialog dialog = instance.getErrorDialog(activity, code, REQUEST_GOOGLE_PLAY_SERVICES, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            listener.onCancel();
                            Log.d("NativeUtils", "called onCancel");
                        }
                    });
                    dialog.show();
                }
                // Returns false even when a dialog is shown, since the dialog runs asynchronously.
                return false;
        }
    }
}
