/*
 * A fragment that shows the detail text for a transfer with an unknown outcome. newInstance stores
 * two strings in the arguments under runtime-built keys. onCreate reads a serializable
 * BaseTransferResult under another runtime-built key, and onStart picks one of two string
 * resources from its fail reason. The host must implement UriPickListener, or attaching fails. The
 * four key constants are built once by the static initializer.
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
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;

public class TransferUnknownFragment extends Fragment {

    public static final String FIRST_KEY;
    public static final String SECOND_KEY;
    /**
     * Private and built in the static block like the public keys.
     */
    private static final String THIRD_KEY;
    private static final String FOURTH_KEY;
    private String transferId;
    private String referenceNo;
    private UriPickListener listener;
    private BaseTransferResult transferResult;
    TextView unknownDetailView;

    public static TransferUnknownFragment newInstance(String param1, String param2) {
        TransferUnknownFragment fragment = new TransferUnknownFragment();
        Bundle args = new Bundle();
        int firstSeed = BuildSeed.value();
        int firstStepSeed = BuildSeed.value();
        args.putString(MixedDecoder.decodePair("", (short) ((firstSeed | 0x9df) & (~firstSeed | ~2527)),
                (short) (~17650 & firstStepSeed | ~firstStepSeed & 0x44f2)), param1);
        int secondSeed = MixSeed.value();
        args.putString(PairedKeyDecoder.decode("", (short) ((secondSeed | 0xffff936a) & (~secondSeed | ~-27798)),
                (short) (MixSeed.value() ^ 0xffff99b7)), param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // transferResult is set only on this path. If there are no arguments it stays null, and
        // onStart then fails on it.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short key = (short) (DeviceSeed.value() ^ 0xffffc17b);
            int[] codes = new int["".length()];
            MyStringBuilder builder = new MyStringBuilder("");
            int length = 0;
            while (builder.weaveDecode()) {
                int next = builder.decodeNext();
                JoinStrategy strategy = JoinStrategy.getMatch(next);
                // (key | i) & (~key | ~i) is key XOR i, so each code is the value plus the key
                // XORed with its index.
                codes[length] = strategy.writeValue(((key | length) & (~key | ~length)) + strategy.readValue(next));
                length++;
            }
            transferResult = (BaseTransferResult) arguments.getSerializable(new String(codes, 0, length));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_transfer_detail_unknown, container, false);
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View rootView) {
        unknownDetailView = (TextView) rootView.findViewById(R.id.transaction_unknown_detail);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks UriPickListener makes onAttach throw. The message is the host's
        // toString followed by a suffix rebuilt at runtime.
        if (context instanceof UriPickListener) {
            listener = (UriPickListener) context;
        } else {
            StringBuilder message = new StringBuilder().append(context.toString());
            short key = (short) (DeviceSeed.value() ^ 0xffffe3df);
            int offsetSeed = DeviceSeed.value();
            short offset = (short) (~-20516 & offsetSeed | ~offsetSeed & ~0x5023);
            int[] codes = new int["".length()];
            MyStringBuilder builder = new MyStringBuilder("");
            int length = 0;
            while (builder.weaveDecode()) {
                int next = builder.decodeNext();
                JoinStrategy strategy = JoinStrategy.getMatch(next);
                // (key & i) + (key | i) equals key + i, so each code is value − (key + i) +
                // offset.
                codes[length] = strategy.writeValue(strategy.readValue(next) - ((key & length) + (key | length)) + offset);
                length++;
            }
            throw new RuntimeException(message.append(new String(codes, 0, length)).toString());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host after detaching.
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs a non-null transferResult from onCreate and unknownDetailView, which onCreateView
        // binds before onStart runs.
        showFailReason(transferResult.getFailReason());
    }

    public void showFailReason(String reason) {
        short key = (short) (MixSeed.value() ^ 0xffffcbef);
        int seed = MixSeed.value();
        // reason must be non-null because equals is called on it. An exact match with the rebuilt
        // string selects transfer_system_unknown, and any other reason selects the timeout text.
        if (reason.equals(SaltedDecoder.decode("", key, (short) ((seed | 0xffffa54e) & (~seed | ~-23218))))) {
            unknownDetailView.setText(getString(R.string.transfer_system_unknown));
        } else {
            unknownDetailView.setText(getString(R.string.transfer_system_unknown_timeout));
        }
    }

    static {
        // Each key is a runtime seed XORed with a mask. The (s | m) & (~s | ~m) form on the next
        // lines is s XOR m.
        int firstMask = ~-1756823492 & 0x68b6bd20 | ~1756806432 & 0x9749003c;
        int firstSeed = DeviceSeed.value();
        short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
        int[] firstCodes = new int["".length()];
        MyStringBuilder firstBuilder = new MyStringBuilder("");
        int firstLength = 0;
        while (firstBuilder.weaveDecode()) {
            int next = firstBuilder.decodeNext();
            JoinStrategy strategy = JoinStrategy.getMatch(next);
            int value = strategy.readValue(next);
            short tableEntry = StringDecoder.decodeTable[firstLength % StringDecoder.decodeTable.length];
            // (k & k) + (k | k) equals 2k. offset is 2k + index, and each code is (table entry XOR
            // offset) + value.
            int doubled = (firstKey & firstKey) + (firstKey | firstKey);
            int offset = (doubled & firstLength) + (doubled | firstLength);
            firstCodes[firstLength] = strategy.writeValue(((tableEntry | offset) & (~tableEntry | ~offset)) + value);
            firstLength++;
        }
        FIRST_KEY = new String(firstCodes, 0, firstLength);
        short secondKey = (short) (RandomSource3.nextInt3() ^ (0x139ac37f ^ 0x139acf3e));
        int[] secondCodes = new int["".length()];
        MyStringBuilder secondBuilder = new MyStringBuilder("");
        int secondLength = 0;
        while (secondBuilder.weaveDecode()) {
            int next = secondBuilder.decodeNext();
            JoinStrategy strategy = JoinStrategy.getMatch(next);
            int value = strategy.readValue(next);
            // Each code is the value minus (2 × secondKey + index).
            int offset = secondKey + secondKey + secondLength;
            secondCodes[secondLength] = strategy.writeValue(value - offset);
            secondLength++;
        }
        SECOND_KEY = new String(secondCodes, 0, secondLength);
        int thirdMask = ContextSeed.value() ^ (~-1926311199 & 0x2c5eb076 | ~744403062 & 0x8d2ed2e1);
        short thirdKey = (short) (SessionSeed.value() ^ thirdMask);
        int[] thirdCodes = new int["".length()];
        MyStringBuilder thirdBuilder = new MyStringBuilder("");
        int thirdLength = 0;
        while (thirdBuilder.weaveDecode()) {
            int next = thirdBuilder.decodeNext();
            JoinStrategy strategy = JoinStrategy.getMatch(next);
            int value = strategy.readValue(next);
            int doubled = (thirdKey & thirdKey) + (thirdKey | thirdKey);
            // (d & i) + (d | i) equals d + i with d = 2 × thirdKey, so each code is 2 × thirdKey +
            // index + value.
            thirdCodes[thirdLength] = strategy.writeValue((doubled & thirdLength) + (doubled | thirdLength) + value);
            thirdLength++;
        }
        THIRD_KEY = new String(thirdCodes, 0, thirdLength);
        int fourthMask = DeviceSeed.value() ^ 0x7c2fc3ad;
        int fourthBase = 0x7ef0dd14 ^ 0x59ed9e10;
        int fourthStepMask = (fourthBase | 0x271d494a) & (~fourthBase | ~656230730);
        short fourthKey = (short) (RandomSource3.nextInt3() ^ fourthMask);
        int fourthSeed = RandomSource3.nextInt3();
        // Uses two 16-bit keys, each a seed XORed with its own mask.
        FOURTH_KEY = BlendDecoder.decode("", fourthKey,
                (short) ((fourthSeed | fourthStepMask) & (~fourthSeed | ~fourthStepMask)));
    }

}
