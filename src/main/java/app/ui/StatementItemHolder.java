/*
 * Binds one statement detail row. After the base binding and a fixed set of section visibilities,
 * it fills in the date, the original amount with its currency, the remark, the balance and the
 * narrative. The amount and the balance are formatted by static methods found by reflection, with
 * class, method and format names built at run time. A date that fails to parse shows defaultText;
 * any other failure, including one thrown inside a formatter, reaches the caller unwrapped through
 * rethrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;

public class StatementItemHolder extends StatementItemViewHolder2 {
    public StatementItemHolder(StatementDetailItemBinding itemViewBinding) {
        super(itemViewBinding);
    }

    @Override
    public void bindStatement(StatementDetail statementDataDetailList) {
        super.bindStatement(statementDataDetailList);
        // The visibilities are set before any text is filled in.
        updateItemView(statementDataDetailList);

        try {
            try {
                // The date is parsed and then formatted again for display. Only a ParseException
                // is caught here, so a bad date shows defaultText and the rest of the row is still
                // bound.
                binding.transferDate.setText(DateFormatter.formatDate(
                        DateFormatter.parseDate(statementDataDetailList.getTransferDate())
                ));
            }catch (ParseException ignoredException){
                binding.transferDate.setText(defaultText);
            }
            String currency = statementDataDetailList.getCurrency();
            String originAmount = statementDataDetailList.getOriginAmount();

            // 通过反射格式化原始金额
            Class<?> amountFormatterClass = Class.forName(ShortKeyDecoder.decode("", (short) (BaseSeed.value() ^ 3904)));
            Class<?>[] amountParameterTypes = {
                    Class.forName(TwoKeyDecoder.decode("", (short) (MixSeed.value() ^ -32372), (short) (MixSeed.value() ^ -1542)))
            };
            short nameKey = (short) (XorSeed.value() ^ -26923);
            short nameOffset = (short) (XorSeed.value() ^ -31628);
            // Each code point is shifted by the key plus its index, minus a second seed-derived
            // offset. The buffer is sized by char count, which is enough for the code points.
            int[] nameChars = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint) - nameOffset);
                nameLength++;
            }
            Method amountMethod = amountFormatterClass.getDeclaredMethod(new String(nameChars, 0, nameLength), amountParameterTypes);
            Object formattedAmount;
            try {
                // setAccessible allows a non-public method to be called, and the null receiver
                // means the method must be static.
                amountMethod.setAccessible(true);
                formattedAmount = amountMethod.invoke(null, new Object[]{originAmount});
            } catch (InvocationTargetException e) {
                // The InvocationTargetException is unwrapped, so callers see the formatter's own
                // exception.
                throw e.getCause();
            }

            // 解码金额显示格式
            short formatKey = (short) (ShiftSeed.value() ^ -14351);
            int[] formatChars = new int["".length()];
            CodePointIterator formatIterator = new CodePointIterator("");
            int formatLength = 0;
            while (formatIterator.hasNext()) {
                int codePoint = formatIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                formatChars[formatLength] = codec.encode(formatKey + formatKey + formatKey + formatLength + codec.decode(codePoint));
                formatLength++;
            }
            // The format gets the currency and then the formatted amount as its two arguments. A
            // formatter result that is not a String throws ClassCastException here.
            setTextOrDefault(binding.transferOriginAmount,
                    String.format(new String(formatChars, 0, formatLength), currency, (String) formattedAmount)
            );
            setTextOrDefault(binding.transferRemark, statementDataDetailList.getRemark());

            // 通过反射格式化账户余额
            BigDecimal balance = statementDataDetailList.getBalance();
            // The balance formatter is resolved the same way, except that its parameter type name
            // is decoded inline below.
            Class<?> balanceFormatterClass = Class.forName(OffsetKeyDecoder.decode("", (short) (OffsetSeed.value() ^ 16820)));
            short typeKey = (short) (OffsetSeed.value() ^ 29573);
            int[] typeChars = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift for each position is three times the key plus the index, subtracted
                // from the code point.
                typeChars[typeLength] = codec.encode(codec.decode(codePoint) - (typeKey + typeKey + typeKey + typeLength));
                typeLength++;
            }
            Class<?>[] balanceParameterTypes = {Class.forName(new String(typeChars, 0, typeLength))};
            Method balanceMethod = balanceFormatterClass.getDeclaredMethod(
                    CipherTable.decode("", (short) (MaskSeed.value() ^ 0xffffd8cc)), balanceParameterTypes);
            Object formattedBalance;
            try {
                balanceMethod.setAccessible(true);
                // The BigDecimal must be an instance of the resolved parameter type, or invoke
                // throws IllegalArgumentException.
                formattedBalance = balanceMethod.invoke(null, new Object[]{balance});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            setTextOrDefault(binding.accountBalance, (String) formattedBalance);
            setTextOrDefault(binding.narrative, statementDataDetailList.getNarrative());
        } catch (Throwable undeclared) {
            // Catching Throwable also covers the checked reflection exceptions, which are rethrown
            // without wrapping.
            throw rethrow(undeclared);
        }
    }


    @Override
    public void updateItemView(StatementDetail statementDataDetailList) {
        super.updateItemView(statementDataDetailList);
        // Shows the date, original amount, remark, balance and narrative sections and hides both
        // transfer-in sections, overriding whatever the superclass set.
        binding.transferDateTitleLayout.setVisibility(View.VISIBLE);
        binding.transferOriginAmountLayout.setVisibility(View.VISIBLE);
        binding.transferRemarkLayout.setVisibility(View.VISIBLE);
        binding.transferInBankLayout.setVisibility(View.GONE);
        binding.transferInAccLayout.setVisibility(View.GONE);
        binding.accountBalanceLayout.setVisibility(View.VISIBLE);
        binding.narrativeLayout.setVisibility(View.VISIBLE);
    }

    // 不声明受检异常而直接抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable be thrown from a method that declares nothing
        // checked. The RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
