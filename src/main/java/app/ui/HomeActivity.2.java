package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.R;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement;

public class HomeActivity extends BaseOverlayActivity implements ProgressView2, app.ui.PaymentView3, DrawerViewCallbacks, StatementFilterView, TransferQrView, FixedDepositView3, FixedDataListener3, FixedDepositView, ProgressView, StringCallback2, IndexSelectionListener, ItemCallback, CreditCardContract, BaseView, Marker5, StringCallback, Navigator, PopupTimeoutListener, ViewEventListener, ActionListener3, ProviderInstaller.ProviderInstallListener {


    private ActivityBaseBinding binding2;

    ActionBarDrawerToggle drawerToggle;

    @Override
    public void showDefaultFragment() {
        try {
            short destinationSeed = (short) (SeedGenerator.getSeedInt() ^ 0x6936);
            int[] destinationCodes = new int["".length()];
            CodePointReader destinationReader = new CodePointReader("");
            int destinationLength = 0;
            while (destinationReader.hasNext()) {
                int codePoint = destinationReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.KEYS[destinationLength % KeyTable.KEYS.length];
                destinationCodes[destinationLength] = codec.fromValue((mask ^ (destinationSeed + destinationSeed + destinationLength)) + value);
                destinationLength++;
            }
            navigateToDestination(new String(destinationCodes, 0, destinationLength));

            CreditCardFragment fragment = new CreditCardFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();

            // The fragment is placed through a helper that is looked up by reflection.
            short helperSeed = (short) (SeedHolder.getSeedInt() ^ 0x5788);
            int[] helperCodes = new int["".length()];
            CodePointReader helperReader = new CodePointReader("");
            int helperLength = 0;
            while (helperReader.hasNext()) {
                int codePoint = helperReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                helperCodes[helperLength] = codec.fromValue(codec.toValue(codePoint) - (helperSeed + helperSeed + helperLength));
                helperLength++;
            }
            Class<?> helperClass = Class.forName(new String(helperCodes, 0, helperLength));

            Class<?>[] paramTypes = new Class<?>[3];
            short managerSeed = (short) (RandomSource3.nextInt3() ^ 0xffffdf21);
            int[] managerCodes = new int["".length()];
            CodePointReader managerReader = new CodePointReader("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                managerCodes[managerLength] = codec.fromValue(managerSeed + managerSeed + managerLength + value);
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentSeed = (short) (SeedGenerator.getSeedInt() ^ 0x5296);
            paramTypes[1] = Class.forName(TextDecoder.decode("", fragmentSeed, (short) (SeedGenerator.getSeedInt() ^ 0x7427)));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, fragment, R.id.container};

            short methodSeed = (short) (SeedGenerator.getSeedInt() ^ 0x2de3);
            short methodStep = (short) (SeedGenerator.getSeedInt() ^ 0x1e02);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                methodCodes[methodLength] = codec.fromValue((mask ^ (methodSeed + methodSeed + methodLength * methodStep)) + value);
                methodLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void showPaidStatements(List<PaidCreditCardStatement> paidCardList) {
        Intent intent = new Intent(this, CreditCardActivity.class);

        short nameSeed = (short) (BitMixer.getSeedInt() ^ -30996);
        short nameOffset = (short) (BitMixer.getSeedInt() ^ -4280);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameSeed + nameLength) - nameOffset);
            nameLength++;
        }
        String extraName = new String(nameCodes, 0, nameLength);

        short valueSeed = (short) (RandomSource3.nextInt3() ^ 0xffffc208);
        short valueOffset = (short) (RandomSource3.nextInt3() ^ 0xffffd571);
        int[] valueCodes = new int["".length()];
        CodePointReader valueReader = new CodePointReader("");
        int valueLength = 0;
        while (valueReader.hasNext()) {
            int codePoint = valueReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            valueCodes[valueLength] = codec.fromValue(codec.toValue(codePoint) - (valueSeed + valueLength) + valueOffset);
            valueLength++;
        }
        intent.putExtra(extraName, new String(valueCodes, 0, valueLength));

        Bundle bundle = new Bundle();
        short keySeed = (short) (RandomSource3.nextInt3() ^ 0xffffc7b7);
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyCodes[keyLength] = codec.fromValue((keyLength ^ keySeed) + codec.toValue(codePoint));
            keyLength++;
        }
        bundle.putSerializable(new String(keyCodes, 0, keyLength), (Serializable) paidCardList);

        short bundleSeed = (short) (SeedHolder.getSeedInt() ^ 0x67db);
        intent.putExtra(KeyDecoder.decode("", bundleSeed, (short) (SeedHolder.getSeedInt() ^ 0x3655)), bundle);

        startActivity(intent);
    }

    @Override
    public void showReflectedFragment() {
        try {
            short destinationSeed = (short) (BitMixer.getSeedInt() ^ 0xffffec77);
            short destinationOffset = (short) (BitMixer.getSeedInt() ^ 0xfffff1b4);
            int[] destinationCodes = new int["".length()];
            CodePointReader destinationReader = new CodePointReader("");
            int destinationLength = 0;
            while (destinationReader.hasNext()) {
                int codePoint = destinationReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                destinationCodes[destinationLength] = codec.fromValue(destinationSeed + destinationLength + value + destinationOffset);
                destinationLength++;
            }
            navigateToDestination(new String(destinationCodes, 0, destinationLength));

            TopUpFragment fragment = new TopUpFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            short helperSeed = (short) (SeededRandom.nextInt() ^ 0xffffafdc);
            Class<?> helperClass = Class.forName(NameDecoder.decode("", helperSeed, (short) (SeededRandom.nextInt() ^ 0xffffba3b)));
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = Class.forName(SystemUtils.decodeWithKey("", (short) (SeedGenerator.getSeedInt() ^ 0x2986)));
            int fragmentSeed = SeededRandom.nextInt();
            int fragmentOffset = SeededRandom.nextInt();
            paramTypes[1] = Class.forName(OffsetDecoder.decode("", (short) (fragmentSeed ^ -29830), (short) (fragmentOffset ^ -11972)));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, fragment, R.id.container};
            short methodSeed = (short) (RandomSource.nextInt() ^ 0x2af2);
            Method declaredMethod = helperClass.getDeclaredMethod(SystemUtils.decodeWithMask("", methodSeed, (short) (RandomSource.nextInt() ^ 0x1c22)), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void bindRow(int selectIndustryPosition, PaymentItemViewModel viewModel) {
        try {
            MerchantFragment fragment = new MerchantFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(NameDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffc50a), (short) (RandomSource2.nextInt() ^ 0xffffa24d)), selectIndustryPosition);

            String typeName = viewModel.paymentTypeName.get();
            short nameSeed = (short) (SeedGenerator.getSeedInt() ^ 0x4852);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                nameCodes[nameLength] = codec.fromValue(nameSeed + nameLength + codec.toValue(codePoint));
                nameLength++;
            }
            bundle.putString(new String(nameCodes, 0, nameLength), typeName);

            String typeIcon = viewModel.paymentTypeIcon.get();
            int iconSeed = RandomSource2.nextInt();
            bundle.putString(OffsetDecoder.decode("", (short) (iconSeed ^ -2204), (short) (RandomSource2.nextInt() ^ 0xffff9e9e)), typeIcon);

            Serializable merchants = (Serializable) viewModel.getMerchantList();
            short listSeed = (short) (SeedProvider.getSeed() ^ 0x5a80);
            short listOffset = (short) (SeedProvider.getSeed() ^ 0x17b9);
            int[] listCodes = new int["".length()];
            CodePointReader listReader = new CodePointReader("");
            int listLength = 0;
            while (listReader.hasNext()) {
                int codePoint = listReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                listCodes[listLength] = codec.fromValue(listSeed + listLength + value - listOffset);
                listLength++;
            }
            bundle.putSerializable(new String(listCodes, 0, listLength), merchants);
            fragment.setArguments(bundle);

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Class<?> helperClass = Class.forName(ClassNameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x5dd4)));
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = Class.forName(TypeNameDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffb2f9)));
            paramTypes[1] = Class.forName(KeyTable.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffb978)));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, fragment, R.id.container};

            short methodSeed = (short) (RandomSource.nextInt() ^ 0x1611);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                methodCodes[methodLength] = codec.fromValue(value - (methodSeed + methodLength));
                methodLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            binding2.content.toolbar.backButton.setVisibility(View.VISIBLE);
            drawerToggle.setDrawerIndicatorEnabled(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showCardFragment() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int destinationSeed = SeedGenerator.getSeedInt();
            navigateToDestination(TextDecoder.decode("", (short) (destinationSeed ^ 0x42a4), (short) (SeedGenerator.getSeedInt() ^ 0x7afb)));
            PaymentsFragment fragment = new PaymentsFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            short helperSeed = (short) (RandomSource2.nextInt() ^ 0xffffa9c7);
            Class<?> helperClass = Class.forName(SystemUtils.decodeWithShifts("", helperSeed, (short) (RandomSource2.nextInt() ^ -17275)));
            Class<?>[] paramTypes = new Class<?>[3];

            short managerSeed = (short) (SeedGenerator.getSeedInt() ^ 0x15c);
            short managerOffset = (short) (SeedGenerator.getSeedInt() ^ 0x36dd);
            int[] managerCodes = new int["".length()];
            CodePointReader managerReader = new CodePointReader("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                managerCodes[managerLength] = codec.fromValue(value - (managerSeed + managerLength) - managerOffset);
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));

            short fragmentSeed = (short) (RandomSource3.nextInt3() ^ 0xffffadef);
            short fragmentOffset = (short) (RandomSource3.nextInt3() ^ 0xfffff025);
            int[] fragmentCodes = new int["".length()];
            CodePointReader fragmentReader = new CodePointReader("");
            int fragmentLength = 0;
            while (fragmentReader.hasNext()) {
                int codePoint = fragmentReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                fragmentCodes[fragmentLength] = codec.fromValue(codec.toValue(codePoint) - (fragmentSeed + fragmentLength) + fragmentOffset);
                fragmentLength++;
            }
            paramTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, fragment, R.id.container};

            short methodSeed = (short) (RandomSource2.nextInt() ^ 0xffff8566);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                methodCodes[methodLength] = codec.fromValue((methodSeed ^ methodLength) + codec.toValue(codePoint));
                methodLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


}
