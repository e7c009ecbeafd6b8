/*
 * Fragment that shows favorite accounts from a view model shared with its host activity, and
 * switches between list, empty and edit modes by writing to viewModel.pageIndex. onCreateView
 * inflates the binding, wires the adapter and buttons, registers LiveData observers and then asks
 * the view model to load accounts. Lists passed to deliverFavoriteAccounts reach
 * showFavoriteAccounts, which picks a mode and fills the adapter. bindItem and reloadPlugin each
 * build a dialog by calling a static method through reflection, with the class, parameter types
 * and name rebuilt from stored text, and then subscribe an observer to the Observable that comes
 * back.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class FavoriteAccountFragment extends ViewModelFragment<FavoriteAccountViewModel, FavoriteAccountRepository> implements ReflectiveInitializer {
    /**
     * Created on the first getInstance call and never reset by this class.
     */
    private static FavoriteAccountFragment instance;

    /**
     * Checked in onActivityResult, where a successful result with this code reloads the accounts.
     */
    public static final int REQUEST_CODE_ADD = 101;

    public static final int PAGE_SIZE = 20;
    /**
     * Mode values are written to pageIndex by setMode, and showFavoriteAccounts reads MODE_EDIT
     * back so edit mode is kept across reloads.
     */
    public static final int MODE_LIST = 1;
    public static final int MODE_EMPTY = 2;
    public static final int MODE_EDIT = 3;

    public static final int REQUEST_CODE_EDIT = 1000;
    public static final int REQUEST_CODE_DELETE = 1001;

    private FavoriteAccountAdapter adapter;
    private FavoriteAccountListBinding binding;

    public static FavoriteAccountFragment getInstance() {
        if (instance == null) {
            instance = new FavoriteAccountFragment();
        }
        return instance;
    }

    /**
     * Holds the host only when it implements Marker9, and is cleared in onDetach so the detached
     * activity is not kept.
     */
    private Marker9 callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves callback null, so code using getCallback has to handle null.
        if (context instanceof Marker9) {
            callback = (Marker9) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FavoriteAccountListBinding.inflate(inflater, container, false);
        // Binding to the view lifecycle means the bindings stop when the view is destroyed, even
        // though getInstance keeps the fragment object.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // The order matters: the adapter must exist before observers can deliver a list to
        // adapter.setAccounts, and loading starts last so its results reach observers that are
        // already attached.
        setupViews();
        observeViewModel();
        viewModel.loadAccounts();
        return binding.getRoot();
    }

    @Override
    protected FavoriteAccountViewModel createViewModel() {
        // Because it is scoped to the activity, the same view model instance survives recreation
        // of this fragment and is shared within that activity.
        return new ViewModelProvider(requireActivity()).get(FavoriteAccountViewModel.class);
    }

    private void setupViews() {
        adapter = new FavoriteAccountAdapter(this);
        binding.recyclerViewFavoriteList.setLayoutManager(new LinearLayoutManager(hostContext));
        binding.recyclerViewFavoriteList.setAdapter(adapter);

        binding.btnAdd.setOnClickListener(new ReflectiveClickListener71(this));
        binding.tvDelete.setOnClickListener(new MainClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add triggers a reload; cancelled results and other request codes are
        // ignored.
        if (requestCode == REQUEST_CODE_ADD && resultCode == Activity.RESULT_OK) {
            viewModel.loadAccounts();
        }
    }

    private void observeViewModel() {
        // Each observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed, and registering again in the next onCreateView does not stack duplicates.
        viewModel.pageSize.observe(getViewLifecycleOwner(), new ViewTypeObserver(this));
        viewModel.pageIndex
                .observe(getViewLifecycleOwner(), new ModeChangeObserver(this));
        viewModel.primaryAccounts.observe(getViewLifecycleOwner(), new FavoriteAccountsObserver2(this));
        viewModel.secondaryAccounts.observe(getViewLifecycleOwner(), new FavoriteAccountsObserver(this));
        viewModel.filter
                .observe(getViewLifecycleOwner(), new FavoriteChangeObserver(this));
    }

    private void showFavoriteAccounts(List<FavoriteAccountBean> favoriteAccountBeans) {
        // Null and empty lists both select MODE_EMPTY and leave the adapter's previous list in
        // place.
        if (favoriteAccountBeans == null || favoriteAccountBeans.size() <= 0) {   //no data
            setMode(MODE_EMPTY);
        } else {
            // The null check stops a NullPointerException when the Integer is unboxed for the
            // comparison. For example, a pageIndex of 3 stays in edit mode, while 1 or null gives
            // list mode.
            if (viewModel.pageIndex.getValue() != null && viewModel.pageIndex.getValue() == MODE_EDIT) {
                setMode(MODE_EDIT);
            } else {
                setMode(MODE_LIST);
            }
            adapter.setAccounts(favoriteAccountBeans);
        }
    }

    public void setMode(int mode) {
        // pageIndex is LiveData, so its observers, including ModeChangeObserver, see every mode
        // change.
        viewModel.pageIndex.setValue(mode);
    }

    @Override
    public void bindItem(int position, FavoriteAccountBean favoriteAccountBean) {
        try {
            Context context = hostContext;
            // All strings except the alias are collected first so they can be passed, in order, as
            // the dialog method's arguments.
            String editTitle = getResources().getString(R.string.text_edit);
            String aliasLabel = getResources().getString(R.string.favorite_account_alias);
            int labelSeed = OffsetSeed.value();
            int labelSeed2 = OffsetSeed.value();
            // The hint is the localized alias label followed by a suffix decoded from stored text.
            String aliasHint = aliasLabel
                    + KeyedStringDecoder.decode("", (short) (labelSeed ^ 0xffffe79e), (short) (labelSeed2 ^ 0xffffefbe));
            String alias = favoriteAccountBean.getAlias();
            // getView is null before the view is created or after it is destroyed, and in that
            // case a null parent is passed.
            ViewGroup parent = (ViewGroup) getView();
            String doneText = getResources().getString(R.string.done);
            String cancelText = getResources().getString(R.string.text_cancel);

            // The edit dialog is built by a static method whose class, parameter types and name are stored encoded.
            short classKey = (short) (ShiftSeed.value() ^ 0xffffbcc2);
            short classOffset = (short) (ShiftSeed.value() ^ 0xffff9704);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                classChars[classLength] = codec.fromCode(classKey + classLength + code - classOffset);
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            // The eight types must match the dialog method's signature in order, and the arguments
            // array fills the same eight positions.
            Class[] parameterTypes = new Class[8];

            short firstKey = (short) (ShiftSeed.value() ^ 0xffffb902);
            int[] firstChars = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Each code gets three times firstKey plus its index added.
                firstChars[firstLength] = codec.fromCode(firstKey + firstKey + firstKey + firstLength + code);
                firstLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstChars, 0, firstLength));
            // The second type is decoded by a helper that takes a single key.
            parameterTypes[1] = Class.forName(SimpleStringDecoder.decode("", (short) (XorSeed.value() ^ 0x395a)));

            short thirdKey = (short) (OffsetSeed.value() ^ 0xffffd31f);
            int[] thirdChars = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdLength = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Each code has three times thirdKey plus its index subtracted.
                thirdChars[thirdLength] = codec.fromCode(code - (thirdKey + thirdKey + thirdKey + thirdLength));
                thirdLength++;
            }
            parameterTypes[2] = Class.forName(new String(thirdChars, 0, thirdLength));

            short fourthKey = (short) (XorSeed.value() ^ 0x4540);
            int[] fourthChars = new int["".length()];
            CodePointReader fourthReader = new CodePointReader("");
            int fourthLength = 0;
            while (fourthReader.hasNext()) {
                int codePoint = fourthReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code has fourthKey plus its index subtracted.
                fourthChars[fourthLength] = codec.fromCode(codec.toCode(codePoint) - (fourthKey + fourthLength));
                fourthLength++;
            }
            parameterTypes[3] = Class.forName(new String(fourthChars, 0, fourthLength));
            // The fifth parameter is primitive int, and invoke unboxes the Integer 20 in the
            // matching argument position.
            parameterTypes[4] = int.class;

            short sixthKey = (short) (SaltSeed.value() ^ 0xffffeb95);
            int[] sixthChars = new int["".length()];
            CodePointReader sixthReader = new CodePointReader("");
            int sixthLength = 0;
            while (sixthReader.hasNext()) {
                int codePoint = sixthReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code has sixthKey XOR its index subtracted.
                sixthChars[sixthLength] = codec.fromCode(codec.toCode(codePoint) - (sixthKey ^ sixthLength));
                sixthLength++;
            }
            parameterTypes[5] = Class.forName(new String(sixthChars, 0, sixthLength));

            short seventhKey = (short) (MaskSeed.value() ^ 0xffff912a);
            int[] seventhChars = new int["".length()];
            CodePointReader seventhReader = new CodePointReader("");
            int seventhLength = 0;
            while (seventhReader.hasNext()) {
                int codePoint = seventhReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // A key table entry chosen by index modulo the table length is mixed in, so the
                // entries repeat for names longer than the table.
                short tableKey = KeyTable.KEYS[seventhLength % KeyTable.KEYS.length];
                seventhChars[seventhLength] = codec.fromCode((tableKey ^ (seventhKey + seventhKey + seventhLength)) + code);
                seventhLength++;
            }
            parameterTypes[6] = Class.forName(new String(seventhChars, 0, seventhLength));
            int eighthSeed = PadSeed.value();
            // The eighth type is decoded by KeyTable's own helper.
            parameterTypes[7] = Class.forName(KeyTable.decode("", (short) (eighthSeed ^ 0x749f)));

            Object[] arguments = {context, editTitle, aliasHint, alias, 20, parent, doneText, cancelText};
            int methodSeed = XorSeed.value();
            Method dialogMethod = dialogClass.getDeclaredMethod(
                    ShiftStringDecoder.decode("", (short) (methodSeed ^ 0x3955)), parameterTypes);
            Object result;
            try {
                dialogMethod.setAccessible(true);
                // The receiver is null because the dialog method is static.
                result = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // The dialog method's own exception is passed on instead of the reflective
                // wrapper.
                throw e.getCause();
            }
            ((Observable) result).subscribe(new FavoriteAccountObserver2(this, position, favoriteAccountBean));
        } catch (Throwable thrown) {
            // rethrow passes any Throwable on without wrapping it, as in the presenter.
            throw rethrow(thrown);
        }
    }

    @Override
    public void reloadPlugin() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Context context = hostContext;
            String deleteButtonText = getResources().getString(R.string.text_delete);
            String deleteMessage = getResources().getString(R.string.text_favorite_account_delete_message);

            // The confirm dialog is built by a static method whose class, parameter types and name are stored encoded.
            short classKey = (short) (StepSeed.value() ^ 0x1a40);
            short classOffset = (short) (StepSeed.value() ^ 0xd8d);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                classChars[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classLength) + classOffset);
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            // Three parameter types, matching the context, the button text and the message in the
            // arguments array.
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(MaskStringDecoder.decode("", (short) (StepSeed.value() ^ 0x29e9)));
            int secondSeed = StepSeed.value();
            parameterTypes[1] = Class.forName(StringDecoder.decode("",
                    (short) (secondSeed ^ 0x6bb8), (short) (StepSeed.value() ^ 0x13a6)));

            short thirdKey = (short) (SaltSeed.value() ^ 0xffffacf4);
            short thirdStep = (short) (SaltSeed.value() ^ 0xfffff0c1);
            int[] thirdChars = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdLength = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Each code gets (index times thirdStep) XOR thirdKey added.
                thirdChars[thirdLength] = codec.fromCode(((thirdLength * thirdStep) ^ thirdKey) + code);
                thirdLength++;
            }
            parameterTypes[2] = Class.forName(new String(thirdChars, 0, thirdLength));

            Object[] arguments = {context, deleteButtonText, deleteMessage};
            short methodKey = (short) (OffsetSeed.value() ^ 0xffffa318);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Each code of the method name gets methodKey plus its index added.
                methodChars[methodLength] = codec.fromCode(methodKey + methodLength + code);
                methodLength++;
            }
            Method dialogMethod = dialogClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                dialogMethod.setAccessible(true);
                // Static call with a null receiver, and the target's exception is unwrapped below.
                result = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new DeleteConfirmObserver(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void start() {
        // start only refreshes the selection state held in the view model.
        viewModel.updateSelectionState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment object, which getInstance keeps, does not hold the activity
        // after detaching.
        callback = null;
    }

    /**
     * Bridge for package classes; the raw List is passed through without a type check.
     */
    static void deliverFavoriteAccounts(FavoriteAccountFragment fragment, List list) {
        fragment.showFavoriteAccounts(list);
    }

    static FavoriteAccountAdapter getAdapter(FavoriteAccountFragment fragment) {
        return fragment.adapter;
    }

    static Marker9 getCallback(FavoriteAccountFragment fragment) {
        return fragment.callback;
    }

    /**
     * Same throw as in the presenter: the erased cast throws the original Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
