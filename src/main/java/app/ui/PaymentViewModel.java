/*
 * Holds the payment form fields and starts a payment by invoking a repository method through
 * reflection. sendTransaction shows the navigator's progress bar and resolves a class, three
 * parameter types and a method name from encoded strings. It then calls that method on the
 * repository with merchantInfo, the VerifyInfo and a SessionCallbacks built on this model.
 * setNavigator and setRepository supply the collaborators, and navigatorOf exposes the navigator
 * to other classes in the package.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

public class PaymentViewModel extends BaseViewModel<TransferView2> {

    private TransferView2 navigator;
    public ObservableField<String> fromAccount = new ObservableField<>();
    public ObservableField<String> toAccount = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    /**
     * Unlike the three empty fields above, this starts with a decoded default text set in the
     * constructor.
     */
    public ObservableField<String> note;
    private ConfirmModel repository;
    public MerchantInfoData merchantInfo;

    public PaymentViewModel( Application application) {
        super(application);
        int seed;
        int seed1;
        note = new ObservableField<>(StringDecoder.decode("", (short) (~32491 & (seed = SeedProvider.value()) | ~seed & 0x7eeb),
                (short) (~4495 & (seed1 = SeedProvider.value()) | ~seed1 & 0x118f)));
    }

    @Override
    public void setNavigator(TransferView2 mNavigator){
        this.navigator=mNavigator;
    }

    public void sendTransaction(final VerifyInfo tradeData) {
        try {
            // navigator must be set through setNavigator first; a null one fails here before any
            // reflection.
            navigator.showProgressbar();
            ConfirmModel repository = this.repository;
            MerchantInfoData merchantInfo = this.merchantInfo;
            SessionCallbacks callbacks = new SessionCallbacks(this);
            // The repository class, parameter types and method name are resolved from encoded strings.
            int seed = SaltProvider.value();
            short key = (short) (~-20764 & seed | ~seed & ~0x511b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Each code point is raised by key XOR its index; with key 5 at index 3 it rises
                // by 6.
                codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(ch));
                length++;
            }
            Class<?> repositoryClass = Class.forName(new String(codes, 0, length));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(StringUnscrambler.unscramble("",
                    (short) (MaskProvider.value() ^ 0xffffcc09), (short) (MaskProvider.value() ^ 0xffffa7ae)));
            short key1 = (short) (ShiftProvider.value() ^ 0x6963);
            int seed1 = ShiftProvider.value();
            parameterTypes[1] = Class.forName(StringDecoder.decodeMixed("", key1, (short) ((seed1 | 0x63a) & (~seed1 | ~1594))));
            parameterTypes[2] = Class.forName(TextDecoder.decode("", (short) (SeedProvider.value() ^ 0x786f)));
            // The arguments go in this order, which the three resolved parameter types must
            // accept.
            Object[] args = {merchantInfo, tradeData, callbacks};
            int seed2 = OffsetProvider.value();
            short key2 = (short) (~-13666 & seed2 | ~seed2 & ~0x3561);
            short key3 = (short) (OffsetProvider.value() ^ 0xffffd0d6);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int value = mapper.toValue(ch);
                int step = nameLength * key3;
                // The amount subtracted is key2 XOR (index times key3), since (~a & b) | (~b & a)
                // is a XOR b.
                nameCodes[nameLength] = mapper.fromValue(value - (~key2 & step | ~step & key2));
                // (n & 1) + (n | 1) is n + 1; for n = 2 it is 0 + 3 = 3.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method method = repositoryClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                // repository must be set through setRepository first; for an instance method a
                // null target makes invoke throw NullPointerException.
                method.invoke(repository, args);
                return;
            } catch (InvocationTargetException e) {
                // Unwrapping hands callers the invoked method's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable error) {
            // Any Throwable, checked or not, leaves unchanged through the generic cast in rethrow.
            throw rethrow(error);
        }
    }

    public void setRepository(ConfirmModel repository){
        this.repository=repository;
    }

    static TransferView2 navigatorOf(PaymentViewModel viewModel) {
        return viewModel.navigator;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
