/*
 * Shared helpers for the transfer view model. A text decoded at construction serves as
 * defaultValue whenever an observable field would be empty. sanitizeInput trims the input, removes
 * every match of a pattern and passes the result with its EditText to a helper reached through
 * reflection. validateTransfer runs its limit checks through a BalanceChecker that
 * setFrameViewModel must supply first.
 */
package app.ui;

import android.app.Application;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class FundsTransferViewModelHolder extends AppViewModel {
    public String defaultValue;
    public Application application;
    /**
     * Null until setFrameViewModel is called; validateTransfer throws NullPointerException before
     * then.
     */
    private BalanceChecker frameViewModel;

    public FundsTransferViewModelHolder(Application application) {
        super(application);
        this.defaultValue = CommonUtils.decodeText("", (short) (BitMixer.getSeedInt4() ^ 0xfffff068), (short) (BitMixer.getSeedInt4() ^ ~0x2059));
    }

    private void initialize() {
    }

    public void setFrameViewModel(BalanceChecker fundsTransferFrameViewModel) {
        this.frameViewModel = fundsTransferFrameViewModel;
    }

    public BalanceChecker getFrameViewModel() {
        return this.frameViewModel;
    }

    public void setValueOrDefault(ObservableField<String> viewModelValue, String inputValue) {
        // Null and "" both store defaultValue; a blank string such as " " is stored unchanged.
        if (inputValue == null || inputValue.equals("")) {
            viewModelValue.set(this.defaultValue);
            return;
        }

        viewModelValue.set(inputValue);
    }

    public String getValueOrDefault(ObservableField<String> viewModelValue) {
        // Only an exact "" maps to defaultValue, so "abc" is returned as is; a field holding null
        // throws NullPointerException here.
        if (viewModelValue.get().equals("")) {
            return this.defaultValue;
        }
        return viewModelValue.get();
    }

    public String sanitizeInput(String inputValue, EditText inputView) {
        // Removes characters matched by an encoded pattern, then passes the result and the
        // input view to a helper resolved by reflection
        try {
            // Trims first, then removes every match of the decoded pattern before the helper sees
            // the text.
            String tempVal = inputValue.trim().replaceAll(SystemUtils.decodeWithMask("", (short) (SeedHolder.getSeedInt4() ^ 0xffffb6e3), (short) (SeedHolder.getSeedInt4() ^ 0xfffff123)), "");
            short shift = (short) (EncoderState.nextInt() ^ 0xffffb215);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Class name code points are offset by three times shift plus their index.
                codePoints[index] = codec.encode(shift + shift + shift + index + codec.decode(codePoint));
                index++;
            }
            Class<?> helperClass = Class.forName(new String(codePoints, 0, index));
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Class.forName(CharDecoder.decode("", (short) (IntSource.nextInt() ^ 0x1d78)));
            parameterTypes[1] = Class.forName(StringDecoder.decode("", (short) (SeedHolder.getSeedInt4() ^ 0xffffe2a1)));
            // The argument order matches the parameter types: cleaned text first, then the view.
            Object[] arguments = {tempVal, inputView};
            Method helperMethod = helperClass.getDeclaredMethod(StringDecoder.decryptFirst("", (short) (KeySource.nextInt() ^ 0x602f)), parameterTypes);
            Object result;
            try {
                helperMethod.setAccessible(true);
                result = helperMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The helper's return value is cast to String and becomes the method's result.
            return (String) result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public boolean validateTransfer(String beneficiaryPartyAccount, double transactionAmount) {
        // An account in the checker's own list uses the self-account limit and ignores the amount;
        // any other account is checked with both account and amount.
        if (getFrameViewModel().isAccountInList(beneficiaryPartyAccount)) {
            return getFrameViewModel().checkSelfAccountLimit();
        } else {
            return getFrameViewModel().checkTransferLimit(beneficiaryPartyAccount, transactionAmount);
        }
    }

    public boolean isFavoriteAccount(String transferInAccount, List<FavoriteAccountBean> favoriteAccountBeanList) {
        // Linear scan using case-sensitive equals: an empty list returns false, and a bean whose
        // account is null throws NullPointerException.
        for (FavoriteAccountBean favoriteAccountBean : favoriteAccountBeanList) {
            if (favoriteAccountBean.getAccount().equals(transferInAccount)) {
                return true;
            }
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
