/*
 * View model for the transfer type list. It holds six transfer types, each a pair of an identifier
 * and a label resource, plus live flags for loading, success, error and emptiness, and the
 * selected type index. Each load method hands the work to a repository or helper with a callback
 * built around this view model. loadTransferList and addFavoriteAccount first raise the shared
 * progress flag. The identifiers are built once in the static initializer, so they are fixed for
 * the life of the process.
 */
package app.ui;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferViewModel11 extends BaseDialogViewModel<FavoriteAccountRepository> {

    public static final Pair<String, Integer> TRANSFER_TO_UCB_ACCOUNT;
    public static final Pair<String, Integer> transferToLocalBank;
    public static final Pair<String, Integer> bakongToLocalBank;
    public static final Pair<String, Integer> bakongToWallet;
    public static final Pair<String, Integer> trueMoneyToWallet;
    public static final Pair<String, Integer> international;

    // Each transfer type pairs its decoded identifier with its label resource.
    static {
        {
            // Each character is shifted by three times the key plus its position.
            short key = (short) (CipherSeed.value() ^ 0x2d66);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                chars[length] = mapper.fromCode(key + key + key + length + code);
                length++;
            }
            TRANSFER_TO_UCB_ACCOUNT = new Pair<>(new String(chars, 0, length), R.string.transfer_list_transfer_to_ucb_account);
        }
        // These identifiers come from shared decoders with seed-derived keys, while the others are
        // built inline.
        transferToLocalBank = new Pair<>(SingleKeyDecoder.decode("", (short) (CipherSeed.value() ^ 0x45b8)),
                R.string.transfer_list_transfer_to_local_bank);
        bakongToLocalBank = new Pair<>(TableDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe894)),
                R.string.text_bakong_to_local_bank);
        {
            // Subtracts the key plus the position from each character.
            short key = (short) (ShiftSeed.value() ^ 0x4732);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                chars[length] = mapper.fromCode(code - (key + length));
                length++;
            }
            bakongToWallet = new Pair<>(new String(chars, 0, length), R.string.text_bakong_to_wallet);
        }
        trueMoneyToWallet = new Pair<>(XorDecoder.decode("", (short) (XorSeed.value() ^ 0xffffa55c)),
                R.string.text_true_money_to_wallet);
        {
            // Mixes twice the key plus the position with a repeating table key chosen by position
            // modulo the table length.
            short key = (short) (OffsetSeed.value() ^ 0xffffea3f);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = TableDecoder.KEYS[length % TableDecoder.KEYS.length];
                int mix = (key + key + length) ^ tableKey;
                chars[length] = mapper.fromCode(mix + code);
                length++;
            }
            international = new Pair<>(new String(chars, 0, length), R.string.text_international);
        }
    }

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    /**
     * Each instance gets its own mutable list, so edits do not reach other view models. The order
     * here fixes each type's index, and it differs from the declaration order.
     */
    public List<Pair<String, Integer>> transferTypes = new ArrayList<>(
            Arrays.asList(TRANSFER_TO_UCB_ACCOUNT, bakongToLocalBank, bakongToWallet, trueMoneyToWallet, transferToLocalBank, international));
    // the chosen transfer type (its index in transferTypes), whose page TransferTypeFragment shows
    public MutableLiveData<Integer> version = new MutableLiveData<>(0);

    private FeatureStatusRepository transferRepository;
    private OverseasBankCodeFetcher versionChecker;


    public TransferViewModel11(Application application) {
        super(application);
        // The two helpers are created per view model. Only the favorite-account repository reports
        // API errors back to this view model.
        transferRepository = new FeatureStatusRepository();
        versionChecker = new OverseasBankCodeFetcher();
        FavoriteAccountRepository modelRepository = new FavoriteAccountRepository();
        modelRepository.setIapiErrorListener(this);
        setRepository(modelRepository);
    }

    public void loadTransferList() {
        getIsShowProgress().setValue(true);
        // Settings loading goes to the favorite-account repository, and its callback receives this
        // view model.
        getRepository().loadSettings(new InterBankCallback(this));
    }

    public void loadRecipients(){
        transferRepository.onProgressUpdate(1, new UpdateCheckCallback(this));
    }

    public void loadVersion(int position) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        // The position is handed to the fetcher unchanged, and the checked exceptions this method
        // declares pass straight to the caller.
        versionChecker.invokeAction(position, new BankCodeListCallback(this));
    }

    public void addFavoriteAccount(FavoriteAccountBean bean) {
        getIsShowProgress().setValue(true);
        FavoriteAccountRepository repository = getRepository();
        ResultCallback callback = new ResultCallback(this);
        // A string is built for each call by subtracting twice the key plus the position from each
        // character, and it is sent to the repository with the bean.
        short key = (short) (MaskSeed.value() ^ 0xffff9aa7);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            chars[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + length));
            length++;
        }
        repository.submitPayment(bean, new String(chars, 0, length), callback);
    }

    /**
     * Only the success flag changes; the loading, error and empty flags keep their current values.
     */
    public void markSuccess(){
        isSuccess.setValue(true);
    }
}
