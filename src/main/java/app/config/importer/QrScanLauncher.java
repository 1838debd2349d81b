/*
 * Zero-argument callback that starts a QR-only scan through the given activity-result launcher,
 * using the portrait capture activity. Kind 0 sets a localized prompt, turns the beep off and
 * locks orientation. Any other kind sets only the prompt and the orientation lock and leaves the
 * beep extra unset.
 */
package app.config.importer;

import android.content.Context;

import com.welmero.xoranetapp.ui.scanner.PortraitCaptureActivity;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.HashMap;

import androidx.activity.result.ActivityResultLauncher;

import com.journeyapps.barcodescanner.ScanOptions;

import kotlin.Unit;

import strings.ContextStrings;

public final class QrScanLauncher implements Function0 {

    // Selects which of the launch lambdas this instance stands for.
    public final int kind;

    /**
     * Receives the ScanOptions. The scan result goes to whatever callback was registered with this
     * launcher.
     */
    public final ActivityResultLauncher launcher;

    /**
     * Used only to resolve the localized prompt text.
     */
    public final Context context;

    public QrScanLauncher(ActivityResultLauncher launcher, Context context, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ScanOptions scannerOptions = new ScanOptions();
                    // Restricting formats to QR_CODE means no other barcode type is decoded.
                    scannerOptions.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
                    scannerOptions.setCaptureActivity(PortraitCaptureActivity.class);
                    String string = ContextStrings.getString(context, "Scan QR code", new Object[0]);
                    // The extras map is changed in place, so these entries travel with the
                    // options. The cast requires getMoreExtras to return a HashMap.
                    HashMap hashMap = (HashMap) scannerOptions.getMoreExtras();
                    hashMap.put("PROMPT_MESSAGE", string);
                    hashMap.put("BEEP_ENABLED", Boolean.FALSE);
                    hashMap.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
                    this.launcher.launch(scannerOptions);
                    break;
                }
            default:
                {
                    ScanOptions scannerOptions = new ScanOptions();
                    scannerOptions.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
                    scannerOptions.setCaptureActivity(PortraitCaptureActivity.class);
                    HashMap hashMap = (HashMap) scannerOptions.getMoreExtras();
                    hashMap.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
                    hashMap.put("PROMPT_MESSAGE", ContextStrings.getString(context, "Scan QR code", new Object[0]));
                    this.launcher.launch(scannerOptions);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
