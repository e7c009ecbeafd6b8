package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public class HomeActivity extends BaseOverlayActivity
        implements
        ProgressView2,
        PaymentView3,
        DrawerViewCallbacks,
        StatementFilterView,
        TransferQrView,
        FixedDepositView3,
        FixedDataListener3,
        FixedDepositView,
        ProgressView,
        StringCallback2,
        IndexSelectionListener,
        ItemCallback,
        CreditCardContract,
        BaseView,
        Marker5,
        StringCallback,
        Navigator,
        PopupTimeoutListener,
        ViewEventListener,
        ActionListener3,
        ProviderInstaller.ProviderInstallListener
{

    private FilterViewModel binding;
    ExchangeRateFragment depositFormFragment;

    AnnouncementFragment contentFragment;

    OtpRemoteSource contentBinding;

    FixedDepositFragment viewModel;


    private GeneratedBindingBase2 binding2;

    StatementExportCallback dataStore;

    ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public void onResult(String referenceNo) {
        try {
            showBackButtonPanel();
            TransactionSuccessFragment successFragment = new TransactionSuccessFragment<>();
            short key = (short) (AlphaSeed.value() ^ 0x70f1);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[index] = codec.encode((sum & index) + (sum | index) + value);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            successFragment.bindNavigator(new String(chars, 0, index), referenceNo, this);
            // Shows the fragment through a static helper resolved by reflection
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int seed1 = BetaSeed.value();
            int seed2 = BetaSeed.value();
            Class<?> helperClass = Class.forName(SaltedDecoder.decode("", (short) ((seed1 | 0xffffc428) & (~seed1 | ~-15320)),
                    (short) (~-19929 & seed2 | ~seed2 & ~0x4dd8)));
            Class[] parameterTypes = new Class[3];
            int seed3 = BetaSeed.value();
            short key1 = (short) (~-30797 & seed3 | ~seed3 & ~0x784c);
            short key2 = (short) (BetaSeed.value() ^ 0xffffef22);
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                short tableKey = KeyTable.KEYS[typeIndex % KeyTable.KEYS.length];
                int sum = (key1 & key1) + (key1 | key1);
                int carry = typeIndex * key2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = tableKey ^ sum;
                typeChars[typeIndex] = codec.encode((mixed & value) + (mixed | value));
                int step = 1;
                while (step != 0) {
                    int next = typeIndex ^ step;
                    step = (typeIndex & step) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
            int seed4 = GammaSeed.value();
            short key3 = (short) (~-15734 & seed4 | ~seed4 & ~0x3d75);
            short key4 = (short) (GammaSeed.value() ^ 0xffff830b);
            int[] argChars = new int["".length()];
            StringCursor argCursor = new StringCursor("");
            int argIndex = 0;
            while (argCursor.hasNext()) {
                int code = argCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                argChars[argIndex] = codec.encode(codec.decode(code) - ((key3 & argIndex) + (key3 | argIndex)) - key4);
                argIndex = (argIndex & 1) + (argIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(argChars, 0, argIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, successFragment, R.id.container};
            short key5 = (short) (GammaSeed.value() ^ 0xffffb58b);
            int seed5 = GammaSeed.value();
            Method declaredMethod = helperClass.getDeclaredMethod(DualDecoder.decode("", key5, (short) (~-24813 & seed5 | ~seed5 & ~0x60ec)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onConfirm() {
        try {
            int seed = DeltaSeed.value();
            navigateToDestination(ShiftDecoder.decode("", (short) (~24815 & seed | ~seed & 0x60ef), (short) (DeltaSeed.value() ^ 0x6ba5)));
            binding2.content.toolbar.actionView.setVisibility(View.GONE);
            showTransferPanel();

            if (depositFormFragment == null) {
                depositFormFragment = new ExchangeRateFragment();
            }
            // Shows the fragment through a static helper resolved by reflection
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            ExchangeRateFragment fragment = depositFormFragment;
            short key = (short) (BetaSeed.value() ^ 0xffffa997);
            int seed1 = BetaSeed.value();
            short key1 = (short) (~-16189 & seed1 | ~seed1 & ~0x3f3c);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                classChars[classIndex] = codec.encode(codec.decode(code) - (key + classIndex) - key1);
                classIndex++;
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int seed2 = EpsilonSeed.value();
            short key2 = (short) ((seed2 | 0x37ec) & (~seed2 | ~14316));
            int seed3 = EpsilonSeed.value();
            short key3 = (short) (~22194 & seed3 | ~seed3 & 0x56b2);
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                int sum = key2;
                int carry = typeIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                typeChars[typeIndex] = codec.encode(value - sum + key3);
                int step = 1;
                while (step != 0) {
                    int next = typeIndex ^ step;
                    step = (typeIndex & step) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
            int seed4 = DeltaSeed.value();
            parameterTypes[1] = Class.forName(DualDecoder.decodeWithKey("",
                    (short) ((seed4 | 0x396f) & (~seed4 | ~14703))));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.container};
            short key4 = (short) (ZetaSeed.value() ^ 0xffff8191);
            int seed5 = ZetaSeed.value();
            short key5 = (short) ((seed5 | 0xfffffe5a) & (~seed5 | ~-422));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                int sum = (key4 & nameIndex) + (key4 | nameIndex);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                nameChars[nameIndex] = codec.encode((sum & key5) + (sum | key5));
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void initFixedDepositScreen() {
        int seed = EtaSeed.value();
        short key = (short) (~-28721 & seed | ~seed & ~0x7030);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            int shift = (key & key) + (key | key) + key + index;
            chars[index] = codec.encode((shift & value) + (shift | value));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        navigateToDestination(new String(chars, 0, index));

        if (viewModel == null) {
            viewModel = new FixedDepositFragment();
        }
        onMenuItemSelected(DisplayMode.FIXED_DEPOSIT);
        handleIntent();
    }

    public FilterViewModel getBinding() {
        return binding;
    }

    // Opens the screen from the intent's bundle extra, or the filter screen when there is none
    private void handleIntent() {
        Intent intent = getIntent();
        int seed = BetaSeed.value();
        short key = (short) (~-3629 & seed | ~seed & ~0xe2c);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.encode(sum + value);
            index = (index & 1) + (index | 1);
        }
        Bundle selectedBundle = intent.getBundleExtra(new String(chars, 0, index));

        if (selectedBundle != null && !selectedBundle.isEmpty()) {
            showFromBundle(selectedBundle);
            selectedBundle.clear();
        } else {
            showFilterScreen();
        }
    }

    private void showFromBundle(Bundle bundle) {
        try {
            setToolbarTitle(getString(kh.com.ucb.ebank.mobilebanking.R.string.homemainpage_fixed_deposit));
            this.viewModel.setArguments(buildArguments(bundle));
            // Shows the fragment through a static helper resolved by reflection
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FixedDepositFragment fragment = this.viewModel;
            int seed = EpsilonSeed.value();
            short key = (short) (~19104 & seed | ~seed & 0x4aa0);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                int doubled = (key & key) + (key | key);
                classChars[classIndex] = codec.encode(value - ((doubled & key) + (doubled | key) + classIndex));
                int step = 1;
                while (step != 0) {
                    int next = classIndex ^ step;
                    step = (classIndex & step) << 1;
                    classIndex = next;
                }
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int seed1 = ZetaSeed.value();
            parameterTypes[0] = Class.forName(KeyTable.decode("",
                    (short) (~-10761 & seed1 | ~seed1 & ~0x2a08)));
            int seed2 = ZetaSeed.value();
            parameterTypes[1] = Class.forName(SingleKeyDecoder.decode("",
                    (short) (~-30087 & seed2 | ~seed2 & ~0x7586)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.container};
            int seed3 = DeltaSeed.value();
            short key1 = (short) (~20207 & seed3 | ~seed3 & 0x4eef);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                int mixed = KeyTable.KEYS[nameIndex % KeyTable.KEYS.length] ^ (key1 & key1) + (key1 | key1) + nameIndex;
                nameChars[nameIndex] = codec.encode((mixed & value) + (mixed | value));
                int step = 1;
                while (step != 0) {
                    int next = nameIndex ^ step;
                    step = (nameIndex & step) << 1;
                    nameIndex = next;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Copies the deposit, its data and the flag from the intent bundle into new fragment arguments
    private Bundle buildArguments(Bundle bundle) {
        int seed = BetaSeed.value();
        short key = (short) (~-24661 & seed | ~seed & ~0x6054);
        int seed1 = BetaSeed.value();
        short key1 = (short) (~-12320 & seed1 | ~seed1 & ~0x301f);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int shift = index * key1 + key;
            chars[index] = codec.encode(value - ((tableKey | shift) & (~tableKey | ~shift)));
            index++;
        }
        PreFixedDeposit deposit = (PreFixedDeposit) bundle.getSerializable(new String(chars, 0, index));
        int seed2 = DeltaSeed.value();
        int seed3 = DeltaSeed.value();
        FixedData processData = (FixedData) bundle.getSerializable(ShiftDecoder.decode("",
                (short) ((seed2 | 0x1a70) & (~seed2 | ~6768)), (short) ((seed3 | 0x6f9f) & (~seed3 | ~28575))));
        boolean optionFlag = bundle.getBoolean(PairDecoder.decode("",
                (short) (AlphaSeed.value() ^ 0x17a5), (short) (AlphaSeed.value() ^ 0x7459)));

        Bundle result = new Bundle();
        short key2 = (short) (GammaSeed.value() ^ 0xfffff708);
        int seed4 = GammaSeed.value();
        result.putBoolean(DualDecoder.decode("", key2, (short) (~-30700 & seed4 | ~seed4 & ~0x77eb)), true);
        short key3 = (short) (AlphaSeed.value() ^ 0x406e);
        int[] depositChars = new int["".length()];
        StringCursor depositCursor = new StringCursor("");
        int depositIndex = 0;
        while (depositCursor.hasNext()) {
            int code = depositCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            depositChars[depositIndex] = codec.encode(((key3 | depositIndex) & (~key3 | ~depositIndex)) + codec.decode(code));
            depositIndex++;
        }
        result.putSerializable(new String(depositChars, 0, depositIndex), deposit);
        short key4 = (short) (ZetaSeed.value() ^ 0xffffd26a);
        int seed5 = ZetaSeed.value();
        short key5 = (short) ((seed5 | 0xffff9368) & (~seed5 | ~-27800));
        int[] dataChars = new int["".length()];
        StringCursor dataCursor = new StringCursor("");
        int dataIndex = 0;
        while (dataCursor.hasNext()) {
            int code = dataCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            int shift = (key4 & dataIndex) + (key4 | dataIndex);
            dataChars[dataIndex] = codec.encode((shift & value) + (shift | value) + key5);
            int step = 1;
            while (step != 0) {
                int next = dataIndex ^ step;
                step = (dataIndex & step) << 1;
                dataIndex = next;
            }
        }
        result.putSerializable(new String(dataChars, 0, dataIndex), processData);
        short key6 = (short) (ThetaSeed.value() ^ 0x7340);
        int seed6 = ThetaSeed.value();
        short key7 = (short) (~31838 & seed6 | ~seed6 & 0x7c5e);
        int[] flagChars = new int["".length()];
        StringCursor flagCursor = new StringCursor("");
        int flagIndex = 0;
        while (flagCursor.hasNext()) {
            int code = flagCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            int shift = flagIndex * key7;
            flagChars[flagIndex] = codec.encode((~key6 & shift | ~shift & key6) + value);
            flagIndex = (flagIndex & 1) + (flagIndex | 1);
        }
        result.putBoolean(new String(flagChars, 0, flagIndex), optionFlag);
        return result;
    }
}
