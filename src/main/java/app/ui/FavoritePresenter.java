/*
 * Presents the saved-payee screen by starting reactive request chains when the ViewCallback
 * methods are called. Each chain starts from the view's progress-bar observable and moves work to
 * the io scheduler. It runs its step objects in order, each given this presenter so it can reach
 * view30, model and callback. It then reads the reply as an EncryptedApiResponse and ends in an
 * observer. reportError sends a failure to model.logError with a small key-value map.
 * invokeErrorReport calls a method looked up by name through reflection.
 */
package app.ui;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FavoritePresenter extends BasePresenter implements ViewCallback {

    /**
     * The same object passed to super, kept with its AccountView2 type so the chains can call
     * showProgressbarObservable.
     */
    AccountView2   view30;
    AppRepository model;
    /**
     * Stored for the step and observer objects that receive this presenter.
     */
    AccountRefreshListener callback;
    /**
     * Built once per presenter and never replaced, because the field is final.
     */
    final QuickLoginDataSource dataSource = new QuickLoginDataSource();



    /**
     * The view goes both to BasePresenter and to view30, so both refer to the same instance.
     */
    public FavoritePresenter(AccountView2 view, AppRepository model, AccountRefreshListener callback) {
        super(view);
        this.view30 = view;
        this.model  = model;
        this.callback = callback;


    }

    /**
     * The encrypt argument goes to EncryptedQueryMapper and is used only when that step runs for
     * an emitted value, not when this method is called.
     */
    @Override
    public void showMessage(String encrypt) {
      // Each flatMap waits for the step before it. An error at any stage skips the later map steps
      // and reaches ApiResultObserver.
      view30.showProgressbarObservable().observeOn(Schedulers.io())
                .flatMap(new BooleanToSourceMapper(this))
                .flatMap(new EncryptedQueryMapper(this, encrypt))
                .compose(responseTransformer(EncryptedApiResponse.class))
                .map(new ResponseErrorMapper(this))
                .flatMap(new ResponseRouter(this))
                .compose(resultTransformer())
                .compose(progressTransformer())
                .subscribe(new ApiResultObserver(this));

    }




    @Override
    public void showLoading() {

        // It differs from showMessage by having one more mapping step before the response
        // transform, and by ending in RequestObserver.
        view30.showProgressbarObservable().observeOn(Schedulers.io())
                .flatMap(new BooleanToStringFunction(this))
                .flatMap(new QuickLoginFunction2(this))
                .flatMap(new QuickLoginMapper3(this))
                .compose(responseTransformer(EncryptedApiResponse.class))
                .map(new ApiErrorMapper7(this))
                .flatMap(new ResponseRouter2(this))
                .compose(resultTransformer())
                .compose(progressTransformer())
                .subscribe(new RequestObserver(this));
    }

    @Override
    public void hideLoading() {

        // Unlike the other two chains, this one applies requestTransformer. It has no map step and
        // no progressTransformer.
        view30.showProgressbarObservable()
                .observeOn(Schedulers.io())
                .flatMap(new ResultToObservableMapper(this))
                .compose(requestTransformer())
                .compose(responseTransformer(EncryptedApiResponse.class))
                .compose(resultTransformer())
                .subscribe(new ProgressObserver(this));
    }

    /**
     * Collects two string entries and hands them to model.logError together with the throwable and
     * an empty details object.
     */
    private void reportError(Throwable e, String tag) {
        Map<String, String> stringMap = new HashMap<>();
        String simpleName = e.getClass().getSimpleName();
        int separatorSeed = PrimaryMask.value();
        // The message is the exception's simple class name, then a separator built by
        // CipherTable.decodeText, then the tag.
        String message = simpleName
                + CipherTable.decodeText("\t", (short) (~6031 & separatorSeed | ~separatorSeed & 0x178f)) + tag;

        // Each loop below decodes an obfuscated string literal.
        int messageKeySeed = SecondaryMask.value();
        // This is the mask value XOR 0xffff976b, through the (s | C) & (~s | ~C) identity.
        short messageKeyShift = (short) ((messageKeySeed | 0xffff976b) & (~messageKeySeed | ~-26773));
        int[] messageKeyCodes = new int["".length()];
        CodePointReader messageKeyReader = new CodePointReader("");
        int messageKeyLength = 0;
        while (messageKeyReader.hasNext()) {
            int codePoint = messageKeyReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Lowers each code by shift ^ index.
            messageKeyCodes[messageKeyLength] = codec.fromCode(codec.toCode(codePoint) - (messageKeyShift ^ messageKeyLength));
            // The carry loop adds 1 to the index, so it acts as messageKeyLength++.
            int carry = 1;
            while (carry != 0) {
                int sum = messageKeyLength ^ carry;
                carry = (messageKeyLength & carry) << 1;
                messageKeyLength = sum;
            }
        }
        // A HashMap keeps one value per key. If two built keys matched, the later put would
        // replace the message.
        stringMap.put(new String(messageKeyCodes, 0, messageKeyLength), message);

        int extraKeySeed = TertiaryMask.value();
        short extraKeyShift = (short) ((extraKeySeed | 0x795) & (~extraKeySeed | ~1941));
        int[] extraKeyCodes = new int["".length()];
        CodePointReader extraKeyReader = new CodePointReader("");
        int extraKeyLength = 0;
        while (extraKeyReader.hasNext()) {
            int codePoint = extraKeyReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = CipherTable.KEYS[extraKeyLength % CipherTable.KEYS.length];
            int mask = extraKeyShift + extraKeyShift + extraKeyLength;
            // Raises each code by tableKey ^ (2 * shift + index).
            extraKeyCodes[extraKeyLength] = codec.fromCode(((tableKey | mask) & (~tableKey | ~mask)) + code);
            extraKeyLength++;
        }
        String extraKey = new String(extraKeyCodes, 0, extraKeyLength);

        int extraValueSeed = TertiaryMask.value();
        short extraValueShift = (short) ((extraValueSeed | 0x4405) & (~extraValueSeed | ~17413));
        int[] extraValueCodes = new int["".length()];
        CodePointReader extraValueReader = new CodePointReader("");
        int extraValueLength = 0;
        while (extraValueReader.hasNext()) {
            int codePoint = extraValueReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // (s & s) + (s | s) is 2 * s. The loop below then adds the index.
            int offset = (extraValueShift & extraValueShift) + (extraValueShift | extraValueShift);
            int addend = extraValueLength;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            extraValueCodes[extraValueLength] = codec.fromCode(code - offset);
            int carry = 1;
            while (carry != 0) {
                int sum = extraValueLength ^ carry;
                carry = (extraValueLength & carry) << 1;
                extraValueLength = sum;
            }
        }
        // The value is each code lowered by 2 * shift + index.
        stringMap.put(extraKey, new String(extraValueCodes, 0, extraValueLength));

        // Passed to logError as a new empty object, since nothing is put into it.
        JSONObject details = new JSONObject();
        // Copies the two map entries into a JSON object.
        JSONObject extras = new JSONObject(stringMap);
        short eventShift = (short) (QuaternaryMask.value() ^ 0xffffe71d);
        int[] eventCodes = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventLength = 0;
        while (eventReader.hasNext()) {
            int codePoint = eventReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int offset = eventShift + eventShift;
            int addend = eventLength;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // Raises each code by 2 * shift + index.
            eventCodes[eventLength] = codec.fromCode((offset & code) + (offset | code));
            int carry = 1;
            while (carry != 0) {
                int sum = eventLength ^ carry;
                carry = (eventLength & carry) << 1;
                eventLength = sum;
            }
        }

        // The third argument is the built event name, and the fourth is a text from
        // StringDecoder.decodePair.
        model.logError(e, new String(eventCodes, 0, eventLength)
                , details, StringDecoder.decodePair("", (short) (TertiaryMask.value() ^ 0x5864),
                        (short) (TertiaryMask.value() ^ 0x285b)), extras);

    }

    /**
     * Resolves a class and two parameter types from built names, finds the declared method with
     * those types, and calls it on receiver with arg0 and arg1. If a name does not resolve,
     * Class.forName or getDeclaredMethod throws before any call is made.
     */
    static void invokeErrorReport(FavoritePresenter receiver, Throwable arg0, String arg1) throws Throwable {
        Class<?> receiverCls = Class.forName(TextDecoder.decodePair("", (short) (QuinaryMask.value() ^ 0x1f4a),
                (short) (QuinaryMask.value() ^ 0x6d19)));
        Class paramCls0 = Class.forName(NameDecoder.decode("", (short) (SenaryMask.value() ^ 0x316f)));
        int paramSeed = QuinaryMask.value();
        Class paramCls1 = Class.forName(SymbolDecoder.decode("", (short) ((paramSeed | 0x1102) & (~paramSeed | ~4354))));
        Object[] params = new Object[]{arg0,arg1};
        // getDeclaredMethod finds methods declared on that class itself, private ones included,
        // but not inherited ones.
        Method injectedMethod = receiverCls.getDeclaredMethod(
                CipherTable.decodeIdentifier("", (short) (SeptenaryMask.value() ^ 0xffffb701)), paramCls0, paramCls1);
        try {
            // Needed because a private method cannot otherwise be invoked from outside its class.
            injectedMethod.setAccessible(true);
            injectedMethod.invoke(receiver,params);
        } catch (InvocationTargetException e) {
            // Rethrows the called method's own exception rather than the reflection wrapper, so
            // callers see the real failure.
            throw e.getCause();
        }
    }
}
