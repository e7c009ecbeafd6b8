/*
 * Presenter that turns view requests into RxJava chains on AppRepository, each doing its
 * repository work on an IO thread and its view updates on the main thread, with helper filter,
 * mapper and observer classes that receive this controller. processNotification shows the progress
 * bar and runs a request whose response is parsed and handed to NotificationObserver2 with the six
 * notification values. invokeWithNotification builds a class name and six parameter types from
 * character codes at runtime, then reflectively calls the resolved method on a given controller
 * with those six values.
 */
package app.ui;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoginController extends BaseRepayPresenter implements ReportSink {

    /**
     * Kept as well as being passed to super so these methods can call ReferenceCheckView methods
     * directly.
     */
    ReferenceCheckView view;
    
    AppRepository model;

    public LoginController(ReferenceCheckView view, AppRepository model) {
        super(view);
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadNotifications() {
        // subscribeOn(io) moves the repository call to an IO thread wherever it sits in the chain,
        // while observeOn(main) before the filter runs QuickLoginFilter and QuickLoginObserver4 on
        // the UI thread.
        model.loadSavedLogins()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(new QuickLoginFilter(this))
            .subscribeOn(Schedulers.io())
            .subscribe(new QuickLoginObserver4(this));
    }

    @Override
    public void handleNotification(
            String notificationId,
            int notificationType,
            Boolean trueMoneyIsShow,
            String trueMoneyPhoneNumber,
            String trueMoneyAmount,
            String trueMoneyAmountCurrency) {
        // Each observeOn affects only later steps: the login check is filtered on the main thread,
        // QuickLoginListFetcher runs on IO, and the presence check and observer run back on the
        // main thread. NotificationPredicate receives all six notification values with the
        // controller.
        this.model.isLoggedIn()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NotificationPredicate(
                        this,
                        notificationId,
                        notificationType,
                        trueMoneyIsShow,
                        trueMoneyPhoneNumber,
                        trueMoneyAmount,
                        trueMoneyAmountCurrency
                ))
                .observeOn(Schedulers.io())
                .flatMap(new QuickLoginListFetcher(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new QuickLoginPresenceCheck(this))
                .subscribeOn(Schedulers.io())
                .subscribe(new QuickLoginObserver2(this));
    }

    @Override
    public void loadBalance() {
        // Only counts that pass ZeroCountPredicate reach StatusObserver; a rejected count ends the
        // chain with no observer callback for it.
        model.countAccounts()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ZeroCountPredicate(this))
                .subscribeOn(Schedulers.io())
                .subscribe(new StatusObserver(this));
    }

    @Override
    public void hideLoading() {
        // hide loading
        this.view.hideProgressbar();
    }

    @Override
    public void processNotification(
            String notificationId,
            int notificationType,
            Boolean trueMoneyIsShow,
            String trueMoneyPhoneNumber,
            String trueMoneyAmount,
            String trueMoneyAmountCurrency) {

        // show processing loading
        view.showProgressbar();
        // A single 0 seeds the chain; ObservableStringFunction turns it into a response string,
        // which is parsed into EncryptedApiResponse and then passed through ErrorResponseMapper2
        // and ReflectiveJsonParser in that order before ioToMainTransformer sets the threads.
        Observable.just(Integer.valueOf(0))
                .flatMap(new ObservableStringFunction(this))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new ErrorResponseMapper2(this))
                .map(new ReflectiveJsonParser(this))
                .compose(ioToMainTransformer())
                .subscribe(new NotificationObserver2(
                        this,
                        notificationId,
                        notificationType,
                        trueMoneyIsShow,
                        trueMoneyPhoneNumber,
                        trueMoneyAmount,
                        trueMoneyAmountCurrency
                ));
    }

    /**
     * Passes the six notification values to view.gotoMainScreen unchanged and in the same order.
     */
    private void delegateNotification(
            String notificationId,
            int notificationType,
            Boolean trueMoneyIsShow,
            String trueMoneyPhoneNumber,
            String trueMoneyAmount,
            String trueMoneyAmountCurrency) {

        view.gotoMainScreen(
                notificationId,
                notificationType,
                trueMoneyIsShow,
                trueMoneyPhoneNumber,
                trueMoneyAmount,
                trueMoneyAmountCurrency
        );
    }

    // Resolves a method by reflection and invokes it on the presenter with the notification arguments
    static void invokeWithNotification(LoginController presenter, String notificationId, int notificationType,
            Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount,
            String trueMoneyAmountCurrency) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Every throwable from name building, class lookup or the invoked method reaches the outer
        // catch and is rethrown unchecked, so callers get the raw exception rather than a wrapper.
        try {
            int ownerSeed = SeedSource.value();
            // The (a | b) & (~a | ~b) form equals a ^ b, so this is the seed XORed with the
            // constant and cut to its low 16 bits.
            short ownerOffset = (short) ((ownerSeed | 0xffffa87c) & (~ownerSeed | ~-22404));
            int ownerShiftSeed = SeedSource.value();
            short ownerShift = (short) (~-18866 & ownerShiftSeed | ~ownerShiftSeed & ~0x49b1);
            // The array is sized to the source string's length and each loop pass writes one code,
            // so ownerLength never runs past it.
            int[] ownerCodes = new int["".length()];
            CharCursor ownerCursor = new CharCursor("");
            int ownerLength = 0;
            while (ownerCursor.hasNext()) {
                int ch = ownerCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // CharCodec.forChar picks a codec for each character; its code is moved down by
                // ownerOffset plus the index and up by ownerShift, then mapped back to a
                // character.
                ownerCodes[ownerLength] = codec.fromCode(codec.toCode(ch) - (ownerOffset + ownerLength) + ownerShift);
                ownerLength++;
            }
            // Only the first ownerLength codes form the class name passed to Class.forName.
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
            // One slot per element of the arguments array, in the same order.
            Class[] parameterTypes = new Class[6];
            int firstTypeSeed = SaltSource.value();
            short firstTypeKey = (short) (~7327 & firstTypeSeed | ~firstTypeSeed & 0x1c9f);
            int[] firstTypeCodes = new int["".length()];
            CharCursor firstTypeCursor = new CharCursor("");
            int firstTypeLength = 0;
            while (firstTypeCursor.hasNext()) {
                int ch = firstTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                firstTypeCodes[firstTypeLength] = codec.fromCode(
                        ((firstTypeKey | firstTypeLength) & (~firstTypeKey | ~firstTypeLength)) + codec.toCode(ch));
                firstTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
            // Fixed to int.class because notificationType is boxed into the arguments array and
            // Method.invoke unboxes it to match a primitive int parameter.
            parameterTypes[1] = int.class;
            int thirdTypeSeed = NonceSource.value();
            int thirdTypeShiftSeed = NonceSource.value();
            // TypeNameDecoder receives two 16-bit keys, each derived from a NonceSource value by a
            // bitwise mix with a constant.
            parameterTypes[2] = Class.forName(TypeNameDecoder.decode("",
                    (short) ((thirdTypeSeed | 0xffff8f7f) & (~thirdTypeSeed | ~-28801)),
                    (short) (~-18516 & thirdTypeShiftSeed | ~thirdTypeShiftSeed & ~0x4853)));
            int fourthTypeSeed = TweakSource.value();
            int fourthTypeShiftSeed = TweakSource.value();
            parameterTypes[3] = Class.forName(ClassNameDecoder.decode("",
                    (short) (~5900 & fourthTypeSeed | ~fourthTypeSeed & 0x170c),
                    (short) ((fourthTypeShiftSeed | 0xd7f) & (~fourthTypeShiftSeed | ~3455))));
            // The key is a NonceSource value XORed with the constant and truncated to a short.
            short fifthTypeKey = (short) (NonceSource.value() ^ 0xffffe689);
            int[] fifthTypeCodes = new int["".length()];
            CharCursor fifthTypeCursor = new CharCursor("");
            int fifthTypeLength = 0;
            while (fifthTypeCursor.hasNext()) {
                int ch = fifthTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int addend = codec.toCode(ch);
                int sum = fifthTypeKey + fifthTypeLength;
                // adds addend to sum bit by bit
                while (addend != 0) {
                    // XOR gives the sum without carries and the shifted AND gives the carries;
                    // e.g. 5 + 3 goes 6 carry 2, 4 carry 4, 0 carry 8, 8 carry 0, ending with 8.
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                fifthTypeCodes[fifthTypeLength] = codec.fromCode(sum);
                fifthTypeLength++;
            }
            parameterTypes[4] = Class.forName(new String(fifthTypeCodes, 0, fifthTypeLength));
            short sixthTypeOffset = (short) (SaltSource.value() ^ 0x6ef1);
            short sixthTypeStep = (short) (SaltSource.value() ^ 0x135c);
            int[] sixthTypeCodes = new int["".length()];
            CharCursor sixthTypeCursor = new CharCursor("");
            int sixthTypeLength = 0;
            while (sixthTypeCursor.hasNext()) {
                int ch = sixthTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The index times the step is XORed with the offset and the result is subtracted
                // from the character's code.
                int scaled = sixthTypeLength * sixthTypeStep;
                sixthTypeCodes[sixthTypeLength] = codec.fromCode(
                        code - ((scaled | sixthTypeOffset) & (~scaled | ~sixthTypeOffset)));
                // (n & 1) + (n | 1) equals n + 1: 4 gives 0 + 5 = 5 and 5 gives 1 + 5 = 6.
                sixthTypeLength = (sixthTypeLength & 1) + (sixthTypeLength | 1);
            }
            parameterTypes[5] = Class.forName(new String(sixthTypeCodes, 0, sixthTypeLength));
            // notificationType is autoboxed to Integer here.
            Object[] arguments = {notificationId, notificationType, trueMoneyIsShow, trueMoneyPhoneNumber,
                    trueMoneyAmount, trueMoneyAmountCurrency};
            int methodSeed = SeedSource.value();
            int methodShiftSeed = SeedSource.value();
            // getDeclaredMethod finds only methods declared on ownerClass itself, matched by the
            // decoded name and all six parameter types.
            Method declaredMethod = ownerClass.getDeclaredMethod(MethodNameDecoder.decode("",
                    (short) (~-32618 & methodSeed | ~methodSeed & ~0x7f69),
                    (short) (~-18626 & methodShiftSeed | ~methodShiftSeed & ~0x48c1)), parameterTypes);
            try {
                // Lets the call go through even if the resolved method is private.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(presenter, arguments);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the target method's own exception so it propagates instead of
                // InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The unchecked cast is erased, so the throwable passes through unchanged while the compiler
     * treats the call as throwing nothing checked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
