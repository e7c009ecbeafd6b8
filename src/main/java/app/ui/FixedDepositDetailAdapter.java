/*
 * Fills a RecyclerView with the detail rows for one fixed deposit. Each position from 0 to 12 gets
 * a title resource, an icon and a value taken from the FixedDepositBean. The rows for amounts and
 * the interest rate format their value by calling a static method through reflection. The class
 * name, parameter type and method name for that call are built at run time by decoder helpers and
 * character loops. The terms row finds its unit label the same way, through a method on the
 * context. Missing values become a placeholder, and any throwable raised while binding is rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

/**
 * Every row uses the same holder type, and the row's position alone decides which field of the
 * deposit is shown.
 */
public class FixedDepositDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Read on every bind and by getItemCount, so changes to this bean appear only when the list
     * rebinds.
     */
    FixedDepositBean depositBean;

    /**
     * getItemViewType returns this for every position, so onCreateViewHolder always takes its item
     * branch.
     */
    public final int VIEW_TYPE_ITEM = 0;
    /**
     * No position is ever given this type; if it reached onCreateViewHolder, the default branch
     * would return null.
     */
    public final int VIEW_TYPE_HEADER = 1;
    private final int VIEW_TYPE_NONE = 0;
    private final int VIEW_TYPE_FOOTER = 1;
    private final int VIEW_TYPE_EXTRA = 2;


    /**
     * The inflater is created once from the given context, and every view holder is inflated with
     * it.
     */
    public FixedDepositDetailAdapter(Context context, FixedDepositBean depositBean) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.depositBean = depositBean;
    }

    /**
     * Base for the row count: countRows adds one to it, and getItemCount adds 10 or 11 to that.
     */
    private int rowCount = 1;

    /**
     * With rowCount at 1 this returns 2.
     */
    int countRows() {
        return rowCount + 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the item type builds a holder, and every other type yields null.
        switch (viewType)
        {
            case VIEW_TYPE_ITEM:
                // The layout is inflated with attachToRoot false because RecyclerView attaches the
                // view itself; the holder also gets this adapter.
                return new MessageViewHolder2(this,inflater.inflate(R.layout.item_fixed_detail, parent, false));
            default:return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reflective lookups and invocations throw checked exceptions; the single catch at the end
        // passes each of them on unchecked.
        try {
            // Holders of any other type are left unbound.
            if (holder instanceof MessageViewHolder2) {
                MessageViewHolder2 messageViewHolder = (MessageViewHolder2) holder;
                // Shown when net accrued or tax is null, when the rate or terms text is empty, and
                // when the condition code is unknown; it is decoded with a different key from the
                // placeholder used by setTextOrPlaceholder.
                String none = TextDecoder.decode("", (short) (KeySeed.value() ^ 0xffffbe6a));
                // Positions follow getItemCount: 13 rows (0 to 12) when there is a description,
                // and 12 rows (0 to 11) when there is none.
                switch (position) {
                    case 0: // TRANSFER OUT
                        messageViewHolder.titleView.setText(R.string.transfer_out_account);
                        setTextOrPlaceholder(messageViewHolder.contentView, depositBean.getTransferOutAccount());
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_transfer_out));
                        break;

                    case 1: // OPEN DATE
                        messageViewHolder.titleView.setText(R.string.fixed_start_date);
                        String opendate = "";
                        // If parsing fails, opendate stays empty, so setTextOrPlaceholder shows
                        // its placeholder instead of a date.
                        try {
                            opendate = DateFormatter.formatDate(depositBean.getStartDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        setTextOrPlaceholder(messageViewHolder.contentView, opendate);
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_openday));
                        break;
                    case 2:// MATURITY DATE
                        messageViewHolder.titleView.setText(R.string.fixed_maturity_date);
                        String maturitydate = "";
                        try {
                            maturitydate = DateFormatter.formatDate(depositBean.getMaturityDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        setTextOrPlaceholder(messageViewHolder.contentView, maturitydate);
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_maturitydate));

                        break;
                    case 3: // ROLLOVER TIMES
                        messageViewHolder.titleView.setText(R.string.text_fixed_rollover_times);
                        // String.valueOf gives text even for a missing value, so this row only
                        // shows the placeholder when that text is empty.
                        String rolloverTimes = String.valueOf(depositBean.getRolloverTimes());
                        setTextOrPlaceholder(messageViewHolder.contentView, rolloverTimes);
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_rollovertimes));
                        break;
                    case 4: // CURRENCY
                        messageViewHolder.titleView.setText(R.string.fixed_currency);
                        CurrencyEnumType currency = depositBean.getCurrency();
                        // The enum is turned into display text by CurrencyEnumType before the
                        // empty check.
                        setTextOrPlaceholder(messageViewHolder.contentView, CurrencyEnumType.getCurrency(currency));
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_currency));
                        break;

                    case 5: { // INITIAL AMOUNT
                        messageViewHolder.titleView.setText(R.string.text_detail_initial_amount);
                        BigDecimal depositAmount = depositBean.getInitialAmount();
                        String initialamount = null;
                        // The class that formats the amount is loaded by a name decoded at run
                        // time.
                        Class<?> numberUtilsClass = Class.forName(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x48fc)));

                        Class<?>[] cArg = new Class[1];
                        // decode the parameter type name
                        short typeKey = (short) (ShiftSeed.value() ^ 0x601);
                        // The output buffer is sized to the encoded source, one slot per character
                        // read.
                        int[] typeChars = new int["".length()];
                        CharReader typeReader = new CharReader("");
                        int typeLength = 0;
                        // Rebuilds the parameter type name one character at a time. CharCodec
                        // turns each character into a code. The code is shifted by a per-index
                        // key, then turned back into a character.
                        while (typeReader.hasNext()) {
                            int ch = typeReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short tableKey = CipherTable.table[typeLength % CipherTable.table.length];
                            // The shift mixes the table entry at the index (cycling through the
                            // table) with twice typeKey plus the index.
                            typeChars[typeLength] = codec.fromCode((tableKey ^ (typeKey + typeKey + typeLength)) + code);
                            typeLength++;
                        }
                        // Only the first typeLength slots are used, so the String is built from
                        // exactly the decoded characters.
                        cArg[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] params = new Object[1];
                        params[0] = depositAmount;
                        // decode the method name
                        short nameKey = (short) (KeySeed.value() ^ 0xffffd15a);
                        int[] nameChars = new int["".length()];
                        CharReader nameReader = new CharReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int ch = nameReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // For the method name, the shift is the code minus twice nameKey minus
                            // the index.
                            nameChars[nameLength] = codec.fromCode(code - (nameKey + nameKey + nameLength));
                            nameLength++;
                        }
                        // getDeclaredMethod also finds non-public methods declared on the class.
                        // Because the parameter types must match exactly, cArg holds the single
                        // decoded type.
                        Method mSetupService = numberUtilsClass.getDeclaredMethod(new String(nameChars, 0, nameLength), cArg);
                        try {
                            // Makes a non-public target callable.
                            mSetupService.setAccessible(true);
                            // A null receiver means the target must be static; its result is cast
                            // to String, and a null result falls to the placeholder.
                            Object obj = mSetupService.invoke(null, params);
                            initialamount = (String) obj;
                        } catch (InvocationTargetException e) {
                            // The wrapper from reflection is removed so that the target's own
                            // exception reaches the outer catch and is rethrown unchanged.
                            Throwable cause = e.getCause();
                            throw cause;
                        }
                        setTextOrPlaceholder(messageViewHolder.contentView, initialamount);
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_initial));

                        break;
                    }
                    case 6: { // CURRENT AMOUNT
                        messageViewHolder.titleView.setText(R.string.text_fixeddetail_current_amount);
                        BigDecimal depositAmount = depositBean.getCurrentAmount();
                        String currentamount = null;
                        // The same reflective call as for the initial amount, but the class name
                        // comes from a different decoder and key.
                        Class<?> numberUtilsClass = Class.forName(NameDecoder.decode("", (short) (OffsetSeed.value() ^ 0x2871)));

                        Class<?>[] cArg = new Class[1];
                        // decode the parameter type name
                        short typeKey = (short) (PadSeed.value() ^ 0xfffff7de);
                        int[] typeChars = new int["".length()];
                        CharReader typeReader = new CharReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int ch = typeReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // Here the shift is three times typeKey plus the index, taken away
                            // from each code.
                            typeChars[typeLength] = codec.fromCode(code - (typeKey + typeKey + typeKey + typeLength));
                            typeLength++;
                        }
                        cArg[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] params = new Object[1];
                        params[0] = depositAmount;
                        // The method name is decoded in one call here, not with a character loop.
                        Method mSetupService = numberUtilsClass.getDeclaredMethod(CipherTable.decode("", (short) (OffsetSeed.value() ^ 0x610a)), cArg);
                        try {
                            mSetupService.setAccessible(true);
                            Object obj = mSetupService.invoke(null, params);
                            currentamount = (String) obj;
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            throw cause;
                        }
                        setTextOrPlaceholder(messageViewHolder.contentView, currentamount);
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_current_principal));
                        break;
                    }
                    case 7: // NET ACCRUED
                        messageViewHolder.titleView.setText(R.string.text_fixeddetail_net_accrued);
                        // A null net accrued shows the none text and skips the reflective call.
                        if (depositBean.getNetAccrued() == null) {
                            messageViewHolder.contentView.setText(none);
                        } else {
                            BigDecimal depositAmount = depositBean.getNetAccrued();
                            String netaccured = null;
                            short classKey = (short) (BaseSeed.value() ^ 0xffffd8e9);
                            // This decoder takes two keys, both derived from the same BaseSeed
                            // value.
                            Class<?> numberUtilsClass = Class.forName(PairKeyDecoder.decode("", classKey, (short) (BaseSeed.value() ^ 0xffff8f1a)));

                            Class<?>[] cArg = new Class[1];
                            // decode the parameter type name
                            short typeKey = (short) (KeySeed.value() ^ 0xffffdef4);
                            short typeOffset = (short) (KeySeed.value() ^ 0xfffff133);
                            int[] typeChars = new int["".length()];
                            CharReader typeReader = new CharReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                int ch = typeReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                // The shift combines the key and the index, less a second offset
                                // key.
                                typeChars[typeLength] = codec.fromCode(typeKey + typeLength + code - typeOffset);
                                typeLength++;
                            }
                            cArg[0] = Class.forName(new String(typeChars, 0, typeLength));
                            Object[] params = new Object[1];
                            params[0] = depositAmount;
                            // The method name comes from a decoder call instead of a loop; the
                            // call follows the same static, accessible pattern as the amount rows.
                            Method mSetupService = numberUtilsClass.getDeclaredMethod(TextDecoder.decodeName("", (short) (BaseSeed.value() ^ 0xffffbc15)), cArg);
                            try {
                                mSetupService.setAccessible(true);
                                Object obj = mSetupService.invoke(null, params);
                                netaccured = (String) obj;
                            } catch (InvocationTargetException e) {
                                Throwable cause = e.getCause();
                                throw cause;
                            }
                            setTextOrPlaceholder(messageViewHolder.contentView, netaccured);
                        }
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_netaccured));
                        break;
                    case 8: // TAX
                        messageViewHolder.titleView.setText(R.string.fixed_tax);
                        // A null tax shows the none text; otherwise the tax is formatted like the
                        // other amounts.
                        if (depositBean.getTax() == null) {
                            messageViewHolder.contentView.setText(none);
                        } else {
                            BigDecimal depositAmount = depositBean.getTax();
                            String tax = null;
                            Class<?> numberUtilsClass = Class.forName(TypeNameDecoder.decode("", (short) (OffsetSeed.value() ^ 0x5147), (short) (OffsetSeed.value() ^ 0x7669)));

                            Class<?>[] cArg = new Class[1];
                            // Unlike the other rows, the parameter type name comes from a two-key
                            // decoder call instead of a character loop.
                            cArg[0] = Class.forName(LiteralDecoder.decode("", (short) (MaskSeed.value() ^ 0x172), (short) (MaskSeed.value() ^ 0x663)));
                            Object[] params = new Object[1];
                            params[0] = depositAmount;
                            // decode the method name
                            short nameKey = (short) (KeySeed.value() ^ 0xfffff63f);
                            int[] nameChars = new int["".length()];
                            CharReader nameReader = new CharReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int ch = nameReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each code is shifted up by nameKey plus the index.
                                nameChars[nameLength] = codec.fromCode(nameKey + nameLength + codec.toCode(ch));
                                nameLength++;
                            }
                            Method mSetupService = numberUtilsClass.getDeclaredMethod(new String(nameChars, 0, nameLength), cArg);
                            try {
                                mSetupService.setAccessible(true);
                                Object obj = mSetupService.invoke(null, params);
                                tax = (String) obj;
                            } catch (InvocationTargetException e) {
                                Throwable cause = e.getCause();
                                throw cause;
                            }
                            setTextOrPlaceholder(messageViewHolder.contentView, tax);
                        }
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_tax));
                        break;

                    case 9: { // INTEREST RATE
                        messageViewHolder.titleView.setText(R.string.fixed_interest_rate);
                        // The rate is a boxed Double, so the parameter type found by reflection
                        // must match that exactly for the lookup to succeed.
                        Double interestrate = depositBean.getInterestRate();
                        String irate = null;
                        short classKey = (short) (FactorSeed.value() ^ 0x46e);
                        Class<?> numberUtilsClass = Class.forName(SymbolDecoder.decode("", classKey, (short) (FactorSeed.value() ^ 0x5f50)));

                        Class<?>[] cArg = {Class.forName(TokenDecoder.decode("", (short) (KeySeed.value() ^ 0xffff8d2f), (short) (KeySeed.value() ^ 0xffffff3c)))};
                        // Passed as the single argument to the static formatter.
                        Object[] params = {interestrate};
                        Method mSetupService = numberUtilsClass.getDeclaredMethod(LiteralDecoder.decodeName("", (short) (BaseSeed.value() ^ 0xfffffb58), (short) (BaseSeed.value() ^ 0xffff8cbd)), cArg);
                        try {
                            mSetupService.setAccessible(true);
                            Object obj = mSetupService.invoke(null, params);
                            irate = (String) obj;
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            throw cause;
                        }
                        // A null or empty formatted rate shows the none text and skips building
                        // the format.
                        if (irate != null && irate.length() > 0) {
                            // decode the display format
                            short formatKey = (short) (KeySeed.value() ^ 0xffffd183);
                            int[] formatChars = new int["".length()];
                            CharReader formatReader = new CharReader("");
                            int formatLength = 0;
                            while (formatReader.hasNext()) {
                                int ch = formatReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each code in the format pattern is shifted by nameKey XOR the
                                // index.
                                formatChars[formatLength] = codec.fromCode((formatKey ^ formatLength) + codec.toCode(ch));
                                formatLength++;
                            }
                            // The formatted rate is put into the decoded pattern as its only
                            // argument.
                            messageViewHolder.contentView.setText(String.format(new String(formatChars, 0, formatLength), irate));
                        } else {
                            messageViewHolder.contentView.setText(none);
                        }
                        // This row alone sets a text colour on the content view.
                        messageViewHolder.contentView.setTextColor(DrawableLoader.getColor(R.color.orange_E47817));
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_interestrate));
                        break;
                    }
                    case 10: { // TERMS
                        messageViewHolder.titleView.setText(R.string.fixed_terms);
                        // String.valueOf never returns null here, so only the length test can
                        // choose the none branch.
                        String terms = String.valueOf(depositBean.getTerms());
                        // The branch formats the count with a unit label taken from a resource.
                        if (terms != null && terms.length() > 0) {
                            // decode the value that takes the singular unit
                            short singleKey = (short) (PadSeed.value() ^ 0xfffffee8);
                            int[] singleChars = new int["".length()];
                            CharReader singleReader = new CharReader("");
                            int singleLength = 0;
                            while (singleReader.hasNext()) {
                                int ch = singleReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short tableKey = CipherTable.table[singleLength % CipherTable.table.length];
                                singleChars[singleLength] = codec.fromCode((tableKey ^ (singleKey + singleKey + singleLength)) + code);
                                singleLength++;
                            }
                            // If the count text equals the decoded singular value, the month
                            // resource is used; any other count uses months.
                            int unitRes = terms.equals(new String(singleChars, 0, singleLength)) ? R.string.month : R.string.months;
                            // The class used to look up the unit string is loaded by a decoded
                            // name and then invoked on this adapter's context.
                            Class<?> contextClass = Class.forName(CipherTable.decodeName("", (short) (StepSeed.value() ^ 0xffff8a1b)));

                            // The lookup method takes one int, the resource id chosen above.
                            Class<?>[] cArg = {int.class};
                            Object[] params = {unitRes};
                            // decode the method name
                            short nameKey = (short) (MaskSeed.value() ^ 0x70bd);
                            int[] nameChars = new int["".length()];
                            CharReader nameReader = new CharReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int ch = nameReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                nameChars[nameLength] = codec.fromCode(nameKey + nameKey + nameLength + code);
                                nameLength++;
                            }
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = terms;
                            // getMethod finds only public methods, including inherited ones; the
                            // name comes from the loop above.
                            Method mSetupService = contextClass.getMethod(new String(nameChars, 0, nameLength), cArg);
                            Object obj;
                            try {
                                mSetupService.setAccessible(true);
                                // Called on the stored context with the resource id; the result
                                // becomes the unit label.
                                obj = mSetupService.invoke(context, params);
                            } catch (InvocationTargetException e) {
                                Throwable cause = e.getCause();
                                throw cause;
                            }
                            // The format arguments are the count first and the unit label second.
                            formatArgs[1] = (String) obj;
                            // decode the display format
                            short formatKey = (short) (MaskSeed.value() ^ 0x27af);
                            short formatStep = (short) (MaskSeed.value() ^ 0x5768);
                            int[] formatChars = new int["".length()];
                            CharReader formatReader = new CharReader("");
                            int formatLength = 0;
                            while (formatReader.hasNext()) {
                                int ch = formatReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short tableKey = CipherTable.table[formatLength % CipherTable.table.length];
                                // Each position's shift mixes the table entry with index times
                                // formatStep plus formatKey.
                                int mixed = formatLength * formatStep + formatKey;
                                formatChars[formatLength] = codec.fromCode(code - (tableKey ^ mixed));
                                formatLength++;
                            }
                            // The array is passed as the varargs, so the count fills the first
                            // placeholder and the unit fills the second.
                            messageViewHolder.contentView.setText(String.format(new String(formatChars, 0, formatLength), formatArgs));
                        } else {
                            messageViewHolder.contentView.setText(none);
                        }
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_terms));
                        break;
                    }
                    case 11: // CONDITION
                        messageViewHolder.titleView.setText(R.string.text_fixed_condition);
                        // Condition codes map as follows: 0 is rollover of principal and interest,
                        // 1 is principal only, 2 is closing on the maturity date, and any other
                        // code shows the none text.
                        if (depositBean.getCondition() == 0) {
                            messageViewHolder.contentView.setText(R.string.text_fixed_auto_rollover_principle_and_interest);
                        } else if (depositBean.getCondition() == 1) {
                            messageViewHolder.contentView.setText(R.string.text_fixed_auto_rollover_principle_only);
                        } else if (depositBean.getCondition() == 2){
                            messageViewHolder.contentView.setText(R.string.text_fixed_closed_on_maturity_date);
                        } else {
                            messageViewHolder.contentView.setText(none);
                        }

                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_condition));
                        break;
                    case 12: // DESCRIPTION
                        messageViewHolder.titleView.setText(R.string.text_fixed_description);
                        // This row exists only when the description is non-empty, because
                        // getItemCount leaves out position 12 otherwise.
                        setTextOrPlaceholder(messageViewHolder.contentView, depositBean.getDescription());
                        messageViewHolder.iconView.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_fixdetail_description));
                        break;
                    // Positions past 12 bind nothing.
                    default:

                        break;
                }

            }
        } catch (Throwable thrown) {
            // The call never returns normally; writing it after throw lets the compiler treat the
            // catch block as ending here.
            throw sneakyThrow(thrown);
        }
    }

    private void setTextOrPlaceholder(TextView textView, String text) {
        // A null view is ignored. Null or empty text is replaced with a decoded placeholder.
        if (textView != null) {
            if (text != null && text.length() > 0) {
                textView.setText(text);
            } else {
                textView.setText(CipherTable.decode("", (short) (MaskSeed.value() ^ 0x18f9)));
            }
        }
    }


    @Override
    public int getItemViewType(int position) {

        // A single view type serves every position.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // For example, a non-empty description gives 2 + 11 = 13 rows, and an empty one gives 2 +
        // 10 = 12, which drops the description row at position 12.
        if (depositBean.getDescription().length() > 0) {
            return  countRows() + 11;
        } else {
            return countRows() + 10;
        }

    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time. T is inferred as RuntimeException at the
        // call site, so checked throwables pass through without a throws clause.
        throw (T) thrown;
    }
}
