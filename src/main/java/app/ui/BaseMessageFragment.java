/*
 * A base fragment that passes progress and navigation calls on to its host activity and shows
 * message, error and timeout dialogs. For each dialog it builds a class name, three parameter
 * types and a static method name at run time, then invokes that method reflectively. onAttach must
 * run before any other method: it stores the host as the ProgressView2 and Navigator callbacks,
 * and as the Context that every dialog call passes as its first argument. closeScreen and
 * refreshView share the listenerAttached flag, so the retry overlay and its click listener are set
 * up once and torn down once. Every dialog method subscribes to the Observable that the invoked
 * method returns, and each throwable is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Subclasses that want the retry overlay must assign rootLayout and retryLayout. When rootLayout
 * stays null, closeScreen shows a dialog instead and refreshView does nothing.
 */
public abstract class BaseMessageFragment extends Fragment implements Refreshable4 {
    /**
     * A null value selects the dialog branch in closeScreen and turns refreshView into a no-op.
     */
    public ConstraintLayout rootLayout;
    /**
     * Receives the click listener in closeScreen, so it must be non-null whenever rootLayout is,
     * or setOnClickListener throws NullPointerException.
     */
    public LinearLayout retryLayout;

    /**
     * Cleared in onDestroy; CompositeDisposable.clear disposes what it holds but leaves the
     * container usable afterwards.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set in onAttach, so this field and the two below are null until the fragment is attached;
     * calling the delegating methods earlier throws NullPointerException.
     */
    protected ProgressView2 progressCallback;
    protected Navigator navigationCallback;
    protected Context hostContext;
    /**
     * True from the moment closeScreen shows the retry overlay until refreshView hides it or
     * onDestroy runs.
     */
    private boolean listenerAttached = false;

    // keeps the host as progress and navigation callback
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host implements ProgressView2 and
        // Navigator.
        progressCallback = (ProgressView2) context;
        navigationCallback = (Navigator) context;
        hostContext = context;
        // Only a HomeActivity host updates the shared view model; other hosts skip this block.
        if (context instanceof HomeActivity) {
            // Scoping the provider to the activity gives every fragment in it the same
            // MainHomeViewModel, so the fragment attached last decides the flag.
            MainHomeViewModel mainHomeViewModel = new ViewModelProvider(requireActivity()).get(MainHomeViewModel.class);
            // The flag is true only for ExchangeRateFragment, and every other fragment resets it
            // to false.
            if (this instanceof ExchangeRateFragment) {
                mainHomeViewModel.setTurnToMainHome(true);
            } else {
                mainHomeViewModel.setTurnToMainHome(false);
            }
        }
    }

    /**
     * Delegates to the host, which owns the progress bar; this one and the two below are plain
     * pass-throughs.
     */
    @Override
    public Observable<Boolean> showProgressbarObservable() {
        return progressCallback.showProgressbarObservable();
    }

    // method to hide the progress bar on the host
    @Override
    public void hideProgressbar() {
        progressCallback.hideProgressbar();
    }

    // method to show the progress bar on the host
    @Override
    public void showProgressbar() {
        progressCallback.showProgressbar();
    }

    // shows a message dialog while the fragment is visible; the dialog helper is resolved by name
    @Override
    public void openScreenA(String title, String message) {
        try {
            // Nothing is shown unless the fragment is both visible and marked user-visible.
            if (isVisible() && getUserVisibleHint()) {
                Context hostContext = this.hostContext;
                // The key is an EntropySource value XORed with a constant and truncated to 16
                // bits.
                short classKey = (short) (EntropySource.nextInt() ^ 0xffffd2c8);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                // Each code point is decoded by its GlyphCodec, shifted by the key plus its index,
                // and re-encoded. For example, with a key of 5, a decoded value of 100 at index 2
                // becomes 107.
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    classChars[classLength] = codec.encode(classKey + classLength + codec.decode(codePoint));
                    classLength++;
                }
                // Class.forName throws ClassNotFoundException if the built name does not resolve;
                // the outer catch rethrows it.
                Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
                // The three entries must match, in order, the three arguments built below: a
                // Context, then the title and the message.
                Class<?>[] parameterTypes = new Class<?>[3];
                short firstTypeKey = (short) (RandomSource.nextInt() ^ 0x7096);
                short firstTypeStep = (short) (RandomSource.nextInt() ^ 0x53ed);
                int[] firstTypeChars = new int["".length()];
                StringCursor firstTypeCursor = new StringCursor("");
                int firstTypeLength = 0;
                while (firstTypeCursor.hasNext()) {
                    int codePoint = firstTypeCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // The shift here depends on position: the index times the step, XORed with the
                    // key, is subtracted from each decoded value.
                    firstTypeChars[firstTypeLength] = codec.encode(codec.decode(codePoint) - ((firstTypeLength * firstTypeStep) ^ firstTypeKey));
                    firstTypeLength++;
                }
                parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
                int secondTypeKey = SeededRandom.nextInt();
                int secondTypeStep = SeededRandom.nextInt();
                // This type name comes from TextDecoder.decodePair, using two keys derived from
                // SeededRandom.
                parameterTypes[1] = Class.forName(TextDecoder.decodePair("", (short) (secondTypeKey ^ 0x609f),
                        (short) (secondTypeStep ^ 0x50f8)));
                short thirdTypeKey = (short) (NoiseSource.nextInt() ^ 0xffff80ef);
                int[] thirdTypeChars = new int["".length()];
                StringCursor thirdTypeCursor = new StringCursor("");
                int thirdTypeLength = 0;
                while (thirdTypeCursor.hasNext()) {
                    int codePoint = thirdTypeCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    thirdTypeChars[thirdTypeLength] = codec.encode(3 * thirdTypeKey + thirdTypeLength + codec.decode(codePoint));
                    thirdTypeLength++;
                }
                parameterTypes[2] = Class.forName(new String(thirdTypeChars, 0, thirdTypeLength));
                // The argument order must match parameterTypes, or invoke throws
                // IllegalArgumentException.
                Object[] arguments = {hostContext, title, message};
                short nameKey = (short) (MixSource.nextInt() ^ 0xffffe916);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int shifted = nameKey + nameLength;
                    // The key table is cycled by index modulo its length, so KeyTable.KEY must not
                    // be empty, or the modulo throws ArithmeticException.
                    nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (shifted ^ KeyTable.KEY[nameLength % KeyTable.KEY.length]));
                    nameLength++;
                }
                // getDeclaredMethod only finds methods declared directly on dialogClass, not
                // inherited ones, and it matches the exact parameter types.
                Method dialogMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
                Object dialog;
                try {
                    // setAccessible allows a non-public method to be called. Invoking with a null
                    // target works only for a static method; an instance method would throw
                    // NullPointerException.
                    dialogMethod.setAccessible(true);
                    dialog = dialogMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping the InvocationTargetException means callers see the dialog
                    // method's own exception rather than the reflection wrapper.
                    throw e.getCause();
                }
                ((Observable) dialog).subscribe();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    // shows the system error dialog; the dialog helper is resolved by name
    @Override
    public void gotoSplashScreen() {
        try {
            Context hostContext = this.hostContext;
            // The same lookup as openScreenA, except that the arguments are a Context and two
            // string resource ids, so the last two parameter types are int.
            int classSeed = SecureRandomSource.nextInt2();
            short classKey = (short) (classSeed ^ 0x7c61);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                classChars[classLength] = codec.encode(classKey + classLength + codec.decode(codePoint));
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];
            short typeKey = (short) (SecureRandomSource2.nextInt() ^ 0xffffb9d3);
            int typeStepSeed = SecureRandomSource2.nextInt();
            parameterTypes[0] = Class.forName(PairDecoder.decode("", typeKey,
                    (short) (typeStepSeed ^ 0xffffde53)));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            // R.string.remind is the title id and R.string.system_error the message id, autoboxed
            // to Integer for invoke.
            Object[] arguments = {hostContext, R.string.remind, R.string.system_error};
            int nameSeed = EntropySource.nextInt();
            short nameKey = (short) (nameSeed ^ -18516);
            int nameOffsetSeed = EntropySource.nextInt();
            short nameOffset = (short) (nameOffsetSeed ^ -22236);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // The name shift adds the key and the index, then subtracts a second offset. For
                // example, with a key of 4 and an offset of 1, a decoded value of 100 at index 3
                // becomes 106.
                nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint) - nameOffset);
                nameLength++;
            }
            Method dialogMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object dialog;
            try {
                dialogMethod.setAccessible(true);
                dialog = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // shows the system timeout dialog; the dialog helper is resolved by name
    @Override
    public void gotoMainScreen() {
        try {
            Context context = this.hostContext;
            int classSeed = SeedGenerator.getSeedInt();
            short classKey = (short) (classSeed ^ 0x69eb);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Here the class key is tripled before the index is added.
                classChars[classLength] = codec.encode(3 * classKey + classLength + codec.decode(codePoint));
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];
            int typeSeed = SeededRandom.nextInt();
            // ShiftDecoder gets a single key derived from SeededRandom.
            parameterTypes[0] = Class.forName(ShiftDecoder.decode("",
                    (short) (typeSeed ^ 0x6ff3)));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            // The same shape as gotoSplashScreen, but with R.string.system_timeout_error as the
            // message id.
            Object[] arguments = {context, R.string.remind, R.string.system_timeout_error};
            int nameSeed = MixSource.nextInt();
            short nameKey = (short) (nameSeed ^ -10580);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // The name shift subtracts three times the key plus the index from each decoded
                // value.
                nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (3 * nameKey + nameLength));
                nameLength++;
            }
            Method dialogMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object dialog;
            try {
                dialogMethod.setAccessible(true);
                dialog = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // marks a reload as needed, then shows the retry layout, or a network error dialog when there is no layout
    @Override
    public void closeScreen() {
        try {
            // ServiceLocator must hold an AccountListResponse under ServiceKeys.ACCOUNT_LIST, or
            // the cast throws ClassCastException.
            AccountListResponse instance = (AccountListResponse) ServiceLocator.get(ServiceKeys.ACCOUNT_LIST);
            // The getter's class is loaded by name, and getMethod below, unlike getDeclaredMethod,
            // also finds public inherited methods.
            Class<?> responseClass = Class.forName(SingleKeyDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0xffffcf7b)));
            Class<?>[] noParameters = new Class<?>[0];
            Object[] noArguments = new Object[0];
            int getterKey = RandomSource.nextInt();
            int getterStep = RandomSource.nextInt();
            Method getter = responseClass.getMethod(DualKeyDecoder.decode("", (short) (getterKey ^ 0x2f99),
                    (short) (getterStep ^ 0x46d4)), noParameters);
            Object reloadState;
            try {
                getter.setAccessible(true);
                // A getter with no parameters is called on the located instance, using empty type
                // and argument arrays.
                reloadState = getter.invoke(instance, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AccountListResponse) reloadState).setExpired(true);
            if (rootLayout == null) {
                // Without a retry layout, a dialog appears only when the host is an Activity that
                // is not finishing; in every other case only the expiry flag changes.
                if ((hostContext instanceof Activity) && !((Activity) hostContext).isFinishing()) {
                    Context dialogContext = hostContext;
                    int classSeed = SecureRandomSource.nextInt2();
                    short classKey = (short) (classSeed ^ 0x6d82);
                    short classStep = (short) (SecureRandomSource.nextInt2() ^ 0x2a20);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // The mask XORs a key-table entry, chosen by index, with twice the key
                        // plus the index times the step, and is then added to the decoded value.
                        int mask = KeyTable.KEY[classLength % KeyTable.KEY.length] ^ (classKey + classKey + classLength * classStep);
                        classChars[classLength] = codec.encode(mask + codec.decode(codePoint));
                        classLength++;
                    }
                    Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] parameterTypes = new Class<?>[3];
                    int typeSeed = RandomSource.nextInt();
                    short typeKey = (short) (typeSeed ^ 0x1e65);
                    int typeOffsetSeed = RandomSource.nextInt();
                    short typeOffset = (short) (typeOffsetSeed ^ 0xfcb);
                    int[] typeChars = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // The type name is built by subtracting the key plus the index, then a
                        // fixed offset, from each decoded value.
                        typeChars[typeLength] = codec.encode(codec.decode(codePoint) - (typeKey + typeLength) - typeOffset);
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The same network connection message as gotoHomeScreen, shown here only as
                    // the fallback when no retry layout exists.
                    Object[] arguments = {dialogContext, R.string.remind, R.string.network_connection_error};
                    int nameSeed = SeededRandom.nextInt();
                    short nameKey = (short) (nameSeed ^ 0x6175);
                    int nameOffsetSeed = SeededRandom.nextInt();
                    short nameOffset = (short) (nameOffsetSeed ^ 0x1adb);
                    int[] nameChars = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // The name shift subtracts the key plus the index, then adds a second
                        // offset back.
                        nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (nameKey + nameLength) + nameOffset);
                        nameLength++;
                    }
                    Method dialogMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
                    Object dialog;
                    try {
                        dialogMethod.setAccessible(true);
                        dialog = dialogMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((Observable) dialog).subscribe();
                }
            } else if (!listenerAttached) {
                listenerAttached = true;
                // The listener receives this fragment, so a click can reach the fragment's own
                // methods.
                retryLayout.setOnClickListener(new ReflectiveClickListener6(this));

                // Shown after the flag is set, so refreshView will hide it later.
                ProgressOverlayHelper.show(rootLayout);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // method to hide the retry layout
    @Override
    public void refreshView() {
        // Hiding happens only when closeScreen showed the overlay, and resetting the flag lets a
        // later closeScreen show it again.
        if (rootLayout != null) {
            if (listenerAttached) {
                listenerAttached = false;
                ProgressOverlayHelper.hide(rootLayout);
            }
        }
    }

    // shows the network connection error dialog; the dialog helper is resolved by name
    @Override
    public void gotoHomeScreen() {
        try {
            Context hostContext = this.hostContext;
            int classSeed = EntropySource.nextInt();
            // The class name comes from OffsetDecoder with one key derived from EntropySource.
            Class<?> dialogClass = Class.forName(OffsetDecoder.decode("", (short) (classSeed ^ -17319)));
            Class<?>[] parameterTypes = new Class<?>[3];
            int typeKey = SeededRandom.nextInt();
            int typeStep = SeededRandom.nextInt();
            parameterTypes[0] = Class.forName(KeyedDecoder.decode("",
                    (short) (typeKey ^ 0x5915), (short) (typeStep ^ 0x1951)));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {hostContext, R.string.remind, R.string.network_connection_error};
            int nameSeed = SecureRandomSource2.nextInt();
            short nameKey = (short) (nameSeed ^ -11920);
            short nameStep = (short) (SecureRandomSource2.nextInt() ^ 0xfffff27b);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // The mask is the index times the step, XORed with the key, and is added to each
                // decoded value.
                int mask = (nameLength * nameStep) ^ nameKey;
                nameChars[nameLength] = codec.encode(mask + codec.decode(codePoint));
                nameLength++;
            }
            Method dialogMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object dialog;
            try {
                dialogMethod.setAccessible(true);
                dialog = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // shows a message dialog and observes its result; the dialog helper is resolved by name
    @Override
    public void openScreenB(String title, String msg) {
        try {
            Context hostContext = this.hostContext;
            // Unlike openScreenA, there is no visibility check, so the dialog is attempted even
            // while the fragment is hidden.
            Class<?> dialogClass = Class.forName(KeyTable.decode("", (short) (RandomSource.nextInt() ^ 0xadb)));
            Class<?>[] parameterTypes = new Class<?>[3];
            short firstTypeKey = (short) (SeedGenerator.getSeedInt() ^ 0x6936);
            int[] firstTypeChars = new int["".length()];
            StringCursor firstTypeCursor = new StringCursor("");
            int firstTypeLength = 0;
            while (firstTypeCursor.hasNext()) {
                int codePoint = firstTypeCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each decoded value has the key plus its index subtracted.
                firstTypeChars[firstTypeLength] = codec.encode(codec.decode(codePoint) - (firstTypeKey + firstTypeLength));
                firstTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            short secondTypeKey = (short) (SeedGenerator.getSeedInt() ^ 0xb45);
            int[] secondTypeChars = new int["".length()];
            StringCursor secondTypeCursor = new StringCursor("");
            int secondTypeLength = 0;
            while (secondTypeCursor.hasNext()) {
                int codePoint = secondTypeCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each decoded value has the index XORed with the key subtracted.
                secondTypeChars[secondTypeLength] = codec.encode(codec.decode(codePoint) - (secondTypeLength ^ secondTypeKey));
                secondTypeLength++;
            }
            parameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
            int thirdTypeSeed = SecureRandomSource2.nextInt();
            parameterTypes[2] = Class.forName(TextDecoder.decodeSingle("",
                    (short) (thirdTypeSeed ^ -7389)));
            Object[] arguments = {hostContext, title, msg};
            int nameSeed = NoiseSource.nextInt();
            // Both the method name and the class name come from KeyTable helpers, each with one
            // key.
            Method dialogMethod = dialogClass.getDeclaredMethod(KeyTable.decodeName("", (short) (nameSeed ^ -8988)), parameterTypes);
            Object dialog;
            try {
                dialogMethod.setAccessible(true);
                dialog = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe(new LanguageMaintainObserver(this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This one and the two below forward unchanged to the host's Navigator.
     */
    @Override
    public void gotoLanguageActivityAndShowNeedUpdateDialog(String title, String msgId) {
        navigationCallback.gotoLanguageActivityAndShowNeedUpdateDialog(title, msgId);
    }

    @Override
    public void gotoLoginActivityAndShowBranchesDialog(String title, String msgId) {
        navigationCallback.gotoLoginActivityAndShowBranchesDialog(title, msgId);
    }

    @Override
    public void gotoLoginActivityAndShowTokenInvalidDialog(int title, int msgId) {
        navigationCallback.gotoLoginActivityAndShowTokenInvalidDialog(title, msgId);
    }

    // -> when the fragment is destroyed
    @Override
    public void onDestroy() {
        // Called first, so the superclass teardown runs before local state is cleared.
        super.onDestroy();
        // drops the subscriptions held by this fragment
        disposables.clear();

        // Resets the flag so no stale overlay state survives the destroy.
        listenerAttached = false;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, and the cast is erased at run
        // time, so checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
