/*
 * Shows a branch hint screen whose text depends on a BranchFinderType passed in the fragment
 * arguments, and turns three taps into actions. The find-branch button asks the host through
 * BranchFinderListener to open another screen, the customer-service text starts an activity for a
 * built Uri, and the email text opens a chooser for an intent with a type and a string-array
 * extra. Each string used at run time, the argument key included, is rebuilt from a literal by a
 * per-character loop whose shift comes from the seed classes, so newInstance and onViewCreated
 * must rebuild the same key. Before any click is handled, a static no-argument method found by
 * reflection is invoked. onAttach requires the host to implement BranchFinderListener, and
 * onDetach clears it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class BranchFinderFragment extends Fragment implements View.OnClickListener {
    private final static String DECODED_TEXT;
    /**
     * Set in onAttach from the host context and cleared in onDetach; it is null before attach and
     * after detach.
     */
    private BranchFinderListener listener;
    TextView branchHintText, customerServiceText, emailText;
    Button findBranchButton;

    static {
        // The two StringDecoder keys mix the Alpha and Beta seeds with constant masks; seedMask,
        // baseMask and keyMask are plain integer constants combined with XOR, AND and NOT when the
        // class loads.
        int alphaSeed = AlphaSeed.value();
        int seedMask = 0x5ce12126 ^ 0x78266d6f;
        int baseMask = ~764179396 & 0x60a96742 | ~1621714754 & 0x2d8c73c4;
        int keyMask = baseMask ^ 0xb2dad314;
        short firstKey = (short) (BetaSeed.value() ^ (alphaSeed ^ seedMask));
        int betaSeed = BetaSeed.value();
        DECODED_TEXT = StringDecoder.decode("", firstKey, (short) (betaSeed ^ keyMask));
    }

    /**
     * Stores the type as a Serializable under a key rebuilt at run time; onViewCreated rebuilds
     * the key with its own formula and must reach the same string, or bundle.get returns null
     * there and the switch fails.
     */
    public static BranchFinderFragment newInstance(BranchFinderType type) {
        BranchFinderFragment fragment = new BranchFinderFragment();
        Bundle bundle = new Bundle();

        // Decode the argument key
        int keySeed = GammaSeed.value();
        // Both key and step come from GammaSeed XORed with a constant and narrowed to short, so
        // they change with whatever GammaSeed returns.
        short key = (short) (keySeed ^ 10225);
        int stepSeed = GammaSeed.value();
        short step = (short) (stepSeed ^ 9685);
        // The array is sized from the literal's length, and new String below uses only the first
        // index entries actually filled.
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each code point is mapped to an index by its GlyphMapper, shifted by (index * step) ^
        // key, and mapped back; multiplication binds before XOR, so at index 2 with step 3 and key
        // 5 the shift is 6 ^ 5 = 3.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            decoded[index] = mapper.fromIndex((index * step ^ key) + value);
            index++;
        }
        String argumentKey = new String(decoded, 0, index);

        bundle.putSerializable(argumentKey, type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Not attached here because the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_find_branches, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Registers this fragment as click listener on the button and both texts, so all three
        // taps arrive in onClick and are told apart by view id.
        branchHintText = view.findViewById(R.id.text_branch_hint);
        customerServiceText = view.findViewById(R.id.text_customer_service);
        emailText = view.findViewById(R.id.text_email);
        findBranchButton = view.findViewById(R.id.btn_find_branch);
        findBranchButton.setOnClickListener(this);
        customerServiceText.setOnClickListener(this);
        emailText.setOnClickListener(this);

        // getArguments is null when the fragment was not created through newInstance, and
        // bundle.get below would then throw.
        Bundle bundle = getArguments();

        // Decode the argument key
        int keySeed = AlphaSeed.value();
        // This loop uses a different formula from newInstance: mask = index * step + key is XORed
        // with a KeyTable entry and subtracted from each character's index.
        short key = (short) (keySeed ^ ~0x592e);
        int stepSeed = AlphaSeed.value();
        short step = (short) (stepSeed ^ ~0x524c);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            // The table is read cyclically; with a four-entry table, index 5 uses entry 1.
            short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
            int mask = index * step + key;
            decoded[index] = mapper.fromIndex(value - (mask ^ tableKey));
            index++;
        }
        String argumentKey = new String(decoded, 0, index);
        // A missing entry yields null, and the switch on a null enum throws NullPointerException.
        BranchFinderType type = (BranchFinderType) bundle.get(argumentKey);

        // Only these two types set a hint; any other type keeps the layout's own text.
        switch (type) {
            case FORGOT_PASSWORD:
                branchHintText.setText(R.string.forgot_password_hint);
                break;
            case MOBILE_BANKING_SERVICE:
                branchHintText.setText(R.string.mobile_banking_service_hint);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each click first resolves a class through ClassNameDecoder and a method name through the
        // loop below, then calls that static parameterless method; any failure here stops the
        // click before the switch runs.
        try {
            // Invoke a static no-argument method resolved at runtime
            Class<?> aClass = Class.forName(ClassNameDecoder.decode("", (short) (EpsilonSeed.value() ^ 0x6c88),
                    (short) (EpsilonSeed.value() ^ 0x15c0)));
            int methodSeed = DeltaSeed.value();
            short methodKey = (short) (methodSeed ^ ~0x2917);
            int methodOffsetSeed = DeltaSeed.value();
            short methodOffset = (short) (methodOffsetSeed ^ ~0x7e18);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // The shift is methodKey + position - methodOffset, added to each character's
                // index; at position 0 with methodKey 10 and methodOffset 4 it is 6.
                methodChars[methodIndex] = mapper.fromIndex(methodKey + methodIndex + value - methodOffset);
                methodIndex++;
            }
            Method declaredMethod = aClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), new Class[0]);
            try {
                // setAccessible allows calling a non-public method, and the null receiver requires
                // the method to be static.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so that the method's own exception reaches the
                // outer catch.
                throw e.getCause();
            }

            // Dispatches on view id; any other id does nothing after the reflective call.
            switch (v.getId()) {
                case R.id.btn_find_branch:

                    // Relies on onAttach having stored the host activity as listener.
                    listener.openSecondaryActivity();
                    break;
                case R.id.text_customer_service: {
                    // The scheme-specific part, the scheme and the action are each rebuilt with
                    // their own seed and formula; here the shift is (2 * partKey + position) XOR a
                    // KeyTable entry, added to the index.
                    int partSeed = AlphaSeed.value();
                    short partKey = (short) (partSeed ^ ~0x4288);
                    int[] partChars = new int["".length()];
                    CodePointReader partReader = new CodePointReader("");
                    int partIndex = 0;
                    while (partReader.hasNext()) {
                        int codePoint = partReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short tableKey = KeyTable.VALUES[partIndex % KeyTable.VALUES.length];
                        // With partKey 3 and position 1 the sum is 7; XOR a table entry of 2 gives
                        // 5, which is added to the character's index.
                        int mask = (partKey + partKey + partIndex) ^ tableKey;
                        partChars[partIndex] = mapper.fromIndex(mask + value);
                        partIndex++;
                    }
                    String schemeSpecificPart = new String(partChars, 0, partIndex);

                    int schemeSeed = EpsilonSeed.value();
                    short schemeKey = (short) (schemeSeed ^ 15267);
                    int[] schemeChars = new int["".length()];
                    CodePointReader schemeReader = new CodePointReader("");
                    int schemeIndex = 0;
                    while (schemeReader.hasNext()) {
                        int codePoint = schemeReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // The scheme subtracts 2 * schemeKey + position, while the action further
                        // down adds 2 * actionKey + position.
                        schemeChars[schemeIndex] = mapper.fromIndex(value - (schemeKey + schemeKey + schemeIndex));
                        schemeIndex++;
                    }
                    String scheme = new String(schemeChars, 0, schemeIndex);

                    // Uri.fromParts encodes the scheme-specific part; the null means the Uri has
                    // no fragment.
                    Uri uri = Uri.fromParts(scheme, schemeSpecificPart, null);

                    int actionSeed = GammaSeed.value();
                    short actionKey = (short) (actionSeed ^ 23733);
                    int[] actionChars = new int["".length()];
                    CodePointReader actionReader = new CodePointReader("");
                    int actionIndex = 0;
                    while (actionReader.hasNext()) {
                        int codePoint = actionReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        actionChars[actionIndex] = mapper.fromIndex(actionKey + actionKey + actionIndex + value);
                        actionIndex++;
                    }
                    String action = new String(actionChars, 0, actionIndex);

                    Intent intent = new Intent(action, uri);
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // intent; the outer catch rethrows it.
                    startActivity(intent);
                    break;
                }
                case R.id.text_email: {
                    // The email branch rebuilds an action, a MIME type, one extra value and the
                    // extra's name; the action's shift is 3 * actionKey + position, added to each
                    // index.
                    short actionKey = (short) (BetaSeed.value() ^ 0xffffb648);
                    int[] actionChars = new int["".length()];
                    CodePointReader actionReader = new CodePointReader("");
                    int actionIndex = 0;
                    while (actionReader.hasNext()) {
                        int codePoint = actionReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        actionChars[actionIndex] = mapper.fromIndex(actionKey + actionKey + actionKey + actionIndex + value);
                        actionIndex++;
                    }
                    String action = new String(actionChars, 0, actionIndex);

                    Intent intent = new Intent(action);

                    int typeSeed = DeltaSeed.value();
                    short typeKey = (short) (typeSeed ^ 0xffffb8f7);
                    int[] typeChars = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeIndex = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short tableKey = KeyTable.VALUES[typeIndex % KeyTable.VALUES.length];
                        // Subtracts a KeyTable entry XORed with typeKey + position, so both the
                        // table entry and the key part vary per character.
                        typeChars[typeIndex] = mapper.fromIndex(value - (tableKey ^ (typeKey + typeIndex)));
                        typeIndex++;
                    }
                    String mimeType = new String(typeChars, 0, typeIndex);

                    intent.setType(mimeType);

                    int valueSeed = GammaSeed.value();
                    short valueKey = (short) (valueSeed ^ 0x7eef);
                    int[] valueChars = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int valueIndex = 0;
                    while (valueReader.hasNext()) {
                        int codePoint = valueReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // Subtracts 3 * valueKey + position from each character's index.
                        valueChars[valueIndex] = mapper.fromIndex(value - (valueKey + valueKey + valueKey + valueIndex));
                        valueIndex++;
                    }
                    // A one-element array, so putExtra stores the extra as a string array rather
                    // than a single string.
                    String[] extra = new String[]{
                            new String(valueChars, 0, valueIndex)
                    };

                    int nameSeed = GammaSeed.value();
                    short nameKey = (short) (nameSeed ^ 0x4bc1);
                    int[] nameChars = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameIndex = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Subtracts nameKey + position from each character's index.
                        nameChars[nameIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameKey + nameIndex));
                        nameIndex++;
                    }
                    String extraName = new String(nameChars, 0, nameIndex);

                    intent.putExtra(extraName, extra);

                    // A chooser lets the user pick the handling app; its title comes from
                    // TitleDecoder with a ZetaSeed-derived key.
                    startActivity(Intent.createChooser(intent, TitleDecoder.decode("", (short) (ZetaSeed.value() ^ 0x1525))));
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves onClick unchanged through sneakyThrow,
            // although onClick declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement BranchFinderListener makes attaching fail with a
        // RuntimeException whose message is the context's toString followed by a rebuilt suffix.
        if (context instanceof BranchFinderListener) {
            listener = (BranchFinderListener) context;
        } else {
            StringBuilder message = new StringBuilder().append(context.toString());

            short suffixKey = (short) (AlphaSeed.value() ^ 0xfffff422);
            int[] suffixChars = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixIndex = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // The suffix's shift is suffixKey + position, added to each character's index.
                suffixChars[suffixIndex] = mapper.fromIndex(suffixKey + suffixIndex + value);
                suffixIndex++;
            }

            throw new RuntimeException(message.append(new String(suffixChars, 0, suffixIndex)).toString());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the reference stops the fragment from holding the activity after detaching.
        this.listener = null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is demanded, and
        // the unchecked cast does nothing at run time, letting the original throwable propagate as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) throwable;
    }
}
