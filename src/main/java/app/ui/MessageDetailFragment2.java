/*
 * Shows the detail of one notification. newInstance puts the NotificationItem into the argument
 * bundle under a key that the static initializer decodes once. onCreateView inflates the layout,
 * and onViewCreated reads the item back to fill the title, date, content and hint views. For
 * push-notify types 1, 2 and 3, buildContent builds the content from a list of lines, each one
 * returned by a reflective call on the Context that takes an int id and an Object[] of values; it
 * joins the lines, each followed by a decoded separator, and returns the item's own content for
 * any other type. onAttach keeps the host as a StatementMarker listener when it implements that
 * interface, and onDetach clears it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

/**
 * Fragment that holds no item state of its own beyond the listener and view references. The item
 * travels only through the argument bundle, so it comes back from the same bundle whenever the
 * fragment is recreated with its arguments.
 */
public class MessageDetailFragment2 extends Fragment {

    /**
     * Bundle key shared by newInstance (write) and onViewCreated (containsKey and read). It starts
     * empty and is replaced in the static block before any instance can exist. Both sides read
     * this one field, so they always agree on the key.
     */
    private static String NOTIFICATION_ARG_KEY = "";

    static {
        // The key is produced by a decoder helper from two short keys. Each key is a seed from
        // RandomSource2 combined with a constant by a bitwise mask expression, then truncated to
        // 16 bits by the short cast.
        int seed = RandomSource2.nextInt();
        NOTIFICATION_ARG_KEY = BinaryUtils.decryptString("", (short) (~-19947 & seed | ~seed & ~0x4dea), (short) (RandomSource2.nextInt() ^ 0xffff93c9));
    }


    /**
     * View references are null until onViewCreated assigns them from the inflated layout; nothing
     * else in the class writes them.
     */
    TextView titleView;
    TextView dateView;
    TextView contentView;
    TextView hintView;

    /**
     * Set in onAttach only when the host Context implements StatementMarker, and reset to null in
     * onDetach, so it is non-null only while attached to such a host.
     */
    private StatementMarker listener;

    /**
     * Factory that creates a bare fragment and attaches a fresh Bundle holding the item as a
     * Serializable, which requires NotificationItem to implement Serializable. The framework keeps
     * the arguments, so the item is available again after the fragment is recreated.
     */
    public static MessageDetailFragment2 newInstance(NotificationItem notificationItems) {
        MessageDetailFragment2 fragment = new MessageDetailFragment2();
        Bundle args = new Bundle();
        args.putSerializable(NOTIFICATION_ARG_KEY, notificationItems);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the detail layout with attachToRoot false, so the inflated root itself is returned
     * and the fragment framework adds it to the container. It returns the view without filling it;
     * population happens in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_message_detail_container,
                container,
                false
        );
    }

    /**
     * Binds the four views, then fills them from the item in the arguments. It runs after
     * onCreateView, so the findViewById calls find views in the layout inflated there.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        titleView = view.findViewById(R.id.tv_title);
        dateView = view.findViewById(R.id.tv_date);
        contentView = view.findViewById(R.id.tv_content);
        hintView = view.findViewById(R.id.tv_hint);

        // Without arguments or without the key, the method returns after binding. The views then
        // keep whatever the layout itself defines.
        if (getArguments() != null && getArguments().containsKey(NOTIFICATION_ARG_KEY)) {
            // The stored value is cast back to NotificationItem. A null stored under the key would
            // make the following getPushNotifyType call throw a NullPointerException.
            NotificationItem item = (NotificationItem) getArguments().getSerializable(NOTIFICATION_ARG_KEY);

            // The push-notify type drives two separate choices: whether the hint gets link
            // handling here, and which lines buildContent collects.
            int type = item.getPushNotifyType();

            titleView.setText(item.getTitle());

            // The date row depends on getNotificationType, not on the push type. Value 0 hides it,
            // and 1 shows it with getTime. Any other value skips both cases and leaves visibility
            // and text as the layout set them.
            switch (item.getNotificationType()) {
                case 0:
                    dateView.setVisibility(View.GONE);
                    break;
                case 1:
                    dateView.setVisibility(View.VISIBLE);
                    dateView.setText(item.getTime());
                    break;
            }

            // Content comes entirely from buildContent. It may be the joined lines, the item's raw
            // content, or an empty string when a step inside it fails.
            contentView.setText(buildContent(item));

            // Only push type 2 installs LinkMovementMethod, which makes clickable spans in the
            // hint respond to taps. For other types such spans display but do nothing when
            // touched.
            if (type == 2) hintView.setMovementMethod(LinkMovementMethod.getInstance());
            // getHint receives the attached Context and a new PhoneDialer built around this
            // fragment. requireContext throws IllegalStateException if the fragment is not
            // attached at this point.
            hintView.setText(item.getHint(requireContext(), new PhoneDialer(this)));
        }
    }

    /**
     * Returns the content text for an item. For push types 1, 2 and 3 it appends one line per
     * reflective call in a fixed order; any other type returns getContent unchanged. An Exception
     * anywhere inside is printed and turns the whole result into an empty string. A Throwable that
     * is not an Exception passes to the outer catch and is rethrown unchecked.
     */
    private String buildContent(NotificationItem item) {
        try {
            try {
                // sb gets its text only in the final join; the switch cases fill the strings list,
                // so the order of the add calls below is the order of lines on screen.
                StringBuilder sb = new StringBuilder();
                List<String> strings = new ArrayList<>();
                int type = item.getPushNotifyType();

                // Separator appended after every collected line, including the last. It is decoded
                // once per call, before the switch, and is used only by the final join.
                int lineSeed = BitMixer.getSeedInt();
                String lineBreak = StringDecoder.decryptFirst("", (short) ((lineSeed | 0xffff89ed) & (~lineSeed | ~-30227)));
                int symbolSeed = TaskSeed.nextIntValue();
                // Text removed from each amount before parsing, so the amount string must hold
                // only a number once this text and surrounding whitespace are gone.
                String currencySymbol = TextDecoder.decode("", (short) (~964 & symbolSeed | ~symbolSeed & 0x3c4));

                // Case 1 produces six lines, case 2 five and case 3 four, each from item getters
                // passed as formatting values. The default case returns early, before the join.
                switch (type) {
                    case 1: {
                        // The context is fetched again before every call. requireContext throws
                        // IllegalStateException when the fragment is detached, which the catch for
                        // Exception below turns into an empty result.
                        Context context = requireContext();
                        // Values for the call are wrapped in an Object[]. That array becomes the
                        // second argument as a whole, so the target receives it as its Object[]
                        // parameter rather than as separate arguments.
                        Object[] args = new Object[]{item.getAccountInfo()};
                        // Both short keys come from mask expressions over seeds. A form like (~A &
                        // s | ~s & B), with B equal to A, is s XOR A. When both constants appear
                        // complemented, as (~-A-1 & s | ~s & ~A), the result is the complement of
                        // s XOR A.
                        int seed = SecureRandomSource.nextInt2();
                        int seed2 = SecureRandomSource.nextInt2();
                        String name = BinaryUtils.decryptString("", (short) (~25013 & seed | ~seed & 0x61b5), (short) ((seed2 | 0x6a36) & (~seed2 | ~27190)));
                        // Class.forName throws ClassNotFoundException when the decoded name
                        // matches no loadable class. That is an Exception, so the whole method
                        // then returns an empty string.
                        Class<?> cls = Class.forName(name);
                        // The looked-up method must declare exactly (int, Object[]), a shape that
                        // also matches a varargs Object... parameter. getMethod finds only public
                        // methods, including inherited ones, and throws NoSuchMethodException
                        // otherwise.
                        Class<?>[] params = new Class[]{int.class, Object[].class};
                        // The call receives the id R.string.last_five_digits_of_account with the
                        // item's account info as its only formatting value.
                        Object[] callArgs = new Object[]{R.string.last_five_digits_of_account, args};
                        seed = SeedCounter.nextInt();
                        seed2 = SeedCounter.nextInt();
                        name = SystemUtils.decodeWithShifts("", (short) (~-21249 & seed | ~seed & ~0x5300), (short) (~-11672 & seed2 | ~seed2 & ~0x2d97));
                        Method method = cls.getMethod(name, params);
                        Object result;
                        try {
                            // setAccessible lifts the language access check on the Method object.
                            // The invoke call then runs the target on the current Context with the
                            // prepared arguments.
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            // InvocationTargetException only wraps what the target threw.
                            // Rethrowing the cause lets the catch blocks see the real exception:
                            // an Exception yields the empty result, and any other Throwable
                            // reaches the outer rethrow.
                            throw ite.getCause();
                        }
                        // The reflective result is cast to String. A non-String result throws
                        // ClassCastException, which is caught as an Exception, and a null result
                        // is added as null.
                        strings.add((String) result);

                        context = requireContext();
                        args = new Object[]{item.getCurrency()};
                        seed = SecureRandomSource.nextInt2();
                        // key1 and key2 are seed XOR constant, because (s | C) & (~s | ~C) equals
                        // s ^ C. Both feed the per-character loop that builds the next class name.
                        short key1 = (short) ((seed | 0x9f0) & (~seed | ~2544));
                        seed = SecureRandomSource.nextInt2();
                        short key2 = (short) (~6382 & seed | ~seed & 0x18ee);
                        // codes is sized to the source length, and n counts the code points
                        // written. n is the count passed to new String, so only the written slots
                        // form the name.
                        int[] codes = new int["".length()];
                        CharIterator it = new CharIterator("");
                        int n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            // Each code from the iterator picks its own CodeStrategy. Its
                            // computeShift result is offset by key arithmetic and passed through
                            // transform, and the outcome is stored at index n.
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // The carry loop adds n to key1 using XOR for the sum bits and AND
                            // shifted left for the carries. For key1 5 and n 3 it goes 6 with
                            // carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry
                            // 0, giving 8.
                            int sum = key1;
                            int carry = n;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The stored value is shift minus (key1 + n) minus key2, so the offset
                            // grows by one with each position.
                            codes[n] = strategy.transform(shift - sum - key2);
                            // (n & 1) + (n | 1) equals n + 1 for any n. For n 4 it is 0 + 5 = 5,
                            // and for n 3 it is 1 + 3 = 4.
                            n = (n & 1) + (n | 1);
                        }
                        name = new String(codes, 0, n);
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        // This call receives R.string.message_currency with the item's currency as
                        // its only value.
                        callArgs = new Object[]{R.string.message_currency, args};

                        // key1 is a seed XORed with a constant, then cut to its low 16 bits and
                        // sign-extended when widened back to int.
                        key1 = (short) (SeedSource.nextInt() ^ 0x390e);
                        seed = SeedSource.nextInt();
                        key2 = (short) ((seed | 0x5093) & (~seed | ~20627));
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // (key1 & n) + (key1 | n) equals key1 + n, so sum starts as shift
                            // minus (key1 + n), and the carry loop then adds key2.
                            int sum = strategy.computeShift(code) - ((key1 & n) + (key1 | n));
                            int carry = key2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[n] = strategy.transform(sum);
                            // The step loop adds one to n by carries. For n 3: 2 with step 2, then
                            // 0 with step 4, then 4 with step 0, leaving n at 4.
                            int step = 1;
                            while (step != 0) {
                                int partial = n ^ step;
                                step = (n & step) << 1;
                                n = partial;
                            }
                        }
                        name = new String(codes, 0, n);
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        // The amount is trimmed, every occurrence of currencySymbol is removed,
                        // and the rest is parsed. A leftover non-numeric character, such as a
                        // grouping separator, throws NumberFormatException. A null amount throws
                        // NullPointerException, and both end in the empty result.
                        Double amountValue = Double.parseDouble(item.getAmount().trim().replace(currencySymbol, ""));
                        context = requireContext();

                        seed = SeedProvider.nextIntValue();
                        // formatterClass holds the class whose static method formats the parsed
                        // amount. Its single parameter type is resolved below from another decoded
                        // name.
                        name = CharDecoder.decode("", (short) (~-17190 & seed | ~seed & ~0x4325));
                        Class<?> formatterClass = Class.forName(name);
                        Class<?>[] formatParams = new Class[1];

                        key1 = (short) (BitMixer.getSeedInt() ^ 0xffff9f4c);
                        seed = BitMixer.getSeedInt();
                        key2 = (short) ((seed | 0xffffabbc) & (~seed | ~-21572));
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            int sum = key1;
                            int carry = n;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Both (a & b) + (a | b) expressions are plain additions, so the
                            // stored value is shift + key1 + n + key2. For shift 10, key1 2, n 1
                            // and key2 3 that is 16.
                            int mixed = (sum & shift) + (sum | shift);
                            codes[n] = strategy.transform((mixed & key2) + (mixed | key2));
                            n++;
                        }
                        name = new String(codes, 0, n);
                        // The parameter type is loaded by name. getDeclaredMethod later needs the
                        // exact declared type, and the boxed Double in formatArgs must be
                        // assignable to it for invoke to succeed.
                        formatParams[0] = Class.forName(name);
                        Object[] formatArgs = new Object[]{amountValue};

                        seed = BitMixer.getSeedInt();
                        key1 = (short) (~-30342 & seed | ~seed & ~0x7685);
                        key2 = (short) (BitMixer.getSeedInt() ^ 0xffff8406);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // product is n times key2, and the mask expression XORs it with key1.
                            // shift is then added, so at position 0 the offset is key1 alone.
                            int product = n * key2;
                            int mixed = ~key1 & product | ~product & key1;
                            codes[n] = strategy.transform((mixed & shift) + (mixed | shift));
                            n++;
                        }
                        Object[] formatted = new Object[1];
                        name = new String(codes, 0, n);
                        // getDeclaredMethod searches only methods declared on formatterClass
                        // itself, of any visibility, and not inherited ones. setAccessible is what
                        // allows a non-public match to be invoked.
                        method = formatterClass.getDeclaredMethod(name, formatParams);
                        try {
                            method.setAccessible(true);
                            // invoke receives a null target, which works only for a static method;
                            // an instance method would throw NullPointerException here.
                            result = method.invoke(null, formatArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // The formatted amount is stored in its own Object[], so it becomes the
                        // only value passed with R.string.message_amount below.
                        formatted[0] = (String) result;

                        seed = SeedSource.nextInt();
                        name = SystemUtils.decodeWithKey("", (short) (~4026 & seed | ~seed & 0xfba));
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.message_amount, formatted};
                        seed = SeedGenerator.getSeedInt();
                        seed2 = SeedGenerator.getSeedInt();
                        name = CommonUtils.decodeText("", (short) (~18295 & seed | ~seed & 0x4777), (short) (~3313 & seed2 | ~seed2 & 0xcf1));
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        // The transaction date is converted once to a Calendar and split into a
                        // date string for this call and a time string kept for the next call. Both
                        // views of the value come from the same Calendar.
                        Object[] dateArgs = new Object[1];
                        Calendar calendar = DateFormatter.toCalendar(item.getTransactionDate());
                        dateArgs[0] = DateFormatter.formatDate(calendar);
                        String time = DateFormatter.formatTime(calendar);
                        context = requireContext();

                        seed = BitMixer.getSeedInt();
                        seed2 = BitMixer.getSeedInt();
                        name = SystemUtils.decodeWithOffset("", (short) ((seed | 0xffff8ce5) & (~seed | ~-29467)), (short) (~-3410 & seed2 | ~seed2 & ~0xd51));
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.transaction_date, dateArgs};

                        seed = SecureRandomSource.nextInt2();
                        key1 = (short) ((seed | 0x4bd2) & (~seed | ~19410));
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // doubled is 2·key1 and tripled is 3·key1, to which n is added, and
                            // the carry loop then adds shift. For key1 2, n 1 and shift 10: 4,
                            // then 6, then 7, then 17.
                            int doubled = key1 + key1;
                            int tripled = (doubled & key1) + (doubled | key1);
                            int sum = (tripled & n) + (tripled | n);
                            while (shift != 0) {
                                int partial = sum ^ shift;
                                shift = (sum & shift) << 1;
                                sum = partial;
                            }
                            codes[n] = strategy.transform(sum);
                            n++;
                        }
                        name = new String(codes, 0, n);
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        context = requireContext();
                        // The time string saved earlier from the transaction Calendar becomes the
                        // only value for R.string.transaction_time.
                        args = new Object[]{time};

                        seed = SeedCounter.nextInt();
                        // Here both the class name and the method name come from decoder helpers,
                        // each keyed by a 16-bit value built from a seed and a constant.
                        name = TextDecoder.decode("", (short) ((seed | 0xffffa2f1) & (~seed | ~-23823)));
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.transaction_time, args};
                        name = CipherTable.decodeSimple("", (short) (SeedSource.nextInt() ^ 0x68af));
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        context = requireContext();
                        // The transaction action is the value formatted with the id R.string.d_w,
                        // the last line for push type 1.
                        args = new Object[]{item.getTransactionAction()};

                        seed = SecureRandomSource.nextInt2();
                        name = CipherTable.decodeWithTable("", (short) (~15652 & seed | ~seed & 0x3d24));
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.d_w, args};

                        key1 = (short) (SeedSource.nextInt() ^ 0x11e9);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // The offset here is key1 XOR n instead of a sum, so it changes by
                            // toggling low bits as n grows rather than by one per step.
                            codes[n] = strategy.transform(strategy.computeShift(code) - (key1 ^ n));
                            n = (n & 1) + (n | 1);
                        }
                        name = new String(codes, 0, n);
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);

                        // Case 1 ends with six strings in the order account, currency, amount,
                        // date, time and action.
                        break;
                    }
                    // Case 2 collects five lines in the order currency, amount, date, time and
                    // card number, with the same reflective pattern and amount parsing as case 1.
                    case 2: {
                        Context context = requireContext();
                        Object[] args = new Object[]{item.getCurrency()};
                        short key1 = (short) (SeedSource.nextInt() ^ 0x568e);
                        int seed = SeedSource.nextInt();
                        short key2 = (short) ((seed | 0x466f) & (~seed | ~18031));
                        int[] codes = new int["".length()];
                        CharIterator it = new CharIterator("");
                        int n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // base is key1 + n, the masked sum adds shift, and the carry loop adds
                            // key2, so the stored value is key1 + n + shift + key2.
                            int base = key1 + n;
                            int sum = (base & shift) + (base | shift);
                            int carry = key2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[n] = strategy.transform(sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = n ^ step;
                                step = (n & step) << 1;
                                n = partial;
                            }
                        }
                        String name = new String(codes, 0, n);
                        Class<?> cls = Class.forName(name);
                        Class<?>[] params = new Class[]{int.class, Object[].class};
                        Object[] callArgs = new Object[]{R.string.message_currency, args};

                        key1 = (short) (SeedSource.nextInt() ^ 0x6c12);
                        seed = SeedSource.nextInt();
                        key2 = (short) ((seed | 0x7095) & (~seed | ~28821));
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // Same mixing as in case 1: (n·key2) XOR key1, with the carry loop
                            // adding shift on top.
                            int product = n * key2;
                            int sum = (product | key1) & (~product | ~key1);
                            while (shift != 0) {
                                int partial = sum ^ shift;
                                shift = (sum & shift) << 1;
                                sum = partial;
                            }
                            codes[n] = strategy.transform(sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = n ^ step;
                                step = (n & step) << 1;
                                n = partial;
                            }
                        }
                        name = new String(codes, 0, n);
                        Method method = cls.getMethod(name, params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        // Same parsing as in case 1: trim, strip currencySymbol, then parseDouble,
                        // with any failure ending in the empty result.
                        Double amountValue = Double.parseDouble(item.getAmount().trim().replace(currencySymbol, ""));
                        context = requireContext();

                        seed = BitMixer.getSeedInt();
                        name = SystemUtils.decodeWithKey("", (short) (~-12400 & seed | ~seed & ~0x306f));
                        Class<?> formatterClass = Class.forName(name);
                        Class<?>[] formatParams = new Class[1];
                        seed = SeedGenerator.getSeedInt();
                        int seed2 = SeedGenerator.getSeedInt();
                        // The single parameter type for the formatter lookup comes from a two-key
                        // decoder here instead of a character loop.
                        name = CommonUtils.decodeText("", (short) (~9813 & seed | ~seed & 0x2655), (short) ((seed2 | 0x330e) & (~seed2 | ~13070)));
                        formatParams[0] = Class.forName(name);
                        Object[] formatArgs = new Object[]{amountValue};

                        seed = SeedGenerator.getSeedInt();
                        key1 = (short) ((seed | 0x2584) & (~seed | ~9604));
                        seed = SeedGenerator.getSeedInt();
                        key2 = (short) (~12056 & seed | ~seed & 0x2f18);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // The first carry loop adds n to key1 and the second adds shift, so
                            // transform receives key1 + n + shift - key2.
                            int sum = key1;
                            int carry = n;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            while (shift != 0) {
                                int partial = sum ^ shift;
                                shift = (sum & shift) << 1;
                                sum = partial;
                            }
                            codes[n] = strategy.transform(sum - key2);
                            n++;
                        }
                        Object[] formatted = new Object[1];
                        name = new String(codes, 0, n);
                        method = formatterClass.getDeclaredMethod(name, formatParams);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null, formatArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        formatted[0] = (String) result;

                        name = StringDecoder.decryptFirst("", (short) (SeedGenerator.getSeedInt() ^ 0x22c3));
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.message_amount, formatted};

                        key1 = (short) (SeedProvider.nextIntValue() ^ 0xffffb430);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // Operator precedence evaluates (key1 & n) + (key1 | n), which is key1
                            // + n, before the XOR with a CipherTable.decodeTable entry. The table
                            // index n % length wraps around once n reaches the table length.
                            codes[n] = strategy.transform(strategy.computeShift(code) - (CipherTable.decodeTable[n % CipherTable.decodeTable.length] ^ (key1 & n) + (key1 | n)));
                            int step = 1;
                            while (step != 0) {
                                int partial = n ^ step;
                                step = (n & step) << 1;
                                n = partial;
                            }
                        }
                        name = new String(codes, 0, n);
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        // As in case 1, date and time come from one Calendar of the transaction
                        // date. The date goes to this call and the time is held for the next one.
                        Object[] dateArgs = new Object[1];
                        Calendar calendar = DateFormatter.toCalendar(item.getTransactionDate());
                        dateArgs[0] = DateFormatter.formatDate(calendar);
                        String time = DateFormatter.formatTime(calendar);
                        context = requireContext();

                        key1 = (short) (TaskSeed.nextIntValue() ^ 0x33b1);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // The carry loop doubles key1, and adding key1 again gives 3·key1. The
                            // stored value is shift minus (3·key1 + n); for key1 1, n 2 and shift
                            // 20 that is 15.
                            int sum = key1;
                            int carry = key1;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int tripled = (sum & key1) + (sum | key1);
                            codes[n] = strategy.transform(shift - ((tripled & n) + (tripled | n)));
                            n++;
                        }
                        name = new String(codes, 0, n);
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.transaction_date, dateArgs};

                        seed = SeedProvider.nextIntValue();
                        name = CipherTable.decodeWithTable("", (short) (~-12312 & seed | ~seed & ~0x3017));
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        context = requireContext();
                        args = new Object[]{time};

                        seed = TaskSeed.nextIntValue();
                        key1 = (short) ((seed | 0x629c) & (~seed | ~25244));
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // The mask expression is key1 XOR n, so each position subtracts key1
                            // with its low bits toggled by the index.
                            codes[n] = strategy.transform(strategy.computeShift(code) - ((key1 | n) & (~key1 | ~n)));
                            int step = 1;
                            while (step != 0) {
                                int partial = n ^ step;
                                step = (n & step) << 1;
                                n = partial;
                            }
                        }
                        name = new String(codes, 0, n);
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.transaction_time, args};

                        name = SystemUtils.decodeXor("", (short) (SeedSource.nextInt() ^ 0xa0c));
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        context = requireContext();
                        // The card number is the only value for R.string.last_five_digits_of_card,
                        // the last line for push type 2.
                        args = new Object[]{item.getCardNo()};

                        key1 = (short) (SeedSource.nextInt() ^ 0x6731);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // (key1 & key1) + (key1 | key1) is key1 + key1, so the stored value is
                            // shift minus (2·key1 + n).
                            codes[n] = strategy.transform(strategy.computeShift(code) - ((key1 & key1) + (key1 | key1) + n));
                            int step = 1;
                            while (step != 0) {
                                int partial = n ^ step;
                                step = (n & step) << 1;
                                n = partial;
                            }
                        }
                        name = new String(codes, 0, n);
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.last_five_digits_of_card, args};

                        seed = BitMixer.getSeedInt();
                        key1 = (short) (~-27664 & seed | ~seed & ~0x6c0f);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // Here the same 2·key1 + n is added to shift instead of subtracted.
                            int mixed = (key1 & key1) + (key1 | key1) + n;
                            codes[n] = strategy.transform((mixed & shift) + (mixed | shift));
                            n = (n & 1) + (n | 1);
                        }
                        name = new String(codes, 0, n);
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);

                        // Case 2 ends with five strings.
                        break;
                    }
                    // Case 3 collects four lines in the order principal currency, principal
                    // amount, maturity date and deposit account. It reads the principal fields of
                    // the item instead of the plain currency and amount.
                    case 3: {
                        Context context = requireContext();
                        Object[] args = new Object[]{item.getPrincipalCurrency()};
                        int seed = SeedSource.nextInt();
                        short key1 = (short) (~8209 & seed | ~seed & 0x2011);
                        int[] codes = new int["".length()];
                        CharIterator it = new CharIterator("");
                        int n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // tripled is key1 + key1 + key1. The stored value is shift minus
                            // (3·key1 + n), the same offset as the date class loop in case 2 with
                            // different keys.
                            int tripled = (key1 & key1) + (key1 | key1) + key1;
                            codes[n] = strategy.transform(shift - ((tripled & n) + (tripled | n)));
                            int step = 1;
                            while (step != 0) {
                                int partial = n ^ step;
                                step = (n & step) << 1;
                                n = partial;
                            }
                        }
                        String name = new String(codes, 0, n);
                        Class<?> cls = Class.forName(name);
                        Class<?>[] params = new Class[]{int.class, Object[].class};
                        Object[] callArgs = new Object[]{R.string.message_currency, args};

                        seed = BitMixer.getSeedInt();
                        name = CipherTable.decodeWithTable("", (short) (~-26279 & seed | ~seed & ~0x66a6));
                        Method method = cls.getMethod(name, params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        // The principal amount goes through the same trim, strip and parse steps,
                        // so it has the same failure modes as the plain amount.
                        Double amountValue = Double.parseDouble(item.getPrincipalAmount().trim().replace(currencySymbol, ""));
                        context = requireContext();

                        name = StringDecoder.decode("", (short) (SecureRandomSource.nextInt2() ^ 0x7cd4));
                        Class<?> formatterClass = Class.forName(name);
                        Class<?>[] formatParams = new Class[1];

                        seed = SeedSource.nextInt();
                        key1 = (short) ((seed | 0x7620) & (~seed | ~30240));
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // Each position XORs a CipherTable.decodeTable entry, chosen by n
                            // modulo the table length, with 2·key1 + n, then adds shift.
                            short tableKey = CipherTable.decodeTable[n % CipherTable.decodeTable.length];
                            int sum = key1;
                            int carry = key1;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int base = sum + n;
                            int mixed = (tableKey | base) & (~tableKey | ~base);
                            codes[n] = strategy.transform((mixed & shift) + (mixed | shift));
                            n++;
                        }
                        name = new String(codes, 0, n);
                        formatParams[0] = Class.forName(name);
                        Object[] formatArgs = new Object[]{amountValue};

                        key1 = (short) (SecureRandomSource.nextInt2() ^ 0x31b5);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // The stored value is shift minus (2·key1 + n), with n advanced by the
                            // (n & 1) + (n | 1) increment.
                            int doubled = key1 + key1;
                            codes[n] = strategy.transform(shift - ((doubled & n) + (doubled | n)));
                            n = (n & 1) + (n | 1);
                        }
                        Object[] formatted = new Object[1];
                        name = new String(codes, 0, n);
                        method = formatterClass.getDeclaredMethod(name, formatParams);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null, formatArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // As in the other cases, the formatted amount is the only value for the
                        // next call, here with R.string.principal_amount.
                        formatted[0] = (String) result;

                        seed = SecureRandomSource.nextInt2();
                        key1 = (short) ((seed | 0x64f4) & (~seed | ~25844));
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            int mixed = (key1 & key1) + (key1 | key1) + n;
                            codes[n] = strategy.transform((mixed & shift) + (mixed | shift));
                            n = (n & 1) + (n | 1);
                        }
                        name = new String(codes, 0, n);
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.principal_amount, formatted};

                        seed = SeedSource.nextInt();
                        int seed2 = SeedSource.nextInt();
                        name = BinaryUtils.decryptString("", (short) ((seed | 0x222) & (~seed | ~546)), (short) (~20097 & seed2 | ~seed2 & 0x4e81));
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        // Only the date part of the maturity date is formatted; unlike the
                        // transaction date, no time line is produced for it.
                        args = new Object[]{DateFormatter.formatDate(DateFormatter.toCalendar(item.getMaturityDate()))};
                        context = requireContext();

                        seed = SeedSource.nextInt();
                        seed2 = SeedSource.nextInt();
                        name = SystemUtils.decodeWithShifts("", (short) (~25696 & seed | ~seed & 0x6460), (short) ((seed2 | 0x79fb) & (~seed2 | ~31227)));
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.maturity_date, args};

                        key1 = (short) (SeedProvider.nextIntValue() ^ 0xffffac32);
                        seed = SeedProvider.nextIntValue();
                        // ShiftDecoder takes key1 directly and a second key built from a seed,
                        // producing the method name for the maturity date call.
                        name = ShiftDecoder.decode("", key1, (short) (~-32371 & seed | ~seed & ~0x7e72));
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);
                        context = requireContext();
                        // The deposit account is the only value for
                        // R.string.last_five_digits_of_certificate, the last line for push type 3.
                        args = new Object[]{item.getDepositAccount()};

                        seed = SeedProvider.nextIntValue();
                        key1 = (short) ((seed | 0xffffaea5) & (~seed | ~-20827));
                        short key2 = (short) (SeedProvider.nextIntValue() ^ 0xffffbc65);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            int sum = key1;
                            int carry = n;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The carry loop gives key1 + n, so the stored value is shift minus
                            // (key1 + n) plus key2.
                            codes[n] = strategy.transform(shift - sum + key2);
                            n++;
                        }
                        name = new String(codes, 0, n);
                        cls = Class.forName(name);
                        params = new Class[]{int.class, Object[].class};
                        callArgs = new Object[]{R.string.last_five_digits_of_certificate, args};

                        seed = SeedProvider.nextIntValue();
                        key1 = (short) (~-7885 & seed | ~seed & ~0x1ecc);
                        codes = new int["".length()];
                        it = new CharIterator("");
                        n = 0;
                        while (it.hasNext()) {
                            int code = it.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // The offset is key1 XOR n, added to shift.
                            int mixed = key1 ^ n;
                            codes[n] = strategy.transform((mixed & shift) + (mixed | shift));
                            n = (n & 1) + (n | 1);
                        }
                        name = new String(codes, 0, n);
                        method = cls.getMethod(name, params);
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        strings.add((String) result);

                        // Case 3 ends with four strings.
                        break;
                    }
                    default:
                        // For types outside 1 to 3 the raw content is returned without the
                        // separator. The catch below still applies if getContent throws.
                        return item.getContent();
                }

                // Each line is followed by lineBreak, so lines "A" and "B" give "A", separator,
                // "B", separator, with a trailing separator.
                for (String s : strings) {
                    sb.append(s).append(lineBreak);
                }

                return sb.toString();
            } catch (Exception e) {
                int seed = SeedProvider.nextIntValue();
                System.out.println(SystemUtils.decodeXor("", (short) ((seed | 0xffffb568) & (~seed | ~-19096))) + e.getMessage());
                return "";
            }
        } catch (Throwable thrown) {
            // Reached only by Throwables that are not Exceptions, such as an Error thrown directly
            // or unwrapped from a target. rethrow throws it as is; the throw keyword only
            // satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }


    /**
     * Keeps the host Context as the listener only when it implements StatementMarker; otherwise
     * the field stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof StatementMarker) {
            listener = (StatementMarker) context;
        }
    }

    /**
     * Clearing the listener after detach drops this fragment's reference to the old host Context.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves with its own
        // type and stack trace. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrow(thrown).
        throw (T) thrown;
    }

}
