/*
 * Hosts one of several settings screens, picked by an enum extra that onCreate reads before the
 * layout is inflated. The activity may first be handed to a static method found by reflection.
 * Once the toolbar views are bound, openSettingType calls a show method. Each show method sets the
 * title and passes the fragment manager, a new fragment and the setting_layout container id to
 * another static method found by reflection. Class and method names are built at run time by keyed
 * character loops or cipher helpers. Interface callbacks re-enter through the same pattern, and
 * every reflective failure is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;
import kh.com.ucb.ebank.mobilebanking.setting.qrcode.allqrcode.data.GetAllQRCodeType;
import ui.BranchListFragment;

/**
 * Click listener for the toolbar and favourite-account controls, and the target of several
 * callback interfaces that swap the fragment shown in setting_layout or finish the activity.
 */
public class SettingActivity extends UCBActivity implements View.OnClickListener, Refreshable3, Refreshable7, NotificationListener, StatementMarker, Marker9, Resettable, Refreshable6, Refreshable5 {

    /**
     * Bound in onCreate; each view field below stays null until setContentView and findViewById
     * run, so no show method may be called earlier.
     */
    Toolbar toolbar;
    ImageButton btnPrevious;
    ConstraintLayout layoutPrevious;
    LinearLayout closeButton;
    TextView titleText;
    public static final int MAX_REQUEST_CODE = 1000;
    /**
     * Keeps the ContactUsFragment that showContactUs last created; it is replaced on every call.
     */
    ContactUsFragment contactData;

    /**
     * Assigned only in the static initializer, from the keyed character loop there.
     */
    public static final String EMPTY_SETTING_KEY;
    /**
     * Enum chosen by the caller through the intent extras; it drives both handleSettingType and
     * openSettingType.
     */
    private ChequeFileArgs settingType;
    LinearLayout layoutDelete;
    TextView textCancel;
    /**
     * Holds Rx subscriptions for this activity; onDestroy clears it.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so it is removed automatically when
        // the activity is destroyed; the previous and close buttons also route through it via
        // onBackPressed.
        getOnBackPressedDispatcher().addCallback(this, new SettingBackPressCallback(this, true));
        // The activity cannot start without extras: requireNonNull throws NullPointerException
        // when the intent carries none.
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
        //region Set Setting Type
        short typeKey = (short) (MaskSource.value() ^ 0x75dd);
        // The array is sized from the source string's length, which is an upper bound on the code
        // points the cursor can yield, so typeLength never runs past it.
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        // Rebuilds the extra key one code point at a time. The table for each code point maps it
        // to a value, the loop subtracts three times typeKey plus the position, and the table maps
        // the result back. At position 2, for example, 3*typeKey+2 is removed.
        while (typeCursor.hasNext()) {
            int next = typeCursor.next();
            CharTable table = CharTable.of(next);
            typeCodes[typeLength] = table.fromValue(table.toValue(next) - (typeKey + typeKey + typeKey + typeLength));
            typeLength++;
        }
        // Reads the setting type stored under the rebuilt key. A missing entry gives null, which
        // handleSettingType skips; the later switch in openSettingType then throws
        // NullPointerException, because switching on a null enum does.
        settingType = (ChequeFileArgs) bundle.get(new String(typeCodes, 0, typeLength));
        // Runs before setContentView, so whatever it triggers happens before any view exists.
        handleSettingType(settingType);

        //endregion Set Setting Type

        setContentView(R.layout.activity_setting);
        View appBarLayout = findViewById(R.id.appbar);
        View coordinatorLayout = findViewById(R.id.rootContent);
        setupWindowInsets(appBarLayout, coordinatorLayout);
        progressBarLoading = findViewById(R.id.progressBarLoading);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        titleText = findViewById(R.id.toolbar_text);
        btnPrevious = findViewById(R.id.imgBtn_previous);
        btnPrevious.setOnClickListener(this);

        layoutPrevious = findViewById(R.id.layout_previous);
        layoutPrevious.setOnClickListener(this);

        closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);

        textCancel = findViewById(R.id.text_setting_cancel);
        textCancel.setOnClickListener(this);
        layoutDelete = findViewById(R.id.setting_delete);
        layoutDelete.setOnClickListener(this);

        // Must come after the findViewById calls above, because every show method writes to
        // titleText or to other bound views.
        openSettingType(settingType);
    }
    /**
     * Maps each setting type to its screen. Both branch-detail values share one screen, and the
     * two QR code list types differ only in the GetAllQRCodeType passed on. Any other value leaves
     * setting_layout empty.
     */
    private void openSettingType(ChequeFileArgs setting_Type) {
        switch (setting_Type) {
            case PATTERN_LOCK_CONFIRM -> showPatternLockConfirm();
            case MY_KHQR -> showMyKhqr();
            case MY_QR_CODE_DB -> showQrCodeList(GetAllQRCodeType.MyQRcodeWithDB);
            case MY_QR_CODE_API -> showQrCodeList(GetAllQRCodeType.MyQRcodeWithApi);
            case MESSAGE_LIST -> showMessageList();
            case BRANCH_LIST -> showBranchList();
            case BRANCH_DETAIL_A, BRANCH_DETAIL_B -> showBranchDetail();
            case MESSAGE_DETAIL -> showMessageDetail();
            case INTENT_ACTION -> handleIntentAction();
            case FAVORITE_ACCOUNT -> showFavoriteAccount();
            case CONTACT_US -> showContactUs();
            default -> {
            }
        }
    }
    /**
     * For a few setting types, passes this activity as the single argument to a static method
     * whose class and name are rebuilt at run time. Every other type, and null, returns without
     * doing anything.
     */
    private void handleSettingType(ChequeFileArgs setting_Type) {
        try {
            if (setting_Type != null) {
                // only the setting types at these positions hand the activity on
                switch (setting_Type.ordinal()) {
                    case 4:
                    case 8:
                    case 9:
                    case 10:
                        break;
                    default:
                        return;
                }
                // Both values are cut to 16 bits by the cast and sign-extended again when they
                // take part in the int arithmetic of the mask.
                short classKey = (short) (KeySource.value() ^ 0xffff8194);
                short classStep = (short) (KeySource.value() ^ 0xffffc880);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                // The mask for each position is the key table entry at position % KEY.length,
                // XORed with position*classStep+classKey. At position 0 it is KEY[0]^classKey; at
                // position 1 it is KEY[1]^(classStep+classKey). The key table repeats once the
                // name is longer than KEY.
                while (classCursor.hasNext()) {
                    int next = classCursor.next();
                    CharTable table = CharTable.of(next);
                    int mask = KeyTable.KEY[classLength % KeyTable.KEY.length] ^ (classLength * classStep + classKey);
                    classCodes[classLength] = table.fromValue(table.toValue(next) - mask);
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = new Class<?>[1];
                int paramSeed = ShiftSource.value();
                // The single parameter type is resolved from its own cipher call;
                // getDeclaredMethod needs it to pick the one-argument overload.
                paramTypes[0] = Class.forName(TextCipher.decodeMixed("",
                        (short) (paramSeed ^ 0x5eb4), (short) (ShiftSource.value() ^ 0x3d77)));
                Object[] args = new Object[]
                        {
                                SettingActivity.this
                        };
                short nameKey = (short) (SaltSource.value() ^ 0x19e5);
                short nameOffset = (short) (SaltSource.value() ^ 0x6ea9);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int next = nameCursor.next();
                    CharTable table = CharTable.of(next);
                    nameCodes[nameLength] = table.fromValue(table.toValue(next) - (nameKey + nameLength) - nameOffset);
                    nameLength++;
                }
                // getDeclaredMethod only searches methods declared on targetClass itself, not
                // inherited ones, so the rebuilt name must match a method defined there with
                // exactly this parameter list.
                Method method = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
                try {
                    // setAccessible lets a private or package-private method be called. Invoking
                    // it on null requires the method to be static; an instance method would make
                    // invoke throw NullPointerException.
                    method.setAccessible(true);
                    method.invoke(null, args);
                } catch ( InvocationTargetException e){
                    // Unwraps the reflective wrapper so the outer catch rethrows the exception the
                    // called method actually raised.
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method unchanged through sneakyThrow, so
            // callers see the original reflective or invoked failure.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Every click first runs a no-argument static method found by reflection. Only after it
     * returns does the handler act on the view id, so a failure there stops the click from being
     * handled.
     */
    @Override
    public void onClick(View v) {
        try {
            short classKey = (short) (KeySource.value() ^ 0xffffb27a);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            // Here the key-derived amount is added, not subtracted: each code point's value grows
            // by 3*classKey plus its position before the table maps it back.
            while (classCursor.hasNext()) {
                int next = classCursor.next();
                CharTable table = CharTable.of(next);
                classCodes[classLength] = table.fromValue(classKey + classKey + classKey + classLength + table.toValue(next));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            short nameKey = (short) (PadSource.value() ^ 0x4570);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int next = nameCursor.next();
                CharTable table = CharTable.of(next);
                // Same repeating key-table mask as in handleSettingType, but the second operand is
                // just nameKey plus the position, with no step multiplier.
                int mask = KeyTable.KEY[nameLength % KeyTable.KEY.length] ^ (nameKey + nameLength);
                nameCodes[nameLength] = table.fromValue(table.toValue(next) - mask);
                nameLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), new Class<?>[0]);
            Object[] args = new Object[]
                    {};
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
            switch (v.getId()) {
                // The image button and its surrounding layout both send a back press through the
                // dispatcher, so the callback registered in onCreate decides what happens.
                case R.id.imgBtn_previous, R.id.layout_previous -> {
                    getOnBackPressedDispatcher().onBackPressed();
                }
                // The close button takes the same back path as previous; the two differ only in
                // which one the show methods make visible.
                case R.id.close_button -> {

                    getOnBackPressedDispatcher().onBackPressed();

                }
                // Puts the favourite-account fragment into mode 3. In updateButtonsForMode, mode 3
                // hides the delete layout and shows the cancel text.
                case R.id.setting_delete -> {

                    FavoriteAccountFragment fragment = FavoriteAccountFragment.getInstance();

                    fragment.setMode(3);
                }
                // Mode 1 is the reverse of the delete click: in updateButtonsForMode it shows the
                // delete layout again and hides cancel.
                case R.id.text_setting_cancel -> {
                    FavoriteAccountFragment fragment = FavoriteAccountFragment.getInstance();

                    fragment.setMode(1);
                }
                default -> {
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Both seeds are fixed constants. They are mixed with KeySource.value() below, so the
        // resulting key and step depend on that source when the class is initialised.
        int firstSeed = 0x645bd7f6 ^ 0x9ba41bec;
        int secondSeed = 0x24a4cb3 ^ 0xfdb5dcc1;
        short key = (short) (firstSeed ^ KeySource.value());
        short step = (short) (secondSeed ^ KeySource.value());
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        // Builds the constant once at class initialisation with the same per-position mask as
        // handleSettingType. It is KEY[i % KEY.length] XORed with i*step+key, subtracted from each
        // code point's table value.
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharTable table = CharTable.of(next);
            int mask = KeyTable.KEY[length % KeyTable.KEY.length] ^ (length * step + key);
            codes[length] = table.fromValue(table.toValue(next) - mask);
            length++;
        }
        EMPTY_SETTING_KEY = new String(codes, 0, length);
    }
    @Override
    public void onDestroy() {
        // Calls super first, then drops every pending subscription. Clearing the container, unlike
        // disposing it, still lets it accept new subscriptions.
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Shows the amount-input screen under the QR code title. The three-argument static method
     * receives the fragment manager, the new AmountInputFragment and the setting_layout id.
     */
    private void showMyKhqr() {
        titleText.setText(R.string.text_qrcode_my_khqr);
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        AmountInputFragment fragment = new AmountInputFragment();
        try {
            Class<?> targetClass = Class.forName(LetterCipher.decodeForward("", (short) (PadSource.value() ^ 0x6859)));
            Class<?>[] paramTypes = new Class<?>[3];
            short managerKey = (short) (OffsetSource.value() ^ 0xffffea35);
            int managerSeed = OffsetSource.value();
            // The first two parameter types must be resolved exactly, because getDeclaredMethod
            // matches parameter classes exactly and does not widen to supertypes.
            paramTypes[0] = Class.forName(PairCipher.decode("",
                    managerKey, (short) (managerSeed ^ 0xffffdef0)));
            int fragmentSeed = TweakSource.value();
            paramTypes[1] = Class.forName(TextCipher.decodeMixed("",
                    (short) (fragmentSeed ^ 0xffffe44e), (short) (TweakSource.value() ^ 0xffffbbd9)));
            // The container id is boxed to Integer in the args array; invoke unboxes it to match
            // the int parameter.
            paramTypes[2] = int.class;
            Object[] args = {
                    fragmentManager1,
                    fragment,
                    R.id.setting_layout
            };
            int nameSeed = NonceSource.value();
            Method method = targetClass.getDeclaredMethod(RollingCipher.decode("", (short) (nameSeed ^ 0xffffd1c1),
                    (short) (NonceSource.value() ^ 0xffffef80)), paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Shared by both QR code list setting types: only the GetAllQRCodeType handed to
     * AllQrCodeFragment.newInstance differs between them, while the title is the same as
     * showMyKhqr.
     */
    private void showQrCodeList(GetAllQRCodeType type) {
        titleText.setText(R.string.text_qrcode_my_khqr);
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        AllQrCodeFragment fragment = AllQrCodeFragment.newInstance(type);
        try {
            int classSeed = MaskSource.value();
            Class<?> targetClass = Class.forName(TextCipher.decodeMixed("", (short) (classSeed ^ 0x8f0),
                    (short) (MaskSource.value() ^ 0x6fc9)));
            Class<?>[] paramTypes = new Class<?>[3];
            int managerSeed = PadSource.value();
            paramTypes[0] = Class.forName(RollingCipher.decode("",
                    (short) (managerSeed ^ 0x6122), (short) (PadSource.value() ^ 0x4f9f)));
            short fragmentKey = (short) (OffsetSource.value() ^ 0xffffb4e1);
            short fragmentOffset = (short) (OffsetSource.value() ^ 0xffffde22);
            int[] fragmentCodes = new int["".length()];
            StringCursor fragmentCursor = new StringCursor("");
            int fragmentLength = 0;
            // Each code point's value has fragmentKey plus its position subtracted and
            // fragmentOffset added back. At position 3 the net change is
            // fragmentOffset-fragmentKey-3.
            while (fragmentCursor.hasNext()) {
                int next = fragmentCursor.next();
                CharTable table = CharTable.of(next);
                fragmentCodes[fragmentLength] = table.fromValue(table.toValue(next) - (fragmentKey + fragmentLength) + fragmentOffset);
                fragmentLength++;
            }
            paramTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager1,
                            fragment,
                            R.id.setting_layout
                    };
            Method method = targetClass.getDeclaredMethod(OffsetCipher.decodeWithKey("",
                    (short) (OffsetSource.value() ^ 0xffff980d)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a message category screen for a given id and type, both taken from the intent extras.
     */
    private void showMessageDetail() {
        titleText.setText(R.string.message);
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        // The id extra must hold a decimal integer. A missing extra or non-numeric text makes
        // parseInt throw NumberFormatException before the try block, so it is not routed through
        // sneakyThrow.
        int parsedId = Integer.parseInt(getIntent()
                .getStringExtra(TextCipher.decodeShifted("", (short) (SaltSource.value() ^ 0x64f))));
        Intent intent = getIntent();
        short extraKey = (short) (KeySource.value() ^ 0xffff9ccc);
        int extraSeed = KeySource.value();
        // The second extra is read as an int, and 1 is used when the intent does not carry it.
        MessageCategoryFragment messageCategoryFragment = MessageCategoryFragment.newInstance(parsedId,
                intent.getIntExtra(SplitCipher.decode("", extraKey,
                        (short) (extraSeed ^ 0xffffac75)), 1));
        try {
            Class<?> targetClass = Class.forName(TextCipher.decodeStepped("", (short) (SaltSource.value() ^ 0x65d1),
                    (short) (SaltSource.value() ^ 0x1743)));
            Class<?>[] paramTypes = new Class<?>[3];
            short managerKey = (short) (SaltSource.value() ^ 0x7b3e);
            int[] managerCodes = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerLength = 0;
            // Adds three times managerKey plus the position to each code point's table value, the
            // same shape as the class-name loop in onClick.
            while (managerCursor.hasNext()) {
                int next = managerCursor.next();
                CharTable table = CharTable.of(next);
                managerCodes[managerLength] = table.fromValue(managerKey + managerKey + managerKey + managerLength + table.toValue(next));
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentKey = (short) (OffsetSource.value() ^ 0xffffcf2a);
            int[] fragmentCodes = new int["".length()];
            StringCursor fragmentCursor = new StringCursor("");
            int fragmentLength = 0;
            while (fragmentCursor.hasNext()) {
                int next = fragmentCursor.next();
                CharTable table = CharTable.of(next);
                int mask = KeyTable.KEY[fragmentLength % KeyTable.KEY.length] ^ (fragmentKey + fragmentLength);
                fragmentCodes[fragmentLength] = table.fromValue(table.toValue(next) - mask);
                fragmentLength++;
            }
            paramTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager1,
                            messageCategoryFragment,
                            R.id.setting_layout
                    };
            Method method = targetClass.getDeclaredMethod(KeyTable.decodeMasked("",
                    (short) (ShiftSource.value() ^ 0x948)), paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the favourite-account list. It also makes the delete control visible, which onClick
     * turns into a mode change on the fragment.
     */
    private void showFavoriteAccount() {
        titleText.setText(R.string.text_setting_favorite_account_setting);
        layoutDelete.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FavoriteAccountFragment fragment = FavoriteAccountFragment.getInstance();

        try {
            Class<?> targetClass = Class.forName(KeyTable.decodeIndexed("", (short) (SaltSource.value() ^ 0x43d0)));
            Class<?>[] paramTypes = new Class<?>[3];
            short managerKey = (short) (PadSource.value() ^ 0x648f);
            int[] managerCodes = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerLength = 0;
            while (managerCursor.hasNext()) {
                int next = managerCursor.next();
                CharTable table = CharTable.of(next);
                // Unlike the additive loops, the subtracted amount here is managerKey XOR the
                // position, so consecutive positions do not differ by exactly 1. At position 1 the
                // low bit of managerKey is flipped.
                managerCodes[managerLength] = table.fromValue(table.toValue(next) - (managerKey ^ managerLength));
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            paramTypes[1] = Class.forName(TextCipher.decodeXored("",
                    (short) (KeySource.value() ^ 0xffffbf2d)));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager,
                            fragment,
                            R.id.setting_layout
                    };
            Method method = targetClass.getDeclaredMethod(KeyTable.decodeRotated("",
                    (short) (ShiftSource.value() ^ 0x772d)), paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a new ContactUsFragment, stores it in contactData and shows it with the previous
     * button visible.
     */
    private void showContactUs() {
        contactData = new ContactUsFragment();
        titleText.setText(R.string.homemainpage_contact_us);
        layoutPrevious.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ContactUsFragment fragment = contactData;

        try {
            int classSeed = NonceSource.value();
            Class<?> targetClass = Class.forName(TextCipher.decodeStepped("", (short) (classSeed ^ 0xffffeedc),
                    (short) (NonceSource.value() ^ 0xffffe9ac)));
            Class<?>[] paramTypes = new Class<?>[3];
            short managerKey = (short) (SaltSource.value() ^ 0x580);
            int[] managerCodes = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerLength = 0;
            while (managerCursor.hasNext()) {
                int next = managerCursor.next();
                CharTable table = CharTable.of(next);
                managerCodes[managerLength] = table.fromValue(managerKey + managerKey + managerKey + managerLength + table.toValue(next));
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentKey = (short) (ShiftSource.value() ^ 0x1d95);
            int[] fragmentCodes = new int["".length()];
            StringCursor fragmentCursor = new StringCursor("");
            int fragmentLength = 0;
            // The repeating key-table mask again, with fragmentKey plus the position as the second
            // XOR operand.
            while (fragmentCursor.hasNext()) {
                int next = fragmentCursor.next();
                CharTable table = CharTable.of(next);
                int mask = KeyTable.KEY[fragmentLength % KeyTable.KEY.length] ^ (fragmentKey + fragmentLength);
                fragmentCodes[fragmentLength] = table.fromValue(table.toValue(next) - mask);
                fragmentLength++;
            }
            paramTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager,
                            fragment,
                            R.id.setting_layout
                    };
            Method method = targetClass.getDeclaredMethod(KeyTable.decodeMasked("",
                    (short) (ShiftSource.value() ^ 0x7bc)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows an empty MessageCategoryFragment built with its no-argument constructor.
     * showMessageDetail instead passes the id and type taken from the intent.
     */
    private void showMessageList() {
        titleText.setText(R.string.message);
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        MessageCategoryFragment messageCategoryFragment = new MessageCategoryFragment();

        try {
            int classSeed = NonceSource.value();
            short classKey = (short) (classSeed ^ 0xffff8ae5);
            int offsetSeed = NonceSource.value();
            short classOffset = (short) (offsetSeed ^ 0xffffb6b6);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int next = classCursor.next();
                CharTable table = CharTable.of(next);
                // Subtracts classKey plus the position, then adds classOffset. Both halves of the
                // key pair come from separate NonceSource.value() calls.
                classCodes[classLength] = table.fromValue(table.toValue(next) - (classKey + classLength) + classOffset);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = Class.forName(OffsetCipher.decodeWithKey("",
                    (short) (OffsetSource.value() ^ 0xffff97b5)));
            int fragmentSeed = OffsetSource.value();
            paramTypes[1] = Class.forName(StepCipher.decode("",
                    (short) (fragmentSeed ^ 0xffffb098), (short) (OffsetSource.value() ^ 0xffffff5c)));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager1,
                            messageCategoryFragment,
                            R.id.setting_layout
                    };
            short nameKey = (short) (SaltSource.value() ^ 0x48c7);
            int nameSeed = SaltSource.value();
            Method method = targetClass.getDeclaredMethod(OffsetCipher.decodeWithKeys("", nameKey,
                    (short) (nameSeed ^ 0x22a)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the branch list fragment without a selected branch; showBranchDetail uses the same
     * fragment class with an id.
     */
    private void showBranchList() {
        titleText.setText(R.string.branch);
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        BranchListFragment fragment = BranchListFragment.create();

        try {
            int classSeed = OffsetSource.value();
            int classSecondSeed = OffsetSource.value();
            Class<?> targetClass = Class.forName(StepCipher.decode("", (short) (classSeed ^ 0xffff9eec),
                    (short) (classSecondSeed ^ 0xffffa15d)));
            Class<?>[] paramTypes = new Class<?>[3];
            int managerSeed = NonceSource.value();
            short managerKey = (short) (managerSeed ^ 0xffffcc63);
            int stepSeed = NonceSource.value();
            short managerStep = (short) (stepSeed ^ 0xffffe140);
            int[] managerCodes = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerLength = 0;
            while (managerCursor.hasNext()) {
                int next = managerCursor.next();
                CharTable table = CharTable.of(next);
                // Adds (position*managerStep) XOR managerKey to each code point's value. At
                // position 0 that is just managerKey; later positions mix in the step before the
                // XOR.
                managerCodes[managerLength] = table.fromValue(((managerLength * managerStep) ^ managerKey) + table.toValue(next));
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentKey = (short) (MaskSource.value() ^ 0x5fb6);
            int[] fragmentCodes = new int["".length()];
            StringCursor fragmentCursor = new StringCursor("");
            int fragmentLength = 0;
            while (fragmentCursor.hasNext()) {
                int next = fragmentCursor.next();
                CharTable table = CharTable.of(next);
                fragmentCodes[fragmentLength] = table.fromValue(fragmentKey + fragmentLength + table.toValue(next));
                fragmentLength++;
            }
            paramTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager1,
                            fragment,
                            R.id.setting_layout
                    };
            int nameSeed = PadSource.value();
            Method method = targetClass.getDeclaredMethod(SplitCipher.decode("", (short) (nameSeed ^ 0x7e75),
                    (short) (PadSource.value() ^ 0x6753)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the branch screen for one branch: close replaces previous, and the branch id comes
     * from a string extra.
     */
    private void showBranchDetail() {
        titleText.setText(R.string.branch);
        layoutPrevious.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // A missing extra gives null, which is passed on to createWithBranchId as it is.
        String branchId = intent.getStringExtra(KeyTable.decodeIndexed("", (short) (ShiftSource.value() ^ 0x6bcb)));
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        BranchListFragment fragment = BranchListFragment.createWithBranchId(branchId);

        try {
            Class<?> targetClass = Class.forName(LetterCipher.decodeBackward("", (short) (TweakSource.value() ^ 0xffff8cfc)));
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = Class.forName(TextCipher.decodeXored("",
                    (short) (NonceSource.value() ^ 0xfffff07c)));
            paramTypes[1] = Class.forName(KeyTable.decodeRotated("",
                    (short) (NonceSource.value() ^ 0xffff8378)));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager1,
                            fragment,
                            R.id.setting_layout
                    };
            short nameKey = (short) (KeySource.value() ^ 0xffffa3a3);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            // Adds twice nameKey plus the position to each code point's value before mapping back.
            while (nameCursor.hasNext()) {
                int next = nameCursor.next();
                CharTable table = CharTable.of(next);
                nameCodes[nameLength] = table.fromValue(nameKey + nameKey + nameLength + table.toValue(next));
                nameLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Callback that shows the pattern-lock setting screen under the quick-login title, with the
     * close button in place of previous.
     */
    @Override
    public void onRefresh() {
        layoutPrevious.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        titleText.setText(R.string.text_quick_id_login);
        FragmentManager supportFragmentManager1 = getSupportFragmentManager();
        PatternLockSettingFragment fragment = new PatternLockSettingFragment();

        try {
            short classKey = (short) (OffsetSource.value() ^ 0xffffae46);
            short classOffset = (short) (OffsetSource.value() ^ 0xffffdba9);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int next = classCursor.next();
                CharTable table = CharTable.of(next);
                // Both classKey plus the position and classOffset are subtracted, so the offset
                // moves every character the same way while the position adds a growing shift.
                classCodes[classLength] = table.fromValue(table.toValue(next) - (classKey + classLength) - classOffset);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class<?>[3];
            int managerSeed = ShiftSource.value();
            short managerKey = (short) (managerSeed ^ 0x1bbc);
            int offsetSeed = ShiftSource.value();
            short managerOffset = (short) (offsetSeed ^ 0x428f);
            int[] managerCodes = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerLength = 0;
            while (managerCursor.hasNext()) {
                int next = managerCursor.next();
                CharTable table = CharTable.of(next);
                managerCodes[managerLength] = table.fromValue(table.toValue(next) - (managerKey + managerLength) + managerOffset);
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentKey = (short) (OffsetSource.value() ^ 0xffffa4c9);
            int[] fragmentCodes = new int["".length()];
            StringCursor fragmentCursor = new StringCursor("");
            int fragmentLength = 0;
            while (fragmentCursor.hasNext()) {
                int next = fragmentCursor.next();
                CharTable table = CharTable.of(next);
                // Adds the position XOR fragmentKey to each code point's value, the additive form
                // of the XOR mask used in showFavoriteAccount.
                fragmentCodes[fragmentLength] = table.fromValue((fragmentLength ^ fragmentKey) + table.toValue(next));
                fragmentLength++;
            }
            paramTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            supportFragmentManager1,
                            fragment,
                            R.id.setting_layout
                    };
            int nameSeed = MaskSource.value();
            Method method = targetClass.getDeclaredMethod(StepCipher.decode("", (short) (nameSeed ^ 0xddd),
                    (short) (MaskSource.value() ^ 0x3f72)), paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public so it can also be called from outside; it shows the pattern confirm fragment with the
     * same toolbar state as onRefresh.
     */
    public void showPatternLockConfirm() {
        layoutPrevious.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        titleText.setText(R.string.text_quick_id_login);
        FragmentManager fragmentManager = getSupportFragmentManager();
        PatternLockConfirmFragment fragment = new PatternLockConfirmFragment();

        try {
            short classKey = (short) (OffsetSource.value() ^ 0xffffa607);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int next = classCursor.next();
                CharTable table = CharTable.of(next);
                // Subtracts twice classKey plus the position from each code point's value. At
                // position 0 only 2*classKey is removed.
                classCodes[classLength] = table.fromValue(table.toValue(next) - (classKey + classKey + classLength));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = Class.forName(LetterCipher.decodeForward("",
                    (short) (OffsetSource.value() ^ 0xffff89fc)));
            int fragmentSeed = OffsetSource.value();
            paramTypes[1] = Class.forName(PairCipher.decode("",
                    (short) (fragmentSeed ^ 0xffffd9bb), (short) (OffsetSource.value() ^ 0xffffe46a)));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager,
                            fragment,
                            R.id.setting_layout
                    };
            int nameSeed = SaltSource.value();
            Method method = targetClass.getDeclaredMethod(TextCipher.decodeMixed("", (short) (nameSeed ^ 0x3fa0),
                    (short) (SaltSource.value() ^ 0x79c6)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards to refresh, so both callbacks end on the quick-login success screen.
     */
    @Override
    public void onTriggered() {
        refresh();
    }

    /**
     * Replaces the content with the quick-login success fragment. It hides the previous button
     * but, unlike onRefresh, leaves the close button's visibility unchanged.
     */
    @Override
    public void refresh() {
        layoutPrevious.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        QuickLoginSuccessFragment fragment = QuickLoginSuccessFragment.newInstance();

        try {
            short classKey = (short) (MaskSource.value() ^ 0x665c);
            short classStep = (short) (MaskSource.value() ^ 0x6055);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int next = classCursor.next();
                CharTable table = CharTable.of(next);
                // Same step-then-XOR form as the branch list manager loop:
                // (position*classStep)^classKey is added to each value.
                classCodes[classLength] = table.fromValue(((classLength * classStep) ^ classKey) + table.toValue(next));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = Class.forName(TextCipher.decodeShifted("",
                    (short) (KeySource.value() ^ 0xffff8757)));
            paramTypes[1] = Class.forName(SplitCipher.decode("",
                    (short) (SaltSource.value() ^ 0x7936), (short) (SaltSource.value() ^ 0x1a6c)));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager,
                            fragment,
                            R.id.setting_layout
                    };
            short nameKey = (short) (OffsetSource.value() ^ 0xffffa3b6);
            short nameOffset = (short) (OffsetSource.value() ^ 0xffffc23d);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int next = nameCursor.next();
                CharTable table = CharTable.of(next);
                // Adds nameKey plus the position and subtracts nameOffset. Both are sign-extended
                // shorts, so the net shift can be negative.
                nameCodes[nameLength] = table.fromValue(nameKey + nameLength + table.toValue(next) - nameOffset);
                nameLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the detail of one notification. The whole list and the selected index go into
     * NotificationDetailFragment.newInstance, and then the usual reflective call places it in
     * setting_layout.
     */
    @Override
    public void onNotificationsLoaded(ArrayList<NotificationItem> notification, int index) {
        titleText.setText(R.string.message);
        FragmentManager fragmentManager = getSupportFragmentManager();
        NotificationDetailFragment fragment = NotificationDetailFragment.newInstance(notification, index);

        try {
            int classSeed = MaskSource.value();
            short classKey = (short) (classSeed ^ 0x7c03);
            short classOffset = (short) (MaskSource.value() ^ 0xe22);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int next = classCursor.next();
                CharTable table = CharTable.of(next);
                classCodes[classLength] = table.fromValue(table.toValue(next) - (classKey + classLength) + classOffset);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class<?>[3];
            short managerKey = (short) (NonceSource.value() ^ 0xfffff880);
            int[] managerCodes = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerLength = 0;
            while (managerCursor.hasNext()) {
                int next = managerCursor.next();
                CharTable table = CharTable.of(next);
                // Adds managerKey XOR the position to each value, the additive form of the XOR
                // mask.
                managerCodes[managerLength] = table.fromValue((managerKey ^ managerLength) + table.toValue(next));
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentKey = (short) (MaskSource.value() ^ 0x40d7);
            int offsetSeed = MaskSource.value();
            short fragmentOffset = (short) (offsetSeed ^ 0x4b1d);
            int[] fragmentCodes = new int["".length()];
            StringCursor fragmentCursor = new StringCursor("");
            int fragmentLength = 0;
            while (fragmentCursor.hasNext()) {
                int next = fragmentCursor.next();
                CharTable table = CharTable.of(next);
                // Both fragmentKey and fragmentOffset are added along with the position, so every
                // character moves by at least their sum.
                fragmentCodes[fragmentLength] = table.fromValue(fragmentKey + fragmentLength + table.toValue(next) + fragmentOffset);
                fragmentLength++;
            }
            paramTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            paramTypes[2] = int.class;
            Object[] args = new Object[]
                    {
                            fragmentManager,
                            fragment,
                            R.id.setting_layout
                    };
            int nameSeed = KeySource.value();
            int nameSecondSeed = KeySource.value();
            Method method = targetClass.getDeclaredMethod(OffsetCipher.decodeWithKeys("", (short) (nameSeed ^ 0xffffe1c5),
                    (short) (nameSecondSeed ^ 0xffffc921)), paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch ( InvocationTargetException e){
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a NotificationItem from push extras and shows it in a MessageDetailFragment. Any
     * Exception along the way, including parse or reflective failures and an exception thrown by
     * the invoked method, is swallowed by the inner catch.
     */
    public void handleIntentAction() {
        try {
            try {
                Intent intent = getIntent();
                short idKey = (short) (SaltSource.value() ^ 0x2ad4);
                int[] idCodes = new int["".length()];
                StringCursor idCursor = new StringCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    int next = idCursor.next();
                    CharTable table = CharTable.of(next);
                    idCodes[idLength] = table.fromValue(idKey + idLength + table.toValue(next));
                    idLength++;
                }
                // The id extra is kept as a string here and parsed only after the item's other
                // fields are set.
                String intent_id = intent.getStringExtra(new String(idCodes, 0, idLength));
                intent = getIntent();
                short unusedKey = (short) (PadSource.value() ^ 0x43b9);
                short unusedStep = (short) (PadSource.value() ^ 0x96e);
                int[] unusedCodes = new int["".length()];
                StringCursor unusedCursor = new StringCursor("");
                int unusedLength = 0;
                while (unusedCursor.hasNext()) {
                    int next = unusedCursor.next();
                    CharTable table = CharTable.of(next);
                    unusedCodes[unusedLength] = table.fromValue(table.toValue(next) - (unusedKey ^ (unusedLength * unusedStep)));
                    unusedLength++;
                }
                // read but not used
                intent.getStringExtra(new String(unusedCodes, 0, unusedLength));
                // getIntent is fetched again before each extra; it returns the same intent unless
                // setIntent has replaced it.
                intent = getIntent();
                short contentKey = (short) (KeySource.value() ^ 0xffffcadc);
                int contentSeed = KeySource.value();
                short contentOffset = (short) (contentSeed ^ 0xffffa423);
                int[] contentCodes = new int["".length()];
                StringCursor contentCursor = new StringCursor("");
                int contentLength = 0;
                while (contentCursor.hasNext()) {
                    int next = contentCursor.next();
                    CharTable table = CharTable.of(next);
                    contentCodes[contentLength] = table.fromValue(contentKey + contentLength + table.toValue(next) - contentOffset);
                    contentLength++;
                }
                String notifyContent = intent.getStringExtra(new String(contentCodes, 0, contentLength));
                intent = getIntent();
                String notifyTitle = intent.getStringExtra(LetterCipher.decodeKeyed("",
                        (short) (OffsetSource.value() ^ 0xffffb04c)));
                intent = getIntent();
                String pushNotifyType = intent.getStringExtra(ShiftCipher.decode("",
                        (short) (MaskSource.value() ^ 0x3a76)));
                NotificationItem item = new NotificationItem();
                item.setRawContent(notifyContent);
                item.setTitle(notifyTitle);
                // The notify type is parsed before the id. If it is missing or not numeric,
                // parseInt throws, the item is dropped and the id is never parsed.
                item.setPushNotifyType(Integer.parseInt(pushNotifyType));
                item.setId(Integer.parseInt(intent_id));
                titleText.setText(R.string.message);
                FragmentManager supportFragmentManager1 = getSupportFragmentManager();
                MessageDetailFragment fragment = MessageDetailFragment.newInstance(item);
                Class<?> clazz = Class.forName(KeyTable.decodeMasked("", (short) (SaltSource.value() ^ 0x4e2f)));
                Class<?>[] paramTypes = new Class<?>[3];
                short managerKey = (short) (TweakSource.value() ^ 0xffffa434);
                int[] managerCodes = new int["".length()];
                StringCursor managerCursor = new StringCursor("");
                int managerLength = 0;
                while (managerCursor.hasNext()) {
                    int next = managerCursor.next();
                    CharTable table = CharTable.of(next);
                    managerCodes[managerLength] = table.fromValue(table.toValue(next) - (managerKey + managerLength));
                    managerLength++;
                }
                paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
                paramTypes[1] = Class.forName(LetterCipher.decodeBackward("",
                        (short) (PadSource.value() ^ 0x1ea8)));
                paramTypes[2] = int.class;
                Object[] args = {supportFragmentManager1, fragment, R.id.setting_layout};
                Method method = clazz.getDeclaredMethod(TextCipher.decodeXored("",
                        (short) (PadSource.value() ^ 0x7e57)), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // An Exception cause is caught by the inner handler and ignored. An Error
                    // cause escapes to the outer catch and is rethrown through sneakyThrow.
                    throw e.getCause();
                }
                // Toolbar buttons change only after the reflective call returns normally, so a
                // failed attempt leaves them as they were.
                closeButton.setVisibility(View.VISIBLE);
                layoutPrevious.setVisibility(View.GONE);
            } catch (Exception e) {
                // missing or malformed notification extras leave the screen unchanged
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Callback mapping a mode to the delete and cancel controls: 1 shows delete, 2 hides both, 3
     * shows cancel. Any other value leaves both views as they are.
     */
    @Override
    public void updateButtonsForMode(int mode) {
        switch (mode) {
            case 1:
                layoutDelete.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.GONE);
                break;
            case 2:
                layoutDelete.setVisibility(View.GONE);
                textCancel.setVisibility(View.GONE);
                break;
            case 3:
                layoutDelete.setVisibility(View.GONE);
                textCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reports RESULT_OK to the activity that started this one for a result, then closes this
     * screen.
     */
    @Override
    public void reset() {
        setResult(RESULT_OK);
        finish();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so any Throwable is
        // thrown as it is. Because T is inferred as RuntimeException at each call site, callers
        // need no throws clause. The RuntimeException return type only lets them write throw
        // sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
