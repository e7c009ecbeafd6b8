/*
 * Runs the settings screen: it builds a presenter around a repository from a static factory,
 * connects every switch and text row to one click handler, and shows version and build-time text
 * read from DeviceInfo objects. Clicks on the notification switches go to the presenter as a mode
 * plus 0 or 1. Other clicks call the host activity, or call static dialog helpers looked up by
 * reflection; their returned Observable is handed to a consumer object. The presenter pushes state
 * back through the SettingsView setters. listener is set in onAttach and cleared in onDetach, and
 * presenter is set in onViewCreated, so callbacks that use them need those steps to have run
 * first.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Acts as the click listener for each control it wires and as the view the presenter drives.
 * Reflective failures, and causes unwrapped from invoked methods, leave through sneakyThrow
 * unchanged rather than wrapped.
 */
public class SettingFragment extends BaseMessageFragment implements View.OnClickListener , SettingsView {
    /**
     * Set once by the static initializer from decoder calls whose keys mix in run-time seeds, so
     * these are not compile-time constants and cannot be inlined by the compiler.
     */
    public static final String lookupNameA;
    public static final String lookupNameB;
    public static final String lookupNameC;

    private TextView languageText;
    private TextView favoriteText;
    private TextView changePasswordText;
    private TextView changeEmailText;
    private TextView logoutText;

    /**
     * These switches mirror settings held by the presenter: the presenter sets them through the
     * set...Switch methods, and clicks read isChecked back.
     */
    private Switch accountBalanceSwitch;
    private Switch depositSwitch;
    private Switch creditCardSwitch;
    private Switch quickIdSwitch;
    private Switch fingerprintSwitch;
    private TextView versionCodeText;

    /**
     * The host activity, cast in onAttach and set to null in onDetach; openUri checks it for null,
     * but the click paths that call it expect the fragment to be attached.
     */
    private DrawerViewCallbacks listener;
    private TextView buildTimeText;
    // the quick-login id that the presenter reads from the device
    private String loginId;

    /**
     * Assigned in onViewCreated; onResume, onClick, onDestroy and changeLanguage all dereference
     * it, so they depend on the view having been created first.
     */
    private WebPaymentView presenter;

    /**
     * Package-level accessor that gives other classes in this package the private presenter.
     */
    static WebPaymentView getPresenter(SettingFragment settingFragment) {
        return settingFragment.presenter;
    }

    static {
        // Each name comes from a pair of short keys passed to a decoder. The form (a | b) & (~a |
        // ~b) used throughout is a XOR b; with a = 6 and b = 3 it gives 7 & ~2, which is 5.
        int lookupMaskAKey1 = ~-993127720 & 0x3b31c5e8 | ~993117672 & 0xc4ce12d8;
        int lookupMaskAKey2 = RandomSource2.nextInt() ^ 0xa170411c;
        int lookupMaskAKey3 = BitMixer.getSeedInt();
        lookupNameA = BinaryUtils.decryptString("", (short) ((lookupMaskAKey3 | lookupMaskAKey1) & (~lookupMaskAKey3 | ~lookupMaskAKey1)),
                (short) (BitMixer.getSeedInt() ^ lookupMaskAKey2));

        int lookupNameBKey1 = RandomSource3.nextInt3();
        // ~c & x | ~x & c is a second way of writing XOR, here mixing the seed with a fixed mask.
        int lookupNameBKey2 = ~297919678 & lookupNameBKey1 | ~lookupNameBKey1 & 0x11c1e4be;
        int lookupNameBKey3 = (0x601d32f8 | 0x6b756eea) & (~1612526328 | ~1802858218) ^ 0xb683d1f;
        int lookupNameBKey4 = RandomSource.nextInt();
        int lookupNameBKey5 = RandomSource.nextInt();
        lookupNameB = StringShifts.decodeWithShifts("", (short) ((lookupNameBKey4 | lookupNameBKey2) & (~lookupNameBKey4 | ~lookupNameBKey2)),
                (short) ((lookupNameBKey5 | lookupNameBKey3) & (~lookupNameBKey5 | ~lookupNameBKey3)));

        // Built from constants only, so this part of the key is the same on every run, while key4
        // and key5 vary with the seed source.
        int lookupNameCKey1 = (0x5ef87c18 | 0x553ad1c6) & (~1593343000 | ~1429918150);
        int lookupNameCKey2 = (lookupNameCKey1 | 0xbc2b480) & (~lookupNameCKey1 | ~197309568);
        int lookupNameCKey3 = (0x969909e | 0x969d15c) & (~157913246 | ~157929820);
        int lookupNameCKey4 = SeedHolder.getSeedInt();
        int lookupNameCKey5 = SeedHolder.getSeedInt();
        lookupNameC = CertificateLoader.decryptString("", (short) (~lookupNameCKey2 & lookupNameCKey4 | ~lookupNameCKey4 & lookupNameCKey2),
                (short) ((lookupNameCKey5 | lookupNameCKey3) & (~lookupNameCKey5 | ~lookupNameCKey3)));
    }

    /**
     * Inflates with attachToRoot false because the fragment framework adds the returned view to
     * container itself; passing true would add it twice.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    /**
     * All setup runs inside one try, so checked reflection exceptions and unwrapped causes leave
     * through sneakyThrow with their original type.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        try {
            // The repository class is resolved by name at run time. getDeclaredMethod finds its
            // no-argument factory even when it is not public, but it does not search superclasses.
            Class<?> repositoryClass = Class.forName(StringShifts.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0xffff9ee1)));
            Class[] repositoryParams = new Class[0];
            Object[] repositoryArgs = new Object[0];
            Method repositoryFactory = repositoryClass.getDeclaredMethod(CommonUtils.decodeText("", (short) (SeedHolder.getSeedInt() ^ 0x55a1),
                    (short) (SeedHolder.getSeedInt() ^ 0x1e46)), repositoryParams);
            Object repositoryObject;
            try {
                // setAccessible allows a non-public factory to be called. invoke receives null as
                // the receiver, which works only for a static method.
                repositoryFactory.setAccessible(true);
                repositoryObject = repositoryFactory.invoke(null, repositoryArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the factory's own exception instead of the InvocationTargetException
                // that reflection wraps around it.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the factory returns anything other than a
            // QuickLoginRepository2. The presenter gets this fragment as its view.
            this.presenter = new SettingsPresenterImpl(this, (QuickLoginRepository2) repositoryObject);
            // Every control below uses this fragment as its click listener, so onClick must tell
            // them apart by view id. An id missing from the layout makes findViewById return null
            // and fails at the setOnClickListener call.
            this.quickIdSwitch = (Switch) view.findViewById(R.id.switch_use_quick_id);
            this.quickIdSwitch.setOnClickListener(this);
            this.fingerprintSwitch = (Switch) view.findViewById(R.id.switch_use_fingerprint);
            this.fingerprintSwitch.setOnClickListener(this);
            this.favoriteText = (TextView) view.findViewById(R.id.text_favorite);
            this.favoriteText.setOnClickListener(this);
            this.accountBalanceSwitch = (Switch) view.findViewById(R.id.switch_account_balance_notification);
            this.accountBalanceSwitch.setOnClickListener(this);
            this.creditCardSwitch = (Switch) view.findViewById(R.id.switch_credit_card_notification);
            this.creditCardSwitch.setOnClickListener(this);
            this.depositSwitch = (Switch) view.findViewById(R.id.switch_deposit_notification);
            this.depositSwitch.setOnClickListener(this);
            this.changePasswordText = (TextView) view.findViewById(R.id.text_change_password);
            this.changePasswordText.setOnClickListener(this);
            this.changeEmailText = (TextView) view.findViewById(R.id.text_change_email);
            this.changeEmailText.setOnClickListener(this);
            this.languageText = (TextView) view.findViewById(R.id.text_language);
            this.languageText.setOnClickListener(this);
            this.logoutText = (TextView) view.findViewById(R.id.text_logout);
            this.logoutText.setOnClickListener(this);
            // The version and build-time fields only display text, so they get no click listener.
            this.versionCodeText = (TextView) view.findViewById(R.id.setting_version_code);

            // The version line is the localized label, then a decoded piece of text, then the
            // version string fetched by reflection below.
            StringBuilder builder = new StringBuilder().append(getString(R.string.setting_version));
            // The short cast keeps only the low 16 bits of the seed XOR mask.
            short versionLabelKey = (short) (RandomSource.nextInt() ^ 0x730a);
            int versionLabelSeed = RandomSource.nextInt();
            builder.append(StringShifts.decodeWithOffset("", versionLabelKey,
                    (short) ((versionLabelSeed | 0x3789) & (~versionLabelSeed | ~14217))));

            // Decodes the name of the class that provides the version info.
            short infoClassKey = (short) (RandomSource2.nextInt() ^ 0xffffb84c);
            // One int slot per char of the encoded text. Each slot receives a code point, and new
            // String(int[], offset, count) rebuilds the text from those code points up to
            // infoClassLength.
            int[] infoClassCodes = new int["".length()];
            CharCursor infoClassCursor = new CharCursor("");
            int infoClassLength = 0;
            while (infoClassCursor.hasNext()) {
                int ch = infoClassCursor.next();
                // The codec picked for each character turns it into a plain number and back, so
                // the arithmetic in between works on ints.
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // (k & k) + (k | k) is k + k, so shift is three times the key. sum is then shift
                // plus the index, because (a & b) + (a | b) always equals a + b.
                int shift = (infoClassKey & infoClassKey) + (infoClassKey | infoClassKey) + infoClassKey;
                int sum = (shift & infoClassLength) + (shift | infoClassLength);
                // This loop adds code to sum without using +. XOR gives the bits without carry,
                // and the shifted AND gives the carries; it repeats until no carry is left. With
                // sum 5 and code 3 the steps are (6, carry 2), (4, carry 4), (0, carry 8), (8,
                // carry 0), ending at 8.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                // Each element is therefore code + 3 * key + index; with key 2, index 1 and code
                // 100 it is 107.
                infoClassCodes[infoClassLength] = codec.fromCode(sum);
                infoClassLength++;
            }
            // Class.forName with one argument also initializes the class, so its static
            // initializers run here if they have not run already.
            Class<?> infoClass = Class.forName(new String(infoClassCodes, 0, infoClassLength));
            Class[] infoParams = new Class[0];
            Object[] infoArgs = new Object[0];
            int infoMethodSeed = RandomSource2.nextInt();
            // Another XOR of the seed with a fixed mask, using the (a | b) & (~a | ~b) form.
            short infoMethodKey = (short) ((infoMethodSeed | 0xffffe1c5) & (~infoMethodSeed | ~-7739));
            int[] infoMethodCodes = new int["".length()];
            CharCursor infoMethodCursor = new CharCursor("");
            int infoMethodLength = 0;
            while (infoMethodCursor.hasNext()) {
                int ch = infoMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The modulo makes the key table entries repeat every KEYS.length characters, so
                // the text may be longer than the table.
                short tableKey = KeyTable.KEYS[infoMethodLength % KeyTable.KEYS.length];
                int shift = infoMethodKey + infoMethodLength;
                // ~s & t | ~t & s is s XOR t, so each element is code minus ((key + index) XOR the
                // table entry).
                infoMethodCodes[infoMethodLength] = codec.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                infoMethodLength++;
            }
            // A static no-argument method that returns the DeviceInfo used for the version text.
            Method infoMethod = infoClass.getDeclaredMethod(new String(infoMethodCodes, 0, infoMethodLength), infoParams);
            Object infoObject;
            try {
                infoMethod.setAccessible(true);
                infoObject = infoMethod.invoke(null, infoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException if the static method returns another type. The
            // version getter below is called on this instance.
            DeviceInfo versionInfo = (DeviceInfo) infoObject;
            Class<?> versionClass = Class.forName(KeyTable.decodeShifted("", (short) (BitMixer.getSeedInt() ^ 0xffffba74)));
            Class[] versionParams = new Class[0];
            Object[] versionArgs = new Object[0];
            int versionSeed = RandomSource.nextInt();
            short versionKey = (short) (~2085 & versionSeed | ~versionSeed & 0x825);
            int[] versionCodes = new int["".length()];
            CharCursor versionCursor = new CharCursor("");
            int versionLength = 0;
            while (versionCursor.hasNext()) {
                int ch = versionCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each element is code minus key minus index; key 10 at index 2 lowers 100 to 88.
                versionCodes[versionLength] = codec.fromCode(codec.toCode(ch) - (versionKey + versionLength));
                versionLength++;
            }
            // Unlike the getDeclaredMethod calls, getMethod searches only public methods,
            // including inherited ones, and this method is called on versionInfo instead of
            // statically.
            Method versionMethod = versionClass.getMethod(new String(versionCodes, 0, versionLength), versionParams);
            Object versionObject;
            try {
                versionMethod.setAccessible(true);
                versionObject = versionMethod.invoke(versionInfo, versionArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The getter must return a String or null. StringBuilder.append of a null String adds
            // the four letters null.
            builder.append((String) versionObject);

            versionCodeText.setText(builder.toString());
            // The build-time row follows the same steps as the version row: resolve a class, call
            // a static method for a DeviceInfo, then call a public getter on it.
            buildTimeText = (TextView) view.findViewById(R.id.setting_version_buildtime);

            int buildClassSeed = BitMixer.getSeedInt();
            // (a | b) & (~a | ~b) again, so the key is the seed XOR a fixed mask, cut to 16 bits.
            short buildClassKey = (short) ((buildClassSeed | 0xffff9e10) & (~buildClassSeed | ~-25072));
            int[] buildClassCodes = new int["".length()];
            CharCursor buildClassCursor = new CharCursor("");
            int buildClassLength = 0;
            while (buildClassCursor.hasNext()) {
                int ch = buildClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each element is code minus (key XOR index).
                buildClassCodes[buildClassLength] = codec.fromCode(codec.toCode(ch)
                        - ((buildClassKey | buildClassLength) & (~buildClassKey | ~buildClassLength)));
                buildClassLength++;
            }
            Class<?> buildInfoClass = Class.forName(new String(buildClassCodes, 0, buildClassLength));
            Class[] buildInfoParams = new Class[0];
            Object[] buildInfoArgs = new Object[0];
            short buildMethodKey = (short) (SeedHolder.getSeedInt() ^ 0x21aa);
            int[] buildMethodCodes = new int["".length()];
            CharCursor buildMethodCursor = new CharCursor("");
            int buildMethodLength = 0;
            while (buildMethodCursor.hasNext()) {
                int ch = buildMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = KeyTable.KEYS[buildMethodLength % KeyTable.KEYS.length];
                // doubled starts as the key, and the carry loop adds the key to it again, leaving
                // 2 * key.
                int doubled = buildMethodKey;
                int addend = buildMethodKey;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // shift is doubled plus the index. sum starts as shift XOR the table entry, and
                // the loop after it adds code.
                int shift = (doubled & buildMethodLength) + (doubled | buildMethodLength);
                int sum = ~shift & tableKey | ~tableKey & shift;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                buildMethodCodes[buildMethodLength] = codec.fromCode(sum);
                // Adds one to the index with the same carry loop. From 3: XOR with 1 gives 2 with
                // carry 2, then 0 with carry 4, then 4 with no carry.
                int increment = 1;
                while (increment != 0) {
                    int partial = buildMethodLength ^ increment;
                    increment = (buildMethodLength & increment) << 1;
                    buildMethodLength = partial;
                }
            }
            Method buildInfoMethod = buildInfoClass.getDeclaredMethod(new String(buildMethodCodes, 0, buildMethodLength), buildInfoParams);
            Object buildInfoObject;
            try {
                buildInfoMethod.setAccessible(true);
                buildInfoObject = buildInfoMethod.invoke(null, buildInfoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A second DeviceInfo, obtained from a separate static method; the build time is read
            // from it.
            DeviceInfo buildInfo = (DeviceInfo) buildInfoObject;
            int buildTimeClassSeed = RandomSource2.nextInt();
            Class<?> buildTimeClass = Class.forName(KeyTable.decodeMasked("",
                    (short) ((buildTimeClassSeed | 0xffffbe2d) & (~buildTimeClassSeed | ~-16851))));
            Class[] buildTimeParams = new Class[0];
            Object[] buildTimeArgs = new Object[0];
            int buildTimeSeed = RandomSource3.nextInt3();
            short buildTimeKey = (short) ((buildTimeSeed | 0xffffe1d5) & (~buildTimeSeed | ~-7723));
            int[] buildTimeCodes = new int["".length()];
            CharCursor buildTimeCursor = new CharCursor("");
            int buildTimeLength = 0;
            while (buildTimeCursor.hasNext()) {
                int ch = buildTimeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // shift starts at 2 * key, and the carry loop adds the index to it.
                int shift = (buildTimeKey & buildTimeKey) + (buildTimeKey | buildTimeKey);
                int addend = buildTimeLength;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                // (shift & code) + (shift | code) is shift + code, so each element is code + 2 *
                // key + index.
                buildTimeCodes[buildTimeLength] = codec.fromCode((shift & code) + (shift | code));
                int increment = 1;
                while (increment != 0) {
                    int partial = buildTimeLength ^ increment;
                    increment = (buildTimeLength & increment) << 1;
                    buildTimeLength = partial;
                }
            }
            // A public getter called on buildInfo; its result must be a String, or the cast fails.
            Method buildTimeMethod = buildTimeClass.getMethod(new String(buildTimeCodes, 0, buildTimeLength), buildTimeParams);
            Object buildTimeObject;
            try {
                buildTimeMethod.setAccessible(true);
                buildTimeObject = buildTimeMethod.invoke(buildInfo, buildTimeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // setText with a null String shows an empty view.
            buildTimeText.setText((String) buildTimeObject);
            // Called last, after every control is assigned, so any state the presenter pushes back
            // through the SettingsView setters finds the switches already in place.
            presenter.openScreen(hostContext);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword here only tells the compiler
            // that the path ends, and what reaches the caller is the original throwable, not a
            // RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * On each start, decodes a piece of text and passes it to openUri, which shows it through the
     * host.
     */
    @Override
    public void onStart() {
        super.onStart();
        // uriKey is the seed XOR a fixed mask; uriStep multiplies the index in the loop.
        int uriSeed = RandomSource3.nextInt3();
        short uriKey = (short) ((uriSeed | 0xffffe2e9) & (~uriSeed | ~-7447));
        short uriStep = (short) (RandomSource3.nextInt3() ^ 0xffffb8fd);
        int[] uriCodes = new int["".length()];
        CharCursor uriCursor = new CharCursor("");
        int uriLength = 0;
        while (uriCursor.hasNext()) {
            int ch = uriCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // * binds tighter than ^, so each element is code plus ((index * step) XOR key). With
            // index 2, step 3 and key 5 that is 6 XOR 5 = 3, so 100 becomes 103.
            uriCodes[uriLength] = codec.fromCode((uriLength * uriStep ^ uriKey) + codec.toCode(ch));
            // (x & 1) + (x | 1) is x + 1 for any x: 4 gives 0 + 5, and 5 gives 1 + 5.
            uriLength = (uriLength & 1) + (uriLength | 1);
        }
        openUri(new String(uriCodes, 0, uriLength));
    }

    /**
     * Passes the text to the host's showMessage. Nothing happens while listener is null, which is
     * the case before onAttach and after onDetach.
     */
    public void openUri(final String uri) {
        if (listener != null) {
            listener.showMessage(uri);
        }
    }

    /**
     * Each time the screen resumes, asks the presenter to dismiss any loading indicator.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.dismissLoading();
    }

    /**
     * Every click first calls the two static helpers, even for ids that match no case, and only
     * then dispatches on the view id.
     */
    @Override
    public void onClick(final View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            // The default case comes first, but in a Java switch the order of labels does not
            // change which case is chosen; unmatched ids do nothing.
            switch (view.getId()) {
                default:
                    break;
                case R.id.switch_account_balance_notification: {
                    // By the time the click listener runs, a Switch has already flipped its
                    // checked state, so isChecked gives the new value, sent as 1 or 0 together
                    // with the setting's mode.
                    int checked = accountBalanceSwitch.isChecked() ? 1 : 0;
                    presenter.showItem(ViewMode2.FIRST_SETTING, checked);
                    break;
                }
                // The credit card switch sends THIRD_SETTING and the deposit switch sends
                // SECOND_SETTING, so swapping these constants changes which stored setting each
                // switch writes.
                case R.id.switch_credit_card_notification: {
                    int checked = creditCardSwitch.isChecked() ? 1 : 0;
                    presenter.showItem(ViewMode2.THIRD_SETTING, checked);
                    break;
                }
                case R.id.switch_deposit_notification: {
                    int checked = depositSwitch.isChecked() ? 1 : 0;
                    presenter.showItem(ViewMode2.SECOND_SETTING, checked);
                    break;
                }
                case R.id.switch_use_fingerprint:
                    toggleFingerprint();
                    break;
                case R.id.switch_use_quick_id:
                    toggleQuickId();
                    break;
                // A change-password click only calls the host's showLoading and does not use the
                // presenter.
                case R.id.text_change_password:
                    this.listener.showLoading();
                    break;
                case R.id.text_change_email:
                    openChangeEmail();
                    break;
                // Logout resolves a static dialog helper that takes a context and two ints. It
                // passes the remind title and the logout hint, then subscribes a
                // VisibilityConsumer to the Observable returned, so what follows the user's choice
                // is handled there.
                case R.id.text_logout: {
                    Context dialogContext = hostContext;
                    int dialogClassSeed = RandomSource.nextInt();
                    short dialogClassKey = (short) ((dialogClassSeed | 0x87c) & (~dialogClassSeed | ~2172));
                    int[] dialogClassCodes = new int["".length()];
                    CharCursor dialogClassCursor = new CharCursor("");
                    int dialogClassLength = 0;
                    while (dialogClassCursor.hasNext()) {
                        int ch = dialogClassCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // shift becomes 2 * key, and the next carry loop adds the key again,
                        // making 3 * key.
                        int shift = (dialogClassKey & dialogClassKey) + (dialogClassKey | dialogClassKey);
                        int addend = dialogClassKey;
                        while (addend != 0) {
                            int partial = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = partial;
                        }
                        // This loop adds the index, so shift ends as 3 * key + index.
                        int position = dialogClassLength;
                        while (position != 0) {
                            int partial = shift ^ position;
                            position = (shift & position) << 1;
                            shift = partial;
                        }
                        // Each element is code + 3 * key + index; key 1 at index 4 raises 100 to
                        // 107.
                        dialogClassCodes[dialogClassLength] = codec.fromCode(shift + code);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = dialogClassLength ^ increment;
                            increment = (dialogClassLength & increment) << 1;
                            dialogClassLength = partial;
                        }
                    }
                    Class<?> dialogClass = Class.forName(new String(dialogClassCodes, 0, dialogClassLength));
                    // getDeclaredMethod needs the exact parameter types, so the first type is
                    // resolved by name and the other two are int.class. The Integer values in
                    // dialogArgs are unboxed by invoke.
                    Class[] dialogParams = new Class[3];
                    int contextClassSeed = MixerSeed.getSeedInt();
                    short contextClassKey = (short) (~69 & contextClassSeed | ~contextClassSeed & 0x45);
                    int[] contextClassCodes = new int["".length()];
                    CharCursor contextClassCursor = new CharCursor("");
                    int contextClassLength = 0;
                    while (contextClassCursor.hasNext()) {
                        int ch = contextClassCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        contextClassCodes[contextClassLength] = codec.fromCode(codec.toCode(ch)
                                - (KeyTable.KEYS[contextClassLength % KeyTable.KEYS.length] ^ (contextClassKey & contextClassLength) + (contextClassKey | contextClassLength)));
                        contextClassLength++;
                    }
                    dialogParams[0] = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                    dialogParams[1] = int.class;
                    dialogParams[2] = int.class;
                    // R.string values are autoboxed into the Object array, and their order must
                    // match dialogParams.
                    Object[] dialogArgs = {dialogContext, R.string.remind, R.string.logout_hint};
                    int dialogMethodSeed = RandomSource3.nextInt3();
                    short dialogMethodKey = (short) (~-21444 & dialogMethodSeed | ~dialogMethodSeed & ~0x53c3);
                    int[] dialogMethodCodes = new int["".length()];
                    CharCursor dialogMethodCursor = new CharCursor("");
                    int dialogMethodLength = 0;
                    while (dialogMethodCursor.hasNext()) {
                        int ch = dialogMethodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // 3 * key, with the index added by the loop below, is subtracted from
                        // code.
                        int shift = (dialogMethodKey & dialogMethodKey) + (dialogMethodKey | dialogMethodKey) + dialogMethodKey;
                        int position = dialogMethodLength;
                        while (position != 0) {
                            int partial = shift ^ position;
                            position = (shift & position) << 1;
                            shift = partial;
                        }
                        dialogMethodCodes[dialogMethodLength] = codec.fromCode(code - shift);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = dialogMethodLength ^ increment;
                            increment = (dialogMethodLength & increment) << 1;
                            dialogMethodLength = partial;
                        }
                    }
                    Method dialogMethod = dialogClass.getDeclaredMethod(new String(dialogMethodCodes, 0, dialogMethodLength), dialogParams);
                    Object dialogResult;
                    try {
                        dialogMethod.setAccessible(true);
                        dialogResult = dialogMethod.invoke(null, dialogArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((Observable) dialogResult).subscribe(new VisibilityConsumer(this));
                    break;
                }
                // The favorite row calls the host's showErrorDialog; the presenter is not
                // involved.
                case R.id.text_favorite:
                    this.listener.showErrorDialog();
                    break;
                // Builds a three-entry language list. The array index fixes each name's position:
                // 0, 1 and 2.
                case R.id.text_language: {
                    Context adapterContext = hostContext;
                    String[] languages = new String[3];

                    Context chineseContext = hostContext;
                    int chineseClassSeed = RandomSource3.nextInt3();
                    Class<?> chineseClass = Class.forName(KeyTable.decodeWithKeys("",
                            (short) (~-24750 & chineseClassSeed | ~chineseClassSeed & ~0x60ad)));
                    // Each language name comes from a public method that takes one int and is
                    // called on the host context, with a string resource id as its argument. The
                    // resolved class must therefore match the type of hostContext.
                    Class[] chineseParams = {int.class};
                    Object[] chineseArgs = {R.string.language_chinese};
                    int chineseMethodSeed = RandomSource3.nextInt3();
                    short chineseMethodKey = (short) (~-21237 & chineseMethodSeed | ~chineseMethodSeed & ~0x52f4);
                    int[] chineseMethodCodes = new int["".length()];
                    CharCursor chineseMethodCursor = new CharCursor("");
                    int chineseMethodLength = 0;
                    while (chineseMethodCursor.hasNext()) {
                        int ch = chineseMethodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each element is code minus (key XOR index).
                        chineseMethodCodes[chineseMethodLength] = codec.fromCode(codec.toCode(ch)
                                - ((chineseMethodKey | chineseMethodLength) & (~chineseMethodKey | ~chineseMethodLength)));
                        chineseMethodLength++;
                    }
                    Method chineseMethod = chineseClass.getMethod(new String(chineseMethodCodes, 0, chineseMethodLength), chineseParams);
                    Object chineseName;
                    try {
                        chineseMethod.setAccessible(true);
                        chineseName = chineseMethod.invoke(chineseContext, chineseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    languages[0] = (String) chineseName;

                    Context englishContext = hostContext;
                    int englishClassSeed = BitMixer.getSeedInt();
                    short englishClassKey = (short) (~-28402 & englishClassSeed | ~englishClassSeed & ~0x6ef1);
                    int[] englishClassCodes = new int["".length()];
                    CharCursor englishClassCursor = new CharCursor("");
                    int englishClassLength = 0;
                    while (englishClassCursor.hasNext()) {
                        int ch = englishClassCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableKey = KeyTable.KEYS[englishClassLength % KeyTable.KEYS.length];
                        // shift starts at 2 * key, and the loop adds the index. It is then XORed
                        // with the table entry and added to code.
                        int shift = englishClassKey + englishClassKey;
                        int position = englishClassLength;
                        while (position != 0) {
                            int partial = shift ^ position;
                            position = (shift & position) << 1;
                            shift = partial;
                        }
                        int mixed = ~shift & tableKey | ~tableKey & shift;
                        englishClassCodes[englishClassLength] = codec.fromCode((mixed & code) + (mixed | code));
                        englishClassLength++;
                    }
                    Class<?> englishClass = Class.forName(new String(englishClassCodes, 0, englishClassLength));
                    Class[] englishParams = {int.class};
                    Object[] englishArgs = {R.string.language_english};
                    int englishMethodSeed = BitMixer.getSeedInt();
                    short englishMethodKey = (short) ((englishMethodSeed | 0xffffb6c2) & (~englishMethodSeed | ~-18750));
                    int[] englishMethodCodes = new int["".length()];
                    CharCursor englishMethodCursor = new CharCursor("");
                    int englishMethodLength = 0;
                    while (englishMethodCursor.hasNext()) {
                        int ch = englishMethodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // 2 * key plus the index, built by the carry loop, is subtracted from
                        // code.
                        int shift = (englishMethodKey & englishMethodKey) + (englishMethodKey | englishMethodKey);
                        int position = englishMethodLength;
                        while (position != 0) {
                            int partial = shift ^ position;
                            position = (shift & position) << 1;
                            shift = partial;
                        }
                        englishMethodCodes[englishMethodLength] = codec.fromCode(code - shift);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = englishMethodLength ^ increment;
                            increment = (englishMethodLength & increment) << 1;
                            englishMethodLength = partial;
                        }
                    }
                    Method englishMethod = englishClass.getMethod(new String(englishMethodCodes, 0, englishMethodLength), englishParams);
                    Object englishName;
                    try {
                        englishMethod.setAccessible(true);
                        englishName = englishMethod.invoke(englishContext, englishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    languages[1] = (String) englishName;

                    Context khmerContext = hostContext;
                    int khmerClassSeed = SeedHolder.getSeedInt();
                    Class<?> khmerClass = Class.forName(TextDecoder.decode("",
                            (short) ((khmerClassSeed | 0x4fcd) & (~khmerClassSeed | ~20429))));
                    Class[] khmerParams = {int.class};
                    Object[] khmerArgs = {R.string.language_km};
                    int khmerBaseSeed = SecureRandomSource.nextInt2();
                    // khmerBase and khmerStep are the seed XOR fixed masks; the loop uses them as
                    // an offset and a per-index multiplier.
                    short khmerBase = (short) ((khmerBaseSeed | 0x4de6) & (~khmerBaseSeed | ~19942));
                    int khmerStepSeed = SecureRandomSource.nextInt2();
                    short khmerStep = (short) ((khmerStepSeed | 0x548a) & (~khmerStepSeed | ~21642));
                    int[] khmerMethodCodes = new int["".length()];
                    CharCursor khmerMethodCursor = new CharCursor("");
                    int khmerMethodLength = 0;
                    while (khmerMethodCursor.hasNext()) {
                        int ch = khmerMethodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        khmerMethodCodes[khmerMethodLength] = codec.fromCode(codec.toCode(ch)
                                - (KeyTable.KEYS[khmerMethodLength % KeyTable.KEYS.length] ^ khmerMethodLength * khmerStep + khmerBase));
                        khmerMethodLength = (khmerMethodLength & 1) + (khmerMethodLength | 1);
                    }
                    Method khmerMethod = khmerClass.getMethod(new String(khmerMethodCodes, 0, khmerMethodLength), khmerParams);
                    Object khmerName;
                    try {
                        khmerMethod.setAccessible(true);
                        khmerName = khmerMethod.invoke(khmerContext, khmerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    languages[2] = (String) khmerName;

                    // Arrays.asList returns a fixed-size list backed by languages, so the adapter
                    // sees the three names in array order.
                    List langs = Arrays.asList(languages);
                    SelectionListAdapter adapter = new SelectionListAdapter(adapterContext, langs, R.layout.dialog_language_item);
                    // The presenter's status code is used directly as the selected row, so it must
                    // be 0, 1 or 2 to mark one of the three languages.
                    adapter.setSelectedPosition(presenter.getStatusCode());
                    Context dialogContext = hostContext;
                    // Wraps this fragment, so the list dialog can report the chosen position back
                    // to it.
                    TabPositionListener positionListener = new TabPositionListener(this);

                    int dialogClassSeed = RandomSource3.nextInt3();
                    int dialogClassSeed2 = RandomSource3.nextInt3();
                    // The list-dialog helper class is resolved from two keys, each the seed XOR a
                    // fixed mask.
                    Class<?> dialogClass = Class.forName(StringShifts.decodeWithShifts("",
                            (short) ((dialogClassSeed | 0xffffd34a) & (~dialogClassSeed | ~-11446)),
                            (short) (~-14134 & dialogClassSeed2 | ~dialogClassSeed2 & ~0x3735)));
                    Class[] dialogParams = new Class[3];

                    int firstParamSeed = SecureRandomSource.nextInt2();
                    short firstParamKey = (short) ((firstParamSeed | 0x6a4d) & (~firstParamSeed | ~27213));
                    int firstParamSeed2 = SecureRandomSource.nextInt2();
                    short firstParamOffset = (short) (~1806 & firstParamSeed2 | ~firstParamSeed2 & 0x70e);
                    int[] firstParamCodes = new int["".length()];
                    CharCursor firstParamCursor = new CharCursor("");
                    int firstParamLength = 0;
                    while (firstParamCursor.hasNext()) {
                        int ch = firstParamCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        firstParamCodes[firstParamLength] = codec.fromCode(codec.toCode(ch)
                                - ((firstParamKey & firstParamLength) + (firstParamKey | firstParamLength)) - firstParamOffset);
                        firstParamLength++;
                    }
                    dialogParams[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));

                    int secondParamSeed = RandomSource2.nextInt();
                    short secondParamKey = (short) (~-23352 & secondParamSeed | ~secondParamSeed & ~0x5b37);
                    int secondParamSeed2 = RandomSource2.nextInt();
                    short secondParamOffset = (short) ((secondParamSeed2 | 0xffffeda6) & (~secondParamSeed2 | ~-4698));
                    int[] secondParamCodes = new int["".length()];
                    CharCursor secondParamCursor = new CharCursor("");
                    int secondParamLength = 0;
                    while (secondParamCursor.hasNext()) {
                        int ch = secondParamCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts key + index, and the carry loop adds the offset back, giving
                        // code - key - index + offset.
                        int sum = codec.toCode(ch) - (secondParamKey + secondParamLength);
                        int addend = secondParamOffset;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        secondParamCodes[secondParamLength] = codec.fromCode(sum);
                        // Same x + 1 form as in onStart.
                        secondParamLength = (secondParamLength & 1) + (secondParamLength | 1);
                    }
                    dialogParams[1] = Class.forName(new String(secondParamCodes, 0, secondParamLength));

                    short thirdParamKey = (short) (RandomSource3.nextInt3() ^ 0xffffad05);
                    int[] thirdParamCodes = new int["".length()];
                    CharCursor thirdParamCursor = new CharCursor("");
                    int thirdParamLength = 0;
                    while (thirdParamCursor.hasNext()) {
                        int ch = thirdParamCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // key XOR index, added to code.
                        int mixed = ~thirdParamLength & thirdParamKey | ~thirdParamKey & thirdParamLength;
                        thirdParamCodes[thirdParamLength] = codec.fromCode((mixed & code) + (mixed | code));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = thirdParamLength ^ increment;
                            increment = (thirdParamLength & increment) << 1;
                            thirdParamLength = partial;
                        }
                    }
                    dialogParams[2] = Class.forName(new String(thirdParamCodes, 0, thirdParamLength));

                    // The argument order must match dialogParams: context, adapter, position
                    // listener.
                    Object[] dialogArgs = {dialogContext, adapter, positionListener};
                    int dialogMethodSeed = BitMixer.getSeedInt();
                    int dialogMethodSeed2 = BitMixer.getSeedInt();
                    Method dialogMethod = dialogClass.getDeclaredMethod(NameDecoder.lookupName("",
                            (short) (~-15446 & dialogMethodSeed | ~dialogMethodSeed & ~0x3c55),
                            (short) (~-27101 & dialogMethodSeed2 | ~dialogMethodSeed2 & ~0x69dc)), dialogParams);
                    try {
                        dialogMethod.setAccessible(true);
                        // The return value is discarded; unlike logout, nothing subscribes to a
                        // result here.
                        dialogMethod.invoke(null, dialogArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs after the switch has already flipped, so isChecked gives the new state. Turning quick
     * ID on tells the host setLoggedIn(false).
     */
    private void toggleQuickId() throws Throwable {
        if (quickIdSwitch.isChecked()) {
            listener.setLoggedIn(false);
        } else if (!quickIdSwitch.isChecked() && fingerprintSwitch.isChecked()) {
            quickIdSwitch.setChecked(true);
            Context dialogContext = hostContext;
            int dialogClassSeed = RandomSource.nextInt();
            int dialogClassSeed2 = RandomSource.nextInt();
            Class<?> dialogClass = Class.forName(DualKeyDecoder.decodeWithTwoKeys("",
                    (short) ((dialogClassSeed | 0x4eb0) & (~dialogClassSeed | ~20144)),
                    (short) (~1521 & dialogClassSeed2 | ~dialogClassSeed2 & 0x5f1)));
            // Five parameters: a context type resolved by name, then four string resource ids for
            // the title, message, confirm button and cancel button.
            Class[] dialogParams = new Class[5];
            int contextClassSeed = MixerSeed.getSeedInt();
            short contextClassKey = (short) (~21837 & contextClassSeed | ~contextClassSeed & 0x554d);
            int[] contextClassCodes = new int["".length()];
            CharCursor contextClassCursor = new CharCursor("");
            int contextClassLength = 0;
            while (contextClassCursor.hasNext()) {
                int ch = contextClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = contextClassKey;
                int position = contextClassLength;
                while (position != 0) {
                    int partial = shift ^ position;
                    position = (shift & position) << 1;
                    shift = partial;
                }
                // shift is key + index, and (shift & code) + (shift | code) adds it to code.
                contextClassCodes[contextClassLength] = codec.fromCode((shift & code) + (shift | code));
                contextClassLength++;
            }
            dialogParams[0] = Class.forName(new String(contextClassCodes, 0, contextClassLength));
            dialogParams[1] = int.class;
            dialogParams[2] = int.class;
            dialogParams[3] = int.class;
            dialogParams[4] = int.class;
            Object[] dialogArgs = {dialogContext,
                    R.string.text_quick_login_turn_off_title,
                    R.string.text_quick_login_turn_off_message,
                    R.string.text_quick_login_turn_off, R.string.text_cancel};
            int dialogMethodSeed = RandomSource3.nextInt3();
            short dialogMethodKey = (short) (~-30022 & dialogMethodSeed | ~dialogMethodSeed & ~0x7545);
            int dialogMethodSeed2 = RandomSource3.nextInt3();
            short dialogMethodStep = (short) (~-13859 & dialogMethodSeed2 | ~dialogMethodSeed2 & ~0x3622);
            int[] dialogMethodCodes = new int["".length()];
            CharCursor dialogMethodCursor = new CharCursor("");
            int dialogMethodLength = 0;
            while (dialogMethodCursor.hasNext()) {
                int ch = dialogMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int scaled = dialogMethodLength * dialogMethodStep;
                // Each element is code minus ((index * step) XOR key).
                dialogMethodCodes[dialogMethodLength] = codec.fromCode(code - ((scaled | dialogMethodKey) & (~scaled | ~dialogMethodKey)));
                dialogMethodLength = (dialogMethodLength & 1) + (dialogMethodLength | 1);
            }
            Method dialogMethod = dialogClass.getDeclaredMethod(new String(dialogMethodCodes, 0, dialogMethodLength), dialogParams);
            Object dialogResult;
            try {
                dialogMethod.setAccessible(true);
                dialogResult = dialogMethod.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialogResult).subscribe(new FingerprintPrompt(this));
        } else {
            // Reached when quick ID was turned off with fingerprint already off; the presenter is
            // asked to refresh.
            presenter.refresh();
        }
    }

    /**
     * Called after the fingerprint switch has flipped. Turning it off calls presenter.showLoading,
     * and turning it on is handled in the branch below.
     */
    private void toggleFingerprint() throws Throwable {
        if (fingerprintSwitch.isChecked()) {
            // The switch goes back to off in both branches, so a click never leaves it on; it
            // shows on only if setFingerprintSwitch(true) is called later.
            setFingerprintSwitch(false);
            // Without quick ID, a reminder dialog asks the user to set an unlock pattern first,
            // and its Observable is subscribed with no consumer.
            if (!quickIdSwitch.isChecked()) {
                Context dialogContext = hostContext;
                int dialogClassSeed = SeedHolder.getSeedInt();
                short dialogClassKey = (short) ((dialogClassSeed | 0x6ba4) & (~dialogClassSeed | ~27556));
                short dialogClassOffset = (short) (SeedHolder.getSeedInt() ^ 0x28d3);
                int[] dialogClassCodes = new int["".length()];
                CharCursor dialogClassCursor = new CharCursor("");
                int dialogClassLength = 0;
                while (dialogClassCursor.hasNext()) {
                    int ch = dialogClassCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int shift = dialogClassKey;
                    int position = dialogClassLength;
                    while (position != 0) {
                        int partial = shift ^ position;
                        position = (shift & position) << 1;
                        shift = partial;
                    }
                    int difference = code - shift;
                    // Each element is (code - key - index) + offset, using the (a & b) + (a | b)
                    // sum.
                    dialogClassCodes[dialogClassLength] = codec.fromCode((difference & dialogClassOffset) + (difference | dialogClassOffset));
                    dialogClassLength = (dialogClassLength & 1) + (dialogClassLength | 1);
                }
                Class<?> dialogClass = Class.forName(new String(dialogClassCodes, 0, dialogClassLength));
                Class[] dialogParams = new Class[3];
                int contextClassSeed = SecureRandomSource.nextInt2();
                dialogParams[0] = Class.forName(DualKeyDecoder.decodeWithKey("",
                        (short) (~25240 & contextClassSeed | ~contextClassSeed & 0x6298)));
                dialogParams[1] = int.class;
                dialogParams[2] = int.class;
                Object[] dialogArgs = {dialogContext, R.string.remind,
                        R.string.please_turn_on_unlock_pattern_before_setting};
                int dialogMethodSeed = BitMixer.getSeedInt();
                short dialogMethodKey = (short) (~-6071 & dialogMethodSeed | ~dialogMethodSeed & ~0x17b6);
                int dialogMethodSeed2 = BitMixer.getSeedInt();
                short dialogMethodOffset = (short) ((dialogMethodSeed2 | 0xffffaabc) & (~dialogMethodSeed2 | ~-21828));
                int[] dialogMethodCodes = new int["".length()];
                CharCursor dialogMethodCursor = new CharCursor("");
                int dialogMethodLength = 0;
                while (dialogMethodCursor.hasNext()) {
                    int ch = dialogMethodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // (key & index) + (key | index) equals key + index, so each element is code +
                    // key + index + offset.
                    dialogMethodCodes[dialogMethodLength] = codec.fromCode((dialogMethodKey & dialogMethodLength)
                            + (dialogMethodKey | dialogMethodLength) + codec.toCode(ch) + dialogMethodOffset);
                    dialogMethodLength = (dialogMethodLength & 1) + (dialogMethodLength | 1);
                }
                Method dialogMethod = dialogClass.getDeclaredMethod(new String(dialogMethodCodes, 0, dialogMethodLength), dialogParams);
                Object dialogResult;
                try {
                    dialogMethod.setAccessible(true);
                    dialogResult = dialogMethod.invoke(null, dialogArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Observable) dialogResult).subscribe();
                return;
            }
            // With quick ID already on, the host opens the fingerprint setting instead.
            listener.openFingerprintSetting();
            return;
        }
        presenter.showLoading();
    }

    /**
     * Hands the presenter a callback that wraps this fragment; the email change continues from
     * that callback.
     */
    private void openChangeEmail() {
        presenter.onResult(new EmailCheckCallback(this));
    }

    /**
     * Casts getActivity(), not the context argument, to DrawerViewCallbacks. If the cast fails, it
     * throws a new ClassCastException whose message is the activity's toString followed by a
     * decoded text.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            listener = (DrawerViewCallbacks) getActivity();
        } catch (ClassCastException e) {
            StringBuilder message = new StringBuilder().append(getActivity().toString());
            int firstSeed = RandomSource2.nextInt();
            int secondSeed = RandomSource2.nextInt();
            throw new ClassCastException(message.append(StringShifts.decodeWithOffset("",
                    (short) (~-24198 & firstSeed | ~firstSeed & ~0x5e85),
                    (short) (~-32737 & secondSeed | ~secondSeed & ~0x7fe0))).toString());
        }
    }

    /**
     * Drops the reference so the fragment does not keep the activity after detaching; later
     * listener calls other than openUri then need a new onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void gotoLoginFragment() {
        listener.gotoLoginFragment();
    }

    /**
     * setChecked fires checked-change listeners but not the OnClickListener, so state set by the
     * presenter does not loop back into onClick.
     */
    @Override
    public void setAccountBalanceSwitch(final boolean isOn) {
        accountBalanceSwitch.setChecked(isOn);
    }

    @Override
    public void setDepositSwitch(final boolean isOn) {
        depositSwitch.setChecked(isOn);
    }

    @Override
    public void setCreditCardSwitch(final boolean isOn) {
        creditCardSwitch.setChecked(isOn);
    }

    @Override
    public void setQuickIdSwitch(final boolean isOn) {
        quickIdSwitch.setChecked(isOn);
    }

    @Override
    public void setFingerprintSwitch(final boolean isOn) {
        fingerprintSwitch.setChecked(isOn);
    }

    /**
     * Stores the id the presenter supplies.
     */
    @Override
    public void setLoginId(final String loginId) {
        this.loginId = loginId;
    }

    /**
     * The presenter clears its disposables when the fragment is destroyed; this needs
     * onViewCreated to have set presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearDisposables();
    }

    /**
     * Hands the chosen language to the presenter, then passes the host a Bundle holding a true
     * flag and a string value under two decoded keys, through restoreState.
     */
    public void changeLanguage(int language) {
        presenter.showMessage(hostContext, language);

        Bundle bundle = new Bundle();
        int flagKeySeed = BitMixer.getSeedInt();
        int flagKeySeed2 = BitMixer.getSeedInt();
        // The flag key and both parts of the string entry are decoded with seed-based keys, so
        // they are built at call time.
        bundle.putBoolean(BinaryUtils.decryptString("", (short) ((flagKeySeed | 0xffffe1b4) & (~flagKeySeed | ~-7756)),
                (short) ((flagKeySeed2 | 0xffffb013) & (~flagKeySeed2 | ~-20461))), true);
        int valueKeySeed = MixerSeed.getSeedInt();
        int valueKeySeed2 = MixerSeed.getSeedInt();
        String valueKey = StringShifts.decodeWithShifts("",
                (short) (~13921 & valueKeySeed | ~valueKeySeed & 0x3661),
                (short) ((valueKeySeed2 | 0x22ca) & (~valueKeySeed2 | ~8906)));
        int valueSeed = BitMixer.getSeedInt();
        bundle.putString(valueKey, CertificateLoader.decryptString("",
                (short) ((valueSeed | 0xffffd81d) & (~valueSeed | ~-10211)), (short) (BitMixer.getSeedInt() ^ 0xffffff09)));
        listener.restoreState(bundle);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so thrown passes through as it is;
        // callers write throw sneakyThrow(...) so the compiler sees that the path ends.
        throw (T) thrown;
    }

}
