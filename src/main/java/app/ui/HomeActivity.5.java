package app.ui;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.R;

import io.reactivex.rxjava3.core.Observable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData;

public class HomeActivity extends BaseOverlayActivity implements ProgressView2, PaymentView3, DrawerViewCallbacks, StatementFilterView, TransferQrView, FixedDepositView3, FixedDataListener3, FixedDepositView, ProgressView, StringCallback2, IndexSelectionListener, ItemCallback, CreditCardContract, BaseView, Marker5, StringCallback, Navigator, PopupTimeoutListener, ViewEventListener, ActionListener3, ProviderInstaller.ProviderInstallListener {

    public static final String TAG = "";
    public static final String SECONDARY_TAG = "";
    private MainHomeViewModel presenter;
    StatementExportCallback dataStore;
    NavigationAdapter2 menuController;
    PaymentHelper loadingController;
    private ActivityBaseBinding binding2;
    FixedDespositRepository dataController;
    private FixedDepositRequest presenter3;
    AnnouncementFragment contentFragment;
    ActionBarDrawerToggle drawerToggle;

    private boolean isFingerprintAvailable() {
        BiometricManager biometricManager = BiometricManager.from(this);
        int permissionSeed = CipherSeed.key();
        short permissionBase = (short) ((permissionSeed | 0x2704) & (~permissionSeed | ~9988));
        short permissionStep = (short) (CipherSeed.key() ^ 0x493d);
        int[] permissionCodes = new int["".length()];
        CodePointReader permissionReader = new CodePointReader("");
        int permissionIndex = 0;
        while (permissionReader.hasNext()) {
            int ch = permissionReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = permissionIndex * permissionStep ^ permissionBase;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            permissionCodes[permissionIndex] = codec.fromCode(sum);
            permissionIndex = (permissionIndex & 1) + (permissionIndex | 1);
        }
        if (checkSelfPermission(new String(permissionCodes, 0, permissionIndex)) == PackageManager.PERMISSION_GRANTED) {
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    != BiometricManager.BIOMETRIC_SUCCESS) {

                showFingerprintUnsupported();
                return false;


            } else if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                showNoFingerprintRecordDialog();
                return false;
            } else {
                return true;
            }
        } else {
            showFingerprintUnsupported();
            return false;

        }
    }

    @Override
    public void showOtpLockDialog() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            String message = getString(kh.com.ucb.ebank.mobilebanking.R.string.text_otp_lock_message);
            int classSeed = CipherSeed.key();
            Class<?> dialogClass = Class.forName(TextCipher.unmask("", (short) (~27771 & classSeed | ~classSeed & 0x6c7b)));
            Class[] parameterTypes = new Class[3];
            int firstSeed = MaskSeed.key();
            parameterTypes[0] = Class.forName(ReverseCipher.unmask("",
                    (short) ((firstSeed | 0xffffb7f3) & (~firstSeed | ~-18445))));
            int secondSeed = OffsetSeed.key();
            short secondBase = (short) ((secondSeed | 0x4ba9) & (~secondSeed | ~19369));
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int ch = secondReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TextCipher.KEY_TABLE[secondIndex % TextCipher.KEY_TABLE.length];
                int sum = secondBase;
                int carry = secondBase;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shift = sum + secondIndex;
                secondCodes[secondIndex] = codec.fromCode((~shift & tableKey | ~tableKey & shift) + code);
                secondIndex++;
            }
            parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondIndex));
            parameterTypes[2] = Class.forName(TextCipher.unshift("", (short) (OffsetSeed.key() ^ 0x132)));
            Object[] arguments = {this, "", message};
            int nameSeed = ShiftSeed.key();
            short nameKey = (short) ((nameSeed | 0x44dd) & (~nameSeed | ~17629));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                nameCodes[nameIndex] = codec.fromCode(nameKey + nameKey + nameIndex + codec.toCode(ch));
                int carry = 1;
                while (carry != 0) {
                    int partial = nameIndex ^ carry;
                    carry = (nameIndex & carry) << 1;
                    nameIndex = partial;
                }
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void showOtpBundle(OTPBundleData data) {
        OtpActivity.Companion.start(this, data);
    }



    private void showFingerprintUnsupported() {
        try {
            int classSeed = CipherSeed.key();
            Class<?> dialogClass = Class.forName(SwapCipher.unmask("", (short) (~32637 & classSeed | ~classSeed & 0x7f7d)));
            Class[] parameterTypes = new Class[3];
            int typeSeed = CipherSeed.key();
            short typeBase = (short) (~21255 & typeSeed | ~typeSeed & 0x5307);
            int[] typeCodes = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeIndex = 0;
            while (typeReader.hasNext()) {
                int ch = typeReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = typeBase;
                int carry = typeBase;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = typeIndex;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                typeCodes[typeIndex] = codec.fromCode(code - sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, kh.com.ucb.ebank.mobilebanking.R.string.remind,
                    kh.com.ucb.ebank.mobilebanking.R.string.not_supported_on_the_device_or_no_fingerprint_record_found};
            short nameKey = (short) (TweakSeed.key() ^ 0xfffffd52);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shift = (sum & nameIndex) + (sum | nameIndex);
                nameCodes[nameIndex] = codec.fromCode((shift & code) + (shift | code));
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void showNoFingerprintRecordDialog() {
        try {
            String message = getString(kh.com.ucb.ebank.mobilebanking.R.string.text_no_fingerprint_record_message);
            String okButton = getString(android.R.string.ok);
            int classSeed = ShiftSeed.key();
            short classBase = (short) ((classSeed | 0xbca) & (~classSeed | ~3018));
            int offsetSeed = ShiftSeed.key();
            short classOffset = (short) ((offsetSeed | 0x3bd1) & (~offsetSeed | ~15313));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = classBase;
                int carry = classIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classCodes[classIndex] = codec.fromCode(sum + code - classOffset);
                classIndex = (classIndex & 1) + (classIndex | 1);
            }
            Class<?> dialogClass = Class.forName(new String(classCodes, 0, classIndex));
            Class[] parameterTypes = new Class[4];
            short firstKey = (short) (RotationSeed.key() ^ 0x7736);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int ch = firstReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = firstKey;
                int carry = firstKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int tripled = sum + firstKey;
                int shift = (tripled & firstIndex) + (tripled | firstIndex);
                firstCodes[firstIndex] = codec.fromCode((shift & code) + (shift | code));
                int increment = 1;
                while (increment != 0) {
                    int partial = firstIndex ^ increment;
                    increment = (firstIndex & increment) << 1;
                    firstIndex = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstIndex));
            int secondSeed = CipherSeed.key();
            parameterTypes[1] = Class.forName(PadCipher.unmask("",
                    (short) ((secondSeed | 0x1555) & (~secondSeed | ~5461))));
            int thirdSeed = RotationSeed.key();
            short thirdKey = (short) (~26102 & thirdSeed | ~thirdSeed & 0x65f6);
            int[] thirdCodes = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdIndex = 0;
            while (thirdReader.hasNext()) {
                int ch = thirdReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = thirdKey + thirdKey + thirdKey;
                int carry = thirdIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                thirdCodes[thirdIndex] = codec.fromCode(code - sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = thirdIndex ^ increment;
                    increment = (thirdIndex & increment) << 1;
                    thirdIndex = partial;
                }
            }
            parameterTypes[2] = Class.forName(new String(thirdCodes, 0, thirdIndex));
            short fourthKey = (short) (PadSeed.key() ^ 0xffffb60e);
            int[] fourthCodes = new int["".length()];
            CodePointReader fourthReader = new CodePointReader("");
            int fourthIndex = 0;
            while (fourthReader.hasNext()) {
                int ch = fourthReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                fourthCodes[fourthIndex] = codec.fromCode(codec.toCode(ch) - ((fourthKey & fourthIndex) + (fourthKey | fourthIndex)));
                int increment = 1;
                while (increment != 0) {
                    int partial = fourthIndex ^ increment;
                    increment = (fourthIndex & increment) << 1;
                    fourthIndex = partial;
                }
            }
            parameterTypes[3] = Class.forName(new String(fourthCodes, 0, fourthIndex));
            Object[] arguments = {this, "", message, okButton};
            int nameSeed = CipherSeed.key();
            short nameKey = (short) ((nameSeed | 0x3acf) & (~nameSeed | ~15055));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                nameCodes[nameIndex] = codec.fromCode(codec.toCode(ch) - ((nameKey | nameIndex) & (~nameKey | ~nameIndex)));
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new PermissionObserver(this));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void showLoading2() {
        binding2.appBar.loadingIndicator.setVisibility(View.VISIBLE);
        binding2.appBar.toolbar.setBackgroundColor(DrawableLoader.getColor(kh.com.ucb.ebank.mobilebanking.R.color.blue_214097));
    }

    @Override
    public void hideLoading2() {
        binding2.appBar.loadingIndicator.setVisibility(View.GONE);
        binding2.appBar.toolbar.setBackgroundColor(DrawableLoader.getColor(kh.com.ucb.ebank.mobilebanking.R.color.colorPrimary));
    }

    @Override
    public void showMainFragment() {
        try {
            int tagSeed = CipherSeed.key();
            short tagBase = (short) (~28530 & tagSeed | ~tagSeed & 0x6f72);
            int stepSeed = CipherSeed.key();
            short tagStep = (short) ((stepSeed | 0x568a) & (~stepSeed | ~22154));
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagIndex = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int product = tagIndex * tagStep;
                int sum = (product | tagBase) & (~product | ~tagBase);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                tagCodes[tagIndex] = codec.fromCode(sum);
                tagIndex++;
            }
            navigateToDestination(new String(tagCodes, 0, tagIndex));
            SettingFragment fragment = new SettingFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int helperSeed = CipherSeed.key();
            Class<?> helperClass = Class.forName(SwapCipher.unshift("", (short) (~15828 & helperSeed | ~helperSeed & 0x3dd4)));
            Class[] parameterTypes = new Class[3];
            short firstBase = (short) (SaltSeed.key() ^ 0xffffd7a3);
            short firstStep = (short) (SaltSeed.key() ^ 0xffff8f30);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int ch = firstReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int product = firstIndex * firstStep;
                firstCodes[firstIndex] = codec.fromCode(code - (~firstBase & product | ~product & firstBase));
                firstIndex = (firstIndex & 1) + (firstIndex | 1);
            }
            parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstIndex));
            int secondSeed = CipherSeed.key();
            short secondBase = (short) ((secondSeed | 0x606b) & (~secondSeed | ~24683));
            short secondOffset = (short) (CipherSeed.key() ^ 0x666c);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int ch = secondReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = (secondBase & secondIndex) + (secondBase | secondIndex);
                secondCodes[secondIndex] = codec.fromCode((shift & code) + (shift | code) - secondOffset);
                int increment = 1;
                while (increment != 0) {
                    int partial = secondIndex ^ increment;
                    increment = (secondIndex & increment) << 1;
                    secondIndex = partial;
                }
            }
            parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.container};
            int nameSeed = PadSeed.key();
            Method declaredMethod = helperClass.getDeclaredMethod(ReverseCipher.unshift("", (short) ((nameSeed | 0xffff98ce) & (~nameSeed | ~-26418))),
                    parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Intent intent = getIntent();
            int extraSeed = ShiftSeed.key();
            short extraKey = (short) (~20440 & extraSeed | ~extraSeed & 0x4fd8);
            int[] extraCodes = new int["".length()];
            CodePointReader extraReader = new CodePointReader("");
            int extraIndex = 0;
            while (extraReader.hasNext()) {
                int ch = extraReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TextCipher.KEY_TABLE[extraIndex % TextCipher.KEY_TABLE.length];
                int shift = (extraKey & extraIndex) + (extraKey | extraIndex);
                extraCodes[extraIndex] = codec.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                int increment = 1;
                while (increment != 0) {
                    int partial = extraIndex ^ increment;
                    increment = (extraIndex & increment) << 1;
                    extraIndex = partial;
                }
            }
            intent.removeExtra(new String(extraCodes, 0, extraIndex));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void showMessageWithCode(String notificationId, int notificationType) {
        showMainFragment();
        Intent intent = new Intent(this, SettingActivity.class);
        int pageSeed = RotationSeed.key();
        intent.putExtra(TextCipher.unrotate("", (short) (~19424 & pageSeed | ~pageSeed & 0x4be0)), MessageBundleFragment.JAPANESE);
        short idKey = (short) (OffsetSeed.key() ^ 0x7aa3);
        int[] idCodes = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idIndex = 0;
        while (idReader.hasNext()) {
            int ch = idReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = idKey;
            int carry = idIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            idCodes[idIndex] = codec.fromCode(code - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = idIndex ^ increment;
                increment = (idIndex & increment) << 1;
                idIndex = partial;
            }
        }
        intent.putExtra(new String(idCodes, 0, idIndex), notificationId);
        intent.putExtra(ReverseCipher.unmask("", (short) (PadSeed.key() ^ 0xffff987f)),
                notificationType);
        startActivity(intent);
    }


    public void enableSubmitButton() {
        binding2.appBar.content.submitButton.setClickable(true);
    }

    @Override
    public void onSessionExpired() {
        QrScanActivity.launch(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new ActivityResultHolder(requestCode, resultCode, data).dispatchTo(new TransferCallbackBridge(this));
    }

    // call back from navigation menu item
    public void onMenuItemSelected(DisplayMode selected) {
        presenter.setCurrentMenu(selected);
        drawerToggle.setDrawerIndicatorEnabled(true);
        menuController.setItems(presenter.getMenuItems(), presenter.findMenuItem(selected));

        binding2.appBar.content.overlay.setVisibility(View.GONE);

        switch (presenter.getCurrentMenu()) {
            case TRANSFER:
                showTransferPanel();
                break;
            case CHEQUE:
                showChequePanel();
                break;
            case STATEMENT:
                showStatementPanel();
                break;
            case CREDIT_CARD:
                showCreditCardPanel();
                break;
            default:
                hideAllPanels();
                break;
        }
    }
}
