package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public class HomeActivity extends BaseOverlayActivity implements ProgressView2, PaymentView3, DrawerViewCallbacks, StatementFilterView, TransferQrView, FixedDepositView3, FixedDataListener3, FixedDepositView, ProgressView, StringCallback2, IndexSelectionListener, ItemCallback, CreditCardContract, BaseView, Marker5, StringCallback, Navigator, PopupTimeoutListener, ViewEventListener, ActionListener3, ProviderInstaller.ProviderInstallListener {
    private TransferListFragment2 accountDialog;
    private LinearLayoutManager layoutManager;
    private MainHomeViewModel presenter;
    TransferListener accountFragment1;
    private GeneratedBindingBase2 binding2;
    ThankYouFragment thankYouDialog;
    private DrawerViewModel refreshState;
    ActionBarDrawerToggle drawerToggle;

    @Override
    public void showResultMessage(Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount, String trueMoneyAmountCurrency) {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = SecureRandomSource.nextInt2();
        int nextInt2 = SecureRandomSource.nextInt2();
        intent.putExtra(CommonUtils.decodeText("", (short) ((nextInt | 0x9e3) & (~nextInt | ~2531)), (short) ((nextInt2 | 0x7cdb) & (~nextInt2 | ~31963))), BaseType.TrueMoneyWalletTransfer);
        short key = (short) (RandomSource2.nextInt() ^ 0xffffae87);
        int nextInt3 = RandomSource2.nextInt();
        intent.putExtra(SystemUtils.decodeWithOffset("", key, (short) ((nextInt3 | 0xffffe9f4) & (~nextInt3 | ~-5644))), trueMoneyIsShow);
        intent.putExtra(StorageLocator.decodeMethodName("", (short) (RandomSource3.nextInt3() ^ 0x7b58)), trueMoneyPhoneNumber);
        int seedInt = BitMixer.getSeedInt();
        short offset = (short) (~-22362 & seedInt | ~seedInt & ~0x5759);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            short[] sArr = StringDecoder.decodeTable;
            short s = sArr[i % sArr.length];
            int i2 = (offset & i) + (offset | i);
            iArr[i] = forCode.transform(computeShift - (~i2 & s | ~s & i2));
            i = (i & 1) + (i | 1);
        }
        intent.putExtra(new String(iArr, 0, i), trueMoneyAmount);
        int nextInt4 = RandomSource.nextInt();
        intent.putExtra(StringDecoder.decryptSecond("", (short) (~5605 & nextInt4 | ~nextInt4 & 0x15e5)), trueMoneyAmountCurrency);
        startActivity(intent);
    }

    @Override
    public void openUcbAccountTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = RandomSource.nextInt();
        startActivity(intent.putExtra(SystemUtils.decodeWithKey("", (short) ((nextInt | 355) & (~nextInt | -356))), BaseType.TransferToUCBAccount));
    }

    @Override
    public void openLocalBankTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = RandomSource.nextInt();
        short s = (short) ((nextInt | 0x31d9) & (~nextInt | ~12761));
        int nextInt2 = RandomSource.nextInt();
        short s1 = (short) ((nextInt2 | 0x6980) & (~nextInt2 | ~27008));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            int sum = s;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr[i] = forCode.transform(computeShift - sum + s1);
            i = (i & 1) + (i | 1);
        }
        intent.putExtra(new String(iArr, 0, i), BaseType.TransferToLocalBank);
        startActivity(intent);
    }

    @Override
    public void openInternationalTransfer2() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = RandomSource2.nextInt();
        short s = (short) (~-31411 & nextInt | ~nextInt & ~0x7ab2);
        short s1 = (short) (RandomSource2.nextInt() ^ 0xffffb85e);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            iArr[i] = forCode.transform(forCode.computeShift(nextChar) - ((s & i) + (s | i)) - s1);
            i = (i & 1) + (i | 1);
        }
        intent.putExtra(new String(iArr, 0, i), BaseType.InternationalTransfers);
        startActivity(intent);
    }

    @Override
    public void openBakongLocalBankTransfer2() {
        startActivity(new Intent(this, HostActivity.class).putExtra(StringDecoder.decryptSecond("", (short) (BitMixer.getSeedInt() ^ 0xffffc5ea)), BaseType.BakongLocalBankTransfer));
    }

    @Override
    public void openBakongWalletTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextSeed = SeedSource.nextSeed();
        startActivity(intent.putExtra(StringDecoder.decryptFirst("", (short) (~-2877 & nextSeed | ~nextSeed & ~0xb3c)), BaseType.BakongWalletTransfer));
    }

    @Override
    public void openRealTimeLocalTransfer2() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = RandomSource.nextInt();
        short s = (short) (~29508 & nextInt | ~nextInt & 0x7344);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            iArr[i] = forCode.transform(forCode.computeShift(nextChar) - (~i & s | ~s & i));
            i++;
        }
        intent.putExtra(new String(iArr, 0, i), BaseType.RealTimeLocalTransfer);
        startActivity(intent);
    }

    @Override
    public void openTrueMoneyWalletTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int seedInt = SeedGenerator.getSeedInt();
        short s = (short) (~13969 & seedInt | ~seedInt & 0x3691);
        int seedInt2 = SeedGenerator.getSeedInt();
        short s1 = (short) (~2359 & seedInt2 | ~seedInt2 & 0x937);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            int product = i * s1;
            int sum = (product | s) & (~product | ~s);
            while (computeShift != 0) {
                int partial = sum ^ computeShift;
                computeShift = (sum & computeShift) << 1;
                sum = partial;
            }
            iArr[i] = forCode.transform(sum);
            i++;
        }
        intent.putExtra(new String(iArr, 0, i), BaseType.TrueMoneyWalletTransfer);
        startActivity(intent);
    }

    private void handleActivityResultCompat(ActivityResult activityResult) {
        this.presenter.navigateToSettings();
    }

    @Override
    public void showResponse(AccountListResponse accountListResponse) {
        new DialogPresenter(this).showDialog((ViewGroup) this.binding2.getRoot()).subscribe(new ResponseObserver2(this, accountListResponse));
    }

    private void initIntentExtras() {
        Intent intent = getIntent();
        int nextSeed = SeedSource.nextSeed();
        short s = (short) ((nextSeed | 0xfffff4ac) & (~nextSeed | ~-2900));
        short s1 = (short) (SeedSource.nextSeed() ^ 0xffffd27f);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            int i3 = i2 * s1 ^ s;
            iArr[i2] = forCode.transform((i3 & computeShift) + (i3 | computeShift));
            i2 = (i2 & 1) + (i2 | 1);
        }
        intent.putExtra(new String(iArr, 0, i2), false);
        int nextInt3 = SeededRandom.nextInt();
        intent.putExtra(SystemUtils.decodeWithKey("", (short) ((nextInt3 | 0xfffff50c) & (~nextInt3 | ~-2804))), "");
        short s2 = (short) (RandomSource.nextInt() ^ 0x1548);
        int nextInt4 = RandomSource.nextInt();
        short s3 = (short) ((nextInt4 | 0x144a) & (~nextInt4 | ~5194));
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i4 = 0;
        while (stringCursor2.hasNext()) {
            int nextChar2 = stringCursor2.nextChar();
            CodeStrategy forCode2 = CodeStrategy.forCode(nextChar2);
            iArr2[i4] = forCode2.transform(forCode2.computeShift(nextChar2) - (i4 * s3 ^ s2));
            i4++;
        }
        intent.putExtra(new String(iArr2, 0, i4), "");
        int nextInt5 = RandomSource.nextInt();
        intent.putExtra(SystemUtils.decodeWithOffset("", (short) ((nextInt5 | 0x5d7) & (~nextInt5 | ~1495)), (short) (RandomSource.nextInt() ^ 0x5023)), "");
        setIntent(intent);
    }

    @Override
    public void openTransferDialog(String accountNoToEdit, Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount, String trueMoneyAmountCurrency) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            TransferListFragment accountDialogFragment = TransferListFragment.Companion.newInstance(accountNoToEdit, trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency, this);
            accountDialogFragment.setArguments(new Bundle());
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Resolves a static helper by reflection and calls it with the fragment manager, the fragment and the container id.
            int seedInt = BitMixer.getSeedInt();
            short s = (short) ((seedInt | 0xfffff2ce) & (~seedInt | ~-3378));
            short s1 = (short) (BitMixer.getSeedInt() ^ 0xffff9cf5);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                int computeShift = forCode.computeShift(nextChar);
                int shift = s;
                int carry = i;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                int diff = computeShift - shift;
                int carry2 = s1;
                while (carry2 != 0) {
                    int partial = diff ^ carry2;
                    carry2 = (diff & carry2) << 1;
                    diff = partial;
                }
                iArr[i] = forCode.transform(diff);
                i++;
            }
            Class<?> cls = Class.forName(new String(iArr, 0, i));
            Class[] clsArr = new Class[3];
            int nextInt = RandomSource2.nextInt();
            clsArr[0] = Class.forName(TextDecoder.decode("", (short) ((nextInt | 0xfffff63a) & (~nextInt | ~-2502))));
            int nextInt2 = SecureRandomSource.nextInt2();
            short s2 = (short) ((nextInt2 | 0x4506) & (~nextInt2 | ~17670));
            short s3 = (short) (SecureRandomSource.nextInt2() ^ 0x14ca);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasNext()) {
                int nextChar2 = stringCursor2.nextChar();
                CodeStrategy forCode2 = CodeStrategy.forCode(nextChar2);
                int computeShift2 = forCode2.computeShift(nextChar2);
                int i3 = (s2 & i2) + (s2 | i2);
                iArr2[i2] = forCode2.transform((i3 & computeShift2) + (i3 | computeShift2) + s3);
                i2 = (i2 & 1) + (i2 | 1);
            }
            clsArr[1] = Class.forName(new String(iArr2, 0, i2));
            clsArr[2] = Integer.TYPE;
            Object[] objArr = {supportFragmentManager, accountDialogFragment, R.id.container};
            int seedInt2 = BitMixer.getSeedInt();
            short s4 = (short) ((seedInt2 | 0xffff871a) & (~seedInt2 | ~-30950));
            short s5 = (short) (BitMixer.getSeedInt() ^ 0xffff96be);
            int[] iArr3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int i4 = 0;
            while (stringCursor3.hasNext()) {
                int nextChar3 = stringCursor3.nextChar();
                CodeStrategy forCode3 = CodeStrategy.forCode(nextChar3);
                int computeShift3 = forCode3.computeShift(nextChar3);
                int i5 = i4 * s5;
                iArr3[i4] = forCode3.transform((~s4 & i5 | ~i5 & s4) + computeShift3);
                i4 = (i4 & 1) + (i4 | 1);
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(iArr3, 0, i4), clsArr);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.binding2.appBar.includeContainer.ivBtnSearch.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(kh.com.ucb.ebank.mobilebanking.R.string.text_transferlist_local_transfer));
            this.drawerToggle.setDrawerIndicatorEnabled(false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static void invokeUpdateScrollFlag(HomeActivity homeActivity) {
        homeActivity.updateScrollFlag();
    }

    static void invokeReloadData(HomeActivity homeActivity) {
        homeActivity.reloadData();
    }

    static void invokeNavigateToDestination(HomeActivity homeActivity, String value) {
        homeActivity.navigateToDestination(value);
    }

    public static void invokeSubscribeFileExtFilter(HomeActivity activity, List categories, FilterInfo filterInfo, View v) throws Throwable {
        activity.subscribeFileExtFilter(categories, filterInfo, v);
    }

    static MainHomeViewModel getPresenter(HomeActivity x0) {
        return x0.presenter;
    }

    static boolean isFilterActive(HomeActivity x0) {
        return x0.isLoadingVisible();
    }

    static void invokeShowFilterScreen(HomeActivity x0) {
        x0.showFilterScreen();
    }

    static GeneratedBindingBase2 getBinding(HomeActivity x0) {
        return x0.binding2;
    }

    @Override
    public void onTransferDismissed() {
    }

    @Override
    public void onTransferReset() {
    }

    @Override
    public void onProviderInstallFailed(int i, Intent intent) {
    }

    @Override
    public void onProviderInstalled() {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
