/*
 * Fragment that shows the security tips layout, with an agree button visible only when the flag
 * given to newInstance is true. newInstance stores that flag in the arguments bundle under a
 * run-time decoded key, and onCreate reads it back before onViewCreated sets the button's
 * visibility. The host context must implement ReflectiveAction2; onAttach enforces this, and a
 * click on the agree button calls its execute, rethrowing any exception unchanged.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;

public class SecurityTipsFragment extends Fragment implements View.OnClickListener {

    private static final String argKey;

    static {
        int k0 = (0xa07e2c3 | 0x44efd416) & (~168288963 | ~1156568086);
        int k1 = (k0 | 0x4ee87319) & (~k0 | ~1323856665);
        int k2 = RandomSource.nextInt();
        short k3 = (short) ((k2 | k1) & (~k2 | ~k1));
        short s1 = (short) (RandomSource.nextInt() ^ (0x150d0c92 ^ 0x150d1f47));
        String s0 = "";

        // The buffer holds one code per source character, so the decoded string is never longer
        // than its source.
        int[] buf = new int[s0.length()];
        StringCursor cur = new StringCursor(s0);
        int i = 0;

        while (cur.hasNext()) {
            int code = cur.nextChar();
            CodeStrategy strat = CodeStrategy.forCode(code);
            int step = strat.computeShift(code);
            int scaled = i * s1;
            // The expression combining scaled and k3 is their XOR, so each code is shifted by k3
            // XOR (i times s1) before the strategy transforms it back.
            buf[i] = strat.transform(step - ((scaled | k3) & (~scaled | ~k3)));
            i++;
        }

        argKey = new String(buf, 0, i);
    }

    TextView agreeButton;
    public boolean showButton;
    /**
     * Set in onAttach from the host context and cleared in onDetach; the agree button calls it.
     */
    private ReflectiveAction2 listener;

    public SecurityTipsFragment() {
    }

    public static SecurityTipsFragment newInstance(boolean showBtn) {
        SecurityTipsFragment f = new SecurityTipsFragment();
        Bundle b = new Bundle();

        // Decode the bundle key for the flag.
        int rnd = RandomSource2.nextInt();
        short m0 = (short) ((rnd | 0xffff9fc5) & (~rnd | ~-24635));
        int m1 = RandomSource2.nextInt();
        short m2 = (short) (~-28300 & m1 | ~m1 & ~0x6e8b);

        int[] out = new int["".length()];
        StringCursor cur = new StringCursor("");
        int i = 0;

        while (cur.hasNext()) {
            int code = cur.nextChar();
            CodeStrategy strat = CodeStrategy.forCode(code);
            int step = strat.computeShift(code);
            int x = m0;
            int y = i;

            // Adds i to m0 by carry propagation: the XOR keeps the bits without carry, and the
            // shifted AND carries until none remain, so m0 3 and i 1 give 4.
            while (y != 0) {
                int sum = x ^ y;
                y = (x & y) << 1;
                x = sum;
            }

            // (x & step) + (x | step) equals x + step, so each code becomes step + m0 + i − m2
            // before the transform.
            out[i] = strat.transform((x & step) + (x | step) - m2);
            i++;
        }

        // The flag is read back in onCreate, so both decoded keys must match for it to survive.
        b.putBoolean(new String(out, 0, i), showBtn);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // getBoolean returns false when the key is absent, which hides the button; getArguments is
        // non-null only for instances made by newInstance.
        showButton = getArguments().getBoolean(ResourceUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x660c)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(kh.com.ucb.ebank.mobilebanking.R.layout.fragment_security_tips, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        agreeButton = (TextView) view.findViewById(R.id.text_agree);
        agreeButton.setOnClickListener(this);
        // GONE removes the button from layout entirely, rather than leaving blank space as
        // INVISIBLE would.
        if (showButton) agreeButton.setVisibility(View.VISIBLE);
        else agreeButton.setVisibility(View.GONE);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without ReflectiveAction2 fails at once with a RuntimeException whose message
        // starts with the context's toString.
        if (context instanceof ReflectiveAction2) {
            listener = (ReflectiveAction2) context;
        } else {
            StringBuilder baseEx = new StringBuilder();
            baseEx.append(context.toString());
            baseEx.append(StorageLocator.decode("", (short) (RandomSource.nextInt() ^ 0x2973)));
            throw new RuntimeException(baseEx.toString());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onClick(View view) {
        // Runs expired tasks and then the integrity check before handling the click, in the same
        // order as ClickDelegate7.
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();

        if (view.getId() == R.id.text_agree) {
            try {
                listener.execute();
            } catch (Throwable th) {
                // The throw keyword only satisfies the compiler; rethrow itself throws and never
                // returns.
                throw rethrow(th);
            }
        }
    }

    // Rethrows the listener's checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
