/*
 * Presents fixed-deposit data to a view: it filters a deposit's account list and picks a detail or
 * error screen, and it runs RxJava chains that fetch data and pass each result to helper function
 * and observer classes built with this presenter. Many model and presenter methods are found at
 * run time by reflection, using class and method names built from values returned by key-provider
 * classes. The helper classes reach private state through the static accessors near the end of the
 * class. The presenter shares three fields across these paths: the model, the view and a
 * copy-status flag.
 */
package app.ui;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public class FixedDepositPresenter extends BaseRepayPresenter implements PreFixedDepositView, FixedDepositContract {

    /**
     * Receiver for the reflective no-argument calls in openDetailScreen and getAccountTitle;
     * helper classes read it through modelOf.
     */
    private FixedDepositApi model;
    /**
     * Same object that is passed to the base presenter, kept with its concrete type so this class
     * can call showError, showFixedDepositDetail and the progress methods; helpers read it through
     * viewOf.
     */
    private FixedDepositView4 depositView;
    /**
     * Starts false and is read or written only through isCopyStatus and setCopyStatus.
     */
    private boolean copyStatus = false;

    public FixedDepositPresenter(FixedDepositView4 view,
                                 FixedDepositApi model) {
        // The one view instance is given to the base class and also stored below, so both layers
        // act on the same screen.
        super(view);
        this.depositView = view;
        this.model = model;
    }

    @Override
    public void detachView() {
        // Only the base presenter's disposables are cleared; depositView is not reset, so any
        // later call still reaches the old view.
        clearDisposables();
    }

    @Override
    public void showDepositDetails(PreFixedDeposit preFixedDeposit) {
        List<PreFixedDeposit.AccountListBean> accountList = new ArrayList<>();
        int currencyCount = 0;
        int expiredCount = 0;
        for (int i = 0; i < preFixedDeposit.getAccountListList().size(); i++) {
            if (preFixedDeposit.getAccountListList().get(i).getMoney().getCurrencyEnumType().getCurrencyString() != null) {
                currencyCount++;
                // accounts without a day limit are left out
                if (preFixedDeposit.getAccountListList().get(i).getDayLimitDetail().getTime() <= 0) {
                    // An account is counted as expired only after it passes the currency check, so
                    // expiredCount can never exceed currencyCount.
                    expiredCount++;
                } else {
                    accountList.add(preFixedDeposit.getAccountListList().get(i));
                }
            }
        }
        // The filtered list replaces the list on the caller's object itself, so the caller sees
        // the trimmed list too.
        preFixedDeposit.setAccountListList(accountList);
        if (currencyCount != 0) {
            // Equality means that every counted account has expired, so no detail can be shown.
            if (expiredCount == currencyCount) {
                depositView.showError(FixedWarningType.REMAIN_TIMES);
            } else {
                FixedData d = new FixedData();
                // A newly built FixedData is passed along with the filtered deposit and a true
                // flag.
                depositView.showFixedDepositDetail(preFixedDeposit, d, true);
            }
        } else {
            depositView.showError(FixedWarningType.OPEN);
        }
        // Runs after each of the three branches, so the progress bar is hidden whatever outcome is
        // shown.
        depositView.hideProgressbar();
    }

    @Override
    public void openDetailScreen(int position) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            FixedDepositApi api = this.model;
            // The short casts keep only the low 16 bits of each key after it is XORed with its
            // mask.
            short firstKey = (short) (KeyProviderAlpha.getKey() ^ 0xffffb2cf);
            int secondSeed = KeyProviderAlpha.getKey();
            Class<?> modelClass = Class.forName(XorStringDecoder.decode("", firstKey,
                    (short) ((secondSeed | 0xfffff480) & (~secondSeed | ~-2944))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short offset = (short) (KeyProviderBeta.getKey() ^ 0x7ca3);
            short shift = (short) (KeyProviderBeta.getKey() ^ 0x1266);
            // decode the name of the model method
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is turned into an int by its own codec, reduced by offset plus
                // its position, raised by shift and encoded back with the same codec. For example,
                // with offset 2, shift 3, position 1 and a value of 100, the output is 100 - 3 + 3
                // = 100.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift);
                index++;
            }
            // getMethod finds only public methods, inherited ones included, that take the empty
            // parameter list.
            Method method = modelClass.getMethod(new java.lang.String(codePoints, 0, index), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The result is later filtered with PositionPredicate for the given position and
                // subscribed to with AccountSubscriber. No scheduler or lifecycle transformer is
                // applied, so items are handled on whatever thread the model's Observable emits
                // on.
                result = method.invoke(api, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the reflective wrapper makes the caller see the exception the invoked
                // method itself threw.
                throw e.getCause();
            }
            ((Observable) result)
                    .filter(new PositionPredicate(this, position))
                    .subscribe(new AccountSubscriber(this));
        } catch (Throwable undeclared) {
            // rethrow throws its argument directly, so the throw here exists only to satisfy the
            // compiler.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void showProgress() {
        // The progress bar is shown before the chain is built. The chain starts from a single 0,
        // flatMaps it through TransferObservableFunction, unpacks an EncryptedApiResponse, maps it
        // through ApiErrorThrower and then PreFixedDepositMapper, and hands the result to
        // PreFixedDepositObserver. The scheduler and lifecycle transformers wrap everything above
        // them.
        depositView.showProgressbar();
        Observable.just(0)
                .flatMap(new TransferObservableFunction(this))
                .compose(responseTransformer(EncryptedApiResponse.class))
                .map(new ApiErrorThrower(this))
                .map(new PreFixedDepositMapper(this))
                .compose(schedulerTransformer())
                .compose(lifecycleTransformer())
                .subscribe(new PreFixedDepositObserver(this));
    }

    @Override
    public java.lang.String getAccountTitle(int position) {
        // Uses the same reflective pattern as openDetailScreen, but the class name is decoded by
        // OffsetStringDecoder and the keys come from other providers.
        try {
            FixedDepositApi api = this.model;
            Class<?> modelClass = Class.forName(OffsetStringDecoder.decode("",
                    (short) (KeyProviderZeta.getKey() ^ 0xffffb38e)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short offset = (short) (KeyProviderEpsilon.getKey() ^ 0x58d3);
            short shift = (short) (KeyProviderEpsilon.getKey() ^ 0x5132);
            // decode the name of the model method
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // The value is position plus both keys plus the decoded value. For example, with
                // offset 2, shift 3, position 1 and a decoded value of 100, the output is 106.
                codePoints[index] = codec.encode(offset + index + decoded + shift);
                index++;
            }
            Method method = modelClass.getMethod(new java.lang.String(codePoints, 0, index), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(api, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // blockingFirst holds the calling thread until the first item arrives. An Observable
            // that completes without items makes it throw, and a position outside the item list
            // throws IndexOutOfBoundsException; both leave through rethrow.
            return ((AccountDetail) ((Observable) result).blockingFirst()).getItems()
                    .get(position).getTitle();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    @Override
    public void updateSubmitState(FixedActionType type, boolean isFragmentInCopyStatus) {
        // Observable.just emits on the subscribing thread, so ObservableMapper2 runs there.
        // FixedTypeMapper and EmptyResultFilter run on the main thread. TransferObservableMapper,
        // which also receives the copy-status argument, runs on an io thread. Then the shared
        // transformers are applied and ListObserver2 receives the result.
        Observable.just(type)
                .flatMap(new ObservableMapper2(this))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new FixedTypeMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new EmptyResultFilter(this))
                .observeOn(Schedulers.io())
                .flatMap(new TransferObservableMapper(this, isFragmentInCopyStatus))
                .compose(schedulerTransformer())
                .compose(lifecycleTransformer())
                .subscribe(new ListObserver2(this));
    }

    @Override
    public void showConfirmDialog(java.lang.String fixedDepositNo, ResultCallback21 callback) {
        depositView.showProgressbar();
        // The main-thread hop after FixedDepositDetailFunction is followed at once by an io hop,
        // so no stage runs on the main thread between them. FixedListObserver gets the callback
        // the caller passed in.
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new FixedDepositDetailFunction(this, fixedDepositNo))
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .compose(schedulerTransformer())
                .compose(lifecycleTransformer())
                .subscribe(new FixedListObserver(this, callback));
    }

    private void showError() {
        // Hides both indicators without passing a warning type to the view, unlike the error paths
        // in showDepositDetails.
        depositView.hideLoading();
        depositView.hideProgressbar();
    }

    private Observable<AccountDetail> loadAccountDetail() throws Throwable {
        // The view is told of success before any lookup runs. The owner class, its single
        // parameter type and the method name are all decoded, and the declared method is then
        // invoked on this presenter with a null argument.
        depositView.showSuccess();
        int classSeed = KeyProviderDelta.getKey();
        // The pattern ~K & s | ~s & K equals s ^ K. For example, with s = 5 and K = 3, the result
        // is 4 | 2 = 6, which is 5 ^ 3.
        short classKey = (short) (~31175 & classSeed | ~classSeed & 0x79c7);
        // decode the owner class name
        int[] classCodePoints = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classIndex = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // classKey is added twice, together with the position and the decoded value.
            classCodePoints[classIndex] = codec.encode(classKey + classKey + classIndex + decoded);
            classIndex++;
        }
        Class<?> ownerClass = Class.forName(new java.lang.String(classCodePoints, 0, classIndex));
        Class[] parameterTypes = new Class[1];
        int firstSeed = KeyProviderEpsilon.getKey();
        // (s | K) & (~s | ~K) is also s ^ K. For example, with s = 5 and K = 3, the result is 7 &
        // ~1 = 6.
        short firstKey = (short) ((firstSeed | 0x344c) & (~firstSeed | ~13388));
        int secondSeed = KeyProviderEpsilon.getKey();
        short secondKey = (short) (~25500 & secondSeed | ~secondSeed & 0x639c);
        // decode the parameter type name
        int[] typeCodePoints = new int["".length()];
        CodePointIterator typeIterator = new CodePointIterator("");
        int typeIndex = 0;
        while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The table entry cycles with the position. For example, with a table of four entries,
            // position 5 uses entry 1.
            short tableKey = KeyTable.VALUES[typeIndex % KeyTable.VALUES.length];
            int mixed = typeIndex * secondKey + firstKey;
            // The amount subtracted is (position × secondKey + firstKey) XORed with the table
            // entry.
            typeCodePoints[typeIndex] = codec.encode(decoded - (mixed ^ tableKey));
            typeIndex++;
        }
        parameterTypes[0] = Class.forName(new java.lang.String(typeCodePoints, 0, typeIndex));
        // The one slot matches the one parameter type resolved above, and it is filled with null.
        Object[] arguments = {null};
        int thirdSeed = KeyProviderAlpha.getKey();
        int fourthSeed = KeyProviderAlpha.getKey();
        // getDeclaredMethod finds methods of any visibility, but only those declared on ownerClass
        // itself and not inherited ones.
        Method method = ownerClass.getDeclaredMethod(MixedStringDecoder.decodeWithKeys("",
                (short) ((thirdSeed | 0xffff8228) & (~thirdSeed | ~-32216)),
                (short) ((fourthSeed | 0xfffffadb) & (~fourthSeed | ~-1317))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Observable) result;
    }

    private ObservableSource<AccountDetail> reloadAccountDetail() throws Throwable {
        // Same pattern as loadAccountDetail, except that it shows the progress bar, the class and
        // type names come from the decoder classes and only the method name is built inline.
        depositView.showProgressbar();
        Class<?> ownerClass = Class.forName(ShiftStringDecoder.decodeClassName("",
                (short) (KeyProviderGamma.getKey() ^ 0x6ae1)));
        Class[] parameterTypes = new Class[1];
        int typeSeed = KeyProviderEpsilon.getKey();
        parameterTypes[0] = Class.forName(MixedStringDecoder.decodeClassName("",
                (short) (~12191 & typeSeed | ~typeSeed & 0x2f9f)));
        Object[] arguments = {null};
        int nameSeed = KeyProviderDelta.getKey();
        short nameKey = (short) ((nameSeed | 0x4da6) & (~nameSeed | ~19878));
        // decode the method name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The value is reduced by twice nameKey plus the position. For example, with nameKey
            // 1, position 2 and a value of 50, the output is 46.
            codePoints[index] = codec.encode(decoded - (nameKey + nameKey + index));
            index++;
        }
        Method method = ownerClass.getDeclaredMethod(new java.lang.String(codePoints, 0, index), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Observable) result;
    }

    /**
     * Same reflective pattern, but the one argument is the caller's deposit number instead of
     * null.
     */
    private ObservableSource<AccountDetail> loadFixedDeposit(java.lang.String fixedDepositNo) throws Throwable {
        depositView.showProgressbar();
        short classKey = (short) (KeyProviderEta.getKey() ^ 0xfffff988);
        // decode the owner class name
        int[] classCodePoints = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classIndex = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = KeyTable.VALUES[classIndex % KeyTable.VALUES.length];
            int mixed = classKey + classIndex;
            // The amount subtracted is the table entry XORed with classKey plus the position.
            classCodePoints[classIndex] = codec.encode(decoded - (tableKey ^ mixed));
            classIndex++;
        }
        Class<?> ownerClass = Class.forName(new java.lang.String(classCodePoints, 0, classIndex));
        Class[] parameterTypes = new Class[1];
        int typeSeed = KeyProviderGamma.getKey();
        short typeKey = (short) (~29530 & typeSeed | ~typeSeed & 0x735a);
        // decode the parameter type name
        int[] typeCodePoints = new int["".length()];
        CodePointIterator typeIterator = new CodePointIterator("");
        int typeIndex = 0;
        while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // typeKey is subtracted three times, along with the position.
            typeCodePoints[typeIndex] = codec.encode(decoded - (typeKey + typeKey + typeKey + typeIndex));
            typeIndex++;
        }
        parameterTypes[0] = Class.forName(new java.lang.String(typeCodePoints, 0, typeIndex));
        Object[] arguments = {fixedDepositNo};
        int nameSeed = KeyProviderEpsilon.getKey();
        short nameKey = (short) ((nameSeed | 0x4430) & (~nameSeed | ~17456));
        // decode the method name
        int[] nameCodePoints = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The amount subtracted is nameKey plus the position.
            nameCodePoints[nameIndex] = codec.encode(decoded - (nameKey + nameIndex));
            nameIndex++;
        }
        Method method = ownerClass.getDeclaredMethod(new java.lang.String(nameCodePoints, 0, nameIndex),
                parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Observable) result;
    }

    private Observable<AccountDetail> queryFixedDeposit(java.lang.String fixedDepositNo) {
        // Nothing runs until the returned Observable is subscribed to. After the io hop,
        // FixedDepositQuery and then FixedDepositLookup each receive the deposit number, with
        // errorTransformer applied between them.
        return Observable.just(true)
                .observeOn(Schedulers.io())
                .flatMap(new FixedDepositQuery(this, fixedDepositNo))
                .compose(errorTransformer())
                .flatMap(new FixedDepositLookup(this, fixedDepositNo));
    }

    public static void throwRandomStackError() {
        // Always ends by throwing. The message is a decoded prefix followed by a number from 200
        // to 399, since nextInt(200) gives 0 to 199.
        SecureRandom random = new SecureRandom();
        int messageSeed = KeyProviderGamma.getKey();
        java.lang.String prefix = ShiftStringDecoder.decodeMessage("",
                (short) (~22550 & messageSeed | ~messageSeed & 0x5816));
        StringBuilder message = new StringBuilder(prefix);
        message.append(random.nextInt(200) + 200);
        RuntimeException exception = new RuntimeException(message.toString());
        StackTraceElement[] stackTraceElements = exception.getStackTrace();
        HashSet<StackTraceElement> set = new HashSet<>();
        // keeps a random subset of the frames, never the last one
        for (int i = 0; i < stackTraceElements.length - 1; i++) {
            // Each frame before the last is kept with even odds, so the kept trace may be empty.
            if (random.nextBoolean()) {
                set.add(stackTraceElements[i]);
            }
        }
        // HashSet gives no set order, so the kept frames can come out in a different order from
        // the real trace, and any equal frames merge into one.
        exception.setStackTrace(set.toArray(new StackTraceElement[0]));
        throw exception;
    }

    static void callShowError(FixedDepositPresenter presenter) {
        // Static and package-visible so helper classes can trigger a no-argument declared method
        // on a given presenter. The class and method names are built inline from key-provider
        // values.
        try {
            int firstSeed = KeyProviderGamma.getKey();
            short firstKey = (short) ((firstSeed | 0x16d7) & (~firstSeed | ~5847));
            int secondSeed = KeyProviderGamma.getKey();
            short secondKey = (short) ((secondSeed | 0x387c) & (~secondSeed | ~14460));
            // decode the owner class name
            int[] classCodePoints = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int scaled = classIndex * secondKey;
                // The amount subtracted is the position times secondKey, XORed with firstKey.
                classCodePoints[classIndex] = codec.encode(decoded - (scaled ^ firstKey));
                classIndex++;
            }
            Class<?> ownerClass = Class.forName(new java.lang.String(classCodePoints, 0, classIndex));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int thirdSeed = KeyProviderDelta.getKey();
            short thirdKey = (short) (~30933 & thirdSeed | ~thirdSeed & 0x78d5);
            int fourthSeed = KeyProviderDelta.getKey();
            short fourthKey = (short) ((fourthSeed | 0x3029) & (~fourthSeed | ~12329));
            // decode the method name
            int[] nameCodePoints = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int mixed = thirdKey + nameIndex;
                // The value is thirdKey plus the position plus the decoded value, minus fourthKey.
                nameCodePoints[nameIndex] = codec.encode(mixed + decoded - fourthKey);
                nameIndex++;
            }
            Method method = ownerClass.getDeclaredMethod(new java.lang.String(nameCodePoints, 0, nameIndex),
                    parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(presenter, arguments);
                // Returns inside the inner try, so only a thrown exception reaches the catch
                // blocks.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static Observable callFixedDepositQuery(FixedDepositPresenter presenter, java.lang.String fixedDepositNo)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short firstKey = (short) (KeyProviderZeta.getKey() ^ 0xffff8b76);
            int secondSeed = KeyProviderZeta.getKey();
            Class<?> ownerClass = Class.forName(MixedStringDecoder.decodeWithKeys("", firstKey,
                    (short) (~-5811 & secondSeed | ~secondSeed & ~0x16b2)));
            Class[] parameterTypes = new Class[1];
            int thirdSeed = KeyProviderDelta.getKey();
            int fourthSeed = KeyProviderDelta.getKey();
            parameterTypes[0] = Class.forName(XorStringDecoder.decode("",
                    (short) ((thirdSeed | 0x58) & (~thirdSeed | ~88)),
                    (short) (~2452 & fourthSeed | ~fourthSeed & 0x994)));
            Object[] arguments = {fixedDepositNo};
            int offsetSeed = KeyProviderGamma.getKey();
            short offset = (short) ((offsetSeed | 0x7b20) & (~offsetSeed | ~31520));
            int shiftSeed = KeyProviderGamma.getKey();
            short shift = (short) ((shiftSeed | 0x7e64) & (~shiftSeed | ~32356));
            // decode the method name
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int shifted = codec.decode(codePoint) - (offset + index);
                // The value is lowered by offset plus the position and then raised by shift.
                codePoints[index] = codec.encode(shifted + shift);
                index++;
            }
            Method method = ownerClass.getDeclaredMethod(new java.lang.String(codePoints, 0, index), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(presenter, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static boolean isCopyStatus(FixedDepositPresenter presenter) {
        // Static accessors such as this one give helper classes in the package access to the
        // private fields.
        return presenter.copyStatus;
    }

    static ObservableSource callDetailSource(FixedDepositPresenter presenter) throws Throwable {
        // Resolves a class and a no-argument declared method, invokes the method on the presenter
        // and returns the result as an ObservableSource.
        short classKey = (short) (KeyProviderTheta.getKey() ^ 0xffffbed5);
        // decode the owner class name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int mixed = classKey ^ index;
            // The position is XORed into the key before the sum. For example, with classKey 4,
            // position 1 adds 5 and position 4 adds 0.
            codePoints[index] = codec.encode(mixed + decoded);
            index++;
        }
        Class<?> ownerClass = Class.forName(new java.lang.String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int nameSeed = KeyProviderZeta.getKey();
        Method method = ownerClass.getDeclaredMethod(PairStringDecoder.decode("",
                (short) (~-30099 & nameSeed | ~nameSeed & ~0x7592),
                (short) (KeyProviderZeta.getKey() ^ 0xffffe0ea)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(presenter, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (ObservableSource) result;
    }

    static FixedDepositApi modelOf(FixedDepositPresenter presenter) {
        return presenter.model;
    }

    static Observable callDetailObservable(FixedDepositPresenter presenter) throws Throwable {
        // Same as callDetailSource, but it returns an Observable and uses different decoders and
        // keys.
        short firstKey = (short) (KeyProviderZeta.getKey() ^ 0xffffa51b);
        int secondSeed = KeyProviderZeta.getKey();
        short secondKey = (short) (~-11328 & secondSeed | ~secondSeed & ~0x2c3f);
        // decode the owner class name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Multiplication binds tighter than XOR, so the product position × secondKey is XORed
            // with firstKey before the decoded value is added.
            codePoints[index] = codec.encode((index * secondKey ^ firstKey) + codec.decode(codePoint));
            index++;
        }
        Class<?> ownerClass = Class.forName(new java.lang.String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int nameSeed = KeyProviderTheta.getKey();
        Method method = ownerClass.getDeclaredMethod(MixedStringDecoder.decodeMethodName("",
                (short) ((nameSeed | 0xffffbc87) & (~nameSeed | ~-17273))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(presenter, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Observable) result;
    }

    static void setCopyStatus(FixedDepositPresenter presenter, boolean copyStatus) {
        // The flag is written only here, so a helper holding the presenter must call this to
        // change the copy status.
        presenter.copyStatus = copyStatus;
    }

    static FixedDepositView4 viewOf(FixedDepositPresenter presenter) {
        // Gives helpers the concrete view type, including methods the base presenter's view type
        // may not declare.
        return presenter.depositView;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Due to erasure the cast is unchecked and never fails. The original Throwable is thrown
        // unchanged, with T inferred as RuntimeException at each call site, and the return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
