/*
 * Hosts an overlay screen whose content fragment is picked from a BranchFinderType extra in the
 * launching intent, with the toolbar title set to match. Before onCreate runs, attachBaseContext
 * fetches a language value through reflection and wraps the base context with it. onCreate wires
 * the close button and title view, then showRequestedContent sends control to one show method.
 * Each show method builds a fragment and passes it, with the support FragmentManager and the
 * fragment_layout container id, to a static helper method found by reflection. Class names, method
 * names and extra keys are rebuilt at run time from encoded text, using key values derived from
 * seeds.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class NoticesActivity extends BaseOverlayActivity implements ReflectiveAction2,
        BranchFinderListener {

    /**
     * Assigned once, in the static initializer at class load, so it is ready before any instance
     * exists; being public, other classes can read it as an intent extra key.
     */
    public static final String screenExtraKey;
    /**
     * Set in onCreate and used only to attach the click listener.
     */
    ImageButton closeButton;
    /**
     * Must be assigned before showRequestedContent runs, because every show method writes its
     * title into this view.
     */
    TextView titleView;

    @Override
    protected void attachBaseContext(Context newBase) {
        try {
            // The provider class and its method are looked up by names decoded at run time, so a
            // rename shows up only as a reflection failure here.
            LanguageManager localeManager = new LanguageManager();
            // Look up the language provider reflectively
            Class<?> providerClass = Class.forName(ZipUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xffffef49),
                    (short) (RandomSource3.nextInt3() ^ 0xffff97d6)));
            // Both arrays are empty, so the looked-up method takes no parameters; it is invoked
            // with a null receiver and therefore has to be static.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed = SeededRandom.nextInt();
            Method method = providerClass.getDeclaredMethod(ArchiveScanner.decodeStringA("", (short) ((seed | 0xffffb395) & (~seed | ~-19563)),
                    (short) (SeededRandom.nextInt() ^ 0xfffff08a)), parameterTypes);
            Object invoke;
            try {
                // Lets the call succeed even when the looked-up method is not public.
                method.setAccessible(true);
                invoke = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the provider's own exception
                // rather than InvocationTargetException.
                throw e.getCause();
            }
            // The provider's return value must be a BankVersionSink, otherwise this cast throws
            // ClassCastException, which the outer catch rethrows.
            String resolvedLang = ((BankVersionSink) invoke).getLanguage();
            // super.attachBaseContext receives the wrapped context returned by LanguageManager,
            // not newBase, so resources resolve with the chosen language.
            super.attachBaseContext(localeManager.setLanguage(newBase, resolvedLang, false));
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown without wrapping, so attachBaseContext
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notices);
        Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar));

        // The system title is blanked because the visible title is the separate toolbar_text view,
        // which the show methods fill in.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        setupWindowInsets(findViewById(R.id.appbar), findViewById(R.id.rootContent));
        ImageButton imageButton = ((ImageButton) findViewById(R.id.imgBtn_close));
        closeButton = imageButton;
        closeButton.setOnClickListener(new ViewClickListener8(this));
        titleView = ((TextView) findViewById(R.id.toolbar_text));
        // Runs last, because the show methods depend on titleView and the layout's fragment_layout
        // container already existing.
        showRequestedContent();
    }

    /**
     * The view argument is ignored; this method exists so the static handleCloseClick can forward
     * to it.
     */
    private void closeScreen(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, not only on create, so returning to this screen repeats the
        // gate check.
        if (!SecurityGate.isPassed(this)) {
            SecurityGate.enforce(this);
        }
    }

    private void showRequestedContent() {
        // With no extras nothing is shown and the toolbar title stays blank.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            int seed = SecureRandomSource.nextInt2();
            // The expression ~a & b | ~b & a is a XOR b, and 27023 equals 0x698f, so the key is
            // the seed XORed with that constant and cut to 16 bits.
            short key = (short) (~27023 & seed | ~seed & 0x698f);
            // Decode the extra key holding the requested screen type
            int[] codePoints = new int["".length()];
            ProtocolNegotiator reader = new ProtocolNegotiator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                // This is key XOR index; for example key 5 and index 3 give (5|3)&(~5|~3) = 7 & ~1
                // = 6, which is 5^3.
                int value = (key | index) & (~key | ~index);
                // Adds shift to value without using +: XOR gives the sum without carries, AND
                // shifted left gives the carries, and the loop repeats until no carry is left.
                while (shift != 0) {
                    int sum = value ^ shift;
                    shift = (value & shift) << 1;
                    value = sum;
                }
                codePoints[index] = strategy.transform(value);
                // Equals index + 1; for index 2, (2&1)+(2|1) = 0+3 = 3.
                index = (index & 1) + (index | 1);
            }
            // When extras exist they must hold a BranchFinderType under the decoded key, because
            // switching on a null enum reference throws NullPointerException.
            BranchFinderType branchFinderType = (BranchFinderType) extras.get(new String(codePoints, 0, index));
            switch (branchFinderType) {
                case MOBILE_BANKING_SERVICE:
                    showMobileBankingFragment();
                    break;
                case FORGOT_PASSWORD:
                    showForgotPasswordFragment();
                    break;
                case NOTICES:
                    showNoticesFragment();
                    break;
                // Any other enum value leaves the fragment container empty and the title blank.
                default:
                    break;
            }
        }
    }

    private void showNoticesFragment() {
        try {
            titleView.setText(R.string.notices_title);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            NoticesFragment noticesFragment = new NoticesFragment();
            int seed = SeedGenerator.getSeedInt();
            // (seed|k)&(~seed|~k) is seed XOR k, and 0x696f equals 26991, so this is the seed
            // XORed with one constant.
            short key = (short) ((seed | 0x696f) & (~seed | ~26991));
            short step = (short) (SeedGenerator.getSeedInt() ^ 0x62cb);
            // Decode the name of the helper class that shows the fragment
            int[] codePoints = new int["".length()];
            ProtocolNegotiator reader = new ProtocolNegotiator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                // Each character gets a different mask, because the step is multiplied by its
                // position before being XORed with the key.
                int product = index * step;
                int value = ~key & product | ~product & key;
                while (shift != 0) {
                    int sum = value ^ shift;
                    shift = (value & shift) << 1;
                    value = sum;
                }
                codePoints[index] = strategy.transform(value);
                index++;
            }
            Class<?> helperClass = Class.forName(new String(codePoints, 0, index));
            // The three types must match the order of the arguments array: manager, fragment, then
            // a primitive int for the container id.
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(SystemUtils.decodeWithKey("", (short) (SeedHolder.getSeedInt() ^ 0x4b58)));
            short typeKey = (short) (SeededRandom.nextInt() ^ 0xffffcd03);
            short typeStep = (short) (SeededRandom.nextInt() ^ 0xffffa326);
            int[] typeCodePoints = new int["".length()];
            ProtocolNegotiator typeReader = new ProtocolNegotiator("");
            int typeIndex = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                int product = typeIndex * typeStep;
                // Subtracts the position mask (key XOR index times step) from the strategy's shift
                // before transforming.
                typeCodePoints[typeIndex] = strategy.transform(shift - (~typeKey & product | ~product & typeKey));
                int increment = 1;
                // Adds 1 to typeIndex with the same XOR-and-carry loop used for sums above.
                while (increment != 0) {
                    int sum = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = sum;
                }
            }
            parameterTypes[1] = Class.forName(new String(typeCodePoints, 0, typeIndex));
            parameterTypes[2] = Integer.TYPE;
            // Integer.valueOf boxes the id; reflection unboxes it to match Integer.TYPE.
            Object[] arguments = {supportFragmentManager, noticesFragment, Integer.valueOf(R.id.fragment_layout)};
            int nameSeed = SecureRandomSource.nextInt2();
            int nameSeed2 = SecureRandomSource.nextInt2();
            Method method = helperClass.getDeclaredMethod(SystemUtils.decodeWithOffset("",
                    (short) (~2831 & nameSeed | ~nameSeed & 0xb0f),
                    (short) ((nameSeed2 | 0x29f9) & (~nameSeed2 | ~10745))), parameterTypes);
            try {
                method.setAccessible(true);
                // The null receiver means the helper method has to be static.
                method.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike its siblings this method declares Throwable instead of routing failures through
     * sneakyThrow, so any caller must handle or declare it.
     */
    private void showSecurityTipsFragment() throws Throwable {
        titleView.setText(R.string.security_tips_title);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Passes false to newInstance; what that flag controls lives in SecurityTipsFragment.
        SecurityTipsFragment securityTipsFragment = SecurityTipsFragment.newInstance(false);
        int seed = SeedHolder.getSeedInt();
        int seed2 = SeedHolder.getSeedInt();

        Class<?> helperClass = Class.forName(BinaryUtils.decryptString("", (short) ((seed | 0x528e) & (~seed | ~21134)),
                (short) ((seed2 | 0x1cc6) & (~seed2 | ~7366))));
        Class[] parameterTypes = new Class[3];
        int typeSeed = RandomSource2.nextInt();
        // With ~a & b | ~b & ~c, the key is the seed XORed with ~0x6c52, given that -27731 equals
        // ~0x6c52.
        short typeKey = (short) (~-27731 & typeSeed | ~typeSeed & ~0x6c52);
        int typeSeed2 = RandomSource2.nextInt();
        short typeStep = (short) (~-8055 & typeSeed2 | ~typeSeed2 & ~0x1f76);
        int[] codePoints = new int["".length()];
        ProtocolNegotiator reader = new ProtocolNegotiator("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            // Table entries are reused cyclically: index modulo the table length picks the entry,
            // so names longer than the table wrap around.
            short tableValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            // The mask is twice the key plus index times step; for key 2, step 3 and index 4 it is
            // 2+2+12 = 16.
            int mask = typeKey + typeKey + index * typeStep;
            // The table entry is XORed with the mask and the strategy's shift is added before
            // transforming.
            codePoints[index] = strategy.transform((~mask & tableValue | ~tableValue & mask) + shift);
            index = (index & 1) + (index | 1);
        }
        parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
        int fragmentSeed = RandomSource.nextInt();
        parameterTypes[1] = Class.forName(BytecodeTransformer.decodeMapped("",
                (short) ((fragmentSeed | 0x29ae) & (~fragmentSeed | ~10670)), (short) (RandomSource.nextInt() ^ 0x12d9)));
        parameterTypes[2] = Integer.TYPE;
        Object[] arguments = {supportFragmentManager, securityTipsFragment, Integer.valueOf(R.id.fragment_layout)};
        int nameSeed = SecureRandomSource.nextInt2();
        short nameKey = (short) (~26839 & nameSeed | ~nameSeed & 0x68d7);
        int nameSeed2 = SecureRandomSource.nextInt2();
        short nameStep = (short) (~9481 & nameSeed2 | ~nameSeed2 & 0x2509);
        int[] nameCodePoints = new int["".length()];
        ProtocolNegotiator nameReader = new ProtocolNegotiator("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // Subtracts key plus position from the shift, then the loop below adds nameStep back
            // using carries.
            int value = strategy.computeShift(codePoint) - (nameKey + nameIndex);
            int carry = nameStep;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            nameCodePoints[nameIndex] = strategy.transform(value);
            int increment = 1;
            while (increment != 0) {
                int sum = nameIndex ^ increment;
                increment = (nameIndex & increment) << 1;
                nameIndex = sum;
            }
        }
        Method method = helperClass.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private void showForgotPasswordFragment() {
        try {
            titleView.setText(R.string.forgot_password_title);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // The same fragment class serves the forgot-password and mobile-banking cases; only
            // the BranchFinderType passed in differs.
            BranchFinderFragment branchFinderFragment = BranchFinderFragment.newInstance(BranchFinderType.FORGOT_PASSWORD);
            int seed = SecureRandomSource.nextInt2();
            Class<?> helperClass = Class.forName(StorageLocator.decodeText("",
                    (short) ((seed | 0x72a6) & (~seed | ~29350))));
            Class[] parameterTypes = new Class[3];
            short typeKey = (short) (BitMixer.getSeedInt() ^ 0xffffc7bc);
            int[] codePoints = new int["".length()];
            ProtocolNegotiator reader = new ProtocolNegotiator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                short tableValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                // The carry loop below adds typeKey to itself, so doubled ends up as twice the
                // key.
                int doubled = typeKey;
                int carry = typeKey;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                // Java gives + a higher precedence than ^, so this is tableValue ^ (doubled +
                // index), not (tableValue ^ doubled) + index.
                int mask = tableValue ^ doubled + index;
                // (a & b) + (a | b) equals a + b, so this adds mask and shift.
                codePoints[index] = strategy.transform((mask & shift) + (mask | shift));
                index = (index & 1) + (index | 1);
            }
            parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
            int fragmentSeed = RandomSource.nextInt();
            short fragmentKey = (short) ((fragmentSeed | 0x4119) & (~fragmentSeed | ~16665));
            int[] fragmentCodePoints = new int["".length()];
            ProtocolNegotiator fragmentReader = new ProtocolNegotiator("");
            int fragmentIndex = 0;
            while (fragmentReader.hasNext()) {
                int codePoint = fragmentReader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                // Also twice the key: k & k and k | k are both k.
                int doubled = (fragmentKey & fragmentKey) + (fragmentKey | fragmentKey);
                // Subtracts doubled + fragmentIndex from the shift, using the same (a&b)+(a|b)
                // identity for the sum.
                fragmentCodePoints[fragmentIndex] = strategy.transform(shift - ((doubled & fragmentIndex) + (doubled | fragmentIndex)));
                fragmentIndex++;
            }
            parameterTypes[1] = Class.forName(new String(fragmentCodePoints, 0, fragmentIndex));
            parameterTypes[2] = Integer.TYPE;
            Object[] arguments = {supportFragmentManager, branchFinderFragment, Integer.valueOf(R.id.fragment_layout)};
            int nameSeed = SeedHolder.getSeedInt();
            Method method = helperClass.getDeclaredMethod(StorageLocator.decodeKeyed("",
                    (short) (~9723 & nameSeed | ~nameSeed & 0x25fb)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showMobileBankingFragment() {
        try {
            titleView.setText(R.string.mobile_banking_service_title);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // The type must agree with the MOBILE_BANKING_SERVICE case that led here, since the
            // fragment receives it.
            BranchFinderFragment branchFinderFragment = BranchFinderFragment.newInstance(BranchFinderType.MOBILE_BANKING_SERVICE);

            int seed = RandomSource.nextInt();
            // Every name in this method comes from decoder helpers with seed-derived keys instead
            // of inline loops; the arguments still follow the same three-parameter order.
            Class<?> helperClass = Class.forName(StorageLocator.decodeMethodName("",
                    (short) ((seed | 0x645c) & (~seed | ~25692))));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(ResourceUtils.decodeString("", (short) (SeedGenerator.getSeedInt() ^ 0x2a61)));
            int fragmentSeed = BitMixer.getSeedInt();
            parameterTypes[1] = Class.forName(StringDecoder.decryptSecond("",
                    (short) ((fragmentSeed | 0xffffbb68) & (~fragmentSeed | ~-17560))));
            parameterTypes[2] = Integer.TYPE;
            Object[] arguments = {supportFragmentManager, branchFinderFragment, Integer.valueOf(R.id.fragment_layout)};
            int nameSeed = SeedHolder.getSeedInt();

            Method method = helperClass.getDeclaredMethod(StringDecoder.decryptFirst("\t\r",
                    (short) (~25092 & nameSeed | ~nameSeed & 0x6204)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens SettingActivity on top of this screen with ChequeFileArgs.BRANCH_LIST under a decoded
     * extra key; this activity is not finished.
     */
    @Override
    public void openSecondaryActivity() {
        Intent intent = new Intent(this, SettingActivity.class);
        int seed = BitMixer.getSeedInt();

        // The key is the seed XORed with ~0x396f, since -14704 equals ~0x396f.
        short key = (short) (~-14704 & seed | ~seed & ~0x396f);
        // Decode the extra key passed to the settings screen
        int[] codePoints = new int[""
                .length()];
        ProtocolNegotiator reader = new ProtocolNegotiator("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // (key & index) + (key | index) is key + index, so each character's shift is offset by
            // the key plus its position.
            codePoints[index] = strategy.transform((key & index) + (key | index) + strategy.computeShift(codePoint));
            index++;
        }
        intent.putExtra(new String(codePoints, 0, index), ChequeFileArgs.BRANCH_LIST);
        startActivity(intent);
    }

    /**
     * Static bridge that gives code outside this class access to the private closeScreen.
     */
    public static void handleCloseClick(NoticesActivity activity, View view) {
        activity.closeScreen(view);
    }

    @Override
    public void execute() {
    }

    static {
        // Both constant groupings evaluate to the XOR of the two literals (the decimal values are
        // the same two numbers), so the key is the seed XORed with that result.
        short key = (short) (RandomSource.nextInt() ^ (0x751196aa | 0x75119522) & (~1964086954 | ~1964086562));
        // The step is the seed XORed with a constant formed from three literals XORed together.
        short step = (short) (RandomSource.nextInt() ^ (0x317eb8de ^ 0x7b0a5090 ^ 0x4a749e72));
        // Decode the key of the extra that selects the screen content
        int[] codePoints = new int[""
                .length()];
        ProtocolNegotiator reader = new ProtocolNegotiator("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            // The identity (a&b)+(a|b) = a+b makes offset the key plus the position, and value the
            // offset plus the shift.
            int offset = (key & index) + (key | index);
            int value = (offset & shift) + (offset | shift);
            // Adds step through the carry loop, so each character ends up as shift + key + index +
            // step before transforming.
            int carry = step;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codePoints[index] = strategy.transform(value);
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        // The only assignment of the blank final field, which the language requires to happen
        // exactly once in static initialization.
        screenExtraKey = new String(codePoints, 0, index);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
