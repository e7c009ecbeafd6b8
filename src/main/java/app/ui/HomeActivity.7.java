package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.google.android.gms.security.ProviderInstaller;

import kh.com.ucb.ebank.mobilebanking.R;

public class HomeActivity extends BaseOverlayActivity implements NavigationView, NavigationContentView, CreditCardView, NavigationNavigator, NavigationContentNavigator, CreditCardNavigator, BannerListener, MarqueeListener, ChequeView, ChequeNavigator, StatementFilterView, StatementFilterNavigator, TransferOutView, TransferOutNavigator, IndexSelectionListener, StatementView, IFixedDeposit, AccountSelectListener, StatementNavigator, FixedDepositView, ProviderInstaller.ProviderInstallListener {
    public static final String EMPTY_TAG_ALT = "";
    private MainHomeViewModel presenter;
    ActionBarDrawerToggle drawerToggle;
    AnnouncementFragment contentFragment;
    FixedDepositFragment viewModel;
    private GeneratedBindingBase2 binding2;

    @Override
    public void gotoLoginActivityAndShowTokenInvalidDialog(int title_resource_id, int errorMessage_resource_id) {
        presenter.logout();
        Bundle extras = new Bundle();
        int seed = RandomSource.nextInt();
        short mask = (short) ((seed | 0x52e) & (~seed | ~1326));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.computeShift(code);
            short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            int shift = mask + index;
            chars[index] = strategy.transform(value - (~shift & tableKey | ~tableKey & shift));
            index++;
        }
        extras.putString(new String(chars, 0, index), StringDecoder.decryptSecond("", (short) (RandomSource2.nextInt() ^ 0xffffadb2)));
        String title = getResources().getString(title_resource_id);
        int seed2 = RandomSource.nextInt();
        short mask2 = (short) ((seed2 | 0x1185) & (~seed2 | ~4485));
        int[] chars2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.computeShift(code);
            // bitwise addition of index2 to mask2
            int sum = mask2;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars2[index2] = strategy.transform(value - sum);
            index2++;
        }
        extras.putString(new String(chars2, 0, index2), title);
        String errorMessage = getResources().getString(errorMessage_resource_id);
        int seed3 = SeededRandom.nextInt();
        short mask3 = (short) ((seed3 | 0xffffec77) & (~seed3 | ~-5001));
        int[] chars3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            chars3[index3] = strategy.transform(strategy.computeShift(code) - (mask3 ^ index3));
            index3++;
        }
        extras.putString(new String(chars3, 0, index3), errorMessage);
        openLoginWithExtras(extras);
    }

    @Override
    public void gotoLanguageActivityWithMaintain() {
        presenter.logout();
        openHome();
    }

    public void openHome(){
        Intent intent = new Intent(HomeActivity.this, AlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void openHomeWithExtras(Bundle extras){
        Intent intent = new Intent(HomeActivity.this, AlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    public void openLoginWithExtras(Bundle extras){
        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    private void setToolbarTitle(String title) {
        if(title.isEmpty() || title.equalsIgnoreCase(getString(R.string.ucb_mobile))) {
            binding2.contentBinding.panelBinding.titleView.setText(EMPTY_TAG_ALT);
            binding2.contentBinding.panelBinding.titleView.setVisibility(View.GONE);
            binding2.contentBinding.panelBinding.logoView.setVisibility(View.VISIBLE);
        } else {
            binding2.contentBinding.panelBinding.titleView.setText(title);
            binding2.contentBinding.panelBinding.titleView.setVisibility(View.VISIBLE);
            binding2.contentBinding.panelBinding.logoView.setVisibility(View.GONE);
        }
    }

    private void showHomePanel() {
        binding2.contentBinding.panelBinding.homePanel.setVisibility(View.VISIBLE);
        binding2.contentBinding.panelBinding.backPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.filterPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.transferPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.chequePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.statementPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.creditCardPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.otherPanel.setVisibility(View.GONE);
    }

    private void showBackButtonPanel() {
        binding2.contentBinding.panelBinding.homePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.backPanel.setVisibility(View.VISIBLE);
        binding2.contentBinding.panelBinding.filterPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.transferPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.chequePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.statementPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.creditCardPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.otherPanel.setVisibility(View.GONE);
        drawerToggle.setDrawerIndicatorEnabled(false);
    }

    private void showStatementPanel() {
        binding2.contentBinding.panelBinding.homePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.backPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.filterPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.transferPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.chequePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.statementPanel.setVisibility(View.VISIBLE);
        binding2.contentBinding.panelBinding.creditCardPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.otherPanel.setVisibility(View.GONE);
        drawerToggle.setDrawerIndicatorEnabled(false);
    }

    private void showChequePanel() {
        binding2.contentBinding.panelBinding.homePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.backPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.filterPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.transferPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.chequePanel.setVisibility(View.VISIBLE);
        binding2.contentBinding.panelBinding.statementPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.creditCardPanel.setVisibility(View.GONE);
    }

    private void showCreditCardPanel() {
        binding2.contentBinding.panelBinding.homePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.backPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.filterPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.transferPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.chequePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.statementPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.creditCardPanel.setVisibility(View.VISIBLE);
        binding2.contentBinding.panelBinding.otherPanel.setVisibility(View.GONE);
    }

    private void showTransferPanel() {
        binding2.contentBinding.panelBinding.homePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.backPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.filterPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.transferPanel.setVisibility(View.VISIBLE);
        binding2.contentBinding.panelBinding.chequePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.statementPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.creditCardPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.otherPanel.setVisibility(View.GONE);
    }

    private void hideAllPanels() {
        binding2.contentBinding.panelBinding.homePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.backPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.filterPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.transferPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.chequePanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.statementPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.creditCardPanel.setVisibility(View.GONE);
        binding2.contentBinding.panelBinding.otherPanel.setVisibility(View.GONE);
    }

    // Selects the screen and toolbar title that match the given destination
    private void navigateToDestination(String destination) {
        if(destination.equals(StorageLocator.decodeMethodName("", (short) (BitMixer.getSeedInt() ^ 0xffffabab)))) {
            onMenuItemSelected(DisplayMode.HOME);
            setToolbarTitle("");
        } else {
            short mask = (short)(SeededRandom.nextInt() ^ 0xffff82f2);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while(cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int value = strategy.computeShift(code);
                short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                int shift = (mask & index) + (mask | index);
                chars[index] = strategy.transform(value - (~shift & tableKey | ~tableKey & shift));
                index = (index & 1) + (index | 1);
            }
            if(destination.equals(new String(chars, 0, index))) {
                onMenuItemSelected(DisplayMode.DEPOSIT_ACCOUNT);
                setToolbarTitle(getString(R.string.text_deposited_account_title));
            } else {
                int seed = RandomSource3.nextInt3();
                if(destination.equals(StringDecoder.decryptSecond("", (short)(~-23447 & seed | ~seed & ~0x5b96)))) {
                    onMenuItemSelected(DisplayMode.ACCOUNT_STATEMENT);
                    setToolbarTitle(getString(R.string.nav_account_statement));
                } else {
                    short mask2 = (short)(SeedHolder.getSeedInt() ^ 0x7e0d);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while(cursor2.hasNext()) {
                        int code = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int value = strategy.computeShift(code);
                        // bitwise addition of index2 to mask2
                        int sum = mask2;
                        int carry = index2;
                        while(carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars2[index2] = strategy.transform(value - sum);
                        index2++;
                    }
                    if(destination.equals(new String(chars2, 0, index2))) {
                        onMenuItemSelected(DisplayMode.ACCOUNT_STATEMENT_ALT);
                        setToolbarTitle(getString(R.string.nav_account_statement));
                    } else {
                        int seed2 = SeedHolder.getSeedInt();
                        if(destination.equals(StorageLocator.decodeText("", (short)(~10639 & seed2 | ~seed2 & 0x298f)))) {
                            onMenuItemSelected(DisplayMode.CHEQUE);
                            setToolbarTitle(getString(R.string.nav_cheque));
                        } else {
                            int seed3 = SeededRandom.nextInt();
                            short mask3 = (short)(~-18076 & seed3 | ~seed3 & ~0x469b);
                            int[] chars3 = new int["".length()];
                            StringCursor cursor3 = new StringCursor("");
                            int index3 = 0;
                            while(cursor3.hasNext()) {
                                int code = cursor3.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                int value = strategy.computeShift(code);
                                short tableKey = StringDecoder.decodeTable[index3 % StringDecoder.decodeTable.length];
                                int doubled = (mask3 & mask3) + (mask3 | mask3);
                                int shift = (doubled & index3) + (doubled | index3);
                                int key = ~shift & tableKey | ~tableKey & shift;
                                chars3[index3] = strategy.transform((key & value) + (key | value));
                                index3++;
                            }
                            if(destination.equals(new String(chars3, 0, index3))) {
                                onMenuItemSelected(DisplayMode.CREDIT_CARD);
                                setToolbarTitle(getString(R.string.homemainpage_credit_card));
                            } else {
                                short mask4 = (short)(SecureRandomSource.nextInt2() ^ 0x6529);
                                int[] chars4 = new int["".length()];
                                StringCursor cursor4 = new StringCursor("");
                                int index4 = 0;
                                while(cursor4.hasNext()) {
                                    int code = cursor4.nextChar();
                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                    chars4[index4] = strategy.transform(strategy.computeShift(code) - (mask4 + mask4 + index4));
                                    index4++;
                                }
                                if(destination.equals(new String(chars4, 0, index4))) {
                                    onMenuItemSelected(DisplayMode.TRANSFER);
                                    setToolbarTitle(getString(R.string.nav_transfer));
                                } else {
                                    int seed4 = SecureRandomSource.nextInt2();
                                    short mask5 = (short) ((seed4 | 0x426f) & (~seed4 | ~17007));
                                    int[] chars5 = new int["".length()];
                                    StringCursor cursor5 = new StringCursor("");
                                    int index5 = 0;
                                    while(cursor5.hasNext()) {
                                        int code = cursor5.nextChar();
                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                        int value = strategy.computeShift(code);
                                        // bitwise addition of index5 to twice mask5
                                        int sum = (mask5 & mask5) + (mask5 | mask5);
                                        int carry = index5;
                                        while(carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        chars5[index5] = strategy.transform((sum & value) + (sum | value));
                                        // bitwise increment of index5
                                        int increment = 1;
                                        while(increment != 0) {
                                            int partial = index5 ^ increment;
                                            increment = (index5 & increment) << 1;
                                            index5 = partial;
                                        }
                                    }
                                    if(destination.equals(new String(chars5, 0, index5))) {
                                        onMenuItemSelected(DisplayMode.FIXED_DEPOSIT);
                                        setToolbarTitle(getString(R.string.nav_fixed_deposit));
                                    } else {
                                        short mask6 = (short)(SeedHolder.getSeedInt() ^ 0x7aae);
                                        int seed5 = SeedHolder.getSeedInt();
                                        if(destination.equals(BinaryUtils.decryptString("", mask6, (short)(~32522 & seed5 | ~seed5 & 0x7f0a)))) {
                                            onMenuItemSelected(DisplayMode.SETTINGS);
                                            setToolbarTitle(getString(R.string.nav_setting));
                                        } else if(destination.equals(SystemUtils.decodeWithShifts("", (short)(RandomSource3.nextInt3() ^ 0xffffc278), (short)(RandomSource3.nextInt3() ^ 0xffffa7ee)))) {
                                            onMenuItemSelected(DisplayMode.SETTINGS);
                                            setToolbarTitle(getString(R.string.branch));
                                        } else {
                                            int seed6 = SecureRandomSource.nextInt2();
                                            if(destination.equals(CertificateLoader.decryptString("", (short)(~4007 & seed6 | ~seed6 & 0xfa7), (short)(SecureRandomSource.nextInt2() ^ 0x11fd)))) {
                                                onMenuItemSelected(DisplayMode.ANNOUNCEMENT);
                                                setToolbarTitle(getString(R.string.nav_announcement));
                                            } else {
                                                int seed7 = RandomSource.nextInt();
                                                short mask7 = (short) ((seed7 | 0xb2) & (~seed7 | ~178));
                                                int seed8 = RandomSource.nextInt();
                                                short mask8 = (short) ((seed8 | 0x1cdc) & (~seed8 | ~7388));
                                                int[] chars6 = new int["".length()];
                                                StringCursor cursor6 = new StringCursor("");
                                                int index6 = 0;
                                                while (cursor6.hasNext()) {
                                                    int code = cursor6.nextChar();
                                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                                    int shifted = strategy.computeShift(code) - ((mask7 & index6) + (mask7 | index6));
                                                    chars6[index6] = strategy.transform((shifted & mask8) + (shifted | mask8));
                                                    index6++;
                                                }
                                                if (destination.equals(new String(chars6, 0, index6))) {
                                                    onMenuItemSelected(DisplayMode.TOP_UP);
                                                    setToolbarTitle(getString(R.string.homemainpage_topup));
                                                } else {
                                                    int seed9 = BitMixer.getSeedInt();
                                                    if (destination.equals(ArchiveScanner.decodeStringC("", (short) (~-29062 & seed9 | ~seed9 & ~0x7185)))) {
                                                        onMenuItemSelected(DisplayMode.DOCUMENT);
                                                        setToolbarTitle(getString(R.string.document_uploading));
                                                    } else {
                                                        int seed10 = RandomSource.nextInt();
                                                        short mask9 = (short) ((seed10 | 0x1604) & (~seed10 | ~5636));
                                                        int seed11 = RandomSource.nextInt();
                                                        short mask10 = (short) ((seed11 | 0x4980) & (~seed11 | ~18816));
                                                        int[] chars7 = new int["".length()];
                                                        StringCursor cursor7 = new StringCursor("");
                                                        int index7 = 0;
                                                        while (cursor7.hasNext()) {
                                                            int code = cursor7.nextChar();
                                                            CodeStrategy strategy = CodeStrategy.forCode(code);
                                                            int value = strategy.computeShift(code);
                                                            int shift = (mask9 & index7) + (mask9 | index7);
                                                            chars7[index7] = strategy.transform((shift & value) + (shift | value) + mask10);
                                                            index7 = (index7 & 1) + (index7 | 1);
                                                        }
                                                        if (destination.equals(new String(chars7, 0, index7))) {
                                                            onMenuItemSelected(DisplayMode.HOUSING_LOAN);
                                                            setToolbarTitle(getString(R.string.text_housing_loan_title));
                                                        } else {
                                                            short mask11 = (short) (SecureRandomSource.nextInt2() ^ 0x18c1);
                                                            short mask12 = (short) (SecureRandomSource.nextInt2() ^ 0x7742);
                                                            int[] chars8 = new int["".length()];
                                                            StringCursor cursor8 = new StringCursor("");
                                                            int index8 = 0;
                                                            while (cursor8.hasNext()) {
                                                                int code = cursor8.nextChar();
                                                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                                                int value = strategy.computeShift(code);
                                                                int product = index8 * mask12;
                                                                int sum = ~mask11 & product | ~product & mask11;
                                                                // bitwise addition of value to sum
                                                                while (value != 0) {
                                                                    int partial = sum ^ value;
                                                                    value = (sum & value) << 1;
                                                                    sum = partial;
                                                                }
                                                                chars8[index8] = strategy.transform(sum);
                                                                index8 = (index8 & 1) + (index8 | 1);
                                                            }
                                                            if (destination.equals(new String(chars8, 0, index8))) {
                                                                onMenuItemSelected(DisplayMode.EXCHANGE_RATE);
                                                                setToolbarTitle(getString(R.string.exchange_rates));
                                                            } else {
                                                                int seed12 = SeedProvider.nextInt();
                                                                short mask13 = (short) ((seed12 | 0x5a54) & (~seed12 | ~23124));
                                                                int[] chars9 = new int["".length()];
                                                                StringCursor cursor9 = new StringCursor("");
                                                                int index9 = 0;
                                                                while (cursor9.hasNext()) {
                                                                    int code = cursor9.nextChar();
                                                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                                                    int value = strategy.computeShift(code);
                                                                    int sum = (mask13 & index9) + (mask13 | index9);
                                                                    // bitwise addition of value to sum
                                                                    while (value != 0) {
                                                                        int partial = sum ^ value;
                                                                        value = (sum & value) << 1;
                                                                        sum = partial;
                                                                    }
                                                                    chars9[index9] = strategy.transform(sum);
                                                                    index9 = (index9 & 1) + (index9 | 1);
                                                                }
                                                                if (destination.equals(new String(chars9, 0, index9))) {
                                                                    onMenuItemSelected(DisplayMode.HOME);
                                                                    setToolbarTitle("");
                                                                } else {
                                                                    short mask14 = (short) (RandomSource2.nextInt() ^ 0xffffa826);
                                                                    int seed13 = RandomSource2.nextInt();
                                                                    short mask15 = (short) (~-30921 & seed13 | ~seed13 & ~0x78c8);
                                                                    int[] chars10 = new int["".length()];
                                                                    StringCursor cursor10 = new StringCursor("");
                                                                    int index10 = 0;
                                                                    while (cursor10.hasNext()) {
                                                                        int code = cursor10.nextChar();
                                                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                                                        chars10[index10] = strategy.transform(strategy.computeShift(code) - (index10 * mask15 ^ mask14));
                                                                        // bitwise increment of index10
                                                                        int increment = 1;
                                                                        while (increment != 0) {
                                                                            int partial = index10 ^ increment;
                                                                            increment = (index10 & increment) << 1;
                                                                            index10 = partial;
                                                                        }
                                                                    }
                                                                    if (destination.equals(new String(chars10, 0, index10))) {
                                                                        onMenuItemSelected(DisplayMode.TRANSFER);
                                                                        setToolbarTitle(getString(R.string.nav_transfer));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showEmptyState() {
        showErrorDialog("", getString(R.string.transfer_out_account_not_found));
    }
}
