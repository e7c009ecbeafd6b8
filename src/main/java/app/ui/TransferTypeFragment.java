/*
 * Fragment that hosts a transfer-type dropdown and swaps in the content fragment that matches the
 * chosen type. Its ViewModel is scoped to the activity, so the LiveData named version holds the
 * selected index for every fragment sharing it. onCreateView may seed version from the arguments,
 * then observes it, so each new value runs showTypeFragment. Picker and alert helpers are resolved
 * at runtime by building class and method names from character cursors, then called as static
 * methods through reflection. Their Observable results are subscribed to.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TransferTypeFragment extends ViewModelFragment<TransferViewModel11, FavoriteAccountRepository> implements DataCallback2 {

    /**
     * Set in onCreateView and used by every later view call, so those calls need the view to
     * exist.
     */
    private FragmentManualAddFavoriteBinding binding;
    /**
     * Replaced each time version changes; an index with no matching case leaves the previous
     * fragment here.
     */
    private BaseViewModelFragment2 contentFragment;
    /**
     * Stays null unless the host context implements Refreshable9.
     */
    private Refreshable9 listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Refreshable9)
            listener = (Refreshable9) context;
    }

    /**
     * The bundle may carry the initial-type entry that selectInitialType reads.
     */
    public static TransferTypeFragment newInstance(Bundle bundle) {
        TransferTypeFragment fragment = new TransferTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        binding = FragmentManualAddFavoriteBinding.inflate(inflater, container, false);
        // Ties data-binding LiveData updates to the view lifecycle, so they stop once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // version is set before the observer is registered; LiveData hands its latest value to a
        // new active observer, so the initial type is still shown.
        selectInitialType();
        observeViewModel();

        viewModel.loadTransferList();

        return binding.getRoot();
    }

    @Override
    protected TransferViewModel11 createViewModel() {
        // Activity scope means fragments of the same activity get one shared instance, which
        // outlives this fragment's view.
        return new ViewModelProvider(requireActivity()).get(TransferViewModel11.class);
    }

    private void selectInitialType() {
        // With no arguments the lookup is skipped, but the dropdown click listener is still
        // installed.
        if (getArguments() != null) {
            Bundle extras = getArguments();
            int seedValue = SecureRandomSource.nextInt2();
            short keyA = (short) ((seedValue | 0x5007) & ((~seedValue) | (~20487)));
            int seedValue2 = SecureRandomSource.nextInt2();
            short keyB = (short) ((seedValue2 | 0xa95) & ((~seedValue2) | (~2709)));
            final int rawKeyLength = "".length();
            int[] key2Chars = new int[rawKeyLength];
            StringCursor tc = new StringCursor("");
            int idx = 0;
            while (tc.hasNext()) {
                int cp = tc.nextChar();
                CodeStrategy pos = CodeStrategy.forCode(cp);
                int ci = pos.computeShift(cp);
                // (idx & keyA) + (idx | keyA) equals idx + keyA; for idx 5 and keyA 3 that is 1 +
                // 7 = 8.
                int ri = (idx & keyA) + (idx | keyA);
                int total = ri + ci;
                int decoded = pos.transform((total & keyB) + (total | keyB));
                key2Chars[idx] = decoded;
                int nextIdx = idx + 1;
                idx = nextIdx;
            }
            String key2 = new String(key2Chars, 0, idx);
            if (extras.containsKey(key2)) {
                // 1000 acts as the default; any other stored value selects the international
                // entry.
                int typeArg = getArguments().getInt(key2, 1000);
                int target = 0;
                // target stays 0 when the value is 1000 or when no entry matches the international
                // type.
                if (typeArg != 1000) {
                    // select the last entry matching the international type
                    for (int i = 0; i < viewModel.transferTypes.size(); i++) {
                        if (viewModel.transferTypes.get(i).first.equals(TransferViewModel11.international.first)) {
                            target = i;
                        }
                    }
                }
                // version is only written when the key is present, so a bundle without it leaves
                // version unchanged.
                viewModel.version.setValue(target);
            }
        }

        // On transfer type clicked
        binding.dropdownTransferType.setRootClickListener(new ReflectiveClickListener41(this));
    }

    /**
     * Builds one label per transfer type, reads the title and the current selection, then calls a
     * reflectively found static picker. The picker takes an activity, a title, the label array and
     * the selected index. The Observable it returns is handed to TypePickerObserver.
     */
    private void showTypeDialog(View parentView) throws Throwable {
        // Prepare list of type strings
        ArrayList<String> transferTypeStringArray = new ArrayList<>();
        // Labels keep the order of transferTypes, so an index in the picker matches an index in
        // that list and in version.
        viewModel.transferTypes.forEach(typePair -> {
            addTypeLabel(transferTypeStringArray, typePair);
        });
        String[] types = transferTypeStringArray.toArray(new String[transferTypeStringArray.size()]);
        FragmentActivity activity = requireActivity();
        String title = getString(kh.com.ucb.ebank.mobilebanking.R.string.transfer_type);
        // Requires version to already hold a value; unboxing a null Integer here would throw a
        // NullPointerException.
        int selected = viewModel.version.getValue().intValue();

        // picker helper is resolved and invoked by reflection
        int seedValue = RandomSource.nextInt();
        short keyA = (short) (~17419 & seedValue | ~seedValue & 0x440b);
        int[] classChars = new int["".length()];
        StringCursor tc = new StringCursor("");
        int idx = 0;
        while (tc.hasNext()) {
            int cp = tc.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(cp);
            int shift = strategy.computeShift(cp);
            // doubled is 2·keyA, and (doubled & keyA) + (doubled | keyA) is 3·keyA; keyA 2 gives 0
            // + 6 = 6.
            int doubled = keyA + keyA;
            int sum = (doubled & keyA) + (doubled | keyA);
            int carry = idx;
            // Carry loop that adds idx to sum; with sum 6 and idx 3 the result is 9.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            classChars[idx] = strategy.transform(sum + shift);
            idx++;
        }
        Class<?> pickerClass = Class.forName(new String(classChars, 0, idx));
        Class[] paramTypes = new Class[4];
        int seedValue2 = SecureRandomSource.nextInt2();
        short keyB = (short) (~19804 & seedValue2 | ~seedValue2 & 0x4d5c);
        int[] paramChars = new int["".length()];
        StringCursor paramCursor = new StringCursor("");
        int paramIdx = 0;
        while (paramCursor.hasNext()) {
            int cp = paramCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(cp);
            int shift = strategy.computeShift(cp);
            // tableKey cycles through KeyTable.KEYS by taking the index modulo its length.
            short tableKey = KeyTable.KEYS[paramIdx % KeyTable.KEYS.length];
            int offset = (keyB & paramIdx) + (keyB | paramIdx);
            // (a | b) & (~a | ~b) is XOR; tableKey 6 and offset 3 give 5, which is subtracted from
            // shift.
            paramChars[paramIdx] = strategy.transform(shift - ((tableKey | offset) & (~tableKey | ~offset)));
            paramIdx++;
        }
        paramTypes[0] = Class.forName(new String(paramChars, 0, paramIdx));
        int seedValue3 = RandomSource.nextInt();
        paramTypes[1] = Class.forName(KeyTable.decode("", (short) (~7451 & seedValue3 | ~seedValue3 & 0x1d1b)));
        paramTypes[2] = String[].class;
        paramTypes[3] = int.class;
        // The order must match paramTypes: activity, title, label array, selected index.
        Object[] args = {activity, title, types, selected};
        int seedValue4 = RandomSource.nextInt();
        short keyC = (short) (~19534 & seedValue4 | ~seedValue4 & 0x4c4e);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodIdx = 0;
        while (methodCursor.hasNext()) {
            int cp = methodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(cp);
            int shift = strategy.computeShift(cp);
            // sum starts at keyC and the carry loop adds methodIdx to it.
            int sum = keyC;
            int carry = methodIdx;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            methodChars[methodIdx] = strategy.transform(shift - sum);
            methodIdx++;
        }
        Method pickerMethod = pickerClass.getDeclaredMethod(new String(methodChars, 0, methodIdx), paramTypes);
        Object result;
        try {
            // setAccessible lets a non-public method be called.
            pickerMethod.setAccessible(true);
            result = pickerMethod.invoke(null, args);
        } catch (InvocationTargetException ite) {
            // Rethrows the helper's own exception instead of the reflective wrapper.
            throw ite.getCause();
        }
        ((Observable) result).subscribe(new TypePickerObserver(this));
    }

    private void addTypeLabel(ArrayList<String> transferTypeStringArray, Pair<?, Integer> typePair) {
        // typePair.second is a string resource id; getString requires the fragment to be attached.
        transferTypeStringArray.add(getString(typePair.second));
    }

    private void observeViewModel() {
        viewModel.isSuccess.observe(getViewLifecycleOwner(), new ClickObserver(this));
        viewModel.isError.observe(getViewLifecycleOwner(), new DialogVisibilityObserver5(this));
        viewModel.isEmpty.observe(getViewLifecycleOwner(), new DialogVisibilityObserver2(this));
        // Every new version value rebuilds the content fragment and updates the dropdown text.
        viewModel.version.observe(getViewLifecycleOwner(), this::showTypeFragment);
    }

    private void showTypeFragment(Integer type) {
        try {
            // type indexes transferTypes directly; an out-of-range index throws, and the outer
            // catch rethrows it.
            String fragmentLabel = getString(viewModel.transferTypes.get(type.intValue()).second.intValue());
            binding.dropdownTransferType.setInputText(fragmentLabel);
            // Indexes 0 to 5 each pick a fragment. 1 and 4 share TransferFragment6, and 2 and 3
            // share TransferInputFragment, differing only in the TransferType2 passed.
            switch (type) {
                case 1:
                    contentFragment = TransferFragment6.newInstance(TransferType2.SECOND_TYPE);
                    break;
                case 2:
                    contentFragment = TransferInputFragment.newInstance(TransferType2.THIRD_TYPE);
                    break;
                case 3:
                    contentFragment = TransferInputFragment.newInstance(TransferType2.FOURTH_TYPE);
                    break;
                case 4:
                    contentFragment = TransferFragment6.newInstance(TransferType2.FIFTH_TYPE);
                    break;
                case 5:
                    contentFragment = new AccountTransferFragment();
                    break;
                case 0:
                    contentFragment = new TransferFragment2();
                    break;
            }

            FragmentManager childFragmentManager = getChildFragmentManager();
            BaseViewModelFragment2 baseViewModelFragment2 = contentFragment;

            int seedValue5 = SeedGenerator.getSeedInt();
            short keyA = (short) ((seedValue5 | 0x4e0c) & ((~seedValue5) | (~19980)));
            int seedValue6 = SeedGenerator.getSeedInt();
            short keyB = (short) ((seedValue6 | 0x54f0) & ((~seedValue6) | (~21744)));
            int[] classChars = new int["".length()];
            StringCursor tc = new StringCursor("");
            int idx = 0;
            while (tc.hasNext()) {
                int cp = tc.nextChar();
                CodeStrategy pos = CodeStrategy.forCode(cp);
                int ci = pos.computeShift(cp);
                int ri = idx * keyB;
                // The same XOR identity as above, giving (idx·keyB) XOR keyA; the carry loop then
                // adds the strategy shift.
                int total = (ri | keyA) & (~ri | ~keyA);
                while (ci != 0) {
                    int partial = total ^ ci;
                    ci = (total & ci) << 1;
                    total = partial;
                }
                classChars[idx] = pos.transform(total);
                int nextIdx = idx + 1;
                idx = nextIdx;
            }
            Class<?> klass2 = Class.forName(new String(classChars, 0, idx));
            Class[] paramTypes2 = new Class[3];
            int seedValue7 = SecureRandomSource.nextInt2();
            paramTypes2[0] = Class.forName(SystemUtils.decodeWithKey("",
                    (short) ((seedValue7 | 0x480f) & (~seedValue7 | ~18447))));
            int seedValue8 = RandomSource3.nextInt3();
            short keyC = (short) (~-14859 & seedValue8 | ~seedValue8 & ~0x3a0a);
            short keyD = (short) (RandomSource3.nextInt3() ^ 0xffff8d34);
            int[] key1Chars = new int["".length()];
            StringCursor tcKey1 = new StringCursor("");
            int key1Idx = 0;
            while (tcKey1.hasNext()) {
                int cp = tcKey1.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(cp);
                int shift = strat.computeShift(cp);
                int product = key1Idx * keyD;
                // Subtracts (key1Idx·keyD) XOR keyC, written with the (a | b) & (~a | ~b) form,
                // from the shift.
                key1Chars[key1Idx] = strat.transform(shift - ((product | keyC) & (~product | ~keyC)));
                key1Idx++;
            }
            paramTypes2[1] = Class.forName(new String(key1Chars, 0, key1Idx));
            paramTypes2[2] = int.class;

            // In the order of paramTypes2: the child fragment manager, the chosen content fragment
            // and the layout_frame container id.
            Object[] args2 = {
                    childFragmentManager,
                    baseViewModelFragment2,
                    kh.com.ucb.ebank.mobilebanking.R.id.layout_frame
            };

            int seedValue9 = RandomSource.nextInt();
            Method m2 = klass2.getDeclaredMethod(SystemUtils.decodeWithOffset("",
                    (short) ((seedValue9 | 0x6abf) & (~seedValue9 | ~27327)),
                    (short) (RandomSource.nextInt() ^ 0x2a6c)), paramTypes2);

            try {
                m2.setAccessible(true);
                m2.invoke(null, args2);
            } catch (InvocationTargetException ite2) {
                throw ite2.getCause();
            }
        } catch (Throwable t1) {
            // Observer callbacks cannot throw checked exceptions, so every Throwable, including
            // reflective ones, is passed through rethrow unchanged.
            throw rethrow(t1);
        }
    }

    /**
     * Runs two reflective no-argument calls on the inherited hostContext and casts both results to
     * Resources, one to read the success title and one to read the message. It then calls a static
     * dialog helper with the context, title and message, and subscribes SubscriptionObserver3 to
     * the Observable it returns.
     */
    public void showFavoriteSuccessDialog() {
        try {
            Context ctx = hostContext;
            Context resourceContext = hostContext;
            int seedA = SecureRandomSource.nextInt2();
            short keyA = (short) ((seedA | 0x29b4) & (~seedA | ~10676));
            int seedB = SecureRandomSource.nextInt2();
            short keyB = (short) (~15777 & seedB | ~seedB & 0x3da1);
            int[] cpChars = new int["".length()];
            StringCursor cpCursor = new StringCursor("");
            int cpIdx = 0;
            while (cpCursor.hasNext()) {
                int cp = cpCursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(cp);
                int offset = strat.computeShift(cp);
                short tableKey = KeyTable.KEYS[cpIdx % KeyTable.KEYS.length];
                int doubled = keyA + keyA;
                // combined is 2·keyA + cpIdx·keyB; it is XORed with the cycling table key, and the
                // offset is added.
                int combined = doubled + cpIdx * keyB;
                int decodedVal = ((tableKey | combined) & (~tableKey | ~combined)) + offset;
                cpChars[cpIdx] = strat.transform(decodedVal);
                cpIdx++;
            }
            Class<?> klass2 = Class.forName(new String(cpChars, 0, cpIdx));
            int seedC = SeedGenerator.getSeedInt();
            int seedD = SeedGenerator.getSeedInt();
            Method m2r = klass2.getMethod(TextCodec.decode("", (short) ((seedC | 0x1ee9) & (~seedC | ~7913)),
                    (short) (~2214 & seedD | ~seedD & 0x8a6)), new Class[0]);
            Object r2r;
            try {
                m2r.setAccessible(true);
                // hostContext is the receiver, and the returned value must be a Resources or the
                // cast below throws ClassCastException.
                r2r = m2r.invoke(resourceContext, new Object[0]);
            } catch (InvocationTargetException ite2r) {
                throw ite2r.getCause();
            }

            String title = ((Resources) r2r)
                    .getString(kh.com.ucb.ebank.mobilebanking.R.string.add_favorite_successful_dialog_title);
            Context mContext = hostContext;
            short keyE = (short) (SeedSource.nextSeed() ^ 0xffffa000);
            int seedF = SeedSource.nextSeed();
            Class<?> klass3 = Class.forName(StringDecoder.decodeWithMask("", keyE,
                    (short) (~-21077 & seedF | ~seedF & ~0x5254)));
            Method m3r = klass3.getMethod(StringDecoder.decode("", (short) (SeedGenerator.getSeedInt() ^ 0x63d6)), new Class[0]);
            Object r3;
            try {
                m3r.setAccessible(true);
                r3 = m3r.invoke(mContext, new Object[0]);
            } catch (InvocationTargetException ite3) {
                throw ite3.getCause();
            }
            String message = ((Resources) r3)
                    .getString(kh.com.ucb.ebank.mobilebanking.R.string.add_favorite_successful_dialog_message);

            int seedG = SeedSource.nextSeed();
            short keyG = (short) (~-3294 & seedG | ~seedG & ~0xcdd);
            int seedH = SeedSource.nextSeed();
            short keyH = (short) (~-13157 & seedH | ~seedH & ~0x3364);
            int[] dialogChars = new int["".length()];
            StringCursor dialogCursor = new StringCursor("");
            int dialogIdx = 0;
            while (dialogCursor.hasNext()) {
                int cp = dialogCursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(cp);
                int offset = strat.computeShift(cp);
                // Each character is keyG + index + offset + keyH before the strategy maps it.
                dialogChars[dialogIdx] = strat.transform(keyG + dialogIdx + offset + keyH);
                dialogIdx++;
            }
            Class<?> dialogClass = Class.forName(new String(dialogChars, 0, dialogIdx));

            Class[] paramTypes2 = new Class[3];
            int seedI = RandomSource.nextInt();
            paramTypes2[0] = Class.forName(StringDecoder.decodeWithShift("",
                    (short) (~9934 & seedI | ~seedI & 0x26ce), (short) (RandomSource.nextInt() ^ 0x402d)));
            int seedJ = RandomSource3.nextInt3();
            paramTypes2[1] = Class.forName(SystemUtils.decodeWithKey("", (short) (~-18878 & seedJ | ~seedJ & ~0x49bd)));
            short keyK = (short) (SecureRandomSource.nextInt2() ^ 0x6d3c);
            short keyL = (short) (SecureRandomSource.nextInt2() ^ 0x5cb5);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIdx = 0;
            while (typeCursor.hasNext()) {
                int cp = typeCursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(cp);
                // Multiplication binds before XOR; typeIdx 2, keyL 3 and keyK 5 give 6 XOR 5 = 3,
                // subtracted from the shift.
                typeChars[typeIdx] = strat.transform(strat.computeShift(cp) - (typeIdx * keyL ^ keyK));
                typeIdx++;
            }
            paramTypes2[2] = Class.forName(new String(typeChars, 0, typeIdx));

            // Matches paramTypes2: context, title, message.
            Object[] args2 = {
                    ctx,
                    title,
                    message
            };

            short keyM = (short) (RandomSource3.nextInt3() ^ 0xffffe55e);
            int seedN = RandomSource3.nextInt3();
            short keyN = (short) ((seedN | 0xffffd774) & (~seedN | ~-10380));
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIdx = 0;
            while (methodCursor.hasNext()) {
                int cp = methodCursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(cp);
                int offset = strat.computeShift(cp);
                // Each character is keyM + index + offset − keyN before the strategy maps it.
                methodChars[methodIdx] = strat.transform(keyM + methodIdx + offset - keyN);
                methodIdx++;
            }
            Method m4r = dialogClass.getDeclaredMethod(new String(methodChars, 0, methodIdx), paramTypes2);
            Object r4;
            try {
                m4r.setAccessible(true);
                r4 = m4r.invoke(null, args2);
            } catch (InvocationTargetException ite4) {
                throw ite4.getCause();
            }

            ((Observable) r4).subscribe(new SubscriptionObserver3(this));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setRefreshing(boolean canClick) {
        // Writes the flag into isLoading; LiveData.setValue must run on the main thread.
        viewModel.isLoading.setValue(canClick);
    }

    @Override
    public void onItemSelected(FavoriteAccountBean favoriteAccount) {
        // The null check runs first, so isEmptyText never receives null; a blank number shows the
        // error dialog instead of adding the favorite.
        if (favoriteAccount.getAccountNumber() == null || AccountTextUtils.isEmptyText(favoriteAccount.getAccountNumber())) {
            onRetry();
        } else
            viewModel.addFavoriteAccount(favoriteAccount);
    }

    @Override
    public void onRetry() {
        // Shows the error and text_cannot_be_blank strings through a reflectively called static
        // helper. It subscribes with no callbacks, so emissions are dropped, and an error goes to
        // the RxJava global error handler.
        try {
            Context baseContext = hostContext;
            String title = getResources().getString(kh.com.ucb.ebank.mobilebanking.R.string.error);
            String message = getResources().getString(kh.com.ucb.ebank.mobilebanking.R.string.text_cannot_be_blank);
            int raw1 = SeedHolder.getSeedInt();
            Class<?> klass = Class.forName(NameDecoder.decode("", (short) (~29310 & raw1 | ~raw1 & 0x727e)));
            Class[] paramTypes = new Class[3];

            int raw2 = RandomSource.nextInt();
            short keyA = (short) ((raw2 | 0x7425) & (~raw2 | ~29733));
            int[] firstChars = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstIdx = 0;
            while (firstCursor.hasNext()) {
                int cp = firstCursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(cp);
                int shift = strat.computeShift(cp);
                short tableKey = KeyTable.KEYS[firstIdx % KeyTable.KEYS.length];
                // offset is 2·keyA + firstIdx, and (~o & t | ~t & o) is XOR with the table key;
                // the shift is then added.
                int offset = keyA + keyA + firstIdx;
                firstChars[firstIdx] = strat.transform((~offset & tableKey | ~tableKey & offset) + shift);
                firstIdx++;
            }
            paramTypes[0] = Class.forName(new String(firstChars, 0, firstIdx));

            int raw3 = RandomSource2.nextInt();
            short keyB = (short) (~-9882 & raw3 | ~raw3 & ~0x2699);
            int[] secondChars = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondIdx = 0;
            while (secondCursor.hasNext()) {
                int cp = secondCursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(cp);
                int shift = strat.computeShift(cp);
                // Subtracts 2·keyB + secondIdx from the shift.
                secondChars[secondIdx] = strat.transform(shift - (keyB + keyB + secondIdx));
                secondIdx++;
            }
            paramTypes[1] = Class.forName(new String(secondChars, 0, secondIdx));

            int raw4 = RandomSource2.nextInt();
            short keyC = (short) (~-17477 & raw4 | ~raw4 & ~0x4444);
            int[] thirdChars = new int["".length()];
            StringCursor thirdCursor = new StringCursor("");
            int thirdIdx = 0;
            while (thirdCursor.hasNext()) {
                int cp = thirdCursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(cp);
                int shift = strat.computeShift(cp);
                // Adds 2·keyC + thirdIdx to the shift.
                thirdChars[thirdIdx] = strat.transform(keyC + keyC + thirdIdx + shift);
                thirdIdx++;
            }
            paramTypes[2] = Class.forName(new String(thirdChars, 0, thirdIdx));

            Object[] args = {baseContext, title, message};

            Method m = klass.getDeclaredMethod(KeyDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffc945),
                    (short) (RandomSource2.nextInt() ^ 0xffff9f6b)), paramTypes);

            Object result;
            try {
                m.setAccessible(true);
                result = m.invoke(null, args);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Static accessor for the current content fragment, which is null until a type has been shown.
     */
    static BaseViewModelFragment2 getContentFragment(TransferTypeFragment fragment) {
        return fragment.contentFragment;
    }

    /**
     * Static accessor for the listener, which may be null.
     */
    static Refreshable9 getListener(TransferTypeFragment fragment) {
        return fragment.listener;
    }

    /**
     * Static entry point that opens the type picker; any throwable from it propagates to the
     * caller.
     */
    public static void onTransferTypeClick(TransferTypeFragment fragment, View view) throws Throwable {
        fragment.showTypeDialog(view);
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Each call site infers T as RuntimeException, so the compiler sees no checked exception.
        // The cast is erased, so the original throwable leaves unchanged, and the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
