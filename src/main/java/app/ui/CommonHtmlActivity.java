/*
 * Shows a titled HTML page inside a web-view fragment. startHtmlActivity puts a title and an
 * HtmlType into intent extras under keys built at runtime, then starts this activity through a
 * method found by reflection on the context's class. onCreate rebuilds matching keys to read both
 * extras back, turns the HtmlType and the current language into a page path with buildHtmlPath,
 * and adds the fragment to the frame layout through a static helper found by reflection. If the
 * keys built in the two places differ, the extras are not found: the title falls back to empty and
 * no fragment is added.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class CommonHtmlActivity extends UCBActivity {

    public static final String EXTRA_PRIMARY;
    public static final String EXTRA_SECONDARY;

    // Both constants are decoded from obfuscated literals when the class loads
    static {
        int firstMask = 0x1b86d891 ^ 0x68885ff2;
        int firstKey = (firstMask | 0x730ef19c) & (~firstMask | ~1930359196);
        int firstSeed = XorSeed.get();
        EXTRA_PRIMARY = StringDecoder.decodeKey("", (short) ((firstSeed | firstKey) & (~firstSeed | ~firstKey)));
        int secondMask = 0x26ea79b4 ^ 0xd915b7ef;
        int secondSeed = MaskSeed.get();
        // (a | b) & (~a | ~b) equals a ^ b, so the offset is the seed XORed with the mask, cut to
        // 16 bits.
        short secondOffset = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
        short secondStep = (short) (MaskSeed.get() ^ (~-385401041 & 0x16f8fd76 | ~385416566 & 0xe9073f2f));
        // The array is sized by the source's char count; each pass writes one code point, and a
        // string never has more code points than chars.
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.KEYS[secondLength % KeyTable.KEYS.length];
            int sum = secondLength * secondStep;
            int carry = secondOffset;
            // This loop adds carry into sum, with XOR for the bits and the shifted AND for the
            // carries, so sum ends as secondLength * secondStep + secondOffset; e.g. 5 + 3 goes
            // (6, 2), (4, 4), (0, 8), (8, 0) and gives 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (tableKey | sum) & (~tableKey | ~sum) is tableKey ^ sum; that value is subtracted
            // from the mapped code point before it is mapped back.
            secondCodes[secondLength] = mapper.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
            // (n & 1) + (n | 1) equals n + 1: for even n it is 0 + (n + 1), for odd n it is 1 + n.
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        // Only the first secondLength slots are used, since a supplementary character fills one
        // slot from two chars.
        EXTRA_SECONDARY = new String(secondCodes, 0, secondLength);
    }

    /**
     * Declares Throwable because the reflective call rethrows the invoked method's own exception
     * unwrapped.
     */
    public static void startHtmlActivity(Context context, String title, HtmlType htmlType) throws Throwable {
        Intent intent = new Intent(context, CommonHtmlActivity.class);
        Bundle bundle = new Bundle();
        // Decode the key of the title extra
        int titleSeed = ShiftSeed.get();
        // The constant 0xffff89fc is -30212 as an int, so this is titleSeed XORed with that
        // constant, cut to a short.
        short titleOffset = (short) ((titleSeed | 0xffff89fc) & (~titleSeed | ~-30212));
        short titleShift = (short) (ShiftSeed.get() ^ 0xffffc26b);
        int[] titleCodes = new int["".length()];
        CodePointReader titleReader = new CodePointReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // (a & b) + (a | b) equals a + b, so this subtracts titleOffset + titleLength from the
            // mapped code point.
            int value = mapper.toValue(codePoint) - ((titleOffset & titleLength) + (titleOffset | titleLength));
            // Adds titleShift in the same way before mapping back.
            titleCodes[titleLength] = mapper.fromValue((value & titleShift) + (value | titleShift));
            titleLength++;
        }
        // The title is stored under the key built above; onCreate builds its own key and finds the
        // title only if the two match.
        bundle.putString(new String(titleCodes, 0, titleLength), title);
        int typeSeed = OffsetSeed.get();
        // The HtmlType travels as a Serializable, and onCreate casts it back to HtmlType.
        bundle.putSerializable(KeyDecoder.decodeKey("", (short) ((typeSeed | 0x53b7) & (~typeSeed | ~21431))), htmlType);
        intent.putExtras(bundle);
        // Start the activity through a method looked up by reflection
        int classSeed = StepSeed.get();
        short classOffset = (short) ((classSeed | 0x22e1) & (~classSeed | ~8929));
        int classShiftSeed = StepSeed.get();
        short classShift = (short) ((classShiftSeed | 0x7fc3) & (~classShiftSeed | ~32707));
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = classOffset;
            int carry = classLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & value) + (sum | value);
            classCodes[classLength] = mapper.fromValue((total & classShift) + (total | classShift));
            classLength++;
        }
        // Class.forName throws ClassNotFoundException if the built name matches no loadable class,
        // and the exception leaves this method.
        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
        // One parameter type, set just below, selects a one-argument method.
        Class[] parameterTypes = new Class[1];
        short intentOffset = (short) (BaseSeed.get() ^ 0x5ac8);
        int intentSeed = BaseSeed.get();
        parameterTypes[0] = Class.forName(KeyDecoder.decodeClassName("", intentOffset,
                (short) (~8987 & intentSeed | ~intentSeed & 0x231b)));
        // The intent carrying both extras is the only argument.
        Object[] arguments = {intent};
        int methodSeed = StepSeed.get();
        short methodOffset = (short) ((methodSeed | 0x7eed) & (~methodSeed | ~32493));
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each slot holds the mapped code point plus methodOffset plus its position, mapped
            // back.
            methodCodes[methodLength] = mapper.fromValue((methodOffset & methodLength) + (methodOffset | methodLength) + mapper.toValue(codePoint));
            // The carry loop adds 1 to methodLength, after the current slot has been written.
            int carry = 1;
            while (carry != 0) {
                int partial = methodLength ^ carry;
                carry = (methodLength & carry) << 1;
                methodLength = partial;
            }
        }
        // getMethod finds only public methods, inherited ones included, so the name must resolve
        // to a public method on contextClass or a supertype.
        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
        try {
            method.setAccessible(true);
            // The method runs on the passed context, so context must be an instance of
            // contextClass.
            method.invoke(context, arguments);
            return;
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside the invoked method so the caller sees it
            // directly.
            throw e.getCause();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any Throwable raised below, checked or not, reaches the catch at the end and is rethrown
        // unchanged.
        try {
            super.onCreate(savedInstanceState);
            ActivityCommonHtmlBinding activityCommonHtmlBinding = (ActivityCommonHtmlBinding) DataBindingUtil.setContentView(this, R.layout.activity_common_html);
            String title;
            // With no extras at all, the title stays empty and no fragment is added.
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                // Decode the key of the title extra
                int titleSeed = SaltSeed.get();
                short titleOffset = (short) ((titleSeed | 0xffffc2bb) & (~titleSeed | ~-15685));
                short titleStep = (short) (SaltSeed.get() ^ 0xffffc702);
                int[] titleCodes = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleLength = 0;
                while (titleReader.hasNext()) {
                    int codePoint = titleReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Each code point is lowered by (titleLength * titleStep) XOR titleOffset,
                    // since * binds tighter than ^.
                    titleCodes[titleLength] = mapper.fromValue(mapper.toValue(codePoint) - (titleLength * titleStep ^ titleOffset));
                    titleLength = (titleLength & 1) + (titleLength | 1);
                }
                String titleKey = new String(titleCodes, 0, titleLength);
                // A missing key gives an empty title.
                if (extras.containsKey(titleKey)) {
                    title = getIntent().getExtras().getString(titleKey);
                } else {
                    title = "";
                }
            } else {
                title = "";
            }
            if (getIntent().getExtras() != null) {
                Bundle extras2 = getIntent().getExtras();
                int typeSeed = BaseSeed.get();
                int typeShiftSeed = BaseSeed.get();
                String typeKey = LabelDecoder.decodeKey("", (short) ((typeSeed | 0x32e8) & (~typeSeed | ~13032)),
                        (short) ((typeShiftSeed | 0x42ce) & (~typeShiftSeed | ~17102)));
                // Without the type key no fragment is added and the frame stays empty.
                if (extras2.containsKey(typeKey)) {
                    HtmlType serializableExtra = (HtmlType) getIntent().getSerializableExtra(typeKey);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    // The fragment is created first and is attached only if the reflective helper
                    // call succeeds.
                    WebViewFragment fragment = WebViewFragment.newInstance(buildHtmlPath(serializableExtra));
                    // Add the fragment through a static helper looked up by reflection
                    int helperSeed = SaltSeed.get();
                    Class<?> helperClass = Class.forName(StringDecoder.decodeClassName("", (short) (~-3032 & helperSeed | ~helperSeed & ~0xbd7)));
                    // Three parameter types, matching the arguments below: the fragment manager,
                    // the fragment class and an int container id.
                    Class[] parameterTypes = new Class[3];
                    int managerSeed = XorSeed.get();
                    parameterTypes[0] = Class.forName(SymbolDecoder.decodeClassName("",
                            (short) ((managerSeed | 0x1b9d) & (~managerSeed | ~7069))));
                    short fragmentOffset = (short) (SaltSeed.get() ^ 0xffffa722);
                    int[] fragmentCodes = new int[""
                            .length()];
                    CodePointReader fragmentReader = new CodePointReader("");
                    int fragmentLength = 0;
                    while (fragmentReader.hasNext()) {
                        int codePoint = fragmentReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The three carry loops build sum = 3 * fragmentOffset + fragmentLength;
                        // e.g. offset 2 at position 1 gives 2 + 2 + 2 + 1 = 7.
                        int sum = fragmentOffset;
                        int carry = fragmentOffset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offsetCarry = fragmentOffset;
                        while (offsetCarry != 0) {
                            int partial = sum ^ offsetCarry;
                            offsetCarry = (sum & offsetCarry) << 1;
                            sum = partial;
                        }
                        int indexCarry = fragmentLength;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        fragmentCodes[fragmentLength] = mapper.fromValue(value - sum);
                        fragmentLength = (fragmentLength & 1) + (fragmentLength | 1);
                    }
                    parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
                    // A primitive int, matching the boxed R.id.layout_frame argument that
                    // reflection unboxes.
                    parameterTypes[2] = int.class;
                    Object[] arguments = {supportFragmentManager, fragment, R.id.layout_frame};
                    int methodSeed = OffsetSeed.get();
                    // getDeclaredMethod finds methods declared on helperClass itself, private ones
                    // included, but not inherited ones; setAccessible lets a non-public one be
                    // called.
                    Method declaredMethod = helperClass.getDeclaredMethod(KeyTable.decodeMethodName("", (short) ((methodSeed | 0x453b) & (~methodSeed | ~17723))),
                            parameterTypes);
                    try {
                        declaredMethod.setAccessible(true);
                        // The null receiver works only if the resolved method is static.
                        declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            // Runs after the fragment step, so an exception there leaves the toolbar text and
            // close button unset.
            activityCommonHtmlBinding.toolbarText.setText(title);
            // The close button's listener gets this activity.
            activityCommonHtmlBinding.imgClose.setOnClickListener(new ReflectiveClickListener70(this));
            // Passes the root content and the fragment frame for window-inset handling.
            setupWindowInsets(activityCommonHtmlBinding.rootContent, activityCommonHtmlBinding.layoutFrame);
        } catch (Throwable th) {
            // rethrowUnchecked itself throws, so the throw keyword here only tells the compiler
            // the method ends.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns prefix + page name + suffix, with the page name chosen by the HtmlType for the
     * language read from a new BankVersionSink.
     */
    private String buildHtmlPath(HtmlType htmlTypeEnum) {
        String pageName = htmlTypeEnum.getPageName(new BankVersionSink(this).getLanguage());
        int prefixSeed = OffsetSeed.get();
        short prefixOffset = (short) ((prefixSeed | 0x5c7f) & (~prefixSeed | ~23679));
        int prefixStepSeed = OffsetSeed.get();
        short prefixStep = (short) ((prefixStepSeed | 0x2808) & (~prefixStepSeed | ~10248));
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
            // The carry loop doubles prefixOffset, so sum starts each pass at 2 * prefixOffset.
            int sum = prefixOffset;
            int carry = prefixOffset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // + binds tighter than ^, so mixed = tableKey ^ (2 * prefixOffset + prefixLength *
            // prefixStep).
            int mixed = tableKey ^ sum + prefixLength * prefixStep;
            // (mixed & value) + (mixed | value) is mixed + value.
            prefixCodes[prefixLength] = mapper.fromValue((mixed & value) + (mixed | value));
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        StringBuilder builder = new StringBuilder(prefix).append(pageName);
        int suffixSeed = PadSeed.get();
        short suffixOffset = (short) ((suffixSeed | 0xffffa0e7) & (~suffixSeed | ~-24345));
        int suffixShiftSeed = PadSeed.get();
        short suffixShift = (short) ((suffixShiftSeed | 0xffffa39e) & (~suffixShiftSeed | ~-23650));
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Subtracts suffixOffset + suffixLength, then suffixShift, from each mapped code
            // point.
            suffixCodes[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - ((suffixOffset & suffixLength) + (suffixOffset | suffixLength)) - suffixShift);
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed
        // there; the unchecked cast does nothing at runtime, and the original throwable propagates
        // as is.
        throw (T) thrown;
    }
}
