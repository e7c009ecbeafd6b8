/*
 * Screen for adding a favorite by hand. start puts a transfer type into the launch extras and
 * opens the screen for a result, and onCreate shows a TransferTypeFragment built from those extras
 * inside the favoriteContent container. The extra key, two parameter class names, the placing
 * class name and the method name are built at run time from code points by small loops. The
 * fragment is placed by calling, through reflection, a static method that takes the fragment
 * manager, the fragment and the container id. refresh finishes with RESULT_OK; the static
 * isLoading and finishWithResult wrappers let other classes in the package reach the private
 * versions.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class ManualAddFavoriteActivity extends UCBActivity implements Refreshable {
    /**
     * Assigned once, in the static initializer, from a string built at run time.
     */
    public static final String EXTRA_TAG;

    LinearLayout closeButton;

    static {
        // The seed is XORed with a constant built by bit masking, and the short cast keeps only
        // its low 16 bits.
        final short n = (short) (BitMixer.getSeedInt() ^ (~-1741507557 & 0x67cd7283 | ~1741517443 & 0x9832b41b));
        final int[] data = new int["".length()];
        final StringCursor nextCodePoint = new StringCursor("");
        int index = 0;
        while (nextCodePoint.hasNext()) {
            final int index2 = nextCodePoint.nextChar();
            final CodeStrategy forCode = CodeStrategy.forCode(index2);
            final int codeHash = forCode.computeShift(index2);
            // The table entry is chosen by cycling through StringDecoder.decodeTable, using index
            // modulo the table length.
            final short seedShort = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            // (n & n) + (n | n) equals 2n, so n2 is 2n plus the index; the next line XORs it with
            // the table entry and adds the shifted code.
            final int n2 = (n & n) + (n | n) + index;
            data[index] = forCode.transform((~n2 & seedShort | ~seedShort & n2) + codeHash);
            ++index;
        }
        EXTRA_TAG = new String(data, 0, index);
    }

    /**
     * Starts this screen from a fragment, for a result with request code n. The type is stored as
     * an int extra under a key built at run time, and onCreate later passes those same extras to
     * TransferTypeFragment.
     */
    public static void start(final Fragment fragment, final int type, final int n) {
        final Intent intent = new Intent(fragment.getContext(), ManualAddFavoriteActivity.class);
        final Bundle extras = new Bundle();
        final int seed = SeedSource.getSeedInt();
        // 17350 is 0x43c6, so the mask expression is seed XOR 0x43c6, cut to 16 bits.
        final short s = (short) (~17350 & seed | ~seed & 0x43c6);
        final int[] data = new int["".length()];
        final StringCursor nextCodePoint = new StringCursor("");
        int index = 0;
        while (nextCodePoint.hasNext()) {
            final int index2 = nextCodePoint.nextChar();
            final CodeStrategy forCode = CodeStrategy.forCode(index2);
            final int codeHash = forCode.computeShift(index2);
            // This carry loop adds s to itself, so doubled ends as 2s; for example, s = 3 gives 6.
            int doubled = s;
            int carry = s;
            while (carry != 0) {
                final int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // Subtracts 2s plus the position from each shifted code.
            data[index] = forCode.transform(codeHash - (doubled + index));
            // Adds 1 to index with the same XOR-and-carry loop.
            int step = 1;
            while (step != 0) {
                final int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        extras.putInt(new String(data, 0, index), type);
        intent.putExtras(extras);
        // The calling fragment's onActivityResult receives request code n; RESULT_OK is set only
        // when finishWithResult gets true.
        fragment.startActivityForResult(intent, n);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // Every throwable, including checked reflection exceptions, is rethrown unchecked through
        // sneakyThrow, so onCreate declares none.
        try {
            super.onCreate(bundle);
            // Registers the back callback as enabled and ties it to this activity's lifecycle.
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, true));
            this.setContentView(R.layout.activity_manual_add_favorite);
            this.initViews();
            // Runs after setContentView and initViews because findViewById can only return these
            // views once the layout is set.
            this.setupWindowInsets(this.findViewById(R.id.appBar), this.findViewById(R.id.favoriteContent));
            final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            final TransferTypeFragment instance = TransferTypeFragment.newInstance(this.getIntent().getExtras());
            final int nextInt = RandomSource.nextInt();
            // ~-28534 is 0x6f75, so the expression equals nextInt XOR ~0x6f75, cut to 16 bits.
            final short n = (short) (~-28534 & nextInt | ~nextInt & ~0x6f75);
            final int[] data = new int["".length()];
            final StringCursor nextCodePoint = new StringCursor("");
            int index;
            // The step (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is
            // always a + b.
            for (index = 0; nextCodePoint.hasNext(); index = (index & 0x1) + (index | 0x1)) {
                final int index2 = nextCodePoint.nextChar();
                final CodeStrategy forCode = CodeStrategy.forCode(index2);
                int codeHash = forCode.computeShift(index2);
                int n2 = (n & n) + (n | n) + index;
                // Adds n2, which is 2n plus the position, to codeHash by repeated XOR and carry.
                while (true) {
                    final int n3 = codeHash ^ n2;
                    final int n4 = (codeHash & n2) << 1;
                    codeHash = n3;
                    n2 = n4;
                    if (n4 == 0x0) {
                        break;
                    }
                }
                data[index] = forCode.transform(codeHash);
            }
            final Class<?> targetClass = Class.forName(new String(data, 0, index));
            // Three parameter types: two classes loaded by run-time names and int. They match args
            // below: the fragment manager, the fragment and the container id.
            final Class[] parameterTypes = new Class[3];
            final short s1 = (short) (BitMixer.getSeedInt() ^ 0xffff9151);
            final int seed2 = BitMixer.getSeedInt();
            // -6244 is 0xffffe79c, so s2 is the seed XOR that constant, cut to 16 bits.
            final short s2 = (short) ((seed2 | 0xffffe79c) & (~seed2 | ~-6244));
            final int[] data1 = new int["".length()];
            final StringCursor nextCodePoint1 = new StringCursor("");
            int index1 = 0;
            while (nextCodePoint1.hasNext()) {
                final int code = nextCodePoint1.nextChar();
                final CodeStrategy forCode1 = CodeStrategy.forCode(code);
                final int codeHash1 = forCode1.computeShift(code);
                final short tableValue = StringDecoder.decodeTable[index1 % StringDecoder.decodeTable.length];
                // mixed is index1 times s2 plus s1; it is XORed with that position's table entry
                // and subtracted from the shifted code.
                final int mixed = index1 * s2 + s1;
                data1[index1] = forCode1.transform(codeHash1 - ((tableValue | mixed) & (~tableValue | ~mixed)));
                index1 = (index1 & 1) + (index1 | 1);
            }
            parameterTypes[0] = Class.forName(new String(data1, 0, index1));
            final short s3 = (short) (MerchantSeed.getSeedInt() ^ 0x1f82);
            final int seed4 = MerchantSeed.getSeedInt();
            // The second parameter type name comes from ShiftDecoder.decodeWithShifts with two
            // 16-bit keys.
            parameterTypes[1] = Class.forName(ShiftDecoder.decodeWithShifts("", s3,
                    (short) ((seed4 | 0x6ee0) & (~seed4 | ~28384))));
            parameterTypes[2] = int.class;
            final Object[] args = {supportFragmentManager, instance, R.id.favoriteContent};
            final int nextInt2 = MerchantSeed.getSeedInt();
            // 18627 is 0x48c3, and 1472 is 0x5c0 in the next key, so both keys are the seed XOR a
            // constant.
            final short n5 = (short) (~18627 & nextInt2 | ~nextInt2 & 0x48c3);
            final int seedInt = MerchantSeed.getSeedInt();
            final short n6 = (short) ((seedInt | 0x5c0) & (~seedInt | ~1472));
            final int[] data2 = new int["".length()];
            final StringCursor nextCodePoint2 = new StringCursor("");
            int index3 = 0;
            while (nextCodePoint2.hasNext()) {
                final int index4 = nextCodePoint2.nextChar();
                final CodeStrategy forCode2 = CodeStrategy.forCode(index4);
                final int codeHash2 = forCode2.computeShift(index4);
                int n7 = n5;
                int n8 = index3;
                // Adds index3 to n5, so each shifted code has n5 plus its position plus n6
                // subtracted.
                while (n8 != 0) {
                    final int n9 = n7 ^ n8;
                    n8 = (n7 & n8) << 1;
                    n7 = n9;
                }
                data2[index3] = forCode2.transform(codeHash2 - n7 - n6);
                ++index3;
            }
            // getDeclaredMethod finds only methods declared on that class itself, matched by name
            // and all three parameter types.
            final Method declaredMethod = targetClass.getDeclaredMethod(new String(data2, 0, index3), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // setAccessible allows a non-public method to be called, and the null receiver
                // means the target must be static.
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException ex) {
                // Rethrows the cause so callers see the placing method's own exception rather than
                // the reflection wrapper.
                throw ex.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void clearDisposables() {
        // the screen starts no work of its own that would outlive it
    }

    @Override
    public void refresh() {
        // Logs the flag before finishing with a positive result, so the caller receives RESULT_OK.
        EventLogger.getInstance(this).logFlag();
        this.finishWithResult(true);
    }

    private void initViews() {
        this.progressBarLoading = this.findViewById(R.id.progressBarLoading);
        (this.closeButton = (LinearLayout) this.findViewById(R.id.close_button)).setOnClickListener(new DismissClickListener3(this));
    }

    private boolean isLoading() {
        // 0 is View.VISIBLE, so the screen counts as loading while the progress bar is shown.
        return this.progressBarLoading.getVisibility() == 0;
    }

    private void finishWithResult(final boolean b) {
        if (b) {
            // -1 is Activity.RESULT_OK; when b is false no result is set and the default
            // RESULT_CANCELED remains.
            this.setResult(-1);
        }
        this.finish();
    }

    /**
     * Static wrapper giving other classes in this package access to the private isLoading.
     */
    static boolean isLoading(final ManualAddFavoriteActivity activity) {
        return activity.isLoading();
    }

    static void finishWithResult(final ManualAddFavoriteActivity activity, final boolean needRefresh) {
        activity.finishWithResult(needRefresh);
    }

    /**
     * The cast to the inferred type T is unchecked, so a checked throwable escapes without a
     * throws clause; the return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
