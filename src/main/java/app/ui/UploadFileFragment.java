package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * viewModel is the AmountInputListener that createViewModel obtains from the activity, and its
 * LiveData fields (fileList, loadingState, referenceNoState, responseState and others) hold the
 * state this screen reads and writes.
 */
public class UploadFileFragment extends ViewModelFragment<AmountInputListener, ReferenceCheckRepository> {

    public static final String FIRST_KEY;
    public static final String SECOND_KEY;

    static {
        // Each key is built from SeedHolder.seed() results XORed with fixed constants, and the
        // (short) casts keep only the low 16 bits, so only the low halves of these ints reach
        // StringDecoderB.decodeShifted.
        int first = SeedHolder.seed() ^ 0x8e950184;
        int second = SeedHolder.seed() ^ 0x8e957087;
        int third = SeedHolder.seed();
        int fourth = SeedHolder.seed();
        FIRST_KEY = StringDecoderB.decodeShifted("", (short) (first ^ third), (short) (second ^ fourth));
        // (a | b) & (~a | ~b) is a bitwise XOR, and 961884654 and 838674498 are 0x395531ee and
        // 0x31fd2842, so mask is 0x08a819ac. The same identity reduces the second operand below to
        // mask ^ 0xf757ca50 = 0xffffd3fc, and because & binds tighter than ^, the key passed on is
        // the low 16 bits of SeedSource.seed() ^ 0xd3fc.
        int mask = (0x395531ee | 0x31fd2842) & (~961884654 | ~838674498);
        SECOND_KEY = StringDecoderC.decodeShifted("",
                (short) (SeedSource.seed() ^ (mask | 0xf757ca50) & (~mask | ~-145241520)));
    }

    /**
     * Set in onCreateView, so any use before the view is created sees null. Other classes in the
     * package reach it through getBinding.
     */
    private FileUploadBinding  binding;

    /**
     * Both launchers are registered in the constructor and unregistered in onDestroy. The gallery
     * and file-picker paths both use filePickerLauncher, so their results share
     * handleActivityResult.
     */
    ActivityResultLauncher<Intent> filePickerLauncher;
    ActivityResultLauncher<Uri> cameraLauncher;

    /**
     * Uri the camera writes into. openCamera sets it before launching, and it is read back through
     * getCameraImageUri because the TakePicture contract reports only a Boolean success flag, not
     * the Uri.
     */
    private Uri cameraImageUri;
    /**
     * Starts at -1. Inside this class it is changed only through setPendingIndex and read only
     * through getPendingIndex.
     */
    private int pendingIndex = -1;
    private BottomSheetDialog   bottomSheet   ;
    private FileListAdapter     adapter       ;
    /**
     * Set in onAttach when the host activity implements StringCallback and reset to null in
     * onDetach. sendByEmail checks it for null before calling it.
     */
    private StringCallback      listener      ;

    /**
     * registerForActivityResult throws IllegalStateException once the fragment is past the created
     * state, which is why both launchers are registered here, during construction, rather than in
     * onCreateView.
     */
    public UploadFileFragment() {
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityResult(result)
        );
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(), new PermissionResultCallback(this)
        );

    }

    /**
     * Stores referenceNo under a key that CertificateLoader.decode builds from two seed-derived
     * shorts. onCreateView rebuilds that key with its own loop and must arrive at the same string,
     * otherwise containsKey fails and fixedReferenceNo is left unset.
     */
    public static UploadFileFragment newInstance(String referenceNo) {
        UploadFileFragment fragment = new UploadFileFragment();
        Bundle args = new Bundle();
        int keySeed = RandomSource2.seed();
        // ~-27053 is 27052, which is 0x69ac, so the first key is (0x69ac & s) | (~s & ~0x69ac),
        // which equals ~(s ^ 0x69ac) truncated to 16 bits.
        args.putString(CertificateLoader.decode("", (short) (~-27053 & keySeed | ~keySeed & ~0x69ac),
                (short) (RandomSource2.seed() ^ 0xfffffe39)), referenceNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StringCallback) {
            listener = (StringCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater  inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself, and attaching it here as well would add the view twice.
        binding = FileUploadBinding.inflate(inflater, container, false);
        // With the view lifecycle owner, LiveData bound in the layout stops updating when the view
        // is destroyed, even if the fragment instance survives on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        setupViews();
        observeViewModel();

        // getArguments() is null when the fragment was built with the public constructor instead
        // of newInstance, and in that case no reference is applied.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            int keySeed = SeededRandom.seed();
            // ~-6078 is 6077, which is 0x17bd, so key is the low 16 bits of ~(seed ^ 0x17bd).
            short key = (short) (~-6078 & keySeed | ~keySeed & ~0x17bd);
            // Decodes the argument key code point by code point
            int[] keyChars = new int["".length()];
            // keyChars is sized by the source's char count, and a string never has more code
            // points than chars, so keyIndex stays inside the array even when surrogate pairs
            // occur.
            CodePointReader keyReader = new CodePointReader("");
            int keyIndex = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each output is the codec value shifted up by 3 * key + keyIndex, so the shift
                // grows by one per position. For key 5, position 0 adds 15 and position 2 adds 17
                // before CharCodec maps the sum back to a code point.
                keyChars[keyIndex] = codec.fromValue(key + key + key + keyIndex + codec.toValue(codePoint));
                keyIndex++;
            }
            // Only the first keyIndex entries are used, which matters when surrogate pairs make
            // the array longer than the code-point count.
            String argumentKey = new String(keyChars, 0, keyIndex);
            if (arguments.containsKey(argumentKey)) {
                // getString with a default returns "" when the mapping is absent or holds null, so
                // the isEmpty check below covers a null reference as well as an empty one.
                String ref = getArguments().getString(argumentKey, "");
                if (!ref.isEmpty()) {
                    // Both values are set together so that views bound to isReferenceNumberHasData
                    // see the fixed reference. An empty reference leaves the view model unchanged.
                    viewModel.fixedReferenceNo.setValue(ref);
                    viewModel.isReferenceNumberHasData.setValue(true);
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    protected AmountInputListener createViewModel() {
        // Scoped to the activity, so every fragment of the same activity that requests
        // AmountInputListener shares this instance, including the clear() call in onDestroy.
        return new ViewModelProvider(requireActivity()).get(AmountInputListener.class);
    }

    /**
     * setupBottomSheet attaches clickListener to the sheet's four items, and the same listener is
     * then set on the two add controls, so one listener handles every pick option.
     */
    private void setupViews() {
        setupBottomSheet();
        setupListeners();

        adapter = new FileListAdapter(new ItemPositionListener(this));
        binding.recyclerviewFileList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewFileList.setAdapter(adapter);

        binding.btnChooseFile.setOnClickListener(clickListener);
        binding.imgAddFile.setOnClickListener(clickListener);
        binding.editReferenceNoEditable.addTextChangedListener(new FormattedTextWatcher(this));
    }

    private void setupListeners() {
        // A global-layout listener fires on every layout pass of the root, not just the first one,
        // and a fresh one is added each time onCreateView builds a new view tree.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new MeasureLayoutListener(this));
        binding.recyclerviewFileList.addOnScrollListener(new ScrollVisibilityListener(this));
    }

    private void setupBottomSheet() {
        // Inflated with a null parent, so layout_ attributes on the sheet's root are not applied,
        // and the dialog supplies the container.
        View sheetView = LayoutInflater.from(requireActivity()).inflate(R.layout.bottom_sheet_upload_image, null);
        sheetView.findViewById(R.id.tv_gallery).setOnClickListener(clickListener);
        sheetView.findViewById(R.id.tv_camera).setOnClickListener(clickListener);
        sheetView.findViewById(R.id.tv_files).setOnClickListener(clickListener);
        sheetView.findViewById(R.id.tv_cancel_bottom_sheet).setOnClickListener(clickListener);

        bottomSheet = new BottomSheetDialog(requireActivity());
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(sheetView);
        // design_bottom_sheet is the container BottomSheetDialog creates in setContentView, so
        // this lookup has to follow that call. Making it transparent leaves only the inflated
        // layout's own background visible.
        bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    private void observeViewModel() {
        // Each observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again by the next onCreateView without piling up duplicates.
        viewModel.loadingState.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        viewModel.fileList.observe(getViewLifecycleOwner(), new FileDataObserver(this));
        viewModel.mimeTypeError.observe(getViewLifecycleOwner(), new MimeTypeErrorObserver(this));
        viewModel.referenceNoState.observe(getViewLifecycleOwner(), new ReferenceNoObserver(this));
        viewModel.responseState.observe(getViewLifecycleOwner(),new ResponseObserver3(this));
    }

    /**
     * A field initializer, so it exists before onCreateView calls setupViews. One instance is
     * shared by the sheet items and the add controls.
     */
    private final View.OnClickListener clickListener = new FilePickerClickListener(this);

    private void handleActivityResult(ActivityResult result) {
        // A cancelled pick, or a result without an Intent, is dropped. The selected Uri comes from
        // the returned Intent's data.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            handleSelectedFile(result.getData().getData());
        }
    }

    private void handleSelectedFile(Uri uri) {
        // Name, size and type are each queried through FileUtils for the same Uri before one
        // AttachedFile is built. The variable named mimeType holds whatever getFileExtension
        // returns.
        String displayName = FileUtils.getDisplayName(requireActivity(), uri);
        double fileSize = FileUtils.getFileSize(requireActivity(), uri);
        String mimeType = FileUtils.getFileExtension(requireActivity(), uri);

        viewModel.addFileData(new AttachedFile(displayName, mimeType, fileSize, uri));
        // Scrolls to size - 1, which assumes addFileData has already appended the new entry to
        // fileList's current value.
        binding.recyclerviewFileList.scrollToPosition(viewModel.fileList.getValue().size() - 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        try {
            // Only request code 101 is acted on, and other codes fall through untouched. An empty
            // grantResults array counts as a denial.
            if (requestCode == 101) {
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    FragmentActivity activity = getActivity();
                    int permissionSeed = SeedSource.seed();
                    // ~-7112 is 7111, which is 0x1bc7, so permissionKey is the low 16 bits of
                    // ~(seed ^ 0x1bc7).
                    short permissionKey = (short) (~-7112 & permissionSeed | ~permissionSeed & ~0x1bc7);
                    int[] permissionChars = new int["".length()];
                    CodePointReader permissionReader = new CodePointReader("");
                    int permissionIndex = 0;
                    while (permissionReader.hasNext()) {
                        int codePoint = permissionReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is shifted down by KEYS[i % length] ^ (permissionKey +
                        // i). The modulo cycles through the table, so strings longer than
                        // KeyTable.KEYS reuse its entries from the start.
                        permissionChars[permissionIndex] = codec.fromValue(codec.toValue(codePoint)
                                - (KeyTable.KEYS[permissionIndex % KeyTable.KEYS.length]
                                ^ (permissionKey + permissionIndex)));
                        permissionIndex++;
                    }
                    // shouldShowRequestPermissionRationale returns false after a permanent denial,
                    // and in that case the dialog with a settings button is built. A denial that
                    // still allows a rationale ends here without any further action.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, new String(permissionChars, 0, permissionIndex))) {
                        // hostContext is inherited rather than declared here, and it is passed
                        // first to the reflected method, followed by the three resource strings.
                        Context dialogContext = hostContext;
                        String message = getResources().getString(R.string.denied_camera_permission);
                        String positiveText = getResources().getString(R.string.setting);
                        String negativeText = getResources().getString(R.string.text_cancel);

                        // classKey keeps the low 16 bits of seed ^ 0xffff92c2, and each position
                        // is shifted down by 3 * classKey + index. The reflected method's
                        // parameters must match the four classes built below exactly, or
                        // getDeclaredMethod throws NoSuchMethodException.
                        short classKey = (short) (SeedSource.seed() ^ 0xffff92c2);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            classChars[classIndex] = codec.fromValue(codec.toValue(codePoint)
                                    - (classKey + classKey + classKey + classIndex));
                            classIndex++;
                        }
                        Class<?> dialogClass = Class.forName(new String(classChars, 0, classIndex));
                        Class<?>[] parameterTypes = new Class[4];

                        int firstTypeSeed = SeedProvider.seed();
                        parameterTypes[0] = Class.forName(KeyTable.decode("",
                                (short) ((firstTypeSeed | 0x3abd) & (~firstTypeSeed | ~15037))));

                        int secondTypeSeed = SeedProvider.seed();
                        // 26904 is 0x6918, so secondTypeKey is seed ^ 0x6918. Its loop subtracts
                        // secondTypeKey ^ index, where the other loops here add or subtract a sum.
                        short secondTypeKey = (short) ((secondTypeSeed | 0x6918) & (~secondTypeSeed | ~26904));
                        int[] secondTypeChars = new int["".length()];
                        CodePointReader secondTypeReader = new CodePointReader("");
                        int secondTypeIndex = 0;
                        while (secondTypeReader.hasNext()) {
                            int codePoint = secondTypeReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            secondTypeChars[secondTypeIndex] = codec.fromValue(codec.toValue(codePoint)
                                    - (secondTypeKey ^ secondTypeIndex));
                            secondTypeIndex++;
                        }
                        parameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeIndex));

                        int thirdTypeSeed = SeedProvider.seed();
                        // 12076 is 0x2f2c, so ~12076 & s | ~s & 0x2f2c is s ^ 0x2f2c, and the
                        // per-position shift is (2 * thirdTypeKey + index) ^ table entry.
                        short thirdTypeKey = (short) (~12076 & thirdTypeSeed | ~thirdTypeSeed & 0x2f2c);
                        int[] thirdTypeChars = new int["".length()];
                        CodePointReader thirdTypeReader = new CodePointReader("");
                        int thirdTypeIndex = 0;
                        while (thirdTypeReader.hasNext()) {
                            int codePoint = thirdTypeReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            short tableKey = KeyTable.KEYS[thirdTypeIndex % KeyTable.KEYS.length];
                            int mixed = (thirdTypeKey + thirdTypeKey + thirdTypeIndex) ^ tableKey;
                            thirdTypeChars[thirdTypeIndex] = codec.fromValue(mixed + codec.toValue(codePoint));
                            thirdTypeIndex++;
                        }
                        parameterTypes[2] = Class.forName(new String(thirdTypeChars, 0, thirdTypeIndex));

                        parameterTypes[3] = Class.forName(KeyTable.decodeShifted("",
                                (short) (SeedHolder.seed() ^ 0x3972)));

                        Object[] arguments = {dialogContext, message, positiveText, negativeText};
                        int methodSeed = SeededRandom.seed();
                        Method method = dialogClass.getDeclaredMethod(StringDecoderC.decodeMasked("",
                                (short) ((methodSeed | 0xffffcbc5) & (~methodSeed | ~-13371))), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // invoke with a null receiver works only for a static method, and
                            // setAccessible allows a non-public one. The result is then cast to
                            // Observable and subscribed, which is what starts it, and its emitted
                            // values are ignored.
                            result = method.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((Observable) result).subscribe();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including checked ones from reflection or from the
            // invoked method, leave this override unchanged, even though the override cannot
            // declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes (activity, intent) to a static Boolean method found by reflection and launches
     * filePickerLauncher only on true. A null return would throw NullPointerException when unboxed
     * at the check below.
     */
    private void openGallery() throws Throwable {
        bottomSheet.hide();
        int actionSeed = RandomSource3.seed();
        // -10636 is the int 0xffffd674, so actionKey is the low 16 bits of seed ^ 0xd674, and each
        // position is shifted down by 2 * actionKey + index.
        short actionKey = (short) ((actionSeed | 0xffffd674) & (~actionSeed | ~-10636));
        int[] actionChars = new int["".length()];
        CodePointReader actionReader = new CodePointReader("");
        int actionIndex = 0;
        while (actionReader.hasNext()) {
            int codePoint = actionReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            actionChars[actionIndex] = codec.fromValue(codec.toValue(codePoint)
                    - (actionKey + actionKey + actionIndex));
            actionIndex++;
        }
        Intent intent = new Intent(new String(actionChars, 0, actionIndex));

        int typeSeed = SeedHolder.seed();
        // 11720 is 0x2dc8, so typeKey is seed ^ 0x2dc8, and each position is shifted up by 2 *
        // typeKey + index, the opposite direction from the action loop.
        short typeKey = (short) (~11720 & typeSeed | ~typeSeed & 0x2dc8);
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeIndex = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            typeChars[typeIndex] = codec.fromValue(typeKey + typeKey + typeIndex + codec.toValue(codePoint));
            typeIndex++;
        }
        intent.setType(new String(typeChars, 0, typeIndex));

        FragmentActivity activity = requireActivity();
        // classOffset and classStep come from two separate seed calls, and the shift (index *
        // classStep + classOffset) ^ table entry grows with position. For step 3 and offset 10 the
        // pre-XOR values are 10, 13 and 16.
        short classOffset = (short) (SeedHolder.seed() ^ 0x5be7);
        int classSeed = SeedHolder.seed();
        short classStep = (short) ((classSeed | 0x2ead) & (~classSeed | ~11949));
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short tableKey = KeyTable.KEYS[classIndex % KeyTable.KEYS.length];
            classChars[classIndex] = codec.fromValue(codec.toValue(codePoint)
                    - ((classIndex * classStep + classOffset) ^ tableKey));
            classIndex++;
        }
        // The checker class, its parameter types and its method are looked up again on every call
        // and are not cached.
        Class<?> checkerClass = Class.forName(new String(classChars, 0, classIndex));
        Class<?>[] parameterTypes = new Class[2];
        parameterTypes[0] = Class.forName(StringDecoderB.decodeRolled("", (short) (RandomSource2.seed() ^ 0xffffd4e0),
                (short) (RandomSource2.seed() ^ 0xffff8f73)));
        int firstTypeSeed = SeedSource.seed();
        int secondTypeSeed = SeedSource.seed();
        parameterTypes[1] = Class.forName(CertificateLoader.decode("",
                (short) (~-30613 & firstTypeSeed | ~firstTypeSeed & ~0x7794),
                (short) ((secondTypeSeed | 0xffff985b) & (~secondTypeSeed | ~-26533))));
        Object[] arguments = {activity, intent};
        int firstMethodSeed = SeededRandom.seed();
        int secondMethodSeed = SeededRandom.seed();
        Method method = checkerClass.getDeclaredMethod(ArchiveScanner.decodeShifted("",
                (short) (~-10825 & firstMethodSeed | ~firstMethodSeed & ~0x2a48),
                (short) ((secondMethodSeed | 0xffff80fd) & (~secondMethodSeed | ~-32515))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException lets the checker's own exception reach the
            // caller instead of the reflection wrapper.
            throw e.getCause();
        }
        // The reflective check decides whether the picker may be launched
        if ((Boolean) result) {
            filePickerLauncher.launch(intent);
        }
    }

    /**
     * Has the same shape as openGallery with its own keys and decoders. Its result also returns
     * through filePickerLauncher and handleActivityResult.
     */
    private void openFilePicker() throws Throwable {
        bottomSheet.hide();
        int actionSeed = SeedProvider.seed();
        // 7080 is 0x1ba8, so actionKey is seed ^ 0x1ba8, and each position is shifted up by 3 *
        // actionKey + index.
        short actionKey = (short) ((actionSeed | 0x1ba8) & (~actionSeed | ~7080));
        int[] actionChars = new int["".length()];
        CodePointReader actionReader = new CodePointReader("");
        int actionIndex = 0;
        while (actionReader.hasNext()) {
            int codePoint = actionReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            actionChars[actionIndex] = codec.fromValue(actionKey + actionKey + actionKey + actionIndex
                    + codec.toValue(codePoint));
            actionIndex++;
        }
        Intent intent = new Intent(new String(actionChars, 0, actionIndex));
        intent.setType(StringDecoderE.decode("", (short) (SeedCounter.seed() ^ 0x2fef)));

        FragmentActivity activity = requireActivity();
        // The short cast keeps 0xf413 of the constant, so classKey is the low 16 bits of seed ^
        // 0xf413.
        short classKey = (short) (SeededRandom.seed() ^ 0xfffff413);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classChars[classIndex] = codec.fromValue(codec.toValue(codePoint)
                    - (classKey + classKey + classKey + classIndex));
            classIndex++;
        }
        Class<?> checkerClass = Class.forName(new String(classChars, 0, classIndex));
        Class<?>[] parameterTypes = new Class[2];
        int firstTypeSeed = SeedSource.seed();
        parameterTypes[0] = Class.forName(KeyTable.decode("",
                (short) ((firstTypeSeed | 0xffff8963) & (~firstTypeSeed | ~-30365))));
        int secondTypeSeed = SeedGenerator.seed();
        parameterTypes[1] = Class.forName(StringDecoderC.decode("",
                (short) (~3173 & secondTypeSeed | ~secondTypeSeed & 0xc65)));
        Object[] arguments = {activity, intent};
        Method method = checkerClass.getDeclaredMethod(StringDecoderB.decodeMasked("",
                (short) (SeedHolder.seed() ^ 0x1ae1)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((Boolean) result) {
            filePickerLauncher.launch(intent);
        }
    }

    /**
     * Stores the content Uri for a cache file in cameraImageUri before the check, so the result
     * callback can find the photo. On true the TakePicture launcher receives that Uri.
     */
    private void openCamera() throws Throwable {
        bottomSheet.hide();
        FragmentActivity activity = requireActivity();
        String packageName = requireActivity().getPackageName();
        short authorityKey = (short) (SeededRandom.seed() ^ 0xfffffe8c);
        int authoritySeed = SeededRandom.seed();
        // The authority is packageName plus a built suffix. FileProvider.getUriForFile throws
        // IllegalArgumentException if no provider with that authority is declared or the file lies
        // outside the provider's configured paths.
        cameraImageUri = FileProvider.getUriForFile(
                activity,
                packageName + ArchiveScanner.decodeShifted("", authorityKey,
                        (short) (~-29706 & authoritySeed | ~authoritySeed & ~0x7409)),
                FileUtils.getCacheFile(requireActivity())
        );

        // This Intent and its extra are handed only to the reflective check, because TakePicture
        // builds its own capture Intent from the Uri passed to launch.
        Intent intent = new Intent(ArchiveScanner.decode("", (short) (RandomSource2.seed() ^ 0xffff9427)));
        int extraSeed = SeedGenerator.seed();
        intent.putExtra(StringDecoder.decode("", (short) ((extraSeed | 0x1816) & (~extraSeed | ~6166)),
                (short) (SeedGenerator.seed() ^ 0x46f7)), cameraImageUri);

        FragmentActivity checkActivity = requireActivity();
        int classSeed = SeedGenerator.seed();
        // 9052 is 0x235c, so classMask is seed ^ 0x235c. Each position adds (index * classStep) ^
        // classMask, so position 0 adds classMask alone.
        short classMask = (short) (~9052 & classSeed | ~classSeed & 0x235c);
        short classStep = (short) (SeedGenerator.seed() ^ 0x5e9f);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classChars[classIndex] = codec.fromValue(((classIndex * classStep) ^ classMask)
                    + codec.toValue(codePoint));
            classIndex++;
        }
        Class<?> checkerClass = Class.forName(new String(classChars, 0, classIndex));
        Class<?>[] parameterTypes = new Class[2];
        int firstTypeSeed = SeedProvider.seed();
        parameterTypes[0] = Class.forName(StringDecoderB.decode("",
                (short) ((firstTypeSeed | 0x5915) & (~firstTypeSeed | ~22805))));
        int secondTypeSeed = RandomSource2.seed();
        int thirdTypeSeed = RandomSource2.seed();
        parameterTypes[1] = Class.forName(StringDecoderD.decode("",
                (short) ((secondTypeSeed | 0xffffc150) & (~secondTypeSeed | ~-16048)),
                (short) ((thirdTypeSeed | 0xffffdc3d) & (~thirdTypeSeed | ~-9155))));
        Object[] arguments = {checkActivity, intent};
        int methodSeed = SeedGenerator.seed();
        Method method = checkerClass.getDeclaredMethod(StringDecoderB.decodeShifted("",
                (short) (~18393 & methodSeed | ~methodSeed & 0x47d9),
                (short) (SeedGenerator.seed() ^ 0x4877)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((Boolean) result) {
            cameraLauncher.launch(cameraImageUri);
        }
    }

    /**
     * Opens a chooser for an Intent carrying a string-array extra, the subject and body from the
     * builders below, and every attached Uri. It then reports viewModel.uploadedReference to the
     * host at once, because startActivity returns immediately, whatever the user picks in the
     * chooser.
     */
    private void sendByEmail(String referenceUploadNo, TransferRequest2 checkReferenceResponse) {
        short actionKey = (short) (RandomSource3.seed() ^ 0xffffd93c);
        int[] actionChars = new int["".length()];
        CodePointReader actionReader = new CodePointReader("");
        int actionIndex = 0;
        while (actionReader.hasNext()) {
            int codePoint = actionReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // actionKey is the low 16 bits of seed ^ 0xd93c, and each position adds index ^
            // actionKey.
            actionChars[actionIndex] = codec.fromValue((actionIndex ^ actionKey) + codec.toValue(codePoint));
            actionIndex++;
        }
        Intent intent = new Intent(new String(actionChars, 0, actionIndex));
        int firstTypeSeed = RandomSource3.seed();
        int secondTypeSeed = RandomSource3.seed();
        intent.setType(StringDecoder.decode("",
                (short) ((firstTypeSeed | 0xffffb365) & (~firstTypeSeed | ~-19611)),
                (short) (~-16643 & secondTypeSeed | ~secondTypeSeed & ~0x4102)));
        // The array extra holds the single value StringTable4.secondaryPath.
        String[] email = new String[]{StringTable4.secondaryPath};
        intent.putExtra(ArchiveScanner.decodeXored("", (short) (SeedGenerator.seed() ^ 0x3fa0),
                (short) (SeedGenerator.seed() ^ 0x2359)), email);
        int subjectSeed = SeedHolder.seed();
        intent.putExtra(StringDecoderB.decode("", (short) ((subjectSeed | 0x47e1) & (~subjectSeed | ~18401))),
                buildEmailSubject(referenceUploadNo, checkReferenceResponse));

        int bodyMaskSeed = RandomSource2.seed();
        // ~-8883 is 8882, which is 0x22b2, so bodyMask is ~(seed ^ 0x22b2). bodyStep is likewise
        // ~(seed ^ 0xe1b), since 3611 is 0xe1b, and each position subtracts (index * bodyStep) ^
        // bodyMask.
        short bodyMask = (short) (~-8883 & bodyMaskSeed | ~bodyMaskSeed & ~0x22b2);
        int bodyStepSeed = RandomSource2.seed();
        short bodyStep = (short) (~-3612 & bodyStepSeed | ~bodyStepSeed & ~0xe1b);
        int[] bodyChars = new int["".length()];
        CodePointReader bodyReader = new CodePointReader("");
        int bodyIndex = 0;
        while (bodyReader.hasNext()) {
            int codePoint = bodyReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            bodyChars[bodyIndex] = codec.fromValue(codec.toValue(codePoint) - ((bodyIndex * bodyStep) ^ bodyMask));
            bodyIndex++;
        }
        intent.putExtra(new String(bodyChars, 0, bodyIndex), buildEmailBody(referenceUploadNo, checkReferenceResponse));

        ArrayList<Uri> fileUris = new ArrayList<>();
        // fileList's current value must be non-null here, and each AttachedFile contributes its
        // Uri in list order.
        for (AttachedFile file : viewModel.fileList.getValue()) {
            fileUris.add(file.getFileUri());
        }
        int streamSeed = RandomSource2.seed();
        intent.putParcelableArrayListExtra(StringDecoderB.decodeShifted("",
                (short) ((streamSeed | 0xfffffdec) & (~streamSeed | ~-532)),
                (short) (RandomSource2.seed() ^ 0xffff84ba)), fileUris);

        // createChooser shows the app picker even when a default handler exists, and its title
        // comes from text_upload_by_email.
        startActivity(Intent.createChooser(intent, getString(R.string.text_upload_by_email)));
        if (listener != null) {
            listener.onResult(viewModel.uploadedReference);
        }
    }
    /**
     * General numbers get the general title with only the reference. Otherwise, when the amount
     * exceeds -1, the title gets a built separator, the amount formatted by a reflected static
     * one-argument method, a built suffix and the currency. An amount of -1 yields the bare title,
     * while 0 yields title + separator + formatted 0 + suffix + currency.
     */
    private String buildEmailSubject(String referenceUploadNo, TransferRequest2 checkReferenceResponse) {
        try {
            if (checkReferenceResponse.isGeneralNo()) {
                return String.format(getString(R.string.text_file_upload_email_general_title), referenceUploadNo);
            } else {
                String subject = String.format(getString(R.string.text_file_upload_email_title), referenceUploadNo);
                // The comparison goes through doubleValue, so a value between -1 and 0 such as
                // -0.5 still passes. getTransferAmount must not return null here.
                if (checkReferenceResponse.getTransferAmount().doubleValue() > -1) {
                    StringBuilder builder = new StringBuilder().append(subject);
                    int separatorSeed = SeedHolder.seed();
                    // 23537 is 0x5bf1, so separatorKey is seed ^ 0x5bf1, and each position adds
                    // KEYS[i % length] ^ (2 * separatorKey + i).
                    short separatorKey = (short) ((separatorSeed | 0x5bf1) & (~separatorSeed | ~23537));
                    int[] separatorChars = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorIndex = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int mixed = KeyTable.KEYS[separatorIndex % KeyTable.KEYS.length]
                                ^ (separatorKey + separatorKey + separatorIndex);
                        separatorChars[separatorIndex] = codec.fromValue(mixed + codec.toValue(codePoint));
                        separatorIndex++;
                    }
                    builder.append(new String(separatorChars, 0, separatorIndex));

                    BigDecimal amount = checkReferenceResponse.getTransferAmount();
                    Class<?> formatterClass = Class.forName(KeyTable.decodeShifted("",
                            (short) (SeedProvider.seed() ^ 0x1ffc)));
                    Class<?>[] parameterTypes = new Class[1];
                    // The short cast keeps 0xcddf of the constant, and each position adds 2 *
                    // typeKey + index.
                    short typeKey = (short) (SeedSource.seed() ^ 0xffffcddf);
                    int[] typeChars = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeIndex = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        typeChars[typeIndex] = codec.fromValue(typeKey + typeKey + typeIndex + codec.toValue(codePoint));
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                    Object[] arguments = {amount};

                    short methodOffset = (short) (SeedHolder.seed() ^ 0x3c82);
                    int methodSeed = SeedHolder.seed();
                    // 23372 is 0x5b4c, so methodStep is seed ^ 0x5b4c. The method name uses the
                    // same offset, step and table shape as openGallery's class name.
                    short methodStep = (short) ((methodSeed | 0x5b4c) & (~methodSeed | ~23372));
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short tableKey = KeyTable.KEYS[methodIndex % KeyTable.KEYS.length];
                        methodChars[methodIndex] = codec.fromValue(codec.toValue(codePoint)
                                - ((methodIndex * methodStep + methodOffset) ^ tableKey));
                        methodIndex++;
                    }
                    Method method = formatterClass.getDeclaredMethod(new String(methodChars, 0, methodIndex),
                            parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflected formatter must return a String, or this cast throws
                    // ClassCastException.
                    builder.append((String) result);

                    short suffixOffset = (short) (SeedProvider.seed() ^ 0x3e2d);
                    short suffixStep = (short) (SeedProvider.seed() ^ 0x4ced);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short tableKey = KeyTable.KEYS[suffixIndex % KeyTable.KEYS.length];
                        // The shift is (2 * suffixOffset + index * suffixStep) ^ table entry,
                        // added to each code point.
                        int mixed = (suffixOffset + suffixOffset + suffixIndex * suffixStep) ^ tableKey;
                        suffixChars[suffixIndex] = codec.fromValue(mixed + codec.toValue(codePoint));
                        suffixIndex++;
                    }
                    subject = builder.append(new String(suffixChars, 0, suffixIndex))
                            .append(checkReferenceResponse.getCurrency()).toString();
                }
                return subject;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Missing fields fall back to the document_uploading_please_input text. The non-general format
     * receives reference, amount, customer name and application date in that order, and that order
     * has to match the format string's arguments.
     */
    private String buildEmailBody(String referenceUploadNo, TransferRequest2 checkReferenceResponse) {
        try {
            if (checkReferenceResponse.isGeneralNo()) {
                String empty = getString(R.string.document_uploading_please_input);
                String customerName = checkReferenceResponse.getCustomerName() != null && !checkReferenceResponse.getCustomerName().isEmpty()
                        ? checkReferenceResponse.getCustomerName() : empty;
                // A null or empty account list falls back to the placeholder before joinAccounts
                // is ever called.
                String accounts = checkReferenceResponse.getAccounts() != null && checkReferenceResponse.getAccounts().size() > 0
                        ? checkReferenceResponse.joinAccounts() : empty;
                return String.format(getString(R.string.text_file_upload_email_general_content),
                        customerName, accounts);
            } else {
                String empty = getString(R.string.document_uploading_please_input);
                String customerName = checkReferenceResponse.getCustomerName() != null && !checkReferenceResponse.getCustomerName().isEmpty()
                        ? checkReferenceResponse.getCustomerName() : empty;
                String applicationDate = checkReferenceResponse.getApplicationDate() != null && !checkReferenceResponse.getApplicationDate().isEmpty()
                        ? checkReferenceResponse.getApplicationDate() : empty;
                String amount = empty;
                // The amount keeps the placeholder unless it exceeds -1, the same threshold
                // buildEmailSubject uses.
                if (checkReferenceResponse.getTransferAmount().doubleValue() > -1) {
                    StringBuilder builder = new StringBuilder();
                    BigDecimal transferAmount = checkReferenceResponse.getTransferAmount();
                    int classSeed = SeedHolder.seed();
                    // 5424 is 0x1530, so classKey is seed ^ 0x1530, and each position subtracts
                    // (classKey + index) ^ KEYS[index % length].
                    short classKey = (short) ((classSeed | 0x1530) & (~classSeed | ~5424));
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short tableKey = KeyTable.KEYS[classIndex % KeyTable.KEYS.length];
                        classChars[classIndex] = codec.fromValue(codec.toValue(codePoint)
                                - ((classKey + classIndex) ^ tableKey));
                        classIndex++;
                    }
                    Class<?> formatterClass = Class.forName(new String(classChars, 0, classIndex));
                    Class<?>[] parameterTypes = new Class[1];
                    short typeKey = (short) (SeedGenerator.seed() ^ 0x6a63);
                    int[] typeChars = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeIndex = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        typeChars[typeIndex] = codec.fromValue(codec.toValue(codePoint)
                                - (typeKey + typeKey + typeKey + typeIndex));
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                    Object[] arguments = {transferAmount};
                    int methodSeed = SeedProvider.seed();
                    // 13512 is 0x34c8, so methodKey is seed ^ 0x34c8, and each position is shifted
                    // down by methodKey + index.
                    short methodKey = (short) ((methodSeed | 0x34c8) & (~methodSeed | ~13512));
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodChars[methodIndex] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodIndex));
                        methodIndex++;
                    }
                    Method method = formatterClass.getDeclaredMethod(new String(methodChars, 0, methodIndex),
                            parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The builder starts empty, so amount becomes the formatted value, a separator
                    // from StringDecoderC, and the currency.
                    amount = builder.append((String) result)
                            .append(StringDecoderC.decode("", (short) (SeedGenerator.seed() ^ 0x1f0b)))
                            .append(checkReferenceResponse.getCurrency()).toString();
                }
                return String.format(getString(R.string.text_file_upload_email_content),
                        referenceUploadNo, amount, customerName, applicationDate);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps sendByEmail from calling into an activity that has
        // detached.
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel is activity-scoped, so this clears data that other fragments of the same
        // activity may also read. After the launchers are unregistered, they can no longer be
        // launched.
        viewModel.clear();
        filePickerLauncher.unregister();
        cameraLauncher.unregister();
    }

    /**
     * Package-private static bridges let other classes of this package that hold the fragment
     * reach its private members. Each one forwards directly to the instance.
     */
    static void deliverSelectedFile(UploadFileFragment fragment, Uri uri) {
        fragment.handleSelectedFile(uri);
    }

    static void requestSendByEmail(UploadFileFragment fragment, String referenceNo,
                                   TransferRequest2 response) {
        fragment.sendByEmail(referenceNo, response);
    }

    /**
     * Declared to throw Throwable because openCamera passes reflection and checker exceptions
     * through unchanged, and the gallery and picker bridges below do the same.
     */
    static void requestOpenCamera(UploadFileFragment fragment) throws Throwable {
        fragment.openCamera();
    }

    static Uri getCameraImageUri(UploadFileFragment fragment) {
        return fragment.cameraImageUri;
    }

    static int getPendingIndex(UploadFileFragment fragment) {
        return fragment.pendingIndex;
    }

    static FileUploadBinding getBinding(UploadFileFragment fragment) {
        return fragment.binding;
    }

    static void setPendingIndex(UploadFileFragment fragment, int index) {
        fragment.pendingIndex = index;
    }

    static FileListAdapter getAdapter(UploadFileFragment fragment) {
        return fragment.adapter;
    }

    static void requestOpenGallery(UploadFileFragment fragment) throws Throwable {
        fragment.openGallery();
    }

    static void requestOpenFilePicker(UploadFileFragment fragment) throws Throwable {
        fragment.openFilePicker();
    }

    static BottomSheetDialog getBottomSheet(UploadFileFragment fragment) {
        return fragment.bottomSheet;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original Throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(x), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
