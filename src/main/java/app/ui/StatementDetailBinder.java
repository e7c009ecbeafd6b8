/*
 * Binds one statement detail row. After the parent binding it sets which sections show, then fills
 * remark, receiving bank, receiving account and narrative through setTextOrDefault. The balance
 * BigDecimal is formatted by a static one-argument method found by reflection, whose class and
 * method names come from keyed per-character transforms and whose result must be a String. Any
 * throwable from these steps is rethrown unchanged.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class StatementDetailBinder extends StatementItemViewHolder2 {
    public StatementDetailBinder(@NonNull StatementDetailItemBinding binding) {
        super(binding);
    }

    @Override
    public void bindStatement(@NonNull StatementDetail statement) {
        try {
            super.bindStatement(statement);
            updateItemView(statement);
            setTextOrDefault(binding.transferRemark, statement.getRemark());
            setTextOrDefault(binding.transferInBank, statement.getInBankName());
            setTextOrDefault(binding.transferInAcc, statement.getInAccountNumber());

            AppCompatTextView balanceView = binding.accountBalance;
            BigDecimal balanceAmount = statement.getBalanceAmount();
            short classKey = (short) (OffsetValueSource.nextInt() ^ 0xffffbf9e);
            // decode the formatter class name
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int mask = classKey ^ classIndex;
                // (mask & value) + (mask | value) equals mask + value, so each char is value +
                // (classKey ^ classIndex), e.g. index 3 adds classKey ^ 3.
                classChars[classIndex] = codec.fromValue((mask & value) + (mask | value));
                classIndex++;
            }
            Class<?> formatterClass = Class.forName(new String(classChars, 0, classIndex));
            Class<?>[] parameterTypes = new Class<?>[1];
            int typeSeed = OffsetValueSource.nextInt();
            // -8193 is 0xffffdfff, so the first argument is typeSeed ^ 0xffffdfff cut to 16 bits.
            parameterTypes[0] = Class.forName(TextDecipher.decodePair("", (short) ((typeSeed | 0xffffdfff) & (~typeSeed | ~-8193)),
                    (short) (OffsetValueSource.nextInt() ^ 0xffffaf0e)));
            Object[] args = {balanceAmount};
            short nameKey = (short) (SaltValueSource.nextInt() ^ 0xffffbcdb);
            int stepSeed = SaltValueSource.nextInt();
            // -14551 is 0xffffc729, so step is stepSeed ^ 0xffffc729 cut to 16 bits.
            short step = (short) ((stepSeed | 0xffffc729) & (~stepSeed | ~-14551));
            // decode the formatter method name
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int offset = nameIndex * step;
                // (~nameKey & offset | ~offset & nameKey) is nameKey ^ offset, with offset =
                // nameIndex * step, added to the char value.
                nameChars[nameIndex] = codec.fromValue((~nameKey & offset | ~offset & nameKey) + value);
                // Adds one, as (n & 1) + (n | 1) equals n + 1.
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method formatMethod = formatterClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            Object balance;
            try {
                formatMethod.setAccessible(true);
                // The null receiver requires a static method; its single argument is the
                // statement's balance amount.
                balance = formatMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-String result fails the cast with ClassCastException, which the outer catch
            // rethrows.
            setTextOrDefault(balanceView, (String) balance);
            setTextOrDefault(binding.narrative, statement.getNarrative());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void updateItemView(@NonNull StatementDetail statementDetail) {
        super.updateItemView(statementDetail);
        // This row type always hides the date title and original amount and always shows the other
        // five sections.
        binding.transferDateTitleLayout.setVisibility(View.GONE);
        binding.transferOriginAmountLayout.setVisibility(View.GONE);
        binding.transferRemarkLayout.setVisibility(View.VISIBLE);
        binding.transferInBankLayout.setVisibility(View.VISIBLE);
        binding.transferInAccLayout.setVisibility(View.VISIBLE);
        binding.accountBalanceLayout.setVisibility(View.VISIBLE);
        binding.narrativeLayout.setVisibility(View.VISIBLE);

        // show share button only for transaction code 121 & 282
        if (statementDetail.getTransactionCode() == 121 || statementDetail.getTransactionCode() == 282){
            binding.shareDivider.setVisibility(View.VISIBLE);
            binding.shareLayout.setVisibility(View.VISIBLE);
        }else{
            // Both branches set the share views, so their visibility never depends on what an
            // earlier bind left.
            binding.shareDivider.setVisibility(View.GONE);
            binding.shareLayout.setVisibility(View.GONE);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
