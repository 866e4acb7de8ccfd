/*
 * Callback pair reporting whether a check succeeded or its dialog was cancelled.
 */
package jp.co.meltalor.wdept.nativeutils;

public interface DialogResultListener {
    void onCancel();
    void onSuccess();
}
