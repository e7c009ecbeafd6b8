package app.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.gms.security.ProviderInstaller;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountStatementResponse;
import kh.com.ucb.ebank.mobilebanking.balance.data.TransactionInfoData;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantType;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpType;

public class HomeActivity extends BaseOverlayActivity implements ProgressView2, PaymentView3, DrawerViewCallbacks, StatementFilterView, TransferQrView, FixedDepositView3, FixedDataListener3, FixedDepositView, ProgressView,
        StringCallback2, IndexSelectionListener, ItemCallback, CreditCardContract, BaseView, Marker5, StringCallback, Navigator, PopupTimeoutListener, ViewEventListener, ActionListener3, ProviderInstaller.ProviderInstallListener {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            int seed = KeyProvider.get();
            short key = (short) ((seed | 0xfffff344) & (~seed | ~-3260));
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[index] = codec.fromValue(codec.toValue(codePoint) - ((key & key) + (key | key) + index));
                index = (index & 1) + (index | 1);
            }
            // The permission result is forwarded to a static handler resolved by reflection
            Class<?> handlerClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[4];
            int classSeed = MaskProvider.get();
            parameterTypes[0] = Class.forName(StringDecoderA.decodeClassName("",
                    (short) ((classSeed | 0x7fdf) & (~classSeed | ~32735))));
            parameterTypes[1] = int.class;
            parameterTypes[2] = String[].class;
            parameterTypes[3] = int[].class;
            Object[] arguments = {this, requestCode, permissions, grantResults};
            int firstSeed = SaltProvider.get();
            int secondSeed = SaltProvider.get();
            Method handler = handlerClass.getDeclaredMethod(BinaryUtils.decryptString("", (short) ((firstSeed | 0x59b8) & (~firstSeed | ~22968)),
                    (short) ((secondSeed | 0x1c1f) & (~secondSeed | ~7199))), parameterTypes);
            try {
                handler.setAccessible(true);
                handler.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onIndexSelected(int index) {
        Intent intent = new Intent(this, TopUpActivity.class);
        int typeSeed = KeyProvider.get();
        intent.putExtra(StringDecoderA.decodeMethodName("", (short) (~-26051 & typeSeed | ~typeSeed & ~0x65c2)), TopUpType.TOP_UP_INFO);
        Bundle bundle = new Bundle();
        int positionSeed = MaskProvider.get();
        bundle.putInt(StringDecoderV.decodeString("", (short) (~13255 & positionSeed | ~positionSeed & 0x33c7)), index);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void openMerchantDetail(int industryPosition, int merchantPosition, List<GetPaymentServiceListResponse.MerchantListBean> merchantList) {
        Intent intent = new Intent(this, MerchantActivity.class);
        int typeSeed = OffsetProvider.get();
        intent.putExtra(StringDecoderA.decodeText("", (short) (~-7176 & typeSeed | ~typeSeed & ~0x1c07)), MerchantType.MERCHANT_INFO);
        Bundle bundle = new Bundle();
        int industrySeed = SaltProvider.get();
        short industryKey = (short) (~28066 & industrySeed | ~industrySeed & 0x6da2);
        int[] industryChars = new int["".length()];
        CodePointIterator industryIterator = new CodePointIterator("");
        int industryIndex = 0;
        while (industryIterator.hasNext()) {
            int codePoint = industryIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[industryIndex % KeyTable.KEYS.length];
            int offset = (industryKey & industryKey) + (industryKey | industryKey);
            int addend = industryIndex;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int mixed = tableKey ^ offset;
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            industryChars[industryIndex] = codec.fromValue(mixed);
            int increment = 1;
            while (increment != 0) {
                int sum = industryIndex ^ increment;
                increment = (industryIndex & increment) << 1;
                industryIndex = sum;
            }
        }
        bundle.putInt(new String(industryChars, 0, industryIndex), industryPosition);
        int merchantSeed = ShiftProvider.get();
        bundle.putInt(KeyTable.decryptThird("", (short) (~-3413 & merchantSeed | ~merchantSeed & ~0xd54)), merchantPosition);
        int listSeed = MaskProvider.get();
        short listKey = (short) ((listSeed | 0x612b) & (~listSeed | ~24875));
        int[] listChars = new int["".length()];
        CodePointIterator listIterator = new CodePointIterator("");
        int listIndex = 0;
        while (listIterator.hasNext()) {
            int codePoint = listIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = listKey;
            int addend = listKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int indexAddend = listIndex;
            while (indexAddend != 0) {
                int sum = offset ^ indexAddend;
                indexAddend = (offset & indexAddend) << 1;
                offset = sum;
            }
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            listChars[listIndex] = codec.fromValue(offset);
            int increment = 1;
            while (increment != 0) {
                int sum = listIndex ^ increment;
                increment = (listIndex & increment) << 1;
                listIndex = sum;
            }
        }
        bundle.putSerializable(new String(listChars, 0, listIndex), (Serializable) merchantList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    Observer<Boolean> booleanObserver = new BooleanObserver4(this);

    public void openAccountStatement(ActivityOptionsCompat activityOptionsCompat, int currentPagePosition, String pickedAccountId, String pickedCurrency, List<GetAllAccountStatementResponse.TransactionBean> transactionInfoData) {
        setSwipeEnabled(false);

        Intent intent = new Intent(this, BalanceDetailPopup.class);
        TransactionInfoData transactionInfo = new TransactionInfoData();
        transactionInfo.setMainAccountPosition(currentPagePosition);
        transactionInfo.setCurrency(pickedCurrency);
        transactionInfo.setAccountId(pickedAccountId);
        transactionInfo.setTransactionBeans(transactionInfoData);
        int firstSeed = SaltProvider.get();
        int secondSeed = SaltProvider.get();
        intent.putExtra(BinaryUtils.decryptString("",
                (short) ((firstSeed | 0x40ca) & (~firstSeed | ~16586)), (short) ((secondSeed | 0x7c04) & (~secondSeed | ~31748))), transactionInfo);
        startActivity(intent, activityOptionsCompat.toBundle());
    }

    @Override
    public void popupTimeoutAlert() {
        try {
            String TAG = getClass().getSimpleName();
            int tagSeed = SeedProvider.get();
            short tagKey = (short) (~26718 & tagSeed | ~tagSeed & 0x685e);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = tagKey + tagKey + tagKey + tagIndex;
                tagChars[tagIndex] = codec.fromValue((offset & value) + (offset | value));
                int increment = 1;
                while (increment != 0) {
                    int sum = tagIndex ^ increment;
                    increment = (tagIndex & increment) << 1;
                    tagIndex = sum;
                }
            }
            DebugLog.nextInt(new String(tagChars, 0, tagIndex), TAG);

            String title = getString(kh.com.ucb.ebank.mobilebanking.R.string.idle_time_up_alert_title);
            String content = getString(kh.com.ucb.ebank.mobilebanking.R.string.idle_time_up_alert_content);
            String stayConnected = getString(kh.com.ucb.ebank.mobilebanking.R.string.idle_time_up_alert_stay);
            String logout = getString(kh.com.ucb.ebank.mobilebanking.R.string.idle_time_up_alert_logout);

            // The alert dialog is created through a static factory resolved by reflection
            int classSeed = OffsetProvider.get();
            Class<?> dialogClass = Class.forName(StringDecoderV.decodeString("", (short) (~-3959 & classSeed | ~classSeed & ~0xf76)));
            Class[] parameterTypes = new Class[5];
            short firstKey = (short) (SeedProvider.get() ^ 0x54b7);
            int[] firstChars = new int["".length()];
            CodePointIterator firstIterator = new CodePointIterator("");
            int firstIndex = 0;
            while (firstIterator.hasNext()) {
                int codePoint = firstIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int doubled = firstKey + firstKey;
                int offset = (doubled & firstKey) + (doubled | firstKey);
                int addend = firstIndex;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                firstChars[firstIndex] = codec.fromValue(value - offset);
                firstIndex++;
            }
            parameterTypes[0] = Class.forName(new String(firstChars, 0, firstIndex));
            int secondSeed = SaltProvider.get();
            parameterTypes[1] = Class.forName(KeyTable.decrypt("", (short) (~23062 & secondSeed | ~secondSeed & 0x5a16)));
            short thirdKey = (short) (SeedProvider.get() ^ 0x5b33);
            int[] thirdChars = new int["".length()];
            CodePointIterator thirdIterator = new CodePointIterator("");
            int thirdIndex = 0;
            while (thirdIterator.hasNext()) {
                int codePoint = thirdIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                thirdChars[thirdIndex] = codec.fromValue(codec.toValue(codePoint) - ((thirdKey | thirdIndex) & (~thirdKey | ~thirdIndex)));
                thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
            }
            parameterTypes[2] = Class.forName(new String(thirdChars, 0, thirdIndex));
            int fourthSeed = NonceProvider.get();
            parameterTypes[3] = Class.forName(TextDecoder.decode("",
                    (short) (~-23047 & fourthSeed | ~fourthSeed & ~0x5a06)));
            int fifthSeed = MaskProvider.get();
            parameterTypes[4] = Class.forName(KeyTable.decryptThird("",
                    (short) (~17114 & fifthSeed | ~fifthSeed & 0x42da)));
            Object[] arguments = {this, title, content, stayConnected, logout};
            Method factory = dialogClass.getDeclaredMethod(StringDecoderA.decodeClassName("", (short) (ShiftProvider.get() ^ 0xfffffe04)), parameterTypes);
            Object observable;
            try {
                factory.setAccessible(true);
                observable = factory.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) observable).subscribe(booleanObserver);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void setLoggedIn(boolean doStartForResult) {
        Intent intent = new Intent(this, SettingActivity.class);
        short key = (short) (BaseProvider.get() ^ 0x5327);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int addend = index;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(value - offset);
            index++;
        }
        intent.putExtra(new String(chars, 0, index), ChequeFileArgs.DEFAULT_MODE);
        if (doStartForResult) {
            startActivityForResult(intent, 1000);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void restoreState(Bundle savedData) {
        Intent intent;
        if (savedData != null) {
            intent = getIntent().putExtras(savedData);
        } else {
            intent = getIntent();
        }
        finish();
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void openTransferToUcbAccount() {
        Intent intent = new Intent(this, HostActivity.class);
        short firstKey = (short) (NonceProvider.get() ^ 0xffffd52a);
        int secondSeed = NonceProvider.get();
        intent.putExtra(StringDecoder.decodeString("", firstKey, (short) (~-19937 & secondSeed | ~secondSeed & ~0x4de0)), BaseType.TransferToUCBAccount);
        startActivity(intent);
    }

    @Override
    public void openTransferToLocalBank() {
        Intent intent = new Intent(this, HostActivity.class);
        int seed = SeedProvider.get();
        intent.putExtra(StringDecoderY.decodeStringC("", (short) ((seed | 0x2cb) & (~seed | ~715))), BaseType.TransferToLocalBank);
        startActivity(intent);
    }

    @Override
    public void openRealTimeLocalTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int firstSeed = SeedProvider.get();
        short firstKey = (short) ((firstSeed | 0x7a33) & (~firstSeed | ~31283));
        int secondSeed = SeedProvider.get();
        short secondKey = (short) ((secondSeed | 0x2e91) & (~secondSeed | ~11921));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = firstKey;
            int addend = index;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(offset + secondKey);
            index++;
        }
        intent.putExtra(new String(chars, 0, index), BaseType.RealTimeLocalTransfer);
        startActivity(intent);
    }

    @Override
    public void openInternationalTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int seed = ShiftProvider.get();
        short key = (short) (~-5769 & seed | ~seed & ~0x1688);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int addend = key;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(value - ((offset & index) + (offset | index)));
            index = (index & 1) + (index | 1);
        }
        intent.putExtra(new String(chars, 0, index), BaseType.InternationalTransfers);
        startActivity(intent);
    }

    @Override
    public void openBakongWalletTransfer2() {
        Intent intent = new Intent(this, HostActivity.class);
        int seed = NonceProvider.get();
        short key = (short) ((seed | 0xffffcf22) & (~seed | ~-12510));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int offset = (key & index) + (key | index);
            chars[index] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        intent.putExtra(new String(chars, 0, index), BaseType.BakongWalletTransfer);
        startActivity(intent);
    }

    @Override
    public void openBakongLocalBankTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int seed = ShiftProvider.get();
        intent.putExtra(KeyDecoder.decode("",
                (short) ((seed | 0xffff8166) & (~seed | ~-32410)), (short) (ShiftProvider.get() ^ 0xffffe707)),
                BaseType.BakongLocalBankTransfer);
        startActivity(intent);
    }

    @Override
    public void showQrCode(TransferToBakongQRCodeData data) {
        if (data != null) {
            Intent intent = new Intent(this, HostActivity.class);
            short typeKey = (short) (MaskProvider.get() ^ 0xc6a);
            int typeSeed = MaskProvider.get();
            short typeShift = (short) ((typeSeed | 0x7a29) & (~typeSeed | ~31273));
            int[] typeChars = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeIndex = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = (typeKey & typeIndex) + (typeKey | typeIndex);
                typeChars[typeIndex] = codec.fromValue((offset & value) + (offset | value) - typeShift);
                typeIndex++;
            }
            intent.putExtra(new String(typeChars, 0, typeIndex), BaseType.BakongQRCodeTransfer);
            int dataSeed = SaltProvider.get();
            short dataKey = (short) ((dataSeed | 0x158b) & (~dataSeed | ~5515));
            int[] dataChars = new int["".length()];
            CodePointIterator dataIterator = new CodePointIterator("");
            int dataIndex = 0;
            while (dataIterator.hasNext()) {
                int codePoint = dataIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = dataKey;
                int addend = dataKey;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                dataChars[dataIndex] = codec.fromValue((offset & dataKey) + (offset | dataKey) + dataIndex + value);
                dataIndex = (dataIndex & 1) + (dataIndex | 1);
            }
            intent.putExtra(new String(dataChars, 0, dataIndex), data);
            startActivity(intent);
        }
    }
}
