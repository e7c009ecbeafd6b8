/*
 * Shows a transaction success screen whose content depends on a page type string stored in the
 * fragment's arguments. A caller first calls bindNavigator, which stores the page type and a
 * serializable payload through setPageArguments and keeps the navigator in one of three fields.
 * onCreateView then inflates the shared layout, reads the arguments back and calls a method on
 * this fragment, found by reflection, with a string taken from them. instantiateByName picks one
 * of four branches and puts a handler into contentHandler. It feeds that handler the stored
 * payload, then fills the views through a show method that reads the same handler back. Argument
 * keys, class names, method names and some format strings are all computed at run time by keyed
 * transforms over string literals.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The type parameter bounds the navigator passed to bindNavigator to ActionListener3.
 * instantiateByName is the override of the RemoteInvokable method, and its branch depends on the
 * page type string it receives.
 */
public class TransactionSuccessFragment<T extends ActionListener3> extends BaseMessageFragment implements RemoteInvokable {
    /**
     * Seven public constants, each assigned exactly once in the static initializer below, so their
     * values are fixed when the class is first initialized.
     */
    public static final String ARG_KEY_1;
    public static final String ARG_KEY_2;
    public static final String ARG_KEY_3;
    public static final String ARG_KEY_4;
    public static final String ARG_KEY_5;
    public static final String ARG_KEY_6;
    public static final String ARG_KEY_7;
    /**
     * Set by bindNavigator only for the first matched page type, and only when the navigator is a
     * PaymentView2. Otherwise it stays null, or keeps a value from an earlier call.
     */
    private PaymentView2 paymentNavigator;
    /**
     * Assigned in onCreateView. instantiateByName fills views only when this is non-null, so
     * before the view exists it stores handlers without showing anything.
     */
    private View rootView;
    /**
     * This field and the view fields below are filled by bindViews, which every show method calls
     * first, so they stay null until a show method has run.
     */
    private TextView shareView;
    private TextView headerText;
    private TextView messageText;
    private TextView subMessageText;
    private TextView thirdMessageText;
    private ConstraintLayout firstButton;
    private TextView firstButtonText;
    private ConstraintLayout secondButton;
    private TextView secondButtonText;
    /**
     * Stored for the second matched page type with no instanceof check, because T already extends
     * ActionListener3.
     */
    private ActionListener3 navigator;
    /**
     * Set only when bindNavigator matches the third page type and the navigator is a TopUpView2.
     */
    private TopUpView2 uploadNavigator;
    /**
     * Read in onCreateView with an empty-string default, and used as the first format argument of
     * the fixed-deposit success message.
     */
    private String transactionName;
    /**
     * Holds the handler created by instantiateByName. The show methods cast it back to the
     * concrete class built in their own branch, so each show method must run only after that
     * branch has assigned it.
     */
    ResultCallback3 contentHandler;

    static {
        // Each constant is built from a literal and a 16-bit key mixed from several key sources.
        // The (short) cast keeps only the low 16 bits, so an int of 0x12345 becomes 0x2345.
        ARG_KEY_1 = KeyedDecoder.decode("", (short) ((BaseKey.get() ^ 0x59350332) ^ MaskKey.get()));
        {
            // Key for ARG_KEY_2. Each code point is mapped to a value, lowered by key plus its
            // index, and mapped back. With key 10, the code point at index 2 is lowered by 12.
            short key = (short) ((ShiftKey.get() ^ (0x353f1956 ^ 0x944f4c0e)) ^ PadKey.get());
            // The buffer is sized by the literal's char count, which is never less than its code
            // point count, so index cannot run past it. Only the first index entries go into the
            // resulting String.
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
                index++;
            }
            ARG_KEY_2 = new String(chars, 0, index);
        }
        // saltSeed mixes SaltKey with a fixed mask and is then combined with MixKey to form the
        // 16-bit key passed to TextDecoder for ARG_KEY_3.
        int saltSeed = SaltKey.get() ^ (0x469b536f ^ 0xc54b6513);
        ARG_KEY_3 = TextDecoder.decode("", (short) (MixKey.get() ^ saltSeed));
        {
            // The seed for ARG_KEY_4 comes from SaltKey and a fixed mask, then TwistKey is mixed
            // in to give the key.
            int seed = SaltKey.get() ^ (0x566baa08 ^ 0x2a445bc3);
            short key = (short) (seed ^ TwistKey.get());
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // The table entry is chosen by index modulo the table length, so the pattern of
                // table entries repeats once the literal is longer than the table.
                short tableKey = KeyedDecoder.TABLE[index % KeyedDecoder.TABLE.length];
                // Unlike ARG_KEY_2, this step adds rather than subtracts: the table entry XOR (key
                // + key + index) is added to the value.
                chars[index] = mapper.fromValue((tableKey ^ (key + key + index)) + value);
                index++;
            }
            ARG_KEY_4 = new String(chars, 0, index);
        }
        {
            // The three fixed constants are XORed together before MaskKey is applied, so MaskKey
            // is the only varying input to this key.
            short key = (short) ((0x2316a082 ^ 0x1e3448b8 ^ 0x3d22e818) ^ MaskKey.get());
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // ARG_KEY_5 subtracts twice the key plus the index. With key 10, the code point at
                // index 3 is lowered by 23.
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
                index++;
            }
            ARG_KEY_5 = new String(chars, 0, index);
        }
        {
            // seed mixes MixKey with a fixed mask, and PadKey is then XORed in to give the key for
            // ARG_KEY_6.
            int seed = MixKey.get() ^ (0x424ec0f8 ^ 0x6689f6c7);
            short key = (short) (PadKey.get() ^ seed);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Here twice the key plus the index is added, so with key 10 the code point at
                // index 3 rises by 23.
                chars[index] = mapper.fromValue(key + key + index + mapper.toValue(codePoint));
                index++;
            }
            ARG_KEY_6 = new String(chars, 0, index);
        }
        // PairDecoder takes two separate keys. BaseKey is read twice, once for each key, and each
        // read is mixed with a different value.
        int mask = MaskKey.get() ^ 0xfe8e6d12;
        int firstBase = BaseKey.get();
        int secondBase = BaseKey.get();
        ARG_KEY_7 = PairDecoder.decode("", (short) ((0x39b4b311 ^ 0x39b481be) ^ firstBase),
                (short) (mask ^ secondBase));
    }

    /**
     * Replaces the fragment's arguments with a new Bundle holding the page type as a string and
     * the payload as a serializable, each under a key computed here. Any arguments set earlier are
     * dropped.
     */
    public void setPageArguments(String pageType, Serializable data) {
        Bundle bundle = new Bundle();
        short typeKey = (short) (PadKey.get() ^ 0xffffc567);
        short typeStep = (short) (PadKey.get() ^ 0xffffcd0d);
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeIndex = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Multiplication binds tighter than XOR, so the shift is (index * typeStep) XOR
            // typeKey. With index 3, step 2 and key 5, that is 6 XOR 5 = 3, and the value is
            // lowered by 3.
            typeChars[typeIndex] = mapper.fromValue(mapper.toValue(codePoint) - (typeIndex * typeStep ^ typeKey));
            typeIndex++;
        }
        bundle.putString(new String(typeChars, 0, typeIndex), pageType);
        // The payload key adds dataOffset and the index, then subtracts dataBase; both bases
        // derive from BaseKey. With offset 7, base 4 and index 1, each value rises by 4.
        short dataOffset = (short) (BaseKey.get() ^ 0x303);
        short dataBase = (short) (BaseKey.get() ^ 0x518a);
        int[] dataChars = new int["".length()];
        CodePointReader dataReader = new CodePointReader("");
        int dataIndex = 0;
        while (dataReader.hasNext()) {
            int codePoint = dataReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            dataChars[dataIndex] = mapper.fromValue(dataOffset + dataIndex + mapper.toValue(codePoint) - dataBase);
            dataIndex++;
        }
        bundle.putSerializable(new String(dataChars, 0, dataIndex), data);
        setArguments(bundle);
    }

    /**
     * setPageArguments runs first, so the arguments are stored even when the page type matches no
     * known type. A null pageType is saved and then fails at hashCode with a NullPointerException.
     */
    public void bindNavigator(String pageType, Serializable data, T navigator) {
        setPageArguments(pageType, data);
        int target = -1;
        // The hash code only narrows the candidates. Each case still compares pageType with a
        // computed string, so a different string with the same hash leaves target at -1.
        switch (pageType.hashCode()) {
            case -1481366354:
                if (pageType.equals(KeyedDecoder.decode("", (short) (OffsetKey.get() ^ 25912)))) {
                    target = 0;
                }
                break;
            case -616496077: {
                short key = (short) (PadKey.get() ^ -20771);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyedDecoder.TABLE[index % KeyedDecoder.TABLE.length];
                    chars[index] = mapper.fromValue(value - (tableKey ^ (key + index)));
                    index++;
                }
                if (pageType.equals(new String(chars, 0, index))) {
                    target = 1;
                }
                break;
            }
            case 726264223: {
                short key = (short) (MaskKey.get() ^ 23914);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    chars[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint));
                    index++;
                }
                if (pageType.equals(new String(chars, 0, index))) {
                    target = 2;
                }
                break;
            }
            default:
                break;
        }
        // A failed instanceof check in case 0 or 2 silently leaves the field unchanged. An
        // unmatched type stores nothing, and the other navigator fields are never cleared.
        switch (target) {
            case 0:
                if (navigator instanceof PaymentView2) {
                    this.paymentNavigator = (PaymentView2) navigator;
                }
                break;
            case 1:
                this.navigator = navigator;
                break;
            case 2:
                if (navigator instanceof TopUpView2) {
                    this.uploadNavigator = (TopUpView2) navigator;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflates the shared success layout without attaching it to the container. If arguments
     * exist, it reads the transaction name and a second string from them. It then looks up a
     * method by computed class and method names and invokes it on this fragment with that string.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // rootView is assigned before the reflective call below, so any code that call reaches
            // and that checks rootView sees the inflated view.
            this.rootView = layoutInflater.inflate(R.layout.fragment_transaction_common_success, viewGroup, false);
            // With no arguments, the inflated view is returned with none of its texts filled in.
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                short nameKey = (short) (ShiftKey.get() ^ -19419);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    nameChars[nameIndex] = mapper.fromValue(mapper.toValue(codePoint)
                            - (KeyedDecoder.TABLE[nameIndex % KeyedDecoder.TABLE.length] ^ (nameKey + nameIndex)));
                    nameIndex++;
                }
                this.transactionName = arguments.getString(new String(nameChars, 0, nameIndex), "");
                String argumentValue = getArguments().getString(
                        KeyedDecoder.decode("", (short) (BaseKey.get() ^ 27310)), "");
                short classKey = (short) (PadKey.get() ^ 0xffff9010);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classIndex = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    classChars[classIndex] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classIndex));
                    classIndex++;
                }
                // Class.forName loads the class by its computed name. getMethod below finds only
                // public methods, inherited ones included, that take exactly one parameter of the
                // loaded type.
                Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                Class<?>[] parameterTypes = {Class.forName(TextDecoder.decode("", (short) (OffsetKey.get() ^ 0x797)))};
                Object[] parameters = {argumentValue};
                short methodKey = (short) (ShiftKey.get() ^ 0xfffff02b);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodIndex = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyedDecoder.TABLE[methodIndex % KeyedDecoder.TABLE.length];
                    methodChars[methodIndex] = mapper.fromValue((tableKey ^ (methodKey + methodKey + methodIndex)) + value);
                    methodIndex++;
                }
                Method method = targetClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                try {
                    // setAccessible suppresses the language access check for the invoke that
                    // follows.
                    method.setAccessible(true);
                    method.invoke(this, parameters);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            return this.rootView;
        } catch (Throwable th) {
            // Every throwable, checked ones included, leaves onCreateView unchanged, even though
            // the method declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns at once for a null key. Otherwise it maps the key to one of four branches, and each
     * branch uses the arguments entry stored under argumentName. Any failure, including reflection
     * errors and exceptions from invoked methods, leaves through sneakyThrow unwrapped.
     */
    @Override
    public void instantiateByName(String pageTypeKey) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException {
        try {
            if (pageTypeKey != null) {
                int target = -1;
                // As in bindNavigator, the hash only selects a case, and the equals check against
                // a computed string decides the branch. An unknown key leaves target at -1 and
                // nothing happens.
                switch (pageTypeKey.hashCode()) {
                    case -1553757276:
                        if (pageTypeKey.equals(KeyedDecoder.unscramble("", (short) (MixKey.get() ^ 0xffffbfbb)))) {
                            target = 0;
                        }
                        break;
                    case -1481366354: {
                        short key = (short) (TwistKey.get() ^ 0x26e3);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableKey = KeyedDecoder.TABLE[index % KeyedDecoder.TABLE.length];
                            chars[index] = mapper.fromValue((tableKey ^ (key + key + index)) + value);
                            index++;
                        }
                        if (pageTypeKey.equals(new String(chars, 0, index))) {
                            target = 1;
                        }
                        break;
                    }
                    case -616496077: {
                        short key = (short) (MixKey.get() ^ 0xffff8f72);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Here the shift is index XOR key rather than a sum. With key 6, the
                            // code point at index 3 is lowered by 5.
                            chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (index ^ key));
                            index++;
                        }
                        if (pageTypeKey.equals(new String(chars, 0, index))) {
                            target = 2;
                        }
                        break;
                    }
                    case 726264223: {
                        short key = (short) (MaskKey.get() ^ 9622);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
                            index++;
                        }
                        if (pageTypeKey.equals(new String(chars, 0, index))) {
                            target = 3;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // argumentName is computed before the branch switch, so all four branches read the
                // same entry. The fragment's arguments must already be set, as setPageArguments
                // does, or getArguments() returns null and the lookup throws.
                short argumentKey = (short) (MaskKey.get() ^ 0xfa5);
                int[] argumentChars = new int["".length()];
                CodePointReader argumentReader = new CodePointReader("");
                int argumentIndex = 0;
                while (argumentReader.hasNext()) {
                    int codePoint = argumentReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    argumentChars[argumentIndex] = mapper.fromValue(
                            argumentKey + argumentKey + argumentIndex + mapper.toValue(codePoint));
                    argumentIndex++;
                }
                String argumentName = new String(argumentChars, 0, argumentIndex);
                switch (target) {
                    case 0: {
                        // The presenter class is loaded by a computed name and built through its
                        // public constructor taking one parameter. This fragment is passed as that
                        // argument.
                        Class<?> presenterClass = Class.forName(DualDecoder.decode("",
                                (short) (PadKey.get() ^ -31179), (short) (PadKey.get() ^ 0xffffe67c)));
                        Class<?>[] constructorTypes = new Class<?>[1];
                        short typeKey = (short) (BaseKey.get() ^ 0x7376);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeIndex = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            typeChars[typeIndex] = mapper.fromValue(typeKey + typeIndex + mapper.toValue(codePoint));
                            typeIndex++;
                        }
                        constructorTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                        Object[] constructorArgs = {this};
                        Constructor<?> constructor = presenterClass.getConstructor(constructorTypes);
                        Object instance;
                        try {
                            constructor.setAccessible(true);
                            instance = constructor.newInstance(constructorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The new instance must be a CertificatePresenter. If it is not, the cast
                        // throws ClassCastException before any view changes.
                        this.contentHandler = (CertificatePresenter) instance;
                        CertificatePresenter presenter = (CertificatePresenter) this.contentHandler;
                        Object argument = getArguments().get(argumentName);
                        short classKey = (short) (OffsetKey.get() ^ 21242);
                        short classStep = (short) (OffsetKey.get() ^ 32138);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            classChars[classIndex] = mapper.fromValue(
                                    mapper.toValue(codePoint) - (classIndex * classStep ^ classKey));
                            classIndex++;
                        }
                        // The payload is passed to a public one-parameter method on the presenter.
                        // This must happen before showFixedSuccess, which asks the same presenter
                        // for its booking summary.
                        Class<?> handlerClass = Class.forName(new String(classChars, 0, classIndex));
                        Class<?>[] parameterTypes = new Class<?>[1];
                        parameterTypes[0] = Class.forName(WideDecoder.decode("",
                                (short) (TwistKey.get() ^ 21185), (short) (TwistKey.get() ^ 4402)));
                        Object[] parameters = {argument};
                        Method method = handlerClass.getMethod(
                                TextDecoder.unscramble("", (short) (MixKey.get() ^ 0xffffaadd)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(presenter, parameters);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // If the view does not exist yet, the handler is still stored but nothing
                        // is drawn.
                        if (this.rootView != null) {
                            showFixedSuccess(this.rootView);
                        }
                        break;
                    }
                    case 1: {
                        // The renderer is built directly with this fragment, which compiles only
                        // because PaymentSummaryRenderer can be assigned to ResultCallback3. The
                        // payload is then handed to a public method found on a class loaded by
                        // computed name and invoked on the renderer.
                        this.contentHandler = new PaymentSummaryRenderer(this);
                        PaymentSummaryRenderer renderer = (PaymentSummaryRenderer) this.contentHandler;
                        Object argument = getArguments().get(argumentName);
                        short firstKey = (short) (ShiftKey.get() ^ 0xffffb84e);
                        int shiftSeed = ShiftKey.get();
                        Class<?> rendererClass = Class.forName(DualDecoder.unscramble("", firstKey,
                                (short) (shiftSeed ^ -28059)));
                        Class<?>[] parameterTypes = new Class<?>[1];
                        short typeKey = (short) (TwistKey.get() ^ 17464);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeIndex = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each value rises by index XOR typeKey. With key 4, the code point at
                            // index 1 rises by 5.
                            typeChars[typeIndex] = mapper.fromValue((typeIndex ^ typeKey) + mapper.toValue(codePoint));
                            typeIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                        Object[] parameters = {argument};
                        Method method = rendererClass.getMethod(ShortDecoder.decode("",
                                (short) (BaseKey.get() ^ 0x640b), (short) (BaseKey.get() ^ 0x64cb)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(renderer, parameters);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // showCreditCardSuccess reads the summary back from this renderer through
                        // contentHandler.
                        if (this.rootView != null) {
                            showCreditCardSuccess(this.rootView);
                        }
                        break;
                    }
                    // This branch creates no handler and leaves contentHandler unchanged. When the
                    // view exists, it reads the reference number string, defaulting to empty, and
                    // passes it to showUploadSuccess.
                    case 2:
                        if (this.rootView != null) {
                            String referenceNo = getArguments().getString(argumentName, "");
                            showUploadSuccess(this.rootView, referenceNo);
                        }
                        break;
                    case 3: {
                        // Same order as the other handler branches: construct the handler, pass it
                        // the payload, then show.
                        this.contentHandler = new TopUpPresenter(this);
                        TopUpPresenter presenter = (TopUpPresenter) this.contentHandler;
                        Object argument = getArguments().get(argumentName);
                        short classKey = (short) (ShiftKey.get() ^ -13779);
                        short classStep = (short) (ShiftKey.get() ^ 0xffffbbd7);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableKey = KeyedDecoder.TABLE[classIndex % KeyedDecoder.TABLE.length];
                            // mix is index * classStep + classKey, and mix XOR the table entry is
                            // subtracted. With index 2, step 3 and key 1, mix is 7.
                            int mix = classIndex * classStep + classKey;
                            classChars[classIndex] = mapper.fromValue(value - (mix ^ tableKey));
                            classIndex++;
                        }
                        Class<?> presenterClass = Class.forName(new String(classChars, 0, classIndex));
                        Class<?>[] parameterTypes = new Class<?>[1];
                        short typeKey = (short) (MaskKey.get() ^ 15898);
                        short typeStep = (short) (MaskKey.get() ^ 0x500);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeIndex = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableKey = KeyedDecoder.TABLE[typeIndex % KeyedDecoder.TABLE.length];
                            typeChars[typeIndex] = mapper.fromValue(
                                    (tableKey ^ (typeKey + typeKey + typeIndex * typeStep)) + value);
                            typeIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                        Object[] parameters = {argument};
                        short methodKey = (short) (ShiftKey.get() ^ 0xffff9934);
                        short methodOffset = (short) (ShiftKey.get() ^ 0xfffff00f);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            methodChars[methodIndex] = mapper.fromValue(
                                    mapper.toValue(codePoint) - (methodKey + methodIndex) - methodOffset);
                            methodIndex++;
                        }
                        Method method = presenterClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(presenter, parameters);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (this.rootView != null) {
                            // Uses the TopUpPresenter just stored for the amount and merchant
                            // lines.
                            showTopUpSuccess(this.rootView);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Looks up and caches nine views inside the given root. The casts assume the layout declares
     * these ids with these view types. A missing id leaves its field null, and later setText or
     * setVisibility calls on it would throw.
     */
    private void bindViews(View view) {
        this.shareView = (TextView) view.findViewById(R.id.tv_share);
        this.headerText = (TextView) view.findViewById(R.id.header_message);
        this.messageText = (TextView) view.findViewById(R.id.common_success_message);
        this.subMessageText = (TextView) view.findViewById(R.id.common_success_sub_message);
        this.thirdMessageText = (TextView) view.findViewById(R.id.common_success_third_message);
        this.firstButton = (ConstraintLayout) view.findViewById(R.id.first_button);
        this.secondButton = (ConstraintLayout) view.findViewById(R.id.second_button);
        this.firstButtonText = (TextView) view.findViewById(R.id.txv_first_button);
        this.secondButtonText = (TextView) view.findViewById(R.id.txv_second_button);
    }

    /**
     * Shows the shared title (visibility 0 is VISIBLE), hides both button labels (8 is GONE) and
     * turns on the share action. It then gets a summary from the presenter through a no-argument
     * method and casts it to FixedDepositResponse. The amount is formatted with a static method,
     * and the result goes to setSuccessMessage.
     */
    private void showFixedSuccess(View view) throws Throwable {
        bindViews(view);
        view.findViewById(R.id.fixed_success_title).setVisibility(0);
        this.headerText.setText(R.string.text_fixed_transaction_successful);
        this.firstButtonText.setVisibility(8);
        this.secondButtonText.setVisibility(8);
        this.shareView.setVisibility(0);
        this.shareView.setOnClickListener(new ReflectiveClickListener66(this));
        // contentHandler must hold the presenter set by branch 0 of instantiateByName. Any other
        // type fails this cast.
        CertificatePresenter certificatePresenter = (CertificatePresenter) this.contentHandler;
        Class<?> presenterClass = Class.forName(WideDecoder.unscramble("",
                (short) (MixKey.get() ^ 0xffffb71b), (short) (MixKey.get() ^ 0xffffe450)));
        Class<?>[] summaryTypes = new Class<?>[0];
        Object[] summaryArgs = new Object[0];
        Method summaryMethod = presenterClass.getMethod(UnitDecoder.decode("",
                (short) (BaseKey.get() ^ 22954), (short) (BaseKey.get() ^ 10330)), summaryTypes);
        Object bookingSummary;
        try {
            summaryMethod.setAccessible(true);
            bookingSummary = summaryMethod.invoke(certificatePresenter, summaryArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The summary must be a FixedDepositResponse. Its amount is the single argument passed to
        // the formatter.
        BigDecimal amount = ((FixedDepositResponse) bookingSummary).getAmount();
        Class<?> formatterClass = Class.forName(DualDecoder.unscramble("",
                (short) (OffsetKey.get() ^ 25126), (short) (OffsetKey.get() ^ 15774)));
        Class<?>[] formatTypes = new Class<?>[1];
        short typeKey = (short) (MaskKey.get() ^ 12565);
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeIndex = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            typeChars[typeIndex] = mapper.fromValue((typeIndex ^ typeKey) + mapper.toValue(codePoint));
            typeIndex++;
        }
        formatTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
        Object[] formatArgs = {amount};
        // getDeclaredMethod also finds non-public methods, but only ones declared on the formatter
        // class itself. Invoking with a null receiver succeeds only for a static method.
        Method formatMethod = formatterClass.getDeclaredMethod(ShortDecoder.decode("",
                (short) (OffsetKey.get() ^ 11100), (short) (OffsetKey.get() ^ 5743)), formatTypes);
        Object formatted;
        try {
            formatMethod.setAccessible(true);
            formatted = formatMethod.invoke(null, formatArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // String.valueOf turns a null result into the text "null", which is not empty. So
        // setSuccessMessage falls back only when the formatted string is empty.
        setSuccessMessage(this.messageText, String.valueOf((String) formatted));
    }

    /**
     * Uses the same title and header as the fixed-deposit screen. The message comes from resources
     * and the sub-message from the renderer's summary. The third line and share action are hidden,
     * and both button labels are shown.
     */
    private void showCreditCardSuccess(View view) {
        bindViews(view);
        view.findViewById(R.id.fixed_success_title).setVisibility(0);
        this.headerText.setText(R.string.text_fixed_transaction_successful);
        this.messageText.setText(getResources().getString(R.string.pay_credit_card_payment_success_message));
        this.subMessageText.setText(((PaymentSummaryRenderer) this.contentHandler).getSummary());
        this.thirdMessageText.setVisibility(8);
        this.firstButtonText.setText(getResources().getString(R.string.text_button_balance));
        this.firstButtonText.setVisibility(0);
        this.secondButtonText.setText(getResources().getString(R.string.back_to_homepage));
        this.secondButtonText.setVisibility(0);
        this.shareView.setVisibility(8);
        // Listeners go on the ConstraintLayout containers, not the label TextViews, and each
        // listener receives this fragment.
        this.firstButton.setOnClickListener(new ClickInvoker(this));
        this.secondButton.setOnClickListener(new ReflectiveClickListener38(this));
    }

    /**
     * Like the credit card screen, but the amount and merchant come from the TopUpPresenter stored
     * in contentHandler, and the third line is shown.
     */
    private void showTopUpSuccess(View view) {
        bindViews(view);
        view.findViewById(R.id.fixed_success_title).setVisibility(0);
        this.headerText.setText(R.string.text_fixed_transaction_successful);
        this.messageText.setText(getResources().getString(R.string.topup_success_message));
        this.subMessageText.setText(((TopUpPresenter) this.contentHandler).getFormattedAmount());
        this.thirdMessageText.setVisibility(0);
        // The two format arguments are a resource label and the merchant name, in that order.
        // String.format ignores surplus arguments but throws if the computed pattern asks for more
        // than two.
        Object[] formatArgs = {getResources().getString(R.string.top_up_paid_to),
                ((TopUpPresenter) this.contentHandler).getMerchantName()};
        short formatKey = (short) (MaskKey.get() ^ 23490);
        short formatStep = (short) (MaskKey.get() ^ 0x11dd);
        int[] formatChars = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatIndex = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            formatChars[formatIndex] = mapper.fromValue(
                    (formatIndex * formatStep ^ formatKey) + mapper.toValue(codePoint));
            formatIndex++;
        }
        this.thirdMessageText.setText(String.format(new String(formatChars, 0, formatIndex), formatArgs));
        this.firstButtonText.setText(getResources().getString(R.string.text_button_balance));
        this.firstButtonText.setVisibility(0);
        this.secondButtonText.setText(getResources().getString(R.string.back_to_homepage));
        this.secondButtonText.setVisibility(0);
        this.shareView.setVisibility(8);
        this.firstButton.setOnClickListener(new ButtonClickListener9(this));
        this.secondButton.setOnClickListener(new ClickHandler11(this));
    }

    /**
     * Hides the title, sub-message, second button and share action. Shows the message, the third
     * line and a single button labelled with the back-to-homepage string.
     */
    private void showUploadSuccess(View view, String referenceNo) {
        bindViews(view);
        view.findViewById(R.id.fixed_success_title).setVisibility(8);
        this.messageText.setVisibility(0);
        this.subMessageText.setVisibility(8);
        this.thirdMessageText.setVisibility(0);
        this.firstButton.setVisibility(0);
        this.secondButton.setVisibility(8);
        this.shareView.setVisibility(8);
        String wording = getString(R.string.text_upload_success_wording);
        String phone = getString(R.string.text_upload_success_phone);
        String phoneImage = getString(R.string.text_img_phone);
        Drawable drawable = DrawableLoader.getDrawable(R.drawable.android_ic_phone_call);
        // ImageSpan draws the drawable within its bounds, so the bounds are set to its intrinsic
        // size first to show the icon at its natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableString spannableString = new SpannableString(wording);
        // The icon replaces the placeholder text. Flag 1 aligns it to the baseline, and 33
        // (SPAN_EXCLUSIVE_EXCLUSIVE) keeps the span from growing at either end. The wording must
        // contain the placeholder; otherwise indexOf returns -1 and setSpan rejects the range.
        spannableString.setSpan(new ImageSpan(drawable, 1), wording.indexOf(phoneImage), wording.indexOf(phoneImage) + phoneImage.length(), 33);
        // The phone text gets its own span, with the same containment rule: it must appear in the
        // wording.
        spannableString.setSpan(new ContactLinkSpan2(this), wording.indexOf(phone), wording.indexOf(phone) + phone.length(), 33);
        this.messageText.setText(spannableString);
        // LinkMovementMethod makes the TextView route taps to clickable spans in its text.
        this.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        // The reference number is inserted into a resource pattern. An empty default still
        // formats, leaving only the pattern's own text.
        this.thirdMessageText.setText(String.format(getString(R.string.text_reference_no_with_number), new Object[]{referenceNo}));
        this.firstButtonText.setText(getString(R.string.back_to_homepage));
        this.firstButton.setOnClickListener(new ReflectiveClickListener51(this));
    }

    /**
     * Does nothing for a null view. For null or empty text it substitutes a computed fallback as
     * the second format argument. In both cases transactionName is the first argument, and it is
     * empty when onCreateView found no stored name.
     */
    private void setSuccessMessage(TextView textView, String textContent) {
        if (textView != null) {
            if (textContent == null || textContent.isEmpty()) {
                Resources resources = getResources();
                String name = this.transactionName;
                short fallbackKey = (short) (BaseKey.get() ^ 0x459f);
                int[] fallbackChars = new int["".length()];
                CodePointReader fallbackReader = new CodePointReader("");
                int fallbackIndex = 0;
                while (fallbackReader.hasNext()) {
                    int codePoint = fallbackReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The fallback text adds fallbackKey plus the index to each value. With key 2,
                    // the code point at index 1 rises by 3.
                    fallbackChars[fallbackIndex] = mapper.fromValue(fallbackKey + fallbackIndex + mapper.toValue(codePoint));
                    fallbackIndex++;
                }
                textView.setText(resources.getString(R.string.text_new_fixed_transaction_successful,
                        name, new String(fallbackChars, 0, fallbackIndex)));
            } else {
                textView.setText(getResources().getString(R.string.text_new_fixed_transaction_successful, new Object[]{this.transactionName, textContent}));
            }
        }
    }

    /**
     * This getter and the two below are package-visible static accessors for the private navigator
     * fields. Each returns null until bindNavigator has stored a matching navigator.
     */
    static TopUpView2 getUploadNavigator(TransactionSuccessFragment fragment) {
        return fragment.uploadNavigator;
    }

    static PaymentView2 getPaymentNavigator(TransactionSuccessFragment fragment) {
        return fragment.paymentNavigator;
    }

    static ActionListener3 getNavigator(TransactionSuccessFragment fragment) {
        return fragment.navigator;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats that path as ending.
        throw (E) thrown;
    }
}
