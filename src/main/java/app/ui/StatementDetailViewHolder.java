/*
 * Binds one statement detail row. After the base binding and the visibility setup, it fills in the
 * transfer date, remark, balance and narrative. The balance is turned into text by a static
 * one-argument method, whose class, parameter type and method names are all decoded at runtime and
 * resolved by reflection. Any Throwable from these steps is rethrown unchecked.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;

public class StatementDetailViewHolder extends StatementItemViewHolder2{

    public  StatementDetailViewHolder(StatementDetailItemBinding itemViewBinding) {
        super(itemViewBinding);
    }


    @Override
    public void bindStatement(StatementDetail statementDataDetailList) {
        try {
            super.bindStatement(statementDataDetailList);
            // Visibility is set before any text is filled, so this row type's layout choices apply
            // however the texts turn out.
            updateItemView(statementDataDetailList);

            try {
                // A date that cannot be parsed shows defaultText instead of failing the whole
                // bind.
                binding.transferDate.setText(DateFormatter.format(DateFormatter.parse(statementDataDetailList.getTransferDate())));
            } catch (ParseException e) {
                binding.transferDate.setText(defaultText);
            }


            setTextOrDefault(binding.transferRemark, statementDataDetailList.getRemark());

            AppCompatTextView view = binding.accountBalance;
            BigDecimal decimal = statementDataDetailList.getBalance();

            // Resolves the static method that turns the balance into text
            short classKey = (short) (SeededRandom.nextInt() ^ 0xffffa296);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point moves forward by twice classKey plus its index, within its
                // character range.
                codes[length] = mapper.fromIndex(classKey + classKey + length + mapper.toIndex(codePoint));
                length++;
            }
            Class<?> formatterClass = Class.forName(new String(codes, 0, length));
            // The single parameter type is also loaded by a decoded name, so getDeclaredMethod
            // looks for a one-argument method that takes the balance.
            Class<?>[] parameterTypes = new Class<?>[1];
            short paramKey = (short) (SeedSource.nextSeed() ^ 0xffffa78f);
            int paramSeed = SeedSource.nextSeed();
            parameterTypes[0] = Class.forName(BinaryUtils.decryptString("", paramKey,
                    (short) ((paramSeed | 0xffffa39f) & (~paramSeed | ~-23649))));
            Object[] arguments = {decimal};
            short methodKey = (short) (BitMixer.getSeedInt() ^ 0xfffff0a3);
            int methodSeed = BitMixer.getSeedInt();
            Method formatMethod = formatterClass.getDeclaredMethod(SystemUtils.decodeWithShifts("", methodKey,
                    (short) (~-15180 & methodSeed | ~methodSeed & ~0x3b4b)), parameterTypes);
            Object balanceText;
            try {
                formatMethod.setAccessible(true);
                // Invoked statically with the balance as its only argument. The result is cast to
                // String for display.
                balanceText = formatMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            setTextOrDefault(view, (String) balanceText);
            setTextOrDefault(binding.narrative, statementDataDetailList.getNarrative());
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }

    }


    /**
     * Applies the base layout first, then shows the date title, remark, balance and narrative
     * sections and hides the origin amount, inbound bank and inbound account sections.
     */
    @Override
    public void updateItemView(StatementDetail statementDataDetailList) {
        super.updateItemView(statementDataDetailList);
        binding.transferDateTitleLayout.setVisibility(View.VISIBLE);
        binding.transferOriginAmountLayout.setVisibility(View.GONE);
        binding.transferRemarkLayout.setVisibility(View.VISIBLE);
        binding.transferInBankLayout.setVisibility(View.GONE);
        binding.transferInAccLayout.setVisibility(View.GONE);
        binding.accountBalanceLayout.setVisibility(View.VISIBLE);
        binding.narrativeLayout.setVisibility(View.VISIBLE);


    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
