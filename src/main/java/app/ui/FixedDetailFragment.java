/*
 * Shows the details of a single fixed deposit inside a ViewPager and passes the user's actions on
 * to a presenter. onCreate reads a list position and a copy-condition flag from the arguments.
 * onViewCreated binds the views, builds an API object through a static no-argument factory, and
 * constructs the presenter with this fragment and that API, so the presenter's callbacks arrive
 * through the show and handle methods here. Register, unregister and reset calls are forwarded to
 * the presenter by reflection. Reset then runs a permission check that either saves a
 * CertificateModel taken from the presenter or requests the permission, and
 * onRequestPermissionsResult finishes that flow. The presenter only exists once onViewCreated has
 * run, and onDestroy and every forwarding method depend on it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

/**
 * Acts as the presenter's view: the presenter receives this instance in its constructor and
 * reports back through the overridden show methods, while the host activity is reached through the
 * listener field.
 */
public class FixedDetailFragment extends BaseMessageFragment implements FixedDepositView5, ReflectionLoaderCallbacks {

    /**
     * Bound in onViewCreated, so showFixedDeposits only works after the view exists.
     */
    ViewPager viewPager;
    ConstraintLayout copyConditionLayout;

    /**
     * Index into the list later passed to showFixedDeposits; it stays 0 when the fragment has no
     * arguments.
     */
    public int position;
    /**
     * Drives the visibility of the copy-condition layout, goes to the adapter, and is pushed into
     * the presenter once in onViewCreated; it stays false without arguments.
     */
    boolean showCopyCondition = false;
    private FixedDetailPagerAdapter adapter;
    /**
     * Set only when the host context implements FixedDepositView, and cleared on detach;
     * showPreFixedDeposit and showReleaseAmount dereference it without a check.
     */
    private FixedDepositView listener;
    /**
     * Taken from onAttach and never cleared. It is used as the adapter context, as a dialog and
     * save argument, and it is cast to Activity in checkWritePermission.
     */
    private Context context;
    /**
     * Assigned by reflection in onViewCreated and null before that.
     */
    FixedDepositContract presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults: the flag stays false and position
        // stays 0.
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to false through the default given to getBoolean.
            showCopyCondition = getArguments().getBoolean(SystemUtils.decodeWithKey("", (short) (SeededRandom.nextInt() ^ 0xffff8beb)), false);
            // The argument key is decoded at runtime
            short positionKey = (short) (BaseKey.value() ^ 0x50b3);
            short positionStep = (short) (BaseKey.value() ^ 0xb46);
            // The buffer is sized by the source's char count. A string never has more code points
            // than chars, so the buffer is always big enough, and only the first positionIndex
            // slots are turned into the key at the end.
            int[] positionCodes = new int["".length()];
            CodePointIterator positionIterator = new CodePointIterator("");
            int positionIndex = 0;
            while (positionIterator.hasNext()) {
                int codePoint = positionIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Multiplication binds tighter than XOR, so the value subtracted is (index × step)
                // XOR key. At index 3 that is (3 × positionStep) ^ positionKey, so the same
                // character maps differently at different positions.
                positionCodes[positionIndex] = codec.fromValue(codec.toValue(codePoint) - (positionIndex * positionStep ^ positionKey));
                positionIndex++;
            }
            // getInt returns 0 when the key is absent, so a missing position selects the first
            // deposit.
            position = getArguments().getInt(new String(positionCodes, 0, positionIndex));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fix_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The steps have to run in this order: views, API object, presenter built with this
        // fragment and the API, then the flag pushed into the presenter. Any failure, including a
        // missing class or method, leaves the try block and is rethrown unchanged, so it crashes
        // rather than leaving a half-built presenter.
        try {
            // findViewById returns null when the id is absent from the layout; casting null
            // succeeds, so such a failure would only show up later in showFixedDeposits.
            viewPager = (ViewPager) view.findViewById(R.id.viewpager_fixed_detail);
            copyConditionLayout = (ConstraintLayout) view.findViewById(R.id.layout_fixed_copy_condition);

            // Class and member names are decoded at runtime and resolved by reflection
            short apiClassKey = (short) (BaseKey.value() ^ 0x5fa9);
            int[] apiClassCodes = new int["".length()];
            CodePointIterator apiClassIterator = new CodePointIterator("");
            int apiClassIndex = 0;
            while (apiClassIterator.hasNext()) {
                int codePoint = apiClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the position-dependent value (key XOR index) is added to each code point
                // instead of being subtracted.
                apiClassCodes[apiClassIndex] = codec.fromValue((apiClassKey ^ apiClassIndex) + codec.toValue(codePoint));
                apiClassIndex++;
            }
            // Class.forName throws ClassNotFoundException when the computed name does not resolve,
            // and the outer catch passes it on.
            Class<?> apiClass = Class.forName(new String(apiClassCodes, 0, apiClassIndex));

            short factoryKey = (short) (ShiftKey.value() ^ 0x53e5);
            short factoryOffset = (short) (ShiftKey.value() ^ 0x188c);
            int[] factoryCodes = new int["".length()];
            CodePointIterator factoryIterator = new CodePointIterator("");
            int factoryIndex = 0;
            while (factoryIterator.hasNext()) {
                int codePoint = factoryIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Key, index, code point value and offset are all summed, so the shift grows by
                // one for each following character.
                factoryCodes[factoryIndex] = codec.fromValue(factoryKey + factoryIndex + codec.toValue(codePoint) + factoryOffset);
                factoryIndex++;
            }
            // getDeclaredMethod finds methods declared on the class itself, including non-public
            // ones but not inherited ones. The empty parameter array selects the no-argument
            // overload.
            Method factoryMethod = apiClass.getDeclaredMethod(new String(factoryCodes, 0, factoryIndex), new Class[0]);
            Object api;
            try {
                factoryMethod.setAccessible(true);
                // The null receiver means the factory has to be static; invoking an instance
                // method this way throws NullPointerException.
                api = factoryMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause means the outer catch receives the factory's own exception
                // and not the reflective wrapper.
                throw e.getCause();
            }
            // The factory's result has to be a FixedDepositApi, or this cast throws
            // ClassCastException.
            FixedDepositApi fixedDepositApi = (FixedDepositApi) api;

            short presenterKey = (short) (ShiftKey.value() ^ 0x3fd1);
            short presenterStep = (short) (ShiftKey.value() ^ 0x3728);
            int[] presenterCodes = new int["".length()];
            CodePointIterator presenterIterator = new CodePointIterator("");
            int presenterIndex = 0;
            while (presenterIterator.hasNext()) {
                int codePoint = presenterIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The added shift is (index × step) XOR key, the same shape as in onCreate but
                // added instead of subtracted.
                presenterCodes[presenterIndex] = codec.fromValue((presenterIndex * presenterStep ^ presenterKey) + codec.toValue(codePoint));
                presenterIndex++;
            }
            Class<?> presenterClass = Class.forName(new String(presenterCodes, 0, presenterIndex));
            Class[] constructorTypes = new Class[2];
            constructorTypes[0] = Class.forName(SystemUtils.decodeWithKey("", (short) (SeededRandom.nextInt() ^ 0xffff9cbe)));
            constructorTypes[1] = Class.forName(StringDecoder.decryptThird("",
                    (short) (BaseKey.value() ^ 0x3828), (short) (BaseKey.value() ^ 0x1bd6)));
            // getConstructor matches a public constructor whose declared parameter types equal
            // these two classes exactly, in this order.
            Constructor<?> constructor = presenterClass.getConstructor(constructorTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                // Passing this makes the fragment the presenter's view; the API instance is the
                // second argument and must match the second resolved type.
                instance = constructor.newInstance(new Object[]{this, fixedDepositApi});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The field is typed as the contract but holds the concrete presenter, and the local
            // on the next line refers to the same object.
            presenter = (FixedDepositPresenter) instance;
            FixedDepositPresenter fixedDepositPresenter = (FixedDepositPresenter) presenter;
            // A snapshot of the flag read in onCreate, boxed when it is placed in the argument
            // array below.
            boolean copyCondition = showCopyCondition;

            short contractKey = (short) (MaskKey.value() ^ -14683);
            short contractOffset = (short) (MaskKey.value() ^ 0xffffabb8);
            int[] contractCodes = new int["".length()];
            CodePointIterator contractIterator = new CodePointIterator("");
            int contractIndex = 0;
            while (contractIterator.hasNext()) {
                int codePoint = contractIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The code point value is shifted by key plus index, minus a fixed offset.
                contractCodes[contractIndex] = codec.fromValue(contractKey + contractIndex + codec.toValue(codePoint) - contractOffset);
                contractIndex++;
            }
            Class<?> contractClass = Class.forName(new String(contractCodes, 0, contractIndex));
            // getMethod only sees public methods, inherited ones included. The parameter has to be
            // the primitive boolean, so a setter declared with Boolean would not match.
            Method setter = contractClass.getMethod(TextCodec.decode("", (short) (OffsetKey.value() ^ 0x509c)),
                    new Class[]{boolean.class});
            try {
                setter.setAccessible(true);
                // The boxed Boolean is unboxed by invoke to fit the primitive parameter.
                setter.invoke(fixedDepositPresenter, new Object[]{copyCondition});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable, checked ones included, even though
            // onViewCreated declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onCreate and onViewCreated, so the context field is set before any
        // of the later callbacks use it.
        super.onAttach(context);
        this.context = context;
        // If the host does not implement FixedDepositView, listener stays null and the two
        // forwarding methods below would throw NullPointerException.
        if (context instanceof FixedDepositView)
            this.listener = (FixedDepositView) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the listener is cleared; the context field still refers to the host after detach.
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onViewCreated having assigned presenter. If the view was never created, the
        // field is null and this call throws.
        presenter.detachView();
    }

    @Override
    public void showFixedDeposits(List<FixedDepositBean> fixedDeposits) {
        // Only the deposit at position goes to the adapter. With five deposits and position 2, the
        // adapter gets a one-item list holding the third one, and a position at or beyond the list
        // size throws IndexOutOfBoundsException.
        ArrayList<FixedDepositBean> list = new ArrayList<>();
        list.add(fixedDeposits.get(position));

        // Uses the context stored in onAttach and the flag read in onCreate.
        adapter = new FixedDetailPagerAdapter(context,  list, showCopyCondition);
        // Registers this fragment as the adapter's callback before the adapter is installed on the
        // pager.
        adapter.setCallback(this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        // GONE, not INVISIBLE, so a hidden layout takes no space.
        if(showCopyCondition) {
            copyConditionLayout.setVisibility(View.VISIBLE);
        } else {
            copyConditionLayout.setVisibility(View.GONE);
        }
        // The click listener is attached even when the layout is hidden, and it gets the full
        // list, not the single-item one.
        copyConditionLayout.setOnClickListener(new PagerClickListener(this, fixedDeposits));
    }

    /**
     * Copies a FixedDepositBean field by field into a FixedData. handleRegister and
     * handleUnregister use it, while handleReset passes the bean unconverted.
     */
    private FixedData toFixedData(FixedDepositBean currentFixedData) {
        FixedData fixedData = new FixedData();
        fixedData.setTransferOutAccount(currentFixedData.getTransferOutAccount());
        fixedData.setPrincipalAmount(currentFixedData.getPrincipalAmount());
        fixedData.setTerm(currentFixedData.getTerm());
        fixedData.setInterestRate(currentFixedData.getInterestRate());
        // Both dates share one try block: if the maturity date fails to parse, the start date is
        // not set either, and the conversion continues after only printing the stack trace.
        try {
            fixedData.setMaturityDate(DateFormatter.format(currentFixedData.getMaturityDate()));
            fixedData.setStartDate(DateFormatter.format(currentFixedData.getStartDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Every currency other than USD, null included, is stored as KHR. A USD bean keeps USD,
        // and any other value is written as KHR's integer code.
        CurrencyEnumType currency = currentFixedData.getCurrency() == CurrencyEnumType.USD ? CurrencyEnumType.USD : CurrencyEnumType.KHR;
        fixedData.setCurrency(currency.getCurrencyInt());
        fixedData.setCondition(currentFixedData.getCondition());
        fixedData.setDescription(currentFixedData.getDescription());
        fixedData.setFixedDepositNo(currentFixedData.getFixedDepositNo());
        fixedData.setOutstanding(currentFixedData.getOutstanding());
        fixedData.setInterestCL(currentFixedData.getInterestCL());
        fixedData.setLostSavingAccount(currentFixedData.getLostSavingAccount());
        return fixedData;
    }

    @Override
    public void showFixedDepositDetail(PreFixedDeposit preFixedDeposit, FixedData fixedData, boolean isPassingFixedDataNull) {
        try {
            FixedDepositContract contract = presenter;
            Class<?> contractClass = Class.forName(ClassNameDecoder.decode("", (short) (SaltKey.value() ^ 0x6fdb)));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(StringTable.decodeIndexed("", (short) (SaltKey.value() ^ 0x4ff)));
            parameterTypes[1] = Class.forName(StringTable.decodeKeyed("", (short) (OffsetKey.value() ^ 0xb7b)));
            // The third parameter is the primitive boolean, so isPassingFixedDataNull is boxed
            // into the array and unboxed by invoke.
            parameterTypes[2] = boolean.class;
            Object[] arguments = {preFixedDeposit, fixedData, isPassingFixedDataNull};
            short nameKey = (short) (MixKey.value() ^ 0xffffe024);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The subtracted shift is key XOR index, so it changes with every position.
                nameCodes[nameIndex] = codec.fromValue(codec.toValue(codePoint) - (nameKey ^ nameIndex));
                nameIndex++;
            }
            // The method is looked up on the resolved class but invoked on presenter, so presenter
            // has to be an instance of that class or invoke throws IllegalArgumentException.
            Method method = contractClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(contract, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void showPreFixedDeposit(PreFixedDeposit tempPreFixedDeposit, FixedData fixedData, boolean isFixedListNullAndShowCopyConstraint, boolean isPassingFixedDataNull) {
        // Forwards to the host with a fixed trailing true; a null listener throws
        // NullPointerException here.
        listener.showFixedDeposit(tempPreFixedDeposit, fixedData,isFixedListNullAndShowCopyConstraint, isPassingFixedDataNull, true);
    }

    @Override
    public void showReleaseAmount(FixedData fixedData, PreReleaseAmount preReleaseAmount) {
        // Passes both values to the host unchanged and has the same non-null listener requirement.
        listener.showPreReleaseAmount(fixedData, preReleaseAmount);
    }

    @Override
    public void showError(FixedWarningType preFixedWarningType) {
        try {
            if (preFixedWarningType == FixedWarningType.OPEN) {
                // getContext returns null when the fragment is detached.
                Context fragmentContext = getContext();
                // getString needs an attached fragment and throws IllegalStateException otherwise.
                String message = getString(R.string.text_new_fixed_open_warning);
                Class<?> dialogClass = Class.forName(SystemUtils.decodeWithOffset("", (short) (ShiftKey.value() ^ 0x4917)));
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = Class.forName(StringTable.decodeMixed("", (short) (StepKey.value() ^ -18494)));
                short titleTypeKey = (short) (MaskKey.value() ^ 0xffffd6f5);
                int[] titleTypeCodes = new int["".length()];
                CodePointIterator titleTypeIterator = new CodePointIterator("");
                int titleTypeIndex = 0;
                while (titleTypeIterator.hasNext()) {
                    int codePoint = titleTypeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The key is added twice, along with the index and the code point value.
                    titleTypeCodes[titleTypeIndex] = codec.fromValue(titleTypeKey + titleTypeKey + titleTypeIndex + codec.toValue(codePoint));
                    titleTypeIndex++;
                }
                parameterTypes[1] = Class.forName(new String(titleTypeCodes, 0, titleTypeIndex));
                parameterTypes[2] = Class.forName(StorageLocator.decodeClassName("",
                        (short) (SaltKey.value() ^ 0x4ce4), (short) (SaltKey.value() ^ 0x331f)));
                Object[] arguments = {fragmentContext, "", message};
                Method showMethod = dialogClass.getDeclaredMethod(SystemUtils.decodeWithShifts("",
                        (short) (SaltKey.value() ^ 0x5608), (short) (SaltKey.value() ^ 0x170b)), parameterTypes);
                Object dialog;
                try {
                    showMethod.setAccessible(true);
                    // The static result is cast to Observable and subscribed with no callbacks, so
                    // its items are dropped and any error goes to RxJava's global error handler.
                    dialog = showMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Observable) dialog).subscribe();
            } else if (preFixedWarningType == FixedWarningType.REMAIN_TIMES) {
                Context fragmentContext = getContext();
                // Same flow as the OPEN branch, with a different message and with every name
                // computed inline.
                String message = getString(R.string.text_new_fixed_remain_times_warning);
                short dialogClassKey = (short) (OffsetKey.value() ^ 0x42dc);
                short dialogClassOffset = (short) (OffsetKey.value() ^ 0x1b39);
                int[] dialogClassCodes = new int["".length()];
                CodePointIterator dialogClassIterator = new CodePointIterator("");
                int dialogClassIndex = 0;
                while (dialogClassIterator.hasNext()) {
                    int codePoint = dialogClassIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The code point value minus (key + index), minus a fixed offset.
                    dialogClassCodes[dialogClassIndex] = codec.fromValue(codec.toValue(codePoint) - (dialogClassKey + dialogClassIndex) - dialogClassOffset);
                    dialogClassIndex++;
                }
                Class<?> dialogClass = Class.forName(new String(dialogClassCodes, 0, dialogClassIndex));
                Class[] parameterTypes = new Class[3];
                short contextTypeKey = (short) (MaskKey.value() ^ 0xffffed34);
                short contextTypeOffset = (short) (MaskKey.value() ^ 0xffff9990);
                int[] contextTypeCodes = new int["".length()];
                CodePointIterator contextTypeIterator = new CodePointIterator("");
                int contextTypeIndex = 0;
                while (contextTypeIterator.hasNext()) {
                    int codePoint = contextTypeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Like the loop above, but the fixed offset is added back after subtracting
                    // (key + index).
                    contextTypeCodes[contextTypeIndex] = codec.fromValue(codec.toValue(codePoint) - (contextTypeKey + contextTypeIndex) + contextTypeOffset);
                    contextTypeIndex++;
                }
                parameterTypes[0] = Class.forName(new String(contextTypeCodes, 0, contextTypeIndex));
                short titleTypeKey = (short) (SaltKey.value() ^ 0x22f5);
                int[] titleTypeCodes = new int["".length()];
                CodePointIterator titleTypeIterator = new CodePointIterator("");
                int titleTypeIndex = 0;
                while (titleTypeIterator.hasNext()) {
                    int codePoint = titleTypeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds key XOR index to each code point value.
                    titleTypeCodes[titleTypeIndex] = codec.fromValue((titleTypeKey ^ titleTypeIndex) + codec.toValue(codePoint));
                    titleTypeIndex++;
                }
                parameterTypes[1] = Class.forName(new String(titleTypeCodes, 0, titleTypeIndex));
                short messageTypeKey = (short) (ShiftKey.value() ^ 0x74c4);
                short messageTypeOffset = (short) (ShiftKey.value() ^ 0x6dbf);
                int[] messageTypeCodes = new int["".length()];
                CodePointIterator messageTypeIterator = new CodePointIterator("");
                int messageTypeIndex = 0;
                while (messageTypeIterator.hasNext()) {
                    int codePoint = messageTypeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Sums key, index, code point value and offset.
                    messageTypeCodes[messageTypeIndex] = codec.fromValue(messageTypeKey + messageTypeIndex + codec.toValue(codePoint) + messageTypeOffset);
                    messageTypeIndex++;
                }
                parameterTypes[2] = Class.forName(new String(messageTypeCodes, 0, messageTypeIndex));
                Object[] arguments = {fragmentContext, "", message};
                Method showMethod = dialogClass.getDeclaredMethod(PairDecoder.decode("",
                        (short) (ShiftKey.value() ^ 0x2c65), (short) (ShiftKey.value() ^ 0x5e7b)), parameterTypes);
                Object dialog;
                try {
                    showMethod.setAccessible(true);
                    // A static call again; the returned Observable is subscribed the same way as
                    // in the OPEN branch.
                    dialog = showMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Observable) dialog).subscribe();
            }
        } catch (Throwable throwable) {
            // Rethrows every reflective failure from either branch unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void handleUnregister(FixedDepositBean fixedData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            FixedDepositContract contract = presenter;
            FixedData data = toFixedData(fixedData);
            Class<?> contractClass = Class.forName(SystemUtils.decodeWithKey("", (short) (MaskKey.value() ^ 0xffffee24)));
            Class[] parameterTypes = new Class[1];
            // Both key parts come from SeededRandom.nextInt, so the parameter type name depends on
            // the values that call returns.
            parameterTypes[0] = Class.forName(StringDecoder.decryptThird("",
                    (short) (SeededRandom.nextInt() ^ 0xffffa46e), (short) (SeededRandom.nextInt() ^ -31601)));
            Object[] arguments = {data};
            short nameKey = (short) (ShiftKey.value() ^ 0x51aa);
            short nameOffset = (short) (ShiftKey.value() ^ 0x3188);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The code point value is shifted by key plus index, minus the offset.
                nameCodes[nameIndex] = codec.fromValue(nameKey + nameIndex + codec.toValue(codePoint) - nameOffset);
                nameIndex++;
            }
            // Public lookup only; the single parameter type must equal the resolved class exactly.
            Method method = contractClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                // The target is the presenter field; it must be non-null and an instance of the
                // resolved class.
                method.invoke(contract, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void handleRegister(FixedDepositBean fixedData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            FixedDepositContract contract = presenter;
            FixedData data = toFixedData(fixedData);
            Class<?> contractClass = Class.forName(SystemUtils.decodeWithShifts("",
                    (short) (ShiftKey.value() ^ 0x2ad), (short) (ShiftKey.value() ^ 0x60c8)));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (ShiftKey.value() ^ 0x7070);
            short typeOffset = (short) (ShiftKey.value() ^ 0x1738);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeIndex = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts (key + index) and then the offset from each code point value.
                typeCodes[typeIndex] = codec.fromValue(codec.toValue(codePoint) - (typeKey + typeIndex) - typeOffset);
                typeIndex++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            Object[] arguments = {data};
            short nameKey = (short) (StepKey.value() ^ -10534);
            short nameOffset = (short) (StepKey.value() ^ 0xffffd965);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts (key + index) and then adds the offset back.
                nameCodes[nameIndex] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameIndex) + nameOffset);
                nameIndex++;
            }
            Method method = contractClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(contract, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void handleReset(FixedDepositBean fixedData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            FixedDepositContract contract = presenter;
            short classKey = (short) (BaseKey.value() ^ 0x5c4d);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds key XOR index to each code point value.
                classCodes[classIndex] = codec.fromValue((classKey ^ classIndex) + codec.toValue(codePoint));
                classIndex++;
            }
            Class<?> contractClass = Class.forName(new String(classCodes, 0, classIndex));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (ShiftKey.value() ^ 0x772d);
            short typeOffset = (short) (ShiftKey.value() ^ 0x1d94);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeIndex = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Sums key, index, code point value and offset.
                typeCodes[typeIndex] = codec.fromValue(typeKey + typeIndex + codec.toValue(codePoint) + typeOffset);
                typeIndex++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            // The bean goes in as it is, so the resolved parameter type must accept a
            // FixedDepositBean.
            Object[] arguments = {fixedData};
            short nameKey = (short) (BaseKey.value() ^ 0xe1);
            short nameStep = (short) (BaseKey.value() ^ 0x6a0c);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds (index × step) XOR key, the multiplication being done first.
                nameCodes[nameIndex] = codec.fromValue((nameIndex * nameStep ^ nameKey) + codec.toValue(codePoint));
                nameIndex++;
            }
            Method method = contractClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(contract, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only when the reset call returned normally; an exception from the presenter
            // skips the check.
            checkWritePermission();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            if(requestCode == 100) {
                // An empty result array is treated as a denial, and only the first result is
                // looked at.
                if(grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // When the system reports that no rationale should be shown, a dialog with
                    // settings and cancel texts appears; when it reports a rationale, nothing
                    // happens here.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                            SystemUtils.decodeWithOffset("", (short) (OffsetKey.value() ^ 0x53f6)))) {
                        // Uses the field from onAttach, not getContext.
                        Context currentContext = context;
                        String message = getResources().getString(R.string.denied_write_storage_permission);
                        String positiveText = getResources().getString(R.string.setting);
                        String negativeText = getResources().getString(R.string.text_cancel);
                        Class<?> dialogClass = Class.forName(StringTable.decodeMixed("", (short) (MaskKey.value() ^ 0xffffbe1c)));
                        // Four parameter types, in the same order as dialogArguments: context,
                        // message, positive text and negative text.
                        Class[] dialogTypes = new Class[4];
                        short contextTypeKey = (short) (StepKey.value() ^ 0xffffdb69);
                        int[] contextTypeCodes = new int["".length()];
                        CodePointIterator contextTypeIterator = new CodePointIterator("");
                        int contextTypeIndex = 0;
                        while (contextTypeIterator.hasNext()) {
                            int codePoint = contextTypeIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds the key twice, the index and the code point value.
                            contextTypeCodes[contextTypeIndex] = codec.fromValue(contextTypeKey + contextTypeKey + contextTypeIndex + codec.toValue(codePoint));
                            contextTypeIndex++;
                        }
                        dialogTypes[0] = Class.forName(new String(contextTypeCodes, 0, contextTypeIndex));
                        dialogTypes[1] = Class.forName(StorageLocator.decodeClassName("",
                                (short) (StepKey.value() ^ 0xffff9770), (short) (StepKey.value() ^ 0xfffffcba)));
                        dialogTypes[2] = Class.forName(SystemUtils.decodeWithShifts("",
                                (short) (BaseKey.value() ^ 0x53b6), (short) (BaseKey.value() ^ 0x7c2d)));
                        short lastTypeKey = (short) (BaseKey.value() ^ 0x52fa);
                        short lastTypeOffset = (short) (BaseKey.value() ^ 0x79);
                        int[] lastTypeCodes = new int["".length()];
                        CodePointIterator lastTypeIterator = new CodePointIterator("");
                        int lastTypeIndex = 0;
                        while (lastTypeIterator.hasNext()) {
                            int codePoint = lastTypeIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts (key + index) and then the offset.
                            lastTypeCodes[lastTypeIndex] = codec.fromValue(codec.toValue(codePoint) - (lastTypeKey + lastTypeIndex) - lastTypeOffset);
                            lastTypeIndex++;
                        }
                        dialogTypes[3] = Class.forName(new String(lastTypeCodes, 0, lastTypeIndex));
                        Object[] dialogArguments = {currentContext, message, positiveText, negativeText};
                        short showKey = (short) (MixKey.value() ^ 0xffffc8c1);
                        short showOffset = (short) (MixKey.value() ^ -10357);
                        int[] showCodes = new int["".length()];
                        CodePointIterator showIterator = new CodePointIterator("");
                        int showIndex = 0;
                        while (showIterator.hasNext()) {
                            int codePoint = showIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts (key + index) and then adds the offset back.
                            showCodes[showIndex] = codec.fromValue(codec.toValue(codePoint) - (showKey + showIndex) + showOffset);
                            showIndex++;
                        }
                        Method showMethod = dialogClass.getDeclaredMethod(new String(showCodes, 0, showIndex), dialogTypes);
                        Object dialog;
                        try {
                            showMethod.setAccessible(true);
                            // Static invocation; the returned Observable is subscribed with no
                            // callbacks, like the other dialogs.
                            dialog = showMethod.invoke(null, dialogArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((Observable) dialog).subscribe();
                    }
                } else {
                    FixedDepositContract contract = presenter;
                    Context currentContext = context;
                    Class<?> contractClass = Class.forName(SystemUtils.decodeWithKeyPair("",
                            (short) (StepKey.value() ^ 0xffffac1f), (short) (StepKey.value() ^ 0xffffe514)));
                    // Fetches a CertificateModel from the presenter through a no-argument getter,
                    // then passes it with the context to a two-parameter save method.
                    short getterKey = (short) (StepKey.value() ^ 0xffffd27e);
                    int[] getterCodes = new int["".length()];
                    CodePointIterator getterIterator = new CodePointIterator("");
                    int getterIndex = 0;
                    while (getterIterator.hasNext()) {
                        int codePoint = getterIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The key is added three times, along with the index and the code point
                        // value.
                        getterCodes[getterIndex] = codec.fromValue(getterKey + getterKey + getterKey + getterIndex + codec.toValue(codePoint));
                        getterIndex++;
                    }
                    Method getter = contractClass.getMethod(new String(getterCodes, 0, getterIndex), new Class[0]);
                    Object result;
                    try {
                        getter.setAccessible(true);
                        result = getter.invoke(contract, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The cast fails on a non-CertificateModel result, while a null result passes
                    // through to the save call.
                    CertificateModel image = (CertificateModel) result;
                    Class<?> saveClass = Class.forName(ClassNameDecoder.decode("", (short) (SeededRandom.nextInt() ^ 0xffffccfd)));
                    Class[] saveTypes = new Class[2];
                    saveTypes[0] = Class.forName(StringTable.decodeIndexed("", (short) (ShiftKey.value() ^ 0x22b8)));
                    saveTypes[1] = Class.forName(StringTable.decodeKeyed("", (short) (BaseKey.value() ^ 0x5a42)));
                    Object[] saveArguments = {currentContext, image};
                    short saveKey = (short) (BaseKey.value() ^ 0x685d);
                    int[] saveCodes = new int["".length()];
                    CodePointIterator saveIterator = new CodePointIterator("");
                    int saveIndex = 0;
                    while (saveIterator.hasNext()) {
                        int codePoint = saveIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts index XOR key from each code point value.
                        saveCodes[saveIndex] = codec.fromValue(codec.toValue(codePoint) - (saveIndex ^ saveKey));
                        saveIndex++;
                    }
                    Method save = saveClass.getMethod(new String(saveCodes, 0, saveIndex), saveTypes);
                    try {
                        save.setAccessible(true);
                        // The save method is resolved on a separate class but invoked on
                        // presenter, so presenter has to be an instance of that class.
                        save.invoke(contract, saveArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Calls a static check with the context and branches on the Boolean it returns. When true, it
     * fetches a CertificateModel from the presenter and saves it; when false, it calls a static
     * request method with the host activity. All failures propagate as Throwable to the caller.
     */
    public void checkWritePermission() throws Throwable{
        Context currentContext = context;
        Class<?> checkerClass = Class.forName(SystemUtils.decodeWithKey("", (short) (MaskKey.value() ^ 0xffffee38)));
        Class[] checkTypes = {Class.forName(StringDecoder.decryptThird("",
                (short) (SaltKey.value() ^ 0x1c81), (short) (SaltKey.value() ^ 0x2b38)))};
        Object[] checkArguments = {currentContext};
        short checkKey = (short) (OffsetKey.value() ^ 0x34af);
        short checkOffset = (short) (OffsetKey.value() ^ 0x316d);
        int[] checkCodes = new int["".length()];
        CodePointIterator checkIterator = new CodePointIterator("");
        int checkIndex = 0;
        while (checkIterator.hasNext()) {
            int codePoint = checkIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            checkCodes[checkIndex] = codec.fromValue(checkKey + checkIndex + codec.toValue(codePoint) - checkOffset);
            checkIndex++;
        }
        // getDeclaredMethod with a null receiver below, so the check has to be a static method
        // declared on that class.
        Method checkMethod = checkerClass.getDeclaredMethod(new String(checkCodes, 0, checkIndex), checkTypes);
        Object granted;
        try {
            checkMethod.setAccessible(true);
            granted = checkMethod.invoke(null, checkArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Unboxing throws NullPointerException on a null result and ClassCastException on a
        // non-Boolean result.
        if ((Boolean) granted) {
            FixedDepositContract contract = presenter;
            Context saveContext = context;
            Class<?> contractClass = Class.forName(TextCodec.decode("", (short) (ShiftKey.value() ^ 0x5cc5)));
            short getterKey = (short) (ShiftKey.value() ^ 0x21ac);
            int[] getterCodes = new int["".length()];
            CodePointIterator getterIterator = new CodePointIterator("");
            int getterIndex = 0;
            while (getterIterator.hasNext()) {
                int codePoint = getterIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                getterCodes[getterIndex] = codec.fromValue(codec.toValue(codePoint)
                        - (StringTable.keys[getterIndex % StringTable.keys.length] ^ getterKey + getterIndex));
                getterIndex++;
            }
            Method getter = contractClass.getMethod(new String(getterCodes, 0, getterIndex), new Class[0]);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(contract, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A null getter result passes this cast and reaches the save call unchanged.
            CertificateModel image = (CertificateModel) result;
            Class<?> saveClass = Class.forName(StringTable.decodeIndexed("", (short) (OffsetKey.value() ^ 0x4982)));
            Class[] saveTypes = new Class[2];
            short contextTypeKey = (short) (OffsetKey.value() ^ 0x57b2);
            int[] contextTypeCodes = new int["".length()];
            CodePointIterator contextTypeIterator = new CodePointIterator("");
            int contextTypeIndex = 0;
            while (contextTypeIterator.hasNext()) {
                int codePoint = contextTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts (key + index) from each code point value.
                contextTypeCodes[contextTypeIndex] = codec.fromValue(codec.toValue(codePoint) - (contextTypeKey + contextTypeIndex));
                contextTypeIndex++;
            }
            saveTypes[0] = Class.forName(new String(contextTypeCodes, 0, contextTypeIndex));
            saveTypes[1] = Class.forName(TextCodec.decodeWithStep("", (short) (ShiftKey.value() ^ 0x656d)));
            Object[] saveArguments = {saveContext, image};
            short saveKey = (short) (MaskKey.value() ^ 0xfffff46f);
            int[] saveCodes = new int["".length()];
            CodePointIterator saveIterator = new CodePointIterator("");
            int saveIndex = 0;
            while (saveIterator.hasNext()) {
                int codePoint = saveIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringTable.keys[saveIndex % StringTable.keys.length];
                // The mask is (2 × key + index) XOR the table entry. At index 6 with a four-entry
                // table, it uses entry 2 and 2 × saveKey + 6.
                int mixed = (saveKey + saveKey + saveIndex) ^ tableKey;
                saveCodes[saveIndex] = codec.fromValue(mixed + codec.toValue(codePoint));
                saveIndex++;
            }
            Method save = saveClass.getMethod(new String(saveCodes, 0, saveIndex), saveTypes);
            try {
                save.setAccessible(true);
                // As in onRequestPermissionsResult, the save method is resolved on one class and
                // invoked on presenter.
                save.invoke(contract, saveArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } else {
            // The stored context has to be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) context;
            short requestClassKey = (short) (BaseKey.value() ^ 0x5d45);
            int[] requestClassCodes = new int["".length()];
            CodePointIterator requestClassIterator = new CodePointIterator("");
            int requestClassIndex = 0;
            while (requestClassIterator.hasNext()) {
                int codePoint = requestClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts 2 × key + index from each code point value.
                requestClassCodes[requestClassIndex] = codec.fromValue(codec.toValue(codePoint) - (requestClassKey + requestClassKey + requestClassIndex));
                requestClassIndex++;
            }
            Class<?> requestClass = Class.forName(new String(requestClassCodes, 0, requestClassIndex));
            Class[] requestTypes = new Class[1];
            requestTypes[0] = Class.forName(TextCodec.decodeWithMask("", (short) (MixKey.value() ^ -23654)));
            Object[] requestArguments = {activity};
            short requestOffset = (short) (BaseKey.value() ^ 0x73c0);
            short requestStep = (short) (BaseKey.value() ^ 0x46b7);
            int[] requestCodes = new int["".length()];
            CodePointIterator requestIterator = new CodePointIterator("");
            int requestIndex = 0;
            while (requestIterator.hasNext()) {
                int codePoint = requestIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                requestCodes[requestIndex] = codec.fromValue(codec.toValue(codePoint)
                        - (StringTable.keys[requestIndex % StringTable.keys.length] ^ requestIndex * requestStep + requestOffset));
                requestIndex++;
            }
            Method requestMethod = requestClass.getDeclaredMethod(new String(requestCodes, 0, requestIndex), requestTypes);
            try {
                requestMethod.setAccessible(true);
                // A static call that takes the activity as its only argument and ignores the
                // return value.
                requestMethod.invoke(null, requestArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T performs no check, so the original object is thrown
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(t) so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
