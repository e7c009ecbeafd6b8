/*
 * RecyclerView holder for one statement detail row. The constructor stores the row binding and
 * builds a placeholder text used by setTextOrDefault. bindStatement formats the detail's key
 * through a static method found by reflection and joins the result with an optional suffix. It
 * then styles and colors that text by transaction type and fills the other text views.
 * updateItemView sets the expand state, arrow rotation, bottom space and background from the same
 * detail. Reflection failures in bindStatement are rethrown unchecked.
 */
package app.ui;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class StatementItemViewHolder2 extends RecyclerView.ViewHolder {
    public StatementDetailItemBinding binding;

    public StatementItemViewHolder2(StatementDetailItemBinding itemViewBinding) {
        super(itemViewBinding.getRoot());
        short firstKey = (short)(RandomSource.nextInt() ^ 0x308F);
        int seed = RandomSource.nextInt();
        // defaultText has no initializer at its declaration, so this assignment is the value it
        // keeps.
        defaultText = StringDecoderA.decodeText("", firstKey, (short)((seed | 0x6634) & (~seed | ~26164)));
        binding = itemViewBinding;
    }

    public String defaultText;

    /**
     * 处理到账时间、金额
     */
    public void bindStatement(StatementDetail statementDataDetailList) {
        try {
            String key = statementDataDetailList.getKey();

            // Both keys are the next RandomSource3 value XOR a constant, cut to 16 bits.
            short classKey = (short) (RandomSource3.nextInt3() ^ 0xFFFFD130);
            short classStep = (short) (RandomSource3.nextInt3() ^ 0xFFFF99FE);
            int[] classNameCodes = new int["".length()];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int c = classNameReader.next();
                CharShift shift = CharShift.of(c);
                // Each code rises by (index * classStep) XOR classKey; multiplication binds
                // tighter than ^, so with step 3, key 1 and index 2 the rise is 6 ^ 1 = 7.
                classNameCodes[classNameLength] = shift.charOf((classNameLength * classStep ^ classKey) + shift.codeOf(c));
                classNameLength++;
            }
            Class<?> formatterClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class<?>[] parameterTypes = new Class<?>[1];
            int typeSeed = SeedGenerator.getSeedInt();
            // The single parameter type is itself loaded by name, so the lookup matches a method
            // taking one argument of that type, and key is passed as that argument.
            parameterTypes[0] = Class.forName(SystemUtils.decodeText("", (short) ((typeSeed | 0x1B17) & (~typeSeed | ~6935))));
            Object[] arguments = {key};
            int methodSeed = RandomSource3.nextInt3();
            // The constant's bits equal those of ~-5503, so methodKey is the complement of
            // methodSeed XOR that constant; methodStep below follows the same form.
            short methodKey = (short) (~-5503 & methodSeed | ~methodSeed & ~0x157E);
            int stepSeed = RandomSource3.nextInt3();
            short methodStep = (short) (~-16544 & stepSeed | ~stepSeed & ~0x409F);
            int[] methodNameCodes = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int c = methodNameReader.next();
                CharShift shift = CharShift.of(c);
                // Here the same index-dependent amount is subtracted instead of added.
                methodNameCodes[methodNameLength] = shift.charOf(shift.codeOf(c) - (methodNameLength * methodStep ^ methodKey));
                methodNameLength++;
            }
            // getDeclaredMethod sees methods of any access, but only those declared on that class
            // itself; setAccessible opens a private one, and the null target in invoke requires
            // the method to be static.
            Method declaredMethod = formatterClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the method returns something other than a String, the cast throws
            // ClassCastException, which also leaves through rethrow.
            String amount = (String) result;

            String amountText = statementDataDetailList.getSuffix();
            String text;
            // A null or empty suffix leaves the amount on its own, with no separator.
            if(amountText != null && !amountText.isEmpty()) {
                int separatorSeed = RandomSource.nextInt();
                short separatorKey = (short) (~19131 & separatorSeed | ~separatorSeed & 0x4ABB);
                int offsetSeed = RandomSource.nextInt();
                short separatorOffset = (short) ((offsetSeed | 0x2FD7) & (~offsetSeed | ~12247));
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int c = separatorReader.next();
                    CharShift shift = CharShift.of(c);
                    // Each separator code moves by separatorKey plus index minus separatorOffset;
                    // key 5, offset 2 and index 1 give a rise of 4.
                    separatorCodes[separatorLength] = shift.charOf(separatorKey + separatorLength + shift.codeOf(c) - separatorOffset);
                    separatorLength++;
                }
                text = amount + new String(separatorCodes, 0, separatorLength) + amountText;
            } else {
                text = amount;
            }

            // The range runs from the end of the amount to the end of the text, so without a
            // suffix it is empty, because start equals end.
            SpannableString sp = SpannableUtils.absoluteSize(text,14,true,amount.length(),text.length());

            binding.transactionMoney.setText(sp);

            // Types other than DEPOSIT and WITHDRAWAL keep 0, which as an Android color int is
            // fully transparent.
            int color = 0;
            switch (statementDataDetailList.getType()) {
                case DEPOSIT:
                    color = DrawableLoader.getColor(R.color.brightBackground);
                    break;
                case WITHDRAWAL:
                    color = DrawableLoader.getColor(R.color.balance_negative_money);
                    break;
            }
            binding.transactionMoney.setTextColor(color);
            binding.transactionTime.setText(statementDataDetailList.getAmountText());
            binding.transactionType.setText(statementDataDetailList.getDateText());
        } catch (Throwable thrown) {
            // Checked reflection exceptions leave here without bindStatement declaring them.
            throw rethrow(thrown);
        }
    }

    public void updateItemView(StatementDetail statementDataDetailList) {
        updateArrow(statementDataDetailList);

        if(statementDataDetailList.isBottomSpaceVisible()){
            binding.bottomSpace.setVisibility(View.VISIBLE);
        }else{
            binding.bottomSpace.setVisibility(View.GONE);
        }

        // Only modes 0 and 2 change the bottom line and the row background; any other mode keeps
        // whatever the recycled view last showed.
        if (statementDataDetailList.getBackgroundMode() == 0) {
            binding.statementDetailBottomLine.setVisibility(View.VISIBLE);
            binding.statementListBackground.setBackground(DrawableLoader.getDrawable(R.drawable.item_statement_gray_background));

        } else if (statementDataDetailList.getBackgroundMode() == 2) {
            binding.statementDetailBottomLine.setVisibility(View.GONE);
            binding.statementListBackground.setBackground(DrawableLoader.getDrawable(R.drawable.item_statement_gray_round_background));

        }
        // The expand area's background is reset on every call, whatever the mode.
        binding.linearLayoutExpand.setBackground(DrawableLoader.getDrawable(R.drawable.item_statement_expand_white_round_background));

    }

    private void updateArrow(StatementDetail statementDetailList) {

        if (statementDetailList.isExpanded()) {
            binding.linearLayoutExpand.setVisibility(View.VISIBLE);

            // animate() turns from the current angle, so repeated calls with the same state leave
            // the arrow where it is.
            binding.ivArrow.animate().rotation(-180);

        } else {
            binding.linearLayoutExpand.setVisibility(View.GONE);
            binding.ivArrow.animate().rotation(0);
        }
    }

    public void setTextOrDefault(TextView textView, String text) {
        if (textView != null) {
            // A null view is ignored; null or empty text shows defaultText instead.
            if (text != null && text.length() > 0) {
                textView.setText(text);
            } else {
                textView.setText(defaultText);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
