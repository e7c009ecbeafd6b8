/*
 * Binds one StatementDetail into an expandable statement row. bindStatement first sets visibility
 * and expand state, then fills in the amount, the titles, the account fields, the balance and the
 * original amount. The amounts are formatted by static methods that are looked up by decoded
 * class, parameter-type and method names and invoked reflectively. Text fields go through
 * setTextOrDefault, which shows emptyText for missing values. An exception from any lookup or
 * formatter leaves bindStatement unchanged.
 */
package app.ui;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;

public class StatementViewHolder3 extends RecyclerView.ViewHolder {

    /**
     * Binding for the row; its root becomes the holder's itemView, and every bind writes into its
     * views.
     */
    public StatementBakongDetailBinding binding;
    /**
     * Placeholder shown by setTextOrDefault for null or empty values.
     */
    public String emptyText;

    public StatementViewHolder3(StatementBakongDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Decoded once per holder, not on every bind.
        this.emptyText = StringCipher.decode("", (short) (SeedAlpha.value() ^ 0xffffe806));
    }

    /**
     * Every view that depends on the detail is written on each call, because a recycled holder
     * still shows the previous row. Cases the switch and updateVisibility do not match leave some
     * views as they were.
     */
    public void bindStatement(StatementDetail detail) {
        try {
            // Runs first so that visibility and backgrounds match the detail before any text is
            // filled in.
            updateVisibility(detail);
            String amountValue = detail.getAmountValue();
            Class<?> formatterClass = Class.forName(ShortCipher.decode("", (short) (SeedBeta.value() ^ 0x1bbb)));
            // The formatter takes one parameter whose type comes from a decoded name, so
            // getDeclaredMethod matches on that exact type.
            Class[] parameterTypes = new Class[1];
            // Decode the parameter type name of the amount formatter
            short typeKey = (short) (SeedGamma.value() ^ 0xffffcb59);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                // doubledKey is 2 * typeKey, so the shift is 3 * typeKey plus the index; with
                // typeKey 10, index 2 shifts by 32.
                int doubledKey = (typeKey & typeKey) + (typeKey | typeKey);
                typeCodes[typeLength] = mapper.fromCode(code - ((doubledKey & typeKey) + (doubledKey | typeKey) + typeLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = typeLength ^ carry;
                    carry = (typeLength & carry) << 1;
                    typeLength = sum;
                }
            }
            // The class named here must equal the formatter's declared parameter type, or
            // getDeclaredMethod throws NoSuchMethodException.
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            // The raw amount string is the only argument, and the null receiver below requires the
            // formatter to be static.
            Object[] arguments = {amountValue};
            Method formatMethod = formatterClass.getDeclaredMethod(KeyTableCipher.decode("", (short) (SeedDelta.value() ^ 0xffff87f4)), parameterTypes);
            Object formatResult;
            try {
                formatMethod.setAccessible(true);
                formatResult = formatMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping means the formatter's own exception, checked or not, leaves
                // bindStatement through rethrow.
                throw e.getCause();
            }
            // str alone, without the suffix, marks where the sized span starts.
            String str = (String) formatResult;
            String amountSuffix = detail.getAmountSuffix();
            String amountText;
            // The decoded separator and the suffix are added only when the suffix is non-null and
            // non-empty.
            if (amountSuffix != null && !amountSuffix.isEmpty()) {
                int separatorSeed = SeedDelta.value();
                amountText = str + StringCipher.decodeMixed("", (short) ((separatorSeed | 0xfffff78f) & (~separatorSeed | ~-2161))) + amountSuffix;
            } else {
                amountText = str;
            }
            // The span runs from the end of the formatted amount to the end of the text, so it
            // covers the separator and suffix. For a 7-character amount inside 11 characters of
            // text it spans 7 to 11; with no suffix the range is empty.
            SpannableString absoluteSize = SpannableUtils.absoluteSize(amountText, 14, true, str.length(), amountText.length());
            binding.transactionAmountText.setText(absoluteSize);
            // Stays 0 for any type other than DEPOSIT or WITHDRAWAL; such types also leave the
            // four title views unchanged.
            int color = 0;
            switch (detail.getStatementType()) {
                // Deposits and withdrawals swap the transfer direction title and the sender or
                // receiver wording.
                case DEPOSIT:
                    color = ResourceUtils.getColor(R.color.brightBackground);
                    binding.queryAccountTitle.setText(R.string.statement_transfer_to_action_title);
                    binding.nameTitle.setText(R.string.statement_sender_title);
                    binding.accountTitle.setText(R.string.statement_sender_account_title);
                    binding.bankTitle.setText(R.string.statement_sender_bank_title);
                    break;
                case WITHDRAWAL:
                    color = ResourceUtils.getColor(R.color.balance_negative_money);
                    binding.queryAccountTitle.setText(R.string.statement_transfer_from_action_title);
                    binding.nameTitle.setText(R.string.statement_receiver_title);
                    binding.accountTitle.setText(R.string.statement_receiver_account_title);
                    binding.bankTitle.setText(R.string.statement_receiver_bank_title);
                    break;
            }
            binding.transactionAmountText.setTextColor(color);
            binding.transactionTimeText.setText(detail.getTransactionTime());
            binding.transactionTypeText.setText(detail.getTransactionType());
            // These three fall back to emptyText, while the time and type above are set directly.
            setTextOrDefault(binding.bakongHashText, detail.getBakongHash());
            setTextOrDefault(binding.referenceNoText, detail.getReferenceNo());
            setTextOrDefault(binding.queryAccountText, detail.getQueryAccount());
            // An empty string keeps String.format from printing the word null for a missing label.
            String transactionCurrencyLabel = detail.getTransactionCurrencyLabel() != null ? detail.getTransactionCurrencyLabel() : "";
            // Goes into the argument array boxed, so a null balance reaches the formatter as null.
            Double accountBalance = detail.getAccountBalance();
            // Decode the class name of the balance formatter
            int balanceClassSeed = SeedEpsilon.value();
            // The seed XORed with 0x363, cut to 16 bits.
            short balanceClassKey = (short) (~867 & balanceClassSeed | ~balanceClassSeed & 0x363);
            int[] balanceClassCodes = new int["".length()];
            CodePointIterator balanceClassIterator = new CodePointIterator("");
            int balanceClassLength = 0;
            while (balanceClassIterator.hasNext()) {
                int codePoint = balanceClassIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTableCipher.KEY_TABLE[balanceClassLength % KeyTableCipher.KEY_TABLE.length];
                // offset starts at 2 * balanceClassKey, and the loop adds the index without +. For
                // offset 5 and index 3 the passes give sum 6 carry 2, sum 4 carry 4, sum 0 carry
                // 8, then sum 8 carry 0, so the result is 8.
                int offset = (balanceClassKey & balanceClassKey) + (balanceClassKey | balanceClassKey);
                int addend = balanceClassLength;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                int mask = tableKey ^ offset;
                // The code point is shifted up by tableKey XOR (2 * key + index), with tableKey
                // cycling through KEY_TABLE.
                balanceClassCodes[balanceClassLength] = mapper.fromCode((mask & code) + (mask | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = balanceClassLength ^ carry;
                    carry = (balanceClassLength & carry) << 1;
                    balanceClassLength = sum;
                }
            }
            Class<?> balanceClass = Class.forName(new String(balanceClassCodes, 0, balanceClassLength));
            Class[] balanceParameterTypes = new Class[1];
            // Decode the parameter type name of the balance formatter
            int balanceTypeSeed = SeedZeta.value();
            // The seed XORed with 0xe43.
            short balanceTypeKey = (short) (~3651 & balanceTypeSeed | ~balanceTypeSeed & 0xe43);
            int[] balanceTypeCodes = new int["".length()];
            CodePointIterator balanceTypeIterator = new CodePointIterator("");
            int balanceTypeLength = 0;
            while (balanceTypeIterator.hasNext()) {
                int codePoint = balanceTypeIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                int offset = (balanceTypeKey & balanceTypeKey) + (balanceTypeKey | balanceTypeKey);
                int addend = balanceTypeLength;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                // Shifted down by 2 * key + index, the opposite direction from the class-name loop
                // above.
                balanceTypeCodes[balanceTypeLength] = mapper.fromCode(code - offset);
                // Increments the index: (n & 1) + (n | 1) is n + 1.
                balanceTypeLength = (balanceTypeLength & 1) + (balanceTypeLength | 1);
            }
            balanceParameterTypes[0] = Class.forName(new String(balanceTypeCodes, 0, balanceTypeLength));
            Object[] balanceArguments = {accountBalance};
            // Decode the method name of the balance formatter
            short balanceMethodKey = (short) (SeedGamma.value() ^ 0xffffa619);
            int[] balanceMethodCodes = new int["".length()];
            CodePointIterator balanceMethodIterator = new CodePointIterator("");
            int balanceMethodLength = 0;
            while (balanceMethodIterator.hasNext()) {
                int codePoint = balanceMethodIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                // Both loops here are additions. The first doubles the key; the second adds the
                // code point to 2 * key + index, so the character is shifted up.
                int doubledKey = balanceMethodKey;
                int addend = balanceMethodKey;
                while (addend != 0) {
                    int sum = doubledKey ^ addend;
                    addend = (doubledKey & addend) << 1;
                    doubledKey = sum;
                }
                int value = (doubledKey & balanceMethodLength) + (doubledKey | balanceMethodLength);
                while (code != 0) {
                    int sum = value ^ code;
                    code = (value & code) << 1;
                    value = sum;
                }
                balanceMethodCodes[balanceMethodLength] = mapper.fromCode(value);
                int carry = 1;
                while (carry != 0) {
                    int sum = balanceMethodLength ^ carry;
                    carry = (balanceMethodLength & carry) << 1;
                    balanceMethodLength = sum;
                }
            }
            // Static method declared on the balance class that takes the resolved type; its String
            // result is placed into the balance pattern below.
            Method balanceMethod = balanceClass.getDeclaredMethod(new String(balanceMethodCodes, 0, balanceMethodLength), balanceParameterTypes);
            Object balanceResult;
            try {
                balanceMethod.setAccessible(true);
                balanceResult = balanceMethod.invoke(null, balanceArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String message = (String) balanceResult;
            AppCompatTextView accountBalanceText = binding.accountBalanceText;
            // Decode the format pattern for the amount and currency label
            int formatSeed = SeedZeta.value();
            // The seed XORed with 0x18ea; formatStep below scales the index.
            short formatKey = (short) ((formatSeed | 0x18ea) & (~formatSeed | ~6378));
            short formatStep = (short) (SeedZeta.value() ^ 0x770d);
            int[] formatCodes = new int["".length()];
            CodePointIterator formatIterator = new CodePointIterator("");
            int formatLength = 0;
            while (formatIterator.hasNext()) {
                int codePoint = formatIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTableCipher.KEY_TABLE[formatLength % KeyTableCipher.KEY_TABLE.length];
                int product = formatLength * formatStep;
                int offset = (product & formatKey) + (product | formatKey);
                // Shifted down by a cycling KEY_TABLE entry XORed with index * formatStep +
                // formatKey.
                formatCodes[formatLength] = mapper.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                formatLength++;
            }
            // The decoded pattern gets the formatted balance as its first argument and the
            // currency label as its second.
            setTextOrDefault(accountBalanceText, String.format(new String(formatCodes, 0, formatLength), message, transactionCurrencyLabel));
            setTextOrDefault(binding.nameText, detail.getName());
            setTextOrDefault(binding.accountText, detail.getAccount());
            setTextOrDefault(binding.bankText, detail.getBank());
            setTextOrDefault(binding.descriptionText, detail.getDescription());
            setTextOrDefault(binding.narrativeText, detail.getNarrative());
            AppCompatTextView appCompatTextView = binding.originalAmountText;
            BigDecimal originalAmount = detail.getOriginalAmount();
            // Decode the class name of the decimal formatter
            short originalClassKey = (short) (SeedGamma.value() ^ 0xffffb9e3);
            int originalClassSeed = SeedGamma.value();
            // (~K & s) | (~s & K') with K equal to 0x6c87 and K' its complement gives the
            // complement of s XOR 0x6c87, cut to 16 bits.
            short originalClassStep = (short) (~-27784 & originalClassSeed | ~originalClassSeed & ~0x6c87);
            int[] originalClassCodes = new int["".length()];
            CodePointIterator originalClassIterator = new CodePointIterator("");
            int originalClassLength = 0;
            while (originalClassIterator.hasNext()) {
                int codePoint = originalClassIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTableCipher.KEY_TABLE[originalClassLength % KeyTableCipher.KEY_TABLE.length];
                int doubledKey = originalClassKey + originalClassKey;
                int product = originalClassLength * originalClassStep;
                // Precedence makes this tableKey XOR (2 * key + index * step); the loop below then
                // adds the code point to it.
                int value = tableKey ^ (doubledKey & product) + (doubledKey | product);
                while (code != 0) {
                    int sum = value ^ code;
                    code = (value & code) << 1;
                    value = sum;
                }
                originalClassCodes[originalClassLength] = mapper.fromCode(value);
                originalClassLength = (originalClassLength & 1) + (originalClassLength | 1);
            }
            // An unresolved name throws ClassNotFoundException, which leaves bindStatement like
            // every other failure here.
            Class<?> originalClass = Class.forName(new String(originalClassCodes, 0, originalClassLength));
            Class[] originalParameterTypes = new Class[1];
            int firstTypeSeed = SeedBeta.value();
            int secondTypeSeed = SeedBeta.value();
            // The parameter type name comes from a decoder given two 16-bit keys, each a seed
            // XORed with a constant.
            originalParameterTypes[0] = Class.forName(DualKeyCipher.decode("", (short) ((firstTypeSeed | 0xe93) & (~firstTypeSeed | ~3731)),
                    (short) ((secondTypeSeed | 0x754) & (~secondTypeSeed | ~1876))));
            // The BigDecimal is passed as it is, null included.
            Object[] originalArguments = {originalAmount};
            // Decode the method name of the decimal formatter
            int originalMethodSeed = SeedEta.value();
            // The key is the seed XORed with 0x5225; the mask below is the seed XORed with 0x17c6.
            short originalMethodKey = (short) (~21029 & originalMethodSeed | ~originalMethodSeed & 0x5225);
            int originalMaskSeed = SeedEta.value();
            short originalMethodMask = (short) (~6086 & originalMaskSeed | ~originalMaskSeed & 0x17c6);
            int[] originalMethodCodes = new int["".length()];
            CodePointIterator originalMethodIterator = new CodePointIterator("");
            int originalMethodLength = 0;
            while (originalMethodIterator.hasNext()) {
                int codePoint = originalMethodIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point is shifted down by key + index and then up by the mask, since (a
                // & b) + (a | b) is a + b.
                int shifted = mapper.toCode(codePoint) - ((originalMethodKey & originalMethodLength) + (originalMethodKey | originalMethodLength));
                originalMethodCodes[originalMethodLength] = mapper.fromCode((shifted & originalMethodMask) + (shifted | originalMethodMask));
                originalMethodLength++;
            }
            Method declaredMethod2 = originalClass.getDeclaredMethod(new String(originalMethodCodes, 0, originalMethodLength), originalParameterTypes);
            Object invoke2;
            try {
                declaredMethod2.setAccessible(true);
                invoke2 = declaredMethod2.invoke(null, originalArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The formatter's result falls back to emptyText when it is null or empty.
            setTextOrDefault(appCompatTextView, (String) invoke2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Background types other than 0 and 2 leave the bottom line and the row background as the
     * recycled view last had them. The expand background and the share views are set the same way
     * on every call.
     */
    public void updateVisibility(StatementDetail statementDetail) {
        updateExpandState(statementDetail);
        if (statementDetail.isBottomSpaceVisible()) {
            binding.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            binding.bottomSpace.setVisibility(View.GONE);
        }
        if (statementDetail.getBackgroundType() == 0) {
            binding.statementDetailBottomLine.setVisibility(View.VISIBLE);
            binding.statementListBackground.setBackground(DrawableLoader.load(R.drawable.item_statement_gray_background));
        } else if (statementDetail.getBackgroundType() == 2) {
            binding.statementDetailBottomLine.setVisibility(View.GONE);
            binding.statementListBackground.setBackground(DrawableLoader.load(R.drawable.item_statement_gray_round_background));
        }
        binding.expandLayout.setBackground(DrawableLoader.load(R.drawable.item_statement_expand_white_round_background));
        binding.shareDivider.setVisibility(View.VISIBLE);
        binding.shareLayout.setVisibility(View.VISIBLE);
    }

    private void updateExpandState(StatementDetail statementDetail) {
        if (statementDetail.isExpanded()) {
            this.binding.expandLayout.setVisibility(View.VISIBLE);
            // rotation animates to an absolute angle, so binding the same state twice leaves the
            // arrow where it is.
            this.binding.arrowIcon.animate().rotation(-180f);
        } else {
            this.binding.expandLayout.setVisibility(View.GONE);
            this.binding.arrowIcon.animate().rotation(0f);
        }
    }

    /**
     * A null view is skipped without error.
     */
    public void setTextOrDefault(TextView textView, String text) {
        if (textView != null) {
            // Only null and zero-length text count as missing; whitespace-only text is shown as it
            // is.
            if (text == null || text.length() <= 0) {
                textView.setText(emptyText);
                return;
            }
            textView.setText(text);
        }
    }

    /**
     * Throws the caught Throwable as it is; erasure lets checked exceptions escape bindStatement
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
