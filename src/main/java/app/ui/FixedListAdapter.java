/*
 * RecyclerView adapter over a mixed list of DepositListItem entries: DepositHeaderMarker entries
 * become header rows, DepositHeaderItem entries footer rows, and other DepositItemBase entries
 * regular deposit rows. onBindViewHolder fills header text directly and sends both deposit row
 * kinds through bindItem, which writes the number, rate, term, date range and principal, reaching
 * some formatters by reflection. A bind with a payload also repaints the row as selected. The
 * click listener has to be set before rows are bound, because bindItem attaches an
 * ItemClickListener only when one exists at that moment.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class FixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<DepositListItem> items;
    private LayoutInflater inflater;
    private PositionListener itemClickListener;
    Context context;
    /**
     * When true, each deposit row shows its selectIcon; when false, the icon is hidden.
     */
    private boolean chooseCopy;


    public FixedListAdapter(Context context, List<DepositListItem> items, boolean chooseCopy) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.chooseCopy = chooseCopy;
    }

    public void setOnItemClickListener(PositionListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Footer rows inflate the same item_fixed_list layout as regular rows; only the holder
        // class differs, and onBindViewHolder restyles them.
        if (viewType == headerType) {
            return new FixedDepositViewHolder2(this, inflater.inflate(R.layout.item_fixed_list_header, parent, false));

        } else if (viewType == itemType) {
            return new FixedDepositViewHolder(this, inflater.inflate(R.layout.item_fixed_list, parent, false));

        } else if (viewType == footerType) {
            return new ItemLineViewHolder(this, inflater.inflate(R.layout.item_fixed_list, parent, false));

        } else {
            return null;
        }
    }

    /**
     * These values are the view types returned by getItemViewType and tested in
     * onCreateViewHolder: 0 header, 1 item, 2 footer.
     */
    public final int headerType = 0;
    public final int itemType = 1;
    public final int footerType = 2;

    @Override
    public int getItemViewType(int position) {
        DepositListItem item = items.get(position);
        // DepositHeaderItem is tested before DepositItemBase, so an item that is both gets the
        // footer type. An item matching none falls back to the base adapter's value, 0, which is
        // the same as headerType.
        if (item instanceof DepositHeaderMarker) {
            return headerType;
        } else if (item instanceof DepositHeaderItem) {
            return footerType;
        } else if (item instanceof DepositItemBase) {
            return itemType;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DepositListItem item = items.get(position);
        // ItemLineViewHolder is tested before FixedDepositViewHolder because it is passed to
        // bindItem as a FixedDepositViewHolder and so passes both checks; with the order reversed,
        // footers would get the regular white background and keep their line.
        if (holder instanceof FixedDepositViewHolder2) {
            DepositHeaderMarker header = (DepositHeaderMarker) item;
            ((FixedDepositViewHolder2) holder).fixedDateView.setText(header.getDate());
            ((FixedDepositViewHolder2) holder).fixedNumberView.setText(header.getNumber());
        } else if (holder instanceof ItemLineViewHolder) {
            ((ItemLineViewHolder) holder).lineView.setVisibility(View.INVISIBLE);
            ((ItemLineViewHolder) holder).layout.setBackground(DrawableLoader.getDrawable(R.drawable.bg_item_fixed_list_footer_blue));

            // The item's own getPosition value becomes bindItem's position, and the adapter
            // position becomes allPosition; both go to the click listener.
            bindItem((ItemLineViewHolder) holder, ((DepositHeaderItem) item).getDeposit(), item.getPosition(), position);
        } else if (holder instanceof FixedDepositViewHolder) {
            ((FixedDepositViewHolder) holder).layout.setBackgroundColor(DrawableLoader.getColor(R.color.white_E6EFF3));

            bindItem((FixedDepositViewHolder) holder, ((DepositItemBase) item).getDeposit(), item.getPosition(), position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation already runs the full two-argument bind, so a row with a payload
        // is fully bound first and then gets the selected background and icon.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof FixedDepositViewHolder) {
                markSelected((FixedDepositViewHolder) holder);
            }
        }
    }

    /**
     * Fills one deposit row from bean. position is the item's own index and allPosition the
     * adapter index; both are handed to the click listener.
     */
    private void bindItem(FixedDepositViewHolder holder, FixedDepositBean bean, int position,
                          int allPosition) {
        try {
            int separatorSeed = SeedGenerator.getSeedInt();
            short separatorKey = (short) (~5835 & separatorSeed | ~separatorSeed & 0x16cb);
            int[] separatorCodes = new int["".length()];
            StringCursor separatorCursor = new StringCursor("");
            int separatorIndex = 0;
            // Builds the text placed between the start and end dates. Each output code is the
            // character's shifted value plus three times separatorKey plus its index; the
            // xor-and-carry loops are plain integer addition.
            while (separatorCursor.hasNext()) {
                int current = separatorCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(current);
                int code = strategy.computeShift(current);
                int sum = separatorKey;
                int carry = separatorKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = sum + separatorKey;
                int total = (offset & separatorIndex) + (offset | separatorIndex);
                while (code != 0) {
                    int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                separatorCodes[separatorIndex] = strategy.transform(total);
                separatorIndex++;
            }
            String date = new String(separatorCodes, 0, separatorIndex);
            // The select image is cleared on every bind so that a recycled row that was marked
            // selected does not keep the selected drawable.
            setCheckVisibility(chooseCopy, holder);
            holder.selectIcon.setImageDrawable(null);
            setCurrencyIcon(bean, holder);
            holder.numberText.setText(bean.getDepositNumber());

            StringBuilder rateBuilder = new StringBuilder();
            Double rate = bean.getInterestRate();
            int rateClassSeed = SeedSource.getSeedInt();
            // The rate formatter class and its method are looked up by name at run time. The
            // method takes one argument of the looked-up type and is invoked with a null receiver,
            // so it must be static.
            Class<?> rateFormatterClass = Class.forName(StringDecoder.decode("", (short) ((rateClassSeed | 0xdce) & (~rateClassSeed | ~3534))));
            Class[] rateTypes = new Class[1];
            int rateTypeSeed = SeedProvider.getSeedInt();
            rateTypes[0] = Class.forName(StringUnmasker.decode("", (short) (~30417 & rateTypeSeed | ~rateTypeSeed & 0x76d1)));
            Object[] rateArgs = {rate};
            Method rateMethod = rateFormatterClass.getDeclaredMethod(StringUnmasker.unmask("", (short) (SeedValue.getSeedInt() ^ 0xffff81a2)), rateTypes);
            Object rateResult;
            try {
                rateMethod.setAccessible(true);
                rateResult = rateMethod.invoke(null, rateArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException rethrows the formatter's own exception
                // instead of the reflection wrapper.
                throw e.getCause();
            }
            StringBuilder rateLabelBuilder = rateBuilder.append((String) rateResult);
            int suffixSeed = SeedSource.getSeedInt();
            // A fixed suffix is appended after the formatted rate before it is shown.
            String rateLabel = rateLabelBuilder.append(TextUnmasker.decode("", (short) (~9344 & suffixSeed | ~suffixSeed & 0x2480))).toString();
            holder.rateText.setText(rateLabel);

            String pickText = String.valueOf(bean.getTerm());
            TextView termsView = holder.termsText;
            Context termContext;
            int pickPromptId;
            // The term as a string is compared with one decoded constant; a match picks the
            // R.string.month label, anything else the R.string.months label.
            if (pickText.equals(TextDecoder.decode("", (short) (SeedGenerator.getSeedInt() ^ 0x6aff)))) {
                termContext = context;
                pickPromptId = R.string.month;
            } else {
                termContext = context;
                pickPromptId = R.string.months;
            }
            int receiverSeed = SeedProvider.getSeedInt();
            short receiverKey = (short) ((receiverSeed | 0x6ff2) & (~receiverSeed | ~28658));
            int[] receiverCodes = new int["".length()];
            StringCursor receiverCursor = new StringCursor("");
            int receiverIndex = 0;
            // Builds the name of the class that resolves the term label. Each code is the shifted
            // value minus (2 × receiverKey + index).
            while (receiverCursor.hasNext()) {
                int current = receiverCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(current);
                int code = strategy.computeShift(current);
                int offset = receiverKey + receiverKey;
                int carry = receiverIndex;
                while (carry != 0) {
                    int partial = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = partial;
                }
                receiverCodes[receiverIndex] = strategy.transform(code - offset);
                receiverIndex++;
            }
            Object[] formatArgs = new Object[2];
            formatArgs[0] = pickText;
            Class<?> receiverClass = Class.forName(new String(receiverCodes, 0, receiverIndex));
            Class[] labelTypes = {int.class};
            Object[] labelArgs = {pickPromptId};
            int labelSeed = SeedStore.getSeedInt();
            // getMethod finds public methods, inherited ones included. The method is invoked on
            // context with the chosen string id, and its result is used as a String.
            Method labelMethod = receiverClass.getMethod(TextUnmasker.unmask("", (short) (~-4483 & labelSeed | ~labelSeed & ~0x1182)), labelTypes);
            Object labelResult;
            try {
                labelMethod.setAccessible(true);
                labelResult = labelMethod.invoke(termContext, labelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            formatArgs[1] = (String) labelResult;
            int formatSeed = SeedSource.getSeedInt();
            int formatSeed2 = SeedSource.getSeedInt();
            // The format pattern takes two arguments: the term number text first and the month
            // label second.
            termsView.setText(String.format(DualKeyDecoder.decode("", (short) (~11714 & formatSeed | ~formatSeed & 0x2dc2),
                    (short) ((formatSeed2 | 0x49c8) & (~formatSeed2 | ~18888))), formatArgs));

            try {
                // The date text becomes start date, separator, end date. If either date fails to
                // parse, the stack trace is printed and the row shows only the separator.
                date = DateFormatter.format(bean.getStartDate()) + date + DateFormatter.format(bean.getEndDate());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.dateText.setText(date);

            BigDecimal amount = bean.getAmount();
            short amountClassKey = (short) (SeedGenerator.getSeedInt() ^ 0x53db);
            int amountClassSeed = SeedGenerator.getSeedInt();
            Class<?> amountFormatterClass = Class.forName(TextDecoder.decode("", amountClassKey, (short) (~5140 & amountClassSeed | ~amountClassSeed & 0x1414)));
            Class[] amountTypes = new Class[1];
            int typeSeed = SeedStore.getSeedInt();
            short typeKey = (short) (~-13568 & typeSeed | ~typeSeed & ~0x34ff);
            short typeOffset = (short) (SeedStore.getSeedInt() ^ 0xffff92f8);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            // Builds the name of the amount formatter's parameter type. Each code is the shifted
            // value minus (typeKey + index) minus typeOffset; the carry loop adds 1 to typeIndex.
            while (typeCursor.hasNext()) {
                int current = typeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(current);
                typeCodes[typeIndex] = strategy.transform(strategy.computeShift(current) - ((typeKey & typeIndex) + (typeKey | typeIndex)) - typeOffset);
                int carry = 1;
                while (carry != 0) {
                    int partial = typeIndex ^ carry;
                    carry = (typeIndex & carry) << 1;
                    typeIndex = partial;
                }
            }
            amountTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            Object[] amountArgs = {amount};
            int methodSeed = SeedStore.getSeedInt();
            short methodKey = (short) ((methodSeed | 0xffff91e0) & (~methodSeed | ~-28192));
            short methodOffset = (short) (SeedStore.getSeedInt() ^ 0xffff9324);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            // Builds the amount method's name. Each code is the shifted value minus (methodKey +
            // index) plus methodOffset; (i & 1) + (i | 1) equals i + 1.
            while (methodCursor.hasNext()) {
                int current = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(current);
                int code = strategy.computeShift(current) - (methodKey + methodIndex);
                int carry = methodOffset;
                while (carry != 0) {
                    int partial = code ^ carry;
                    carry = (code & carry) << 1;
                    code = partial;
                }
                methodCodes[methodIndex] = strategy.transform(code);
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            // getDeclaredMethod also finds non-public methods, which is why setAccessible(true) is
            // called before the static invoke.
            Method amountMethod = amountFormatterClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), amountTypes);
            Object amountResult;
            try {
                amountMethod.setAccessible(true);
                amountResult = amountMethod.invoke(null, amountArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String principal = (String) amountResult;
            holder.principalText.setText(principal);

            // A row bound while no listener is set gets no click handler until it is bound again
            // after setOnItemClickListener.
            if (itemClickListener != null) {
                holder.layout.setOnClickListener(new ItemClickListener(this, holder, allPosition, position));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setCurrencyIcon(FixedDepositBean bean, FixedDepositViewHolder holder) {
        // Only USD gets the USD badge; every other currency, null included, is shown with the KHR
        // badge.
        if (bean.getCurrency() == CurrencyEnumType.USD) {
            holder.currencyIcon.setImageDrawable(new TextBadgeDrawable(context, true, CurrencyEnumType.USD.getCurrencyString()));
        } else {
            holder.currencyIcon.setImageDrawable(new TextBadgeDrawable(context, true, CurrencyEnumType.KHR.getCurrencyString()));
        }
    }

    private void setCheckVisibility(boolean chooseCopy, FixedDepositViewHolder holder) {
        if (chooseCopy) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the row a gray background and the selected image; onBindViewHolder's full bind
     * restores the regular background and clears the image.
     */
    private void markSelected(FixedDepositViewHolder holder) {
        holder.layout.setBackgroundColor(DrawableLoader.getColor(R.color.gray_D2DBDF));
        holder.selectIcon.setImageDrawable(DrawableLoader.getDrawable(R.drawable.fixed_image_selected));
    }

    /**
     * Package-level accessors that let other classes in this package read the private listener and
     * apply the selected styling.
     */
    static PositionListener getItemClickListener(FixedListAdapter adapter) {
        return adapter.itemClickListener;
    }

    static void markSelectedFor(FixedListAdapter adapter, FixedDepositViewHolder holder) {
        adapter.markSelected(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
