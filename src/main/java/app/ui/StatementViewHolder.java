/*
 * Binds one statement detail row on top of the base holder's binding. It hides the transfer-only
 * layouts, shows the balance and narrative layouts, and fills both text views through
 * setTextOrDefault. The balance text comes from a static one-argument method whose class,
 * parameter type and name are built at run time and resolved by reflection, then invoked with the
 * BigDecimal balance. Any exception from these steps leaves bindStatement unchecked through
 * rethrow.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class StatementViewHolder extends StatementItemViewHolder2 {

    public StatementViewHolder(StatementDetailItemBinding itemViewBinding) {
        super(itemViewBinding);
    }

    @Override
    public void bindStatement(StatementDetail statementDataDetailList) {
        try {
            super.bindStatement(statementDataDetailList);
            // Applies this class's visibility changes after the base binding, so they win over
            // what the base class set.
            updateItemView(statementDataDetailList);

            AppCompatTextView view = binding.accountBalance;
            BigDecimal balance = statementDataDetailList.getBalance();
            // The balance text comes from a static method looked up by reflection
            Class<?> formatterClass = Class.forName(NameCodec.decodeClassName("", (short) ~(KeyShift.nextInt() ^ 0x5e18)));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (KeySeed.getSeedInt() ^ 0x5ecc);
            int[] typeChars = new int["".length()];
            CodePointCursor typeCursor = new CodePointCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                short tableKey = CipherTable.KEYS[typeLength % CipherTable.KEYS.length];
                // Each position's offset is the cycled table key XOR (twice typeKey plus the
                // index).
                typeChars[typeLength] = mapper.fromOrdinal((tableKey ^ (typeKey + typeKey + typeLength)) + ordinal);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] args = {balance};
            short nameKey = (short) (KeyShift.nextInt() ^ 0xffffd8a7);
            int[] nameChars = new int["".length()];
            CodePointCursor nameCursor = new CodePointCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                // Each code point is lowered by twice nameKey plus its index.
                nameChars[nameLength] = mapper.fromOrdinal(ordinal - (nameKey + nameKey + nameLength));
                nameLength++;
            }
            // getDeclaredMethod finds the method even if it is not public, and setAccessible below
            // allows the call; invoke with a null target works only because the method is static.
            Method formatMethod = formatterClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                formatted = formatMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the formatter's own exception rather than the reflection
                // wrapper.
                throw e.getCause();
            }
            // The formatter's result is cast to String and handed to setTextOrDefault.
            setTextOrDefault(view, (String) formatted);
            setTextOrDefault(binding.narrative, statementDataDetailList.getNarrative());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Hides the five transfer-only rows and shows the balance and narrative rows, after the base
     * class has applied its own changes.
     */
    @Override
    public void updateItemView(StatementDetail statementDataDetailList) {
        super.updateItemView(statementDataDetailList);

        binding.transferDateTitleLayout.setVisibility(View.GONE);
        binding.transferOriginAmountLayout.setVisibility(View.GONE);
        binding.transferRemarkLayout.setVisibility(View.GONE);
        binding.transferInBankLayout.setVisibility(View.GONE);
        binding.transferInAccLayout.setVisibility(View.GONE);

        binding.accountBalanceLayout.setVisibility(View.VISIBLE);
        binding.narrativeLayout.setVisibility(View.VISIBLE);

    }

    /**
     * The cast to the type parameter lets a checked Throwable leave bindStatement without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
