package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.R;

import io.reactivex.rxjava3.core.Observable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.data.FixedType;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public class HomeActivity extends BaseOverlayActivity implements StatementFilterView,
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
        PaymentView3,
        ProgressView2,
        DrawerViewCallbacks,
        ProviderInstaller.ProviderInstallListener {

    private LinearLayoutManager layoutManager;
    private MainHomeViewModel presenter;

    private GeneratedBindingBase2 binding2;
    StatementExportCallback dataStore;

    NavigationAdapter menuController;

    private TransferListFragment2 accountDialog;

    @Override
    public void showConfirmDialog(
            String accountInAccount,
            Boolean trueMoneyIsShow,
            String trueMoneyPhoneNumber,
            String trueMoneyAmount,
            String trueMoneyAmountCurrency) {
        try {
            navigateToDestination(TextDecoder.decode("", (short) (SeedSource.get() ^ 0xffffb55e)));

            accountDialog = TransferListFragment2.Companion.newInstance(accountInAccount, trueMoneyIsShow,
                    trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency, this);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            TransferListFragment2 dialog = this.accountDialog;

            // Decode the name of the class that shows the fragment
            int seed = SaltSource.get();
            short key = (short) (~28437 & seed | ~seed & 0x6f15);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classCodes[classLength] = mapper.fromIndex(index - ((sum & classLength) + (sum | classLength)));
                classLength++;
            }
            Class<?> helperClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];

            // Decode the first parameter type
            int managerSeed = SaltSource.get();
            short managerKey = (short) ((managerSeed | 0x26fa) & (~managerSeed | ~9978));
            int[] managerCodes = new int["".length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerLength = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int sum = managerKey;
                int carry = managerKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                managerCodes[managerLength] = mapper.fromIndex(sum + managerLength + index);
                managerLength = (managerLength & 1) + (managerLength | 1);
            }
            parameterTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));

            // Decode the second parameter type
            int fragmentSeed = NonceSource.get();
            short fragmentBase = (short) ((fragmentSeed | 0xffffdb8d) & (~fragmentSeed | ~-9331));
            short fragmentStep = (short) (NonceSource.get() ^ 0xffffe21e);
            int[] fragmentCodes = new int["".length()];
            CodePointIterator fragmentIterator = new CodePointIterator("");
            int fragmentLength = 0;
            while (fragmentIterator.hasNext()) {
                int codePoint = fragmentIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                short tableKey = DecodeTable.keys[fragmentLength % DecodeTable.keys.length];
                int mixed = fragmentLength * fragmentStep + fragmentBase;
                fragmentCodes[fragmentLength] = mapper.fromIndex(index - (~mixed & tableKey | ~tableKey & mixed));
                int increment = 1;
                while (increment != 0) {
                    int bumped = fragmentLength ^ increment;
                    increment = (fragmentLength & increment) << 1;
                    fragmentLength = bumped;
                }
            }
            parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, dialog, R.id.container};
            int methodSeed = SeedSource.get();
            Method declaredMethod = helperClass.getDeclaredMethod(TextDecoder.decodeWithKey("",
                    (short) (~-7030 & methodSeed | ~methodSeed & ~0x1b75),
                    (short) (SeedSource.get() ^ 0xffffe30b)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            presenter.onMenuItemReselected(menuController, presenter.findMenuItem(DisplayMode.PRIMARY));
            initIntentExtras();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void showFeedback(boolean haveAvailableAccount, AccountsResponse balanceAndAgreementResponse) {
        presenter.isBusy.set(haveAvailableAccount);
        presenter.accountList.set(balanceAndAgreementResponse);
    }

    @Override
    public void saveFile(String fileName, byte[] base64, FileExtType fileExtType) {
        if (base64 != null) {
            if (fileExtType.getType().equals(FileExtType.pdf.getType())) {
                ShareHelper.shareFileAsAny(this, ShareHelper.saveBytesToCache(this, base64, fileName), fileName);
            } else {
                ShareHelper.shareFile(this, ShareHelper.saveBytesToCache(this, base64, fileName), fileName);
            }
        } else {
            showSystemErrorDialog();
        }
    }

    @Override
    public void clearInput() {
        if (presenter.isBusy.get()) {
            if (presenter.hasAccounts()) {
                showConfirmDialog("", false, null, null, null);
            } else {
                showEmptyState();
            }
        } else {
            dataStore.showFilterOptions();
        }
    }

    public void setSwipeEnabled(boolean enableSwipe) {
        if (enableSwipe) {
            binding2.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            binding2.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void showMessage(String uri) {
        navigateToDestination(uri);
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this, FixedDepositActivity.class);
        int seed = MaskSource.get();
        int seed2 = MaskSource.get();
        intent.putExtra(KeyDecoder.decode("", (short) ((seed | 0x29ba) & (~seed | ~10682)),
                (short) (~15549 & seed2 | ~seed2 & 0x3cbd)), FixedType.Copy_Fixed);
        startActivity(intent);
    }

    @Override
    public void onFixedDataLoaded(FixedData fixedData) {
        Intent intent = new Intent(this, FixedDepositActivity.class);
        intent.putExtra(ExtraDecoder.decode("", (short) (NonceSource.get() ^ 0xffffeeef)), FixedType.New_Fixed_Confirm);
        Bundle bundle = new Bundle();

        // Decode the bundle key for the fixed data
        int seed = NonceSource.get();
        short key = (short) (~-28858 & seed | ~seed & ~0x70b9);
        int seed2 = NonceSource.get();
        short step = (short) ((seed2 | 0xffffea6c) & (~seed2 | ~-5524));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = (sum & index) + (sum | index);
            codes[length] = mapper.fromIndex((shifted & step) + (shifted | step));
            int increment = 1;
            while (increment != 0) {
                int bumped = length ^ increment;
                increment = (length & increment) << 1;
                length = bumped;
            }
        }
        bundle.putSerializable(new String(codes, 0, length), fixedData);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showPreReleaseAmount(FixedData fixedData, PreReleaseAmount preReleaseAmount) {
        Intent intent = new Intent(this, FixedDepositActivity.class);

        // Decode the extra key for the fixed type
        short key = (short) (NonceSource.get() ^ 0xffffde95);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = mapper.fromIndex(index - sum);
            int increment = 1;
            while (increment != 0) {
                int bumped = length ^ increment;
                increment = (length & increment) << 1;
                length = bumped;
            }
        }
        intent.putExtra(new String(codes, 0, length), FixedType.Withdraw_Fixed);
        Bundle bundle = new Bundle();
        int seed = NonceSource.get();
        bundle.putSerializable(BundleKeyDecoder.decode("",
                (short) (~-6589 & seed | ~seed & ~0x19bc)), fixedData);

        // Decode the bundle key for the pre-release amount
        short amountKey = (short) (MaskSource.get() ^ 0x218b);
        int[] amountCodes = new int["".length()];
        CodePointIterator amountIterator = new CodePointIterator("");
        int amountLength = 0;
        while (amountIterator.hasNext()) {
            int codePoint = amountIterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            short tableKey = DecodeTable.keys[amountLength % DecodeTable.keys.length];
            int sum = (amountKey & amountKey) + (amountKey | amountKey);
            int carry = amountLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            amountCodes[amountLength] = mapper.fromIndex((tableKey ^ sum) + index);
            amountLength++;
        }
        bundle.putSerializable(new String(amountCodes, 0, amountLength), preReleaseAmount);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showProgressbar() {
        setSwipeEnabled(false);
        binding2.contentBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressbar() {
        setSwipeEnabled(true);
        binding2.contentBinding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void applyFilter(FilterInfo filterInfo) {

        List<String> fileType = Arrays.asList(getResources().getStringArray(kh.com.ucb.ebank.mobilebanking.R.array.file_ext));
        binding2.contentBinding.contentBinding.filterButton.setOnClickListener(new FilterClickListener(this, fileType, filterInfo));
        binding2.contentBinding.contentBinding.filterButton.setVisibility(View.VISIBLE);
    }

    private void subscribeFileExtFilter(List<String> fileType, FilterInfo filterInfo, View view)
            throws Throwable {
        short classKey = (short) (OffsetSource.get() ^ 0xffffce77);
        int seed = OffsetSource.get();
        Class<?> dialogClass = Class.forName(ClassNameDecoder.decode("", classKey,
                (short) (~-10653 & seed | ~seed & ~0x299c)));
        Class<?>[] parameterTypes = new Class<?>[2];
        int contextSeed = NonceSource.get();
        parameterTypes[0] = Class.forName(ExtraDecoder.decodeWithKey("",
                (short) ((contextSeed | 0xffffe69d) & (~contextSeed | ~-6499)),
                (short) (NonceSource.get() ^ 0xffffc3d6)));
        int listSeed = OffsetSource.get();
        parameterTypes[1] = Class.forName(ExtraDecoder.decode("",
                (short) ((listSeed | 0xffffa5e3) & (~listSeed | ~-23069))));
        Object[] arguments = {this, fileType};

        // Decode the name of the method that builds the picker
        short offset = (short) (NonceSource.get() ^ 0xffffecab);
        int stepSeed = NonceSource.get();
        short step = (short) ((stepSeed | 0xffffd6c7) & (~stepSeed | ~-10553));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int shifted = (offset & length) + (offset | length) + mapper.toIndex(codePoint);
            codes[length] = mapper.fromIndex((shifted & step) + (shifted | step));
            length = (length & 1) + (length | 1);
        }
        Method declaredMethod = dialogClass.getDeclaredMethod(new String(codes, 0, length), parameterTypes);
        Object factory;
        try {
            declaredMethod.setAccessible(true);
            factory = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ((Observable) factory).subscribe(new FilterObserver(this, filterInfo));
    }

    @Override
    public void onFilterReset() {
        binding2.contentBinding.contentBinding.filterButton.setOnClickListener(new ReflectiveClickListener16());
        binding2.contentBinding.contentBinding.filterButton.setVisibility(View.GONE);

    }

    @Override
    public Observable<Boolean> showProgressbarObservable() {
        return Observable.create(new ProgressbarOnSubscribe(this));
    }

    @Override
    public void showErrorDialog(String title, String errorMessage) {
        try {
            int seed = OffsetSource.get();
            Class<?> dialogClass = Class.forName(DecodeTable.decode("", (short) (~-26814 & seed | ~seed & ~0x68bd)));
            Class<?>[] parameterTypes = new Class<?>[3];
            int contextSeed = SaltSource.get();
            parameterTypes[0] = Class.forName(BundleKeyDecoder.decodeName("",
                    (short) (~21181 & contextSeed | ~contextSeed & 0x52bd)));
            int titleSeed = MaskSource.get();
            parameterTypes[1] = Class.forName(TypeNameDecoder.decode("",
                    (short) ((titleSeed | 0x3328) & (~titleSeed | ~13096)), (short) (MaskSource.get() ^ 0x4fdd)));
            int messageSeed = ShiftSource.get();
            int messageSeed2 = ShiftSource.get();
            parameterTypes[2] = Class.forName(TextDecoder.decodeWithKey("",
                    (short) ((messageSeed | 0x2c11) & (~messageSeed | ~11281)),
                    (short) (~31809 & messageSeed2 | ~messageSeed2 & 0x7c41)));
            Object[] arguments = {this, title, errorMessage};

            // Decode the name of the dialog factory method
            int keySeed = KeySource.get();
            short key = (short) (~-26873 & keySeed | ~keySeed & ~0x68f8);
            short offset = (short) (KeySource.get() ^ 0xffffb9ed);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key & length) + (key | length)) - offset);
                length++;
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(codes, 0, length), parameterTypes);
            Object factory;
            try {
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) factory).subscribe();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void showSystemErrorDialog() {

        try {
            // Decode the name of the dialog class
            int seed = SeedSource.get();
            short key = (short) ((seed | 0xffffcea5) & (~seed | ~-12635));
            short offset = (short) (SeedSource.get() ^ 0xffff8a3f);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int sum = key;
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classCodes[classLength] = mapper.fromIndex(index - sum + offset);
                int increment = 1;
                while (increment != 0) {
                    int bumped = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = bumped;
                }
            }
            Class<?> dialogClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];

            // Decode the first parameter type
            short typeKey = (short) (SeedSource.get() ^ 0xfffff8ed);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                typeCodes[typeLength] = mapper.fromIndex((typeKey ^ typeLength) + mapper.toIndex(codePoint));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, kh.com.ucb.ebank.mobilebanking.R.string.remind,
                    kh.com.ucb.ebank.mobilebanking.R.string.system_error};

            // Decode the name of the dialog factory method
            int methodSeed = KeySource.get();
            short methodKey = (short) ((methodSeed | 0xfffffe13) & (~methodSeed | ~-493));
            short methodOffset = (short) (KeySource.get() ^ 0xffffbd27);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int sum = methodKey;
                int carry = methodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodCodes[methodLength] = mapper.fromIndex(sum + index + methodOffset);
                int increment = 1;
                while (increment != 0) {
                    int bumped = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = bumped;
                }
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object factory;
            try {
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) factory).subscribe();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void showTimeoutDialog() {

        try {
            // Decode the name of the dialog class
            short key = (short) (KeySource.get() ^ 0xffffee09);
            int seed = KeySource.get();
            short step = (short) ((seed | 0xfffffaf7) & (~seed | ~-1289));
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int product = classLength * step;
                classCodes[classLength] = mapper.fromIndex(index - (~key & product | ~product & key));
                int increment = 1;
                while (increment != 0) {
                    int bumped = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = bumped;
                }
            }
            Class<?> dialogClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];
            short typeKey = (short) (SaltSource.get() ^ 0x26f0);
            int typeSeed = SaltSource.get();
            parameterTypes[0] = Class.forName(TextDecoder.decodeWithStep("", typeKey,
                    (short) ((typeSeed | 0xc99) & (~typeSeed | ~3225))));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, kh.com.ucb.ebank.mobilebanking.R.string.remind,
                    kh.com.ucb.ebank.mobilebanking.R.string.system_timeout_error};

            // Decode the name of the dialog factory method
            int methodSeed = SeedSource.get();
            short methodKey = (short) (~-10398 & methodSeed | ~methodSeed & ~0x289d);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int doubled = methodKey + methodKey;
                int tripled = (doubled & methodKey) + (doubled | methodKey);
                int shifted = (tripled & methodLength) + (tripled | methodLength);
                methodCodes[methodLength] = mapper.fromIndex((shifted & index) + (shifted | index));
                methodLength++;
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object factory;
            try {
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) factory).subscribe();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void reflectiveCall(int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        showFragmentAt(position);
    }
}
