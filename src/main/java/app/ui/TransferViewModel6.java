/*
 * Turns a transfer result into display values for its receiver. On submit, it packs them with an
 * entered amount into a FavoriteAccountBean and sends it through the repository. transferResult is
 * the source: transferType and accountId derive from it, and country, address and SWIFT code
 * derive from transferType by reading the transfer data inside transferResult. submit checks the
 * amount and transfer data, copies the values and a transfer type code into the bean, and
 * submitTransfer shows progress before the repository call.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

public class TransferViewModel6 extends BaseDialogViewModel<FavoriteAccountRepository> {
    public LiveData<String> receiverCountry;
    public LiveData<String> accountId;
    public LiveData<String> receiverAddress;
    public LiveData<String> swiftCode;
    public LiveData<TransferType> transferType;
    /**
     * Starts with a fresh TransferResult rather than null, so the mappers below get a non-null
     * result before anything is posted.
     */
    public MutableLiveData<TransferResult> transferResult = new MutableLiveData<>(new TransferResult());
    public MutableLiveData<String> amount;
    public MutableLiveData<Boolean> switchOn;
    public MutableLiveData<Boolean> error;
    public LiveData<Boolean> canSubmit;
    public MutableLiveData<Boolean> pending;
    public MutableLiveData<Boolean> completed;

    public TransferViewModel6(Application application) {
        super(application);

        // switchMap wraps each new type in a new LiveData. Like every Transformations result here,
        // it is computed only while observed, so its getValue() can be stale or null without an
        // observer.
        transferType = Transformations.switchMap(transferResult, transferResult -> new MutableLiveData<TransferType>(transferResult.getTransferTypeEnum()));
        receiverCountry = Transformations.map(transferType, type -> resolveCountry(type));
        // resolveAccountId reads transferType's current value instead of taking the type as input,
        // so its result depends on transferType already being up to date.
        accountId = Transformations.map(transferResult, transferResult1 -> resolveAccountId(transferResult1));
        receiverAddress = Transformations.map(transferType, this::resolveAddress);
        swiftCode = Transformations.map(transferType, this::resolveSwiftCode);
        amount = new MutableLiveData<>("");
        switchOn = new MutableLiveData<Boolean>(false);
        // canSubmit is true only for a non-empty amount; amount starts as an empty string, so
        // canSubmit starts false.
        canSubmit = Transformations.switchMap(amount, amount -> new MutableLiveData<Boolean>(amount.length()>0));
        error = new MutableLiveData<Boolean>(false);
        pending = new MutableLiveData<>(false);
        completed = new MutableLiveData<>(false);
        FavoriteAccountRepository favoriteAccountRepository = new FavoriteAccountRepository();
        // The repository reports errors back to this model through the listener set here.
        favoriteAccountRepository.setIapiErrorListener(this);
        setRepository(favoriteAccountRepository);
    }

    /**
     * Only international transfers give a country; the cast expects InternationalTransferData
     * whenever the type is INTERNATIONAL.
     */
    private String resolveCountry(TransferType type) {
        if (type==TransferType.INTERNATIONAL){
            InternationalTransferData data = (InternationalTransferData) transferResult.getValue().getTransferData();
            return data.getTransferInCountry();
        }
        return "";
    }

    private String resolveAccountId(TransferResult data) {
        // Own-account transfers put a prefix, built from a fixed source string, in front of the
        // account id; every other type returns the id unchanged.
        if (transferType.getValue() == TransferType.OWN_ACCOUNT) {
            // decode the obfuscated prefix
            int keySeed = SaltSeed.seed();
            short key = (short) (~-8581 & keySeed | ~keySeed & ~0x2184);
            int stepSeed = SaltSeed.seed();
            short step = (short) (~-21029 & stepSeed | ~stepSeed & ~0x5224);
            int[] chars = new int["myut^".length()];
            CharCursor cursor = new CharCursor("myut^");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.forChar(current);
                // Each prefix char is its code plus key plus position minus step, where key and
                // step come from SaltSeed and fixed masks.
                chars[index] = codec.encode(key + index + codec.decode(current) - step);
                index++;
            }
            String prefix = new String(chars, 0, index);
            return prefix + transferResult.getValue().getTransferInAccountID();
        }
        return transferResult.getValue().getTransferInAccountID();
    }

    private String resolveAddress(TransferType type) {
        if (type==TransferType.INTERNATIONAL){
            InternationalTransferData data = (InternationalTransferData) transferResult.getValue().getTransferData();
            return data.getTransferInAddress();
        }
        return "";
    }

    /**
     * The source depends on the type: international and local data each hold a bank SWIFT code,
     * Bakong uses the participant code from its condition data, and any other type gets an empty
     * string.
     */
    private String resolveSwiftCode(TransferType type) {
        if (type==TransferType.INTERNATIONAL){
            InternationalTransferData data = (InternationalTransferData) transferResult.getValue().getTransferData();
            return data.getBankSwiftCode();
        }
        else if (type==TransferType.LOCAL){
            LocalTransferData data = (LocalTransferData) transferResult.getValue().getTransferData();
            return data.getBankSwiftCode();
        }

        else if (type==TransferType.BAKONG){
            return transferResult.getValue().getBakongTransferData().getConditionData().getParticipantCode();
        }


        return "";
    }

    public void toggleSwitch() {
        // (v || true) is always true, so this stores !v and flips the switch; for example false
        // becomes true.
        switchOn.setValue((switchOn.getValue() || true) && (!switchOn.getValue() || false));
    }

    public void submit() {
        // Returns silently when the amount or transfer data is missing. The error flag is set only
        // when a non-empty amount passes AccountTextUtils.isEmptyText.
        if (amount.getValue() == null
                || amount.getValue().isEmpty()
                || transferResult.getValue() == null
                || transferResult.getValue().getTransferData() == null) return;
        if (AccountTextUtils.isEmptyText(amount.getValue())) {
            error.setValue(true);
            return;
        }
        FavoriteAccountBean favoriteAccountBean = new FavoriteAccountBean();
        favoriteAccountBean.setBank(transferResult.getValue().getTransferData().getTransferInBank());
        favoriteAccountBean.setAccountId(transferResult.getValue().getTransferInAccountID());
        favoriteAccountBean.setAccountName(transferResult.getValue().getTransferInAccountName());
        favoriteAccountBean.setAmount(amount.getValue());
        // These read the derived LiveData's current values, which Transformations computes only
        // while they are observed.
        favoriteAccountBean.setReceiverCountry(receiverCountry.getValue());
        favoriteAccountBean.setSwiftCode(swiftCode.getValue());
        favoriteAccountBean.setReceiverAddress(receiverAddress.getValue());
        // Maps each TransferType to its TransferType2 code, and both third-party variants share
        // one code. A type with no case here leaves setTransferType uncalled.
        switch (transferType.getValue()){
            case OWN_ACCOUNT:
                favoriteAccountBean.setTransferType(TransferType2.OWN_ACCOUNT.getCode());
                break;
            case LOCAL:
                favoriteAccountBean.setTransferType(TransferType2.LOCAL.getCode());
                break;
            case INTERNATIONAL:
                favoriteAccountBean.setTransferType(TransferType2.INTERNATIONAL.getCode());
                break;
            case THIRD_PARTY:
            case THIRD_PARTY_ALT: {
                favoriteAccountBean.setTransferType(TransferType2.THIRD_PARTY.getCode());
                break;
            }
            case BAKONG:
                favoriteAccountBean.setTransferType(TransferType2.BAKONG.getCode());
                break;
            case INTRA_BANK:
                favoriteAccountBean.setTransferType(TransferType2.INTRA_BANK.getCode());
                break;
            case OTHER:
                favoriteAccountBean.setTransferType(TransferType2.OTHER.getCode());
                break;
        }

        submitTransfer(favoriteAccountBean);
    }

    private void submitTransfer(FavoriteAccountBean accountBean){
        // Progress is turned on before the request is sent; nothing in this method turns it off.
        getIsShowProgress().setValue(true);

        FavoriteAccountRepository repository = getRepository();
        ViewModelCallback callback = new ViewModelCallback(this);
        int keySeed = OffsetSeed.seed();
        int stepSeed = OffsetSeed.seed();
        // The middle argument is a string that MessageDecoder builds from a fixed source, with a
        // key and step taken from two OffsetSeed results.
        repository.submitPayment(accountBean,
                MessageDecoder.decode("", (short) ((keySeed | 0xffffef07) & (~keySeed | ~-4345)),
                        (short) (~-3781 & stepSeed | ~stepSeed & ~0xec4)),
                callback);
    }
}
