/*
 * Fragment shown after quick-login setup succeeds. It inflates its layout, sets the success hint
 * text, and wires the done button to a ReflectiveClickListener2. The host context must implement
 * Resettable: onAttach stores it, onDetach clears it, and a done click calls its reset.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;

public class QuickLoginSuccessFragment extends Fragment {

    private Resettable listener;

    public static QuickLoginSuccessFragment newInstance() {
        return new QuickLoginSuccessFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_quick_login_setting_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView title = view.findViewById(R.id.text_success_hint);
        title.setText(R.string.unlock_pattern_setting_success);

        Button btnQuickLoginSetting = view.findViewById(R.id.btn_done);
        btnQuickLoginSetting.setOnClickListener(new ReflectiveClickListener2(this));
    }

    /**
     * Depends on onAttach having stored the host; after onDetach the field is null until the next
     * attach.
     */
    private void onDoneClick(View view) {
        listener.reset();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not Resettable is rejected immediately with a RuntimeException, so the
        // fragment never stays attached without a listener.
        if (context instanceof Resettable) {
            listener = (Resettable) context;
        } else {
            // The message is the context's toString followed by text built from the string below,
            // with each code point lowered by twice key plus its index.
            StringBuilder builder = new StringBuilder().append(context.toString());
            short key = (short) (SeedGenerator.getSeedInt() ^ 0x2133);
            int[] codes = new int["n=FEGs>CGD>G@JQ}.N'TDKRKU\\2X_Q_ORdZaa@^ik]g_m".length()];
            CodePointIterator iterator = new CodePointIterator("n=FEGs>CGD>G@JQ}.N'TDKRKU\\2X_Q_ORdZaa@^ik]g_m");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int value = strategy.toValue(codePoint);
                codes[length] = strategy.toCodePoint(value - (key + key + length));
                length++;
            }
            throw new RuntimeException(builder.append(new String(codes, 0, length)).toString());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from keeping the detached host reachable.
        listener = null;
    }

    /**
     * Static bridge to the private onDoneClick, for callers outside this class.
     */
    public static void handleDoneClick(QuickLoginSuccessFragment fragment, View view) {
        fragment.onDoneClick(view);
    }
}
