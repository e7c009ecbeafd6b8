package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse;

/**
 * Jobs of bakong-qr, each opened from its Intent as the app builds it and run as far as its own code
 * goes. Plain Application: the manifest's MainApplication stops at a hidden-name call in its static
 * initializer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BakongQrJobsTest {

    private static boolean passes(Throwable stop, Class<?> owner, String method) {
        return Arrays.stream(StartStops.root(stop).getStackTrace()).anyMatch(e ->
                e.getClassName().equals(owner.getName()) && e.getMethodName().equals(method));
    }

    @Test
    public void failedScanScreenOpensForAResultAndItsCloseStopsAtTheIntegrityCheck() {
        FragmentActivity scanner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransferQrFailActivity.start(scanner);
        Intent opened = shadowOf(scanner).getNextStartedActivityForResult().intent;
        TransferQrFailActivity fail = Robolectric.buildActivity(TransferQrFailActivity.class, opened).setup().get();

        Throwable stop = assertThrows(Throwable.class, () -> fail.findViewById(R.id.close_button).performClick());
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        assertTrue(passes(stop, IntegrityChecker.class, "reportIfTampered"));
        assertFalse(fail.isFinishing());
    }

    @Test
    public void khqrStandeeScreenStopsWhileShowingItsFormThroughAHiddenHelper() {
        // as BakongInfoCallback3 opens it once the Bakong info has a default account
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<KhqrStandActivity> standee = Robolectric.buildActivity(KhqrStandActivity.class,
                new Intent(context, KhqrStandActivity.class));
        Throwable stop = assertThrows(ClassNotFoundException.class, standee::setup);
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(KhqrStandActivity.class.getName() + ".showFragment", at.getClassName() + "." + at.getMethodName());
        assertTrue(passes(stop, KhqrStandActivity.class, "onCreate"));
        TextView title = standee.get().findViewById(R.id.toolbar_text);
        assertEquals(context.getString(R.string.text_khqr_stand_stand_title), title.getText().toString());
    }

    @Test
    public void myKhqrScreenShowsItsTitleThenStopsPlacingTheCardThroughAHiddenHelper() {
        // the setting type under SettingActivity's extra key, decoded from ""
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent(context, SettingActivity.class).putExtra("", ChequeFileArgs.MY_KHQR));
        Throwable stop = assertThrows(ClassNotFoundException.class, setting::setup);
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(SettingActivity.class.getName() + ".showMyKhqr", at.getClassName() + "." + at.getMethodName());
        TextView title = setting.get().findViewById(R.id.toolbar_text);
        assertEquals(context.getString(R.string.text_qrcode_my_khqr), title.getText().toString());
    }

    @Test
    public void qrScanScreenStopsAtItsSavedLanguageLookUpBeforeItsLayout() {
        Context context = RuntimeEnvironment.getApplication();
        Throwable stop = assertThrows(ClassNotFoundException.class, () -> Robolectric.buildActivity(QrScanActivity.class,
                new Intent(context, QrScanActivity.class)));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(QrScanActivity.class.getName() + ".attachBaseContext", at.getClassName() + "." + at.getMethodName());
    }

    @Test
    public void barcodeCaptureScreenInflatesItsScannerViewWhichStopsReadingItsAttributesThroughAHiddenName() {
        Context context = RuntimeEnvironment.getApplication();
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(BarcodeScannerActivity.class,
                new Intent(context, BarcodeScannerActivity.class)).setup());
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(BarcodeScannerView.class.getName() + ".initialize", at.getClassName() + "." + at.getMethodName());
        assertTrue(passes(stop, BarcodeScannerActivity.class, "initBarcodeView"));
    }

    @Test
    public void uploadScreenOpensForAReferenceThenStopsPlacingItsFormThroughAHiddenHelper() {
        // as UploadFileActivity.startWithReference builds it: the reference under a key decoded from ""
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<UploadFileActivity> upload = Robolectric.buildActivity(UploadFileActivity.class,
                new Intent(context, UploadFileActivity.class).putExtra("", "D240101"));
        Throwable stop = assertThrows(ClassNotFoundException.class, upload::setup);
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(UploadFileActivity.class.getName() + ".onCreate", at.getClassName() + "." + at.getMethodName());
        assertEquals(View.VISIBLE, upload.get().findViewById(R.id.close_button).getVisibility());
        assertEquals(View.GONE, upload.get().findViewById(R.id.transfer_done).getVisibility());
    }

    @Test
    public void cardScanScreenStopsAtTheMappersHiddenTagCheck() {
        Context context = RuntimeEnvironment.getApplication();
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(TextRecognitionActivity.class,
                new Intent(context, TextRecognitionActivity.class)).setup());
        // the mapper reads the layout's tag, then compares it with a name decoded from ""
        assertTrue(StartStops.root(stop) instanceof IllegalArgumentException);
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/activity_text_recognition_camera_0"));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(LayoutBinderMapper.class.getName() + ".bindFirstLayoutGroup", at.getClassName() + "." + at.getMethodName());
    }

    @Test
    public void aSignatureWithHighBytesIsFoundInAFile() throws Exception {
        File file = File.createTempFile("scan", ".bin");
        Files.write(file.toPath(), new byte[] {0x01, (byte) 0x90, (byte) 0xAB, 0x02});
        ByteArrayKey[] signatures = {new ByteArrayKey(new byte[] {(byte) 0x90, (byte) 0xAB}), new ByteArrayKey(new byte[] {0x7F})};
        int[][] tables = ByteSequenceMatcher.buildFailureTables(signatures);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            assertEquals(Collections.singleton(0), ByteSequenceMatcher.findAllMatches(raf, signatures, tables, file.length()));
            raf.seek(0);
            assertEquals(0, ByteSequenceMatcher.findFirstMatch(raf, signatures, tables, file.length()));
        }
    }

    @Test
    public void theDefaultAccountDialogListsEachAccountOnceWhenShownAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GetCustomerBakongInfoResponse.Account account = new GetCustomerBakongInfoResponse.Account();
        account.setAccount("001122");
        account.getMoney().setCurrency("USD");
        DefaultAccountDialog dialog = new DefaultAccountDialog(host);
        dialog.showAccountDialog(null, Collections.singletonList(account), null, DefaultAccountDialog.MODE_SETUP).subscribe().dispose();
        dialog.showAccountDialog(null, Collections.singletonList(account), null, DefaultAccountDialog.MODE_SETUP).subscribe();
        // the currency's title row, then its account
        assertEquals(2, dialog.getItems().size());
    }

    @Test
    public void anAmountIsRoundedUnderACommaDecimalLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(Double.valueOf(1.5), CurrencyFormatter.INSTANCE.roundToDouble(1.5));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void fontKeysOfTheSameFamilyAndStyleAreEqual() {
        GenericPair<String> key = new GenericPair<>();
        key.setPair("Roboto", "Bold");
        GenericPair<String> same = new GenericPair<>();
        same.setPair("Roboto", "Bold");
        assertEquals(key, same);
        same.setPair("Roboto", "Italic");
        assertFalse(key.equals(same));
    }
}
