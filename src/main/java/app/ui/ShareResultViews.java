/*
 * Inflates receipt layouts for transfers, statement entries, cheque requests, loan repayments and
 * QR codes, fills their text views from response objects and caller arguments, and returns each
 * unattached root view to the caller. The class keeps no fields, so the builders share no state
 * and can run in any order. Text patterns looked up by resource id, and some amount formatting, go
 * through reflection: class and method names are built character by character from seeded keys,
 * resolved with Class.forName and getMethod or getDeclaredMethod, then invoked. Apart from the two
 * builders taking a Bitmap, each builder passes any Throwable to rethrowUnchecked, so callers
 * receive the original exception unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse;
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse;
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse;
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse;
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse;

// Builds shareable receipt views; text lookups go through reflection with encoded class and method names.
public class ShareResultViews {

    /**
     * Rewrites only the bottom margin and keeps the existing left, top and right margins, using
     * 10dp in one branch and 24dp in the other. The view must already hold
     * ViewGroup.MarginLayoutParams: null params make the field reads throw NullPointerException,
     * and any other params class makes the cast throw ClassCastException. The two branches differ
     * only in the dp value passed to DimensionConverter.convertDpToPx.
     */
    private static void applyBottomMargin(View view, boolean isShowFeeLayout) {
        // Smaller bottom margin when the fee row is shown
        if (isShowFeeLayout) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The float returned by convertDpToPx is cast to int, which truncates toward zero, so
            // a converted 27.5 becomes 27 pixels.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, (int) DimensionConverter.convertDpToPx(10.0F, view.getContext()));
            // setLayoutParams is called even though the same object was changed in place, because
            // that call is what makes the view request a new layout with the new margin.
            view.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Same steps as the branch above; the 24dp value here against 10dp there is the only
            // difference between them.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, (int) DimensionConverter.convertDpToPx(24.0F, view.getContext()));
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fills the shared transfer receipt layout from a FastPaymentResult. The amount text has every
     * match of a built regular expression removed, and the currency text comes from a Resources
     * object obtained by calling a no-argument method on context through reflection. Any
     * throwable, including a failed class or method lookup or a null field in the result, leaves
     * through rethrowUnchecked with its original type.
     */
    public static View buildFastPaymentView(Context context, FastPaymentResult fastPaymentResult) {
        try {
            // Inflating with a null root returns the layout's top view unattached, so layout_
            // attributes on that root are not applied and the caller decides how to measure, draw
            // or share it.
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_transfer_result, null);

            // Every id below must exist in utils_share_transfer_result; a missing one gives null
            // here and the first setText on it throws NullPointerException, which the outer catch
            // rethrows.
            TextView textViewTime = inflate.findViewById(R.id.textViewTime);
            TextView textViewAmount = inflate.findViewById(R.id.textViewAmount);
            TextView textViewCurrency = inflate.findViewById(R.id.textViewCurrency);
            TextView textViewAmountPaidTitle = inflate.findViewById(R.id.textViewAmountPaidTitle);
            TextView shareTransferAccount = inflate.findViewById(R.id.shareTransferAccount);
            TextView shareTransferAccountName = inflate.findViewById(R.id.shareTransferAccountName);
            TextView shareTransferInAccountBank = inflate.findViewById(R.id.shareTransferInAccountBank);
            TextView shareTransferInAccount = inflate.findViewById(R.id.shareTransferInAccount);

            // The transfer amount must be non-null, since replaceAll is called on it directly.
            String amountText = fastPaymentResult.getTransferAmount();
            // Two seeds feed the two 16-bit keys for the pattern string. In the first, (~-49 & s |
            // ~s & ~0x30) keeps the bits where s agrees with 0x30, which is s XOR -49; the second,
            // (s | c) & (~s | ~c) with c = 0xfffffe4a, is s XOR c. The short casts keep only the
            // low 16 bits, so a value of 0x12345 would become 0x2345.
            int regexSeed = KeySeedAlpha.seed();
            int regexStepSeed = KeySeedAlpha.seed();
            // replaceAll treats the built string as a regular expression and deletes every match,
            // so any metacharacters in it act as pattern syntax rather than literal characters.
            // The cleaned text is what the amount view shows.
            String transferAmount = amountText.replaceAll(ZipUtil.decodeString("", (short) (~-49 & regexSeed | ~regexSeed & ~0x30),
                    (short) ((regexStepSeed | 0xfffffe4a) & (~regexStepSeed | ~-438))), "");

            // The transaction date is shown exactly as the result delivers it, with no parsing or
            // reformatting.
            textViewTime.setText(fastPaymentResult.getTransactionDate());
            textViewAmount.setText(transferAmount);
            shareTransferAccount.setText(fastPaymentResult.getTransferOutAccount());//Transfer out

            // Key for the class-name string: (~-29598 & s | ~s & ~0x739d) is s XOR ~0x739d, since
            // ~-29598 equals 0x739d. The step is the seed XOR 0xfffff2ce cut to a short, so only
            // its low 16 bits take part and bit 15 decides its sign.
            int classSeed = KeySeedAlpha.seed();
            short classKey = (short) (~-29598 & classSeed | ~classSeed & ~0x739d);
            short classStep = (short) (KeySeedAlpha.seed() ^ 0xfffff2ce);
            // The code array gets one slot per char of the literal, and classLength counts how
            // many slots the loop fills, so new String reads exactly the filled part and nothing
            // past it.
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            // Each character goes through its codec to an int, has a position-dependent amount
            // added, and is turned back by fromCode. The mixed value (a | b) & (~a | ~b) is a XOR
            // b, and (a & b) + (a | b) equals a + b. With key 5 and step 3, index 2 gives scaled 6
            // and mixed 6 XOR 5 = 3, so 3 is added to that character's code.
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int scaled = classLength * classStep;
                int mixed = (scaled | classKey) & (~scaled | ~classKey);
                classCodes[classLength] = codec.fromCode((mixed & code) + (mixed | code));
                // This inner loop adds 1 to classLength by ripple carry: XOR gives the sum bits,
                // AND shifted left gives the carry, and it repeats until no carry remains. From 3
                // (binary 011): 3^1=2 carry 2, then 2^2=0 carry 4, then 0^4=4 carry 0, ending at
                // 4.
                int step = 1;
                while (step != 0) {
                    int next = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = next;
                }
            }
            // The built string must name a loadable class; otherwise Class.forName throws
            // ClassNotFoundException, which the outer catch rethrows unchanged.
            Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
            // Empty parameter-type and argument arrays, so only a public method with no parameters
            // matches the lookup below, and it is invoked with nothing.
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int methodSeed = KeySeedBeta.seed();
            // (~-19854 & s | ~s & ~0x4d8d) keeps the bits where s agrees with 0x4d8d, which is s
            // XOR ~0x4d8d, since ~-19854 equals 0x4d8d.
            short methodKey = (short) (~-19854 & methodSeed | ~methodSeed & ~0x4d8d);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The carry loop adds methodLength to the key without the + operator. With key 10
                // at index 6: 10^6=12 carry 4, 12^4=8 carry 8, 8^8=0 carry 16, 0^16=16 carry 0,
                // giving 16 = 10 + 6.
                int sum = methodKey;
                int carry = methodLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The character's code is raised by key plus index before fromCode turns it back
                // into a code point.
                methodCodes[methodLength] = codec.fromCode(sum + code);
                // (n & 1) + (n | 1) equals n + 1 by the identity (a & b) + (a | b) = a + b: for 4
                // it is 0 + 5 = 5, for 5 it is 1 + 5 = 6.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // getMethod sees only public methods, inherited ones included, with exactly the given
            // parameter types; no match throws NoSuchMethodException, which reaches the outer
            // catch.
            Method getter = ownerClass.getMethod(new String(methodCodes, 0, methodLength), noParams);
            Object resources;
            try {
                // setAccessible(true) turns off language access checks for this Method object
                // before the call is made.
                getter.setAccessible(true);
                // The method is called on context itself, so the class found must be context's
                // class or one of its supertypes; otherwise invoke throws
                // IllegalArgumentException.
                resources = getter.invoke(context, noArgs);
            } catch (InvocationTargetException e) {
                // InvocationTargetException only wraps whatever the called method threw;
                // rethrowing its cause lets the outer catch pass on the real exception instead of
                // the wrapper.
                throw e.getCause();
            }
            // The returned object is cast to Resources, failing with ClassCastException otherwise,
            // and the currency text is read from the currency_khr string rather than from the
            // payment result, so every receipt built here shows that one currency text.
            textViewCurrency.setText(((Resources) resources).getString(R.string.currency_khr));
            // The amount-paid title row carries the bank transfer-in account name, not a fixed
            // caption.
            textViewAmountPaidTitle.setText(fastPaymentResult.getBankTransferInAccountName());
            shareTransferAccountName.setText(fastPaymentResult.getTransferOutAccountName());
            shareTransferInAccountBank.setText(fastPaymentResult.getBankName());
            shareTransferInAccount.setText(fastPaymentResult.getBankTransferInAccount());

            return inflate;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw in front only lets the compiler see that
            // this path ends, so no return value is needed after the catch.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the shared transfer receipt layout from a TransferResult, adding a reference-number
     * row to the fields the fast-payment builder sets. The reference text is a pattern returned by
     * a method looked up by name and called on context with a resource id, then formatted with the
     * deal id; the currency here comes from the result itself.
     */
    public static View buildTransferResultView(Context context, TransferResult transferResult) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_transfer_result, null);

            TextView textViewTime = inflate.findViewById(R.id.textViewTime);
            TextView textViewAmount = inflate.findViewById(R.id.textViewAmount);
            TextView textViewCurrency = inflate.findViewById(R.id.textViewCurrency);
            TextView textViewAmountPaidTitle = inflate.findViewById(R.id.textViewAmountPaidTitle);
            TextView textReferenceNo = inflate.findViewById(R.id.textReferenceNo);

            TextView shareTransferAccount = inflate.findViewById(R.id.shareTransferAccount);
            TextView shareTransferAccountName = inflate.findViewById(R.id.shareTransferAccountName);
            TextView shareTransferInAccountBank = inflate.findViewById(R.id.shareTransferInAccountBank);
            TextView shareTransferInAccount = inflate.findViewById(R.id.shareTransferInAccount);

            // The transfer-out amount must be non-null. The regular expression is built by
            // StringDecoderV.decodeString with a key of seed XOR 0xffffd814 cut to 16 bits, and
            // every match is deleted from the amount.
            String transferAmount = transferResult.getTransferOutAmount().replaceAll(StringDecoderV.decodeString("", (short) (KeySeedGamma.seed() ^ 0xffffd814)), "");

            textViewTime.setText(transferResult.getDealDate());
            textViewAmount.setText(transferAmount);
            // Unlike the fast-payment receipt, the currency shown here is whatever the result
            // carries.
            textViewCurrency.setText(transferResult.getTransferCurrency());
            textViewAmountPaidTitle.setText(transferResult.getTransferInAccountName());

            // (~24206 & s | ~s & 0x5e8e) is plain s XOR 0x5e8e, as 24206 equals 0x5e8e; the short
            // cast then keeps the low 16 bits.
            int classSeed = KeySeedDelta.seed();
            Class<?> ownerClass = Class.forName(TableStringDecoder.reveal("",
                    (short) (~24206 & classSeed | ~classSeed & 0x5e8e)));
            // The parameter type is primitive int.class, so the method found must take an int, not
            // an Integer; invoke unboxes the boxed resource id in args.
            Class[] paramTypes = {int.class};
            Object[] args = {R.string.text_reference_no_with_number};
            int methodSeed = KeySeedDelta.seed();
            // (s | 0x1b43) & (~s | ~6979) is s XOR 0x1b43, since 6979 equals 0x1b43.
            Method method = ownerClass.getMethod(TableStringDecoder.restore("", (short) ((methodSeed | 0x1b43) & (~methodSeed | ~6979))), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on context with the resource id; the value returned must be a String for
                // the cast below.
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The looked-up text is a format pattern whose first argument is the deal id;
            // String.format uses the default locale, and a pattern expecting more than one
            // argument throws MissingFormatArgumentException.
            textReferenceNo.setText(String.format((String) result, transferResult.getDealID()));

            shareTransferAccount.setText(transferResult.getTransferOutAccountWithID());//Transfer out
            shareTransferAccountName.setText(transferResult.getTransferOutAccountName());
            // getTransferData must be non-null here, since its bank is read directly.
            shareTransferInAccountBank.setText(transferResult.getTransferData().getTransferInBank());
            // The receiving account row uses the result's transfer-in account id, whereas the
            // local-transfer receipt reads the account from the transfer data.
            shareTransferInAccount.setText(transferResult.getTransferInAccountID());

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the local-transfer receipt layout, which adds a fee row to the fields of the plain
     * transfer receipt. The amount regex, the class name and the method name are each built by an
     * inline loop from seeded keys; the reference pattern is then fetched from context and
     * formatted with the deal id before the amount, currency and party rows are set.
     */
    public static View buildLocalTransferView(Context context, TransferResult transferResult) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_local_transfer_result, null);

            TextView textViewTime = inflate.findViewById(R.id.textViewTime);
            TextView textReferenceNo = inflate.findViewById(R.id.textReferenceNo);
            TextView textViewAmount = inflate.findViewById(R.id.textViewAmount);
            TextView textViewCurrency = inflate.findViewById(R.id.textViewCurrency);
            TextView textViewAmountPaidTitle = inflate.findViewById(R.id.textViewAmountPaidTitle);

            TextView tvFromAccount = inflate.findViewById(R.id.tv_from_account);
            TextView tvFromAccountName = inflate.findViewById(R.id.tv_from_account_name);
            TextView tvTransferToBank = inflate.findViewById(R.id.tv_transfer_to_bank);
            TextView tvTransferToAccount = inflate.findViewById(R.id.tv_transfer_to_account);
            // The fee view exists in this layout; it receives the fee text already joined with its
            // currency.
            TextView tvFee = inflate.findViewById(R.id.tv_fee);

            String amountText = transferResult.getTransferOutAmount();
            int regexSeed = KeySeedEpsilon.seed();
            // (s | 0x71c0) & (~s | ~29120) is s XOR 0x71c0, since 29120 equals 0x71c0.
            short regexKey = (short) ((regexSeed | 0x71c0) & (~regexSeed | ~29120));
            int[] regexCodes = new int["".length()];
            CharCursor regexCursor = new CharCursor("");
            int regexLength = 0;
            while (regexCursor.hasNext()) {
                int ch = regexCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Starting both sum and carry at the key doubles it: with key 7, 7^7=0 carry 14,
                // then 0^14=14 carry 0, so sum ends at 14.
                int sum = regexKey;
                int carry = regexKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The character's code is lowered by twice the key plus its index; with key 7 at
                // index 3 that is 14 + 3 = 17.
                regexCodes[regexLength] = codec.fromCode(code - ((sum & regexLength) + (sum | regexLength)));
                regexLength++;
            }
            // The built string is a regular expression; every match in the amount text is deleted,
            // and a null amount throws NullPointerException.
            String transferAmount = amountText.replaceAll(new String(regexCodes, 0, regexLength), "");

            textViewTime.setText(transferResult.getDealDate());

            int classSeed = KeySeedZeta.seed();
            // (s | 0xffff9585) & (~s | ~-27259) is s XOR 0xffff9585, since -27259 has that same
            // bit pattern; the short cast keeps the low 16 bits of the result.
            short classKey = (short) ((classSeed | 0xffff9585) & (~classSeed | ~-27259));
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // As in the regex loop, the carry loop doubles the key, the index is then added
                // through the (a & b) + (a | b) = a + b form, and that total is added to the
                // character: key 7 at index 2 adds 16.
                int sum = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = (sum & classLength) + (sum | classLength);
                classCodes[classLength] = codec.fromCode((offset & code) + (offset | code));
                // Ripple-carry increment of classLength, the same add-one loop the fast-payment
                // builder uses.
                int step = 1;
                while (step != 0) {
                    int next = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = next;
                }
            }
            Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] paramTypes = {int.class};
            Object[] args = {R.string.text_reference_no_with_number};
            int methodSeed = KeySeedGamma.seed();
            // (~-9654 & s | ~s & ~0x25b5) is s XOR ~0x25b5, since ~-9654 equals 0x25b5; the step
            // is the seed XOR 0xffffab68 cut to 16 bits.
            short methodKey = (short) (~-9654 & methodSeed | ~methodSeed & ~0x25b5);
            short methodStep = (short) (KeySeedGamma.seed() ^ 0xffffab68);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Entries of TableStringDecoder.KEY_TABLE cycle with the index modulo the table
                // length, so with a table of 4 entries index 5 would use entry 1.
                short tableKey = TableStringDecoder.KEY_TABLE[methodLength % TableStringDecoder.KEY_TABLE.length];
                int offset;
                // offset and mixed both hold index * step + key, and ~offset & t | ~t & mixed is
                // then t XOR that value. With step 3, key 4 and index 2 the value is 10, and a
                // table entry of 6 makes the character drop by 10 ^ 6 = 12.
                int mixed = offset = methodLength * methodStep + methodKey;
                methodCodes[methodLength] = codec.fromCode(code - (~offset & tableKey | ~tableKey & mixed));
                int step = 1;
                while (step != 0) {
                    int next = methodLength ^ step;
                    step = (methodLength & step) << 1;
                    methodLength = next;
                }
            }
            Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reference row first, then amount, currency and title; the amount text was cleaned
            // before any reflective lookup ran.
            textReferenceNo.setText(String.format((String) result, transferResult.getDealID()));
            textViewAmount.setText(transferAmount);
            textViewCurrency.setText(transferResult.getTransferCurrency());
            textViewAmountPaidTitle.setText(transferResult.getTransferInAccountName());

            tvFromAccount.setText(transferResult.getTransferOutAccountWithID());//Transfer out
            tvFromAccountName.setText(transferResult.getTransferOutAccountName());
            // Both the bank and the account of the receiving side come from getTransferData, which
            // must be non-null.
            tvTransferToBank.setText(transferResult.getTransferData().getTransferInBank());
            tvTransferToAccount.setText(transferResult.getTransferData().getTransferInAccount());
            // The fee row shows getTransferFeeWithCurrency as given, with no formatting applied
            // here.
            tvFee.setText(transferResult.getTransferFeeWithCurrency());
            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the local-transfer receipt layout from a statement entry, with the fee row hidden. The
     * type code chooses between an outgoing and an incoming variant, each fetching its own success
     * title from context through reflection; other codes leave the title and party rows as
     * inflated. A string built once before the branch serves both as the from-account name and as
     * the pattern stripped from the amount text.
     */
    public static View buildStatementLocalView(Context context, StatementDetail statementDataDetail) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_local_transfer_result, null);

            TextView textViewPaymentSuccessful = inflate.findViewById(R.id.textViewPaymentSuccessful);
            TextView textViewTime = inflate.findViewById(R.id.textViewTime);
            TextView textViewAmountPaidTitle = inflate.findViewById(R.id.textViewAmountPaidTitle);
            TextView textReferenceNo = inflate.findViewById(R.id.textReferenceNo);
            TextView textViewAmount = inflate.findViewById(R.id.textViewAmount);
            TextView textViewCurrency = inflate.findViewById(R.id.textViewCurrency);

            TextView tvFromAccountName = inflate.findViewById(R.id.tv_from_account_name);
            TextView tvFromAccount = inflate.findViewById(R.id.tv_from_account);
            TextView tvTransferToBank = inflate.findViewById(R.id.tv_transfer_to_bank);
            TextView tvTransferToAccount = inflate.findViewById(R.id.tv_transfer_to_account);
            View feeLayout = inflate.findViewById(R.id.feeLayout);

            // Statement entries get no fee row on this receipt; GONE removes it from layout
            // instead of leaving an empty gap.
            feeLayout.setVisibility(View.GONE);

            textViewTime.setText(statementDataDetail.getDisplayTime());
            int typeCode = statementDataDetail.getTypeCode();
            int placeholderSeed = KeySeedZeta.seed();
            int placeholderStepSeed = KeySeedZeta.seed();
            // Built once before the type branch because both branches and the amount cleanup after
            // them use this same text.
            String placeholderText = StringDecoderB.decodeWithShifts("", (short) (~-16079 & placeholderSeed | ~placeholderSeed & ~0x3ece),
                    (short) (~-29746 & placeholderStepSeed | ~placeholderStepSeed & ~0x7431));
            // Only codes 282 and 121 set the success title and party rows; for any other code
            // those views keep their inflated text while time, amount, currency and reference are
            // still filled.
            if (typeCode == 282)//Transfer out
            {
                int classSeed = KeySeedZeta.seed();
                int classStepSeed = KeySeedZeta.seed();
                Class<?> ownerClass = Class.forName(PairStringDecoder.decode("",
                        (short) ((classSeed | 0xffffc720) & (~classSeed | ~-14560)), (short) (~-3212 & classStepSeed | ~classStepSeed & ~0xc8b)));
                Class[] paramTypes = {int.class};
                Object[] args = {R.string.transfer_successful};
                // The key is the seed XOR 0x7bbe; the step (s | 0x197) & (~s | ~407) is s XOR
                // 0x197, as 407 equals 0x197.
                short methodKey = (short) (KeySeedEta.seed() ^ 0x7bbe);
                int methodSeed = KeySeedEta.seed();
                short methodStep = (short) ((methodSeed | 0x197) & (~methodSeed | ~407));
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // The carry loop yields key + index, which is taken off the character before
                    // the step is added back: key 20 and step 5 at index 1 lower the code by 21
                    // and raise it by 5, a net drop of 16.
                    int sum = methodKey;
                    int carry = methodLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    methodCodes[methodLength] = codec.fromCode(code - sum + methodStep);
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Outgoing entry: the success title comes from the transfer_successful string and
                // the title row from getAmountPaidTitle.
                textViewPaymentSuccessful.setText((String) result);
                textViewAmountPaidTitle.setText(statementDataDetail.getAmountPaidTitle());
                tvFromAccountName.setText(placeholderText);
                tvFromAccount.setText(statementDataDetail.getAccountNumber());
                // The bank row receives the recipient account and the account row the recipient
                // name, so for statement entries these views show other data than their names
                // suggest.
                tvTransferToBank.setText(statementDataDetail.getRecipientAccount());
                tvTransferToAccount.setText(statementDataDetail.getRecipientName());
            } else if (statementDataDetail.getTypeCode() == 121)//Transfer in
            {
                // The key is the seed XOR 0xffff83b9, kept to its low 16 bits by the cast.
                short classKey = (short) (KeySeedZeta.seed() ^ 0xffff83b9);
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Here the character code itself is the carry: the loop adds it to key XOR
                    // index and runs until the code reaches zero, so the result is (key ^ index) +
                    // code. Key 8 at index 3 adds 11.
                    int sum = classKey ^ classLength;
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    classCodes[classLength] = codec.fromCode(sum);
                    classLength++;
                }
                Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] paramTypes = {int.class};
                Object[] args = {R.string.transfer_successful_deposit};
                int methodSeed = KeySeedTheta.seed();
                short methodKey = (short) ((methodSeed | 0x5cd3) & (~methodSeed | ~23763));
                // The key (s | 0x5cd3) & (~s | ~23763) is s XOR 0x5cd3, as 23763 equals 0x5cd3;
                // the step is the seed XOR 0x6972.
                short methodStep = (short) (KeySeedTheta.seed() ^ 0x6972);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // key + index + code is summed by the carry loop, then the step is added with
                    // the (a & b) + (a | b) form: key 30, step 2 and index 4 raise the code by 36.
                    int sum = methodKey + methodLength;
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    methodCodes[methodLength] = codec.fromCode((sum & methodStep) + (sum | methodStep));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Incoming entry: the success title comes from the transfer_successful_deposit
                // string.
                textViewPaymentSuccessful.setText((String) result);
                // For an incoming entry the title row shows the recipient account rather than
                // getAmountPaidTitle.
                textViewAmountPaidTitle.setText(statementDataDetail.getRecipientAccount());
                tvFromAccountName.setText(placeholderText);
                tvFromAccount.setText(statementDataDetail.getAccountNumber());
                tvTransferToBank.setText(statementDataDetail.getRecipientAccount());
                tvTransferToAccount.setText(statementDataDetail.getRecipientName());
            }
            // The shared string is used as a regular expression on the amount text, deleting each
            // match; a null amount string throws NullPointerException.
            textViewAmount.setText(statementDataDetail.getAmountString().replaceAll(placeholderText, ""));
            textViewCurrency.setText(statementDataDetail.getCurrency());
            // The key is the seed XOR 0xffffb302; the step (s | 0xffffd376) & (~s | ~-11402) is s
            // XOR 0xffffd376, as -11402 has that bit pattern; both are cut to 16 bits.
            short refClassKey = (short) (KeySeedGamma.seed() ^ 0xffffb302);
            int refClassSeed = KeySeedGamma.seed();
            short refClassStep = (short) ((refClassSeed | 0xffffd376) & (~refClassSeed | ~-11402));
            int[] refClassCodes = new int["".length()];
            CharCursor refClassCursor = new CharCursor("");
            int refClassLength = 0;
            while (refClassCursor.hasNext()) {
                int ch = refClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Multiplication binds tighter than ^, so this is (index * step) XOR key, then
                // added to the code: key 1, step 3 and index 2 give 6 ^ 1 = 7.
                int mixed = refClassLength * refClassStep ^ refClassKey;
                refClassCodes[refClassLength] = codec.fromCode((mixed & code) + (mixed | code));
                refClassLength++;
            }
            Class<?> refClass = Class.forName(new String(refClassCodes, 0, refClassLength));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            int refMethodSeed = KeySeedTheta.seed();
            // (~12653 & s | ~s & 0x316d) is s XOR 0x316d, as 12653 equals 0x316d.
            Method refMethod = refClass.getMethod(StringDecoderB.reveal("", (short) (~12653 & refMethodSeed | ~refMethodSeed & 0x316d)), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The statement's reference number fills the pattern, where the transfer builders use
            // the deal id.
            textReferenceNo.setText(String.format((String) refResult, statementDataDetail.getReferenceNo()));
            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the international-transfer receipt, which adds fee-payment, receiver address, country,
     * swift code and purpose rows to the usual transfer fields. Amount cleanup, the reference
     * pattern and the fee-payment pattern each follow the same sequence: build a name, look it up,
     * call it on context with a resource id, then format the result with a value from the
     * TransferResult.
     */
    public static View buildInternationalTransferView(Context context, TransferResult transferResult) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_international_transfer_result, null);
            // The four receiver rows are searched only inside this detail section, so their ids
            // must exist within it.
            View layoutInternationalDetail = inflate.findViewById(R.id.layout_international_detail);

            TextView textViewReferenceNo = inflate.findViewById(R.id.textViewReferenceNo);
            TextView textViewTime = inflate.findViewById(R.id.textViewTime);
            TextView textViewAmount = inflate.findViewById(R.id.textViewAmount);
            TextView textViewCurrency = inflate.findViewById(R.id.textViewCurrency);
            TextView textViewAmountPaidTitle = inflate.findViewById(R.id.textViewAmountPaidTitle);

            TextView tvFromAccount = inflate.findViewById(R.id.tv_from_account);
            TextView tvFromAccountName = inflate.findViewById(R.id.tv_from_account_name);
            TextView tvTransferToBank = inflate.findViewById(R.id.tv_transfer_to_bank);
            TextView tvTransferToAccount = inflate.findViewById(R.id.tv_transfer_to_account);
            TextView tvFee = inflate.findViewById(R.id.tv_fee);
            TextView tvFeePayment = inflate.findViewById(R.id.tv_fee_payment);

            TextView tvReceiverAddress = layoutInternationalDetail.findViewById(R.id.tv_receiver_address);
            TextView tvReceiverCountry = layoutInternationalDetail.findViewById(R.id.tv_receiver_country);
            TextView tvReceiverSwiftCode = layoutInternationalDetail.findViewById(R.id.tv_receiver_swift_code);
            TextView tvPurpose = layoutInternationalDetail.findViewById(R.id.tv_purpose);

            String amountText = transferResult.getTransferOutAmount();
            // The key is the seed XOR 0xffffc678 and the step (s | 0xffffe56a) & (~s | ~-6806) is
            // s XOR 0xffffe56a; StringDecoderF.decodeText turns both into the regular expression
            // stripped from the amount.
            short regexKey = (short) (KeySeedZeta.seed() ^ 0xffffc678);
            int regexSeed = KeySeedZeta.seed();
            String transferAmount = amountText.replaceAll(StringDecoderF.decodeText("", regexKey, (short) ((regexSeed | 0xffffe56a) & (~regexSeed | ~-6806))), "");

            // The key is the seed XOR 0xfffff38a; the step (~-20159 & s | ~s & ~0x4ebe) is s XOR
            // ~0x4ebe, since ~-20159 equals 0x4ebe.
            short refClassKey = (short) (KeySeedAlpha.seed() ^ 0xfffff38a);
            int refClassSeed = KeySeedAlpha.seed();
            short refClassStep = (short) (~-20159 & refClassSeed | ~refClassSeed & ~0x4ebe);
            int[] refClassCodes = new int["".length()];
            CharCursor refClassCursor = new CharCursor("");
            int refClassLength = 0;
            while (refClassCursor.hasNext()) {
                int ch = refClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key + index comes from the (a & b) + (a | b) form, the character code is added
                // by the carry loop, and the step is then subtracted: key 40, step 6 and index 2
                // raise the code by 36.
                int sum = (refClassKey & refClassLength) + (refClassKey | refClassLength);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                refClassCodes[refClassLength] = codec.fromCode(sum - refClassStep);
                // (n & 1) + (n | 1) is n + 1 by the a + b identity, advancing the index by one.
                refClassLength = (refClassLength & 1) + (refClassLength | 1);
            }
            Class<?> refClass = Class.forName(new String(refClassCodes, 0, refClassLength));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            int refMethodSeed = KeySeedBeta.seed();
            // (s | 0xfffff71c) & (~s | ~-2276) is s XOR 0xfffff71c, kept to 16 bits; the result is
            // the key SingleStringDecoder.reveal uses for the method name.
            Method refMethod = refClass.getMethod(SingleStringDecoder.reveal("",
                    (short) ((refMethodSeed | 0xfffff71c) & (~refMethodSeed | ~-2276))), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The reference pattern is filled with the deal id, then time, amount and currency
            // follow.
            textViewReferenceNo.setText(String.format((String) refResult, transferResult.getDealID()));
            textViewTime.setText(transferResult.getDealDate());
            textViewAmount.setText(transferAmount);
            textViewCurrency.setText(transferResult.getTransferCurrency());

            tvFromAccount.setText(transferResult.getTransferOutAccountWithID());//Transfer out
            tvFromAccountName.setText(transferResult.getTransferOutAccountName());
            tvTransferToBank.setText(transferResult.getTransferData().getTransferInBank());
            textViewAmountPaidTitle.setText(transferResult.getTransferInAccountName());
            tvTransferToAccount.setText(transferResult.getTransferInAccountID());
            // The fee row shows the fee already joined with its currency, while the fee-payment
            // row below uses a pattern of its own.
            tvFee.setText(transferResult.getTransferFeeWithCurrency());

            int feeClassSeed = KeySeedDelta.seed();
            // (s | 0x209) & (~s | ~521) is s XOR 0x209, as 521 equals 0x209.
            Class<?> feeClass = Class.forName(StringDecoderV.decodeString("",
                    (short) ((feeClassSeed | 0x209) & (~feeClassSeed | ~521))));
            Class[] feeParams = {int.class};
            Object[] feeArgs = {R.string.text_fee_payment};
            int feeMethodSeed = KeySeedEta.seed();
            // (s | 0x7654) & (~s | ~30292) is s XOR 0x7654, as 30292 equals 0x7654.
            short feeMethodKey = (short) ((feeMethodSeed | 0x7654) & (~feeMethodSeed | ~30292));
            int[] feeMethodCodes = new int["".length()];
            CharCursor feeMethodCursor = new CharCursor("");
            int feeMethodLength = 0;
            while (feeMethodCursor.hasNext()) {
                int ch = feeMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum starts at twice the key and the carry loop adds the key once more, giving
                // three times the key; key 9 gives 27.
                int sum = feeMethodKey + feeMethodKey;
                int carry = feeMethodKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The index is added by a second carry loop and the total taken off the code: key
                // 9 at index 4 lowers it by 31.
                int offset = feeMethodLength;
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                feeMethodCodes[feeMethodLength] = codec.fromCode(code - sum);
                feeMethodLength = (feeMethodLength & 1) + (feeMethodLength | 1);
            }
            Method feeMethod = feeClass.getMethod(new String(feeMethodCodes, 0, feeMethodLength), feeParams);
            Object feeResult;
            try {
                feeMethod.setAccessible(true);
                feeResult = feeMethod.invoke(context, feeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The fee-payment pattern is filled with getTransferFeePayment.
            tvFeePayment.setText(String.format((String) feeResult, transferResult.getTransferFeePayment()));

            tvReceiverAddress.setText(transferResult.getTransferInAddress());
            tvReceiverCountry.setText(transferResult.getTransferInCountry());
            tvReceiverSwiftCode.setText(transferResult.getTransferSwiftCode());
            // The purpose row reads the description from getTransferData, which must be non-null.
            tvPurpose.setText(transferResult.getTransferData().getDescription());

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the cheque-book request receipt. The time shown is the device clock when the view is
     * built, not a value from the response. Account numbers pass through AccountTextUtils.maskAll,
     * the style text is picked from three resource strings by matching the response's style code,
     * and the book number, currency and fee rows each use a pattern fetched reflectively from
     * context.
     */
    public static View buildChequeBookApplyView(Context context, ChequeBooksApplyResponse response, String branchName) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_cheque_book_apply_result, null);

            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);
            TextView tvCurrentAccount = inflate.findViewById(R.id.tv_current_account);
            TextView tvChequeBookStyle = inflate.findViewById(R.id.tv_cheque_book_style);
            TextView tvChequeBookNumber = inflate.findViewById(R.id.tv_cheque_book_number);
            TextView tvChequeBookCurrency = inflate.findViewById(R.id.tv_cheque_book_currency);
            TextView tvChargeAccount = inflate.findViewById(R.id.tv_charge_account);
            TextView tvFee = inflate.findViewById(R.id.tv_fee);
            TextView tvReceiveFrom = inflate.findViewById(R.id.tv_receive_from);

            int formatSeed;
            // The date pattern is built by ZipUtil.decodeString from two keys: the seed XOR
            // 0x55a9, and (~22085 & s | ~s & 0x5645), which is s XOR 0x5645. A fresh
            // SimpleDateFormat per call with the default locale means no formatter instance is
            // shared between calls.
            SimpleDateFormat dateFormatter = new SimpleDateFormat(ZipUtil.decodeString("", (short) (KeySeedEpsilon.seed() ^ 0x55a9),
                    (short) (~22085 & (formatSeed = KeySeedEpsilon.seed()) | ~formatSeed & 0x5645)), Locale.getDefault());

            // The Date is set to System.currentTimeMillis, so the receipt time is the moment the
            // view is built.
            Date now = new Date();
            now.setTime(System.currentTimeMillis());

            String time = dateFormatter.format(now);

            tvTime.setText(time);

            // The key is the seed XOR 0xffff903e; the step (s | 0xffff920c) & (~s | ~-28148) is s
            // XOR 0xffff920c.
            short refClassKey = (short) (KeySeedZeta.seed() ^ 0xffff903e);
            int refClassSeed = KeySeedZeta.seed();
            Class<?> refClass = Class.forName(MixedStringDecoder.reveal("", refClassKey,
                    (short) ((refClassSeed | 0xffff920c) & (~refClassSeed | ~-28148))));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            int refMethodSeed = KeySeedEta.seed();
            // (s | 0x6379) & (~s | ~25465) is s XOR 0x6379, as 25465 equals 0x6379.
            Method refMethod = refClass.getMethod(StringDecoderB.reveal("",
                    (short) ((refMethodSeed | 0x6379) & (~refMethodSeed | ~25465))), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, response.getReferenceNo()));
            // The current account is shown only after AccountTextUtils.maskAll transforms it.
            tvCurrentAccount.setText(AccountTextUtils.maskAll(response.getCurrentAccount()));
            // A null style skips both switches, so the style view keeps its inflated text.
            if (response.getChequeBookStyle() != null) {
                String chequeBookStyle = response.getChequeBookStyle();
                int styleIndex = -1;
                // The hash code narrows to a candidate, then equals against a built string
                // confirms it; a different style with the same hash fails equals and leaves
                // styleIndex at -1. Hash codes other than the three listed go straight to default.
                switch (chequeBookStyle.hashCode()) {
                    case 48: {
                        short styleKey = (short) (KeySeedAlpha.seed() ^ 0xffffd71f);
                        int[] styleCodes = new int["\t".length()];
                        CharCursor styleCursor = new CharCursor("\t");
                        int styleLength = 0;
                        while (styleCursor.hasNext()) {
                            int ch = styleCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // doubled is 2 * key and tripled 3 * key, then the index is added,
                            // each through (a & b) + (a | b) = a + b; the carry loop then adds the
                            // character. Key 2 at index 0 raises the code by 6.
                            int doubled = (styleKey & styleKey) + (styleKey | styleKey);
                            int tripled = (doubled & styleKey) + (doubled | styleKey);
                            int sum = (tripled & styleLength) + (tripled | styleLength);
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            styleCodes[styleLength] = codec.fromCode(sum);
                            // (n & 1) + (n | 1) advances the index by one.
                            styleLength = (styleLength & 1) + (styleLength | 1);
                        }
                        // The break leaves styleIndex at -1 when only the hash matched.
                        if (!chequeBookStyle.equals(new String(styleCodes, 0, styleLength))) {
                            break;
                        }
                        styleIndex = 0;
                        break;
                    }
                    case 49: {
                        int styleSeed = KeySeedZeta.seed();
                        // Key and step are each the seed XOR a constant, written as (s | c) & (~s
                        // | ~d) where d has the same bits as c.
                        short styleKey = (short) ((styleSeed | 0xffffe41a) & (~styleSeed | ~-7142));
                        int styleStepSeed = KeySeedZeta.seed();
                        short styleStep = (short) ((styleStepSeed | 0xffffa853) & (~styleStepSeed | ~-22445));
                        int[] styleCodes = new int["".length()];
                        CharCursor styleCursor = new CharCursor("");
                        int styleLength = 0;
                        while (styleCursor.hasNext()) {
                            int ch = styleCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // key + index from the carry loop, plus the code through the a + b
                            // identity, minus the step: key 50, step 10 and index 1 raise the code
                            // by 41.
                            int sum = styleKey;
                            int carry = styleLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            styleCodes[styleLength] = codec.fromCode((sum & code) + (sum | code) - styleStep);
                            styleLength = (styleLength & 1) + (styleLength | 1);
                        }
                        if (!chequeBookStyle.equals(new String(styleCodes, 0, styleLength))) {
                            break;
                        }
                        styleIndex = 1;
                        break;
                    }
                    case 50:
                        // Compared against a string built by StringDecoderF.decodeText from two
                        // keys, each a seed XOR a constant.
                        if (!chequeBookStyle.equals(StringDecoderF.decodeText("", (short) (KeySeedEpsilon.seed() ^ 0x5d6c), (short) (KeySeedEpsilon.seed() ^ 0x29a)))) {
                            break;
                        }
                        styleIndex = 2;
                        break;
                    default:
                        break;
                }
                // styleIndex 0, 1 and 2 select the white, green and pink style strings; -1 falls
                // to default and sets nothing.
                switch (styleIndex) {
                    case 0: {
                        int classSeed = KeySeedZeta.seed();
                        // (s | 0xffffd132) & (~s | ~-11982) is s XOR 0xffffd132, cut to 16 bits.
                        short classKey = (short) ((classSeed | 0xffffd132) & (~classSeed | ~-11982));
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short tableKey = TableStringDecoder.KEY_TABLE[classLength % TableStringDecoder.KEY_TABLE.length];
                            // offset is 2 * key plus the index; it is XORed with the cycling table
                            // entry and added to the code: key 3, index 1 and table entry 2 give 7
                            // ^ 2 = 5.
                            int offset = (classKey & classKey) + (classKey | classKey) + classLength;
                            classCodes[classLength] = codec.fromCode(((tableKey | offset) & (~tableKey | ~offset)) + code);
                            int step = 1;
                            while (step != 0) {
                                int next = classLength ^ step;
                                step = (classLength & step) << 1;
                                classLength = next;
                            }
                        }
                        Class<?> styleClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] styleParams = {int.class};
                        Object[] styleArgs = {R.string.text_cheque_style_white};
                        int methodSeed = KeySeedBeta.seed();
                        // (s | 0xffffcaf9) & (~s | ~-13575) is s XOR 0xffffcaf9.
                        short methodKey = (short) ((methodSeed | 0xffffcaf9) & (~methodSeed | ~-13575));
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // Twice the key plus the index, via the carry loop, is taken off the
                            // code: key 6 at index 2 lowers it by 14.
                            int sum = methodKey + methodKey;
                            int carry = methodLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            methodCodes[methodLength] = codec.fromCode(code - sum);
                            methodLength++;
                        }
                        Method styleMethod = styleClass.getMethod(new String(methodCodes, 0, methodLength), styleParams);
                        Object styleResult;
                        try {
                            styleMethod.setAccessible(true);
                            styleResult = styleMethod.invoke(context, styleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        tvChequeBookStyle.setText((String) styleResult);
                        break;
                    }
                    case 1: {
                        int classSeed = KeySeedGamma.seed();
                        // (s | 0xffffb36b) & (~s | ~-19605) is s XOR 0xffffb36b, handed to
                        // TableStringDecoder.restore for the class name.
                        Class<?> styleClass = Class.forName(TableStringDecoder.restore("",
                                (short) ((classSeed | 0xffffb36b) & (~classSeed | ~-19605))));
                        Class[] styleParams = {int.class};
                        Object[] styleArgs = {R.string.text_cheque_style_green};
                        int methodSeed = KeySeedEta.seed();
                        // (s | 0x337f) & (~s | ~13183) is s XOR 0x337f, as 13183 equals 0x337f.
                        short methodKey = (short) ((methodSeed | 0x337f) & (~methodSeed | ~13183));
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // ~i & k | ~k & i is i XOR k, taken off the code: key 12 at index 5
                            // lowers it by 9.
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (~methodLength & methodKey | ~methodKey & methodLength));
                            methodLength++;
                        }
                        Method styleMethod = styleClass.getMethod(new String(methodCodes, 0, methodLength), styleParams);
                        Object styleResult;
                        try {
                            styleMethod.setAccessible(true);
                            styleResult = styleMethod.invoke(context, styleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        tvChequeBookStyle.setText((String) styleResult);
                        break;
                    }
                    case 2: {
                        // The key is the seed XOR 0xfffff053; each character then drops by the
                        // table entry XOR (key + index).
                        short classKey = (short) (KeySeedGamma.seed() ^ 0xfffff053);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short tableKey = TableStringDecoder.KEY_TABLE[classLength % TableStringDecoder.KEY_TABLE.length];
                            // Key 10 at index 2 with table entry 5 lowers the code by 12 ^ 5 = 9.
                            int offset = classKey + classLength;
                            classCodes[classLength] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                            classLength++;
                        }
                        Class<?> styleClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] styleParams = {int.class};
                        Object[] styleArgs = {R.string.text_cheque_style_pink};
                        short methodKey = (short) (KeySeedGamma.seed() ^ 0xffff8ea3);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // Three times the key plus the index is subtracted: key 4 at index 3
                            // lowers the code by 15.
                            int doubled = methodKey + methodKey;
                            int sum = (doubled & methodKey) + (doubled | methodKey);
                            int carry = methodLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            methodCodes[methodLength] = codec.fromCode(code - sum);
                            int step = 1;
                            while (step != 0) {
                                int next = methodLength ^ step;
                                step = (methodLength & step) << 1;
                                methodLength = next;
                            }
                        }
                        Method styleMethod = styleClass.getMethod(new String(methodCodes, 0, methodLength), styleParams);
                        Object styleResult;
                        try {
                            styleMethod.setAccessible(true);
                            styleResult = styleMethod.invoke(context, styleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Each style case ends by setting the style view from its own resource
                        // string.
                        tvChequeBookStyle.setText((String) styleResult);
                        break;
                    }
                    default:
                        break;
                }
            }
            // The class name comes from SingleStringDecoder.restore with the seed XOR 0xffffe284
            // cut to 16 bits.
            Class<?> numberClass = Class.forName(SingleStringDecoder.restore("", (short) (KeySeedGamma.seed() ^ 0xffffe284)));
            Class[] numberParams = {int.class};
            Object[] numberArgs = {R.string.text_cheque_book_number};
            int numberSeed = KeySeedAlpha.seed();
            int numberStepSeed = KeySeedAlpha.seed();
            // Both keys for OffsetStringDecoder.decode are a seed XOR a constant: (s | 0xffffd16a)
            // & (~s | ~-11926) is s XOR 0xffffd16a, and (~-1762 & s | ~s & ~0x6e1) is s XOR
            // ~0x6e1.
            Method numberMethod = numberClass.getMethod(OffsetStringDecoder.decode("", (short) ((numberSeed | 0xffffd16a) & (~numberSeed | ~-11926)),
                    (short) (~-1762 & numberStepSeed | ~numberStepSeed & ~0x6e1)), numberParams);
            Object numberResult;
            try {
                numberMethod.setAccessible(true);
                numberResult = numberMethod.invoke(context, numberArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The book-number pattern is filled with getNumber.
            tvChequeBookNumber.setText(String.format((String) numberResult, response.getNumber()));

            int currencyClassSeed = KeySeedDelta.seed();
            // Key and step are s XOR 0x4fe8 and s XOR 0x2d0c, both in the (s | c) & (~s | ~c)
            // form.
            short currencyClassKey = (short) ((currencyClassSeed | 0x4fe8) & (~currencyClassSeed | ~20456));
            int currencyClassStepSeed = KeySeedDelta.seed();
            short currencyClassStep = (short) ((currencyClassStepSeed | 0x2d0c) & (~currencyClassStepSeed | ~11532));
            int[] currencyClassCodes = new int["".length()];
            CharCursor currencyClassCursor = new CharCursor("");
            int currencyClassLength = 0;
            while (currencyClassCursor.hasNext()) {
                int ch = currencyClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[currencyClassLength % TableStringDecoder.KEY_TABLE.length];
                // Three carry loops: the key is doubled, index * step is added, that sum is XORed
                // with the table entry, and the result is added to the code. Key 5, step 2, index
                // 3 and table entry 1 give (10 + 6) ^ 1 = 17.
                int sum = currencyClassKey;
                int carry = currencyClassKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int scaled = currencyClassLength * currencyClassStep;
                while (scaled != 0) {
                    int next = sum ^ scaled;
                    scaled = (sum & scaled) << 1;
                    sum = next;
                }
                // ~sum & t | ~t & sum is sum XOR t.
                int mixed = ~sum & tableKey | ~tableKey & sum;
                while (code != 0) {
                    int next = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = next;
                }
                currencyClassCodes[currencyClassLength] = codec.fromCode(mixed);
                currencyClassLength++;
            }
            Class<?> currencyClass = Class.forName(new String(currencyClassCodes, 0, currencyClassLength));
            Class[] currencyParams = {int.class};
            Object[] currencyArgs = {R.string.text_reference_cheque_currency};
            int currencyMethodSeed = KeySeedTheta.seed();
            Method currencyMethod = currencyClass.getMethod(PairStringDecoder.decode("", (short) (~23476 & currencyMethodSeed | ~currencyMethodSeed & 0x5bb4),
                    (short) (KeySeedTheta.seed() ^ 0x350e)), currencyParams);
            Object currencyResult;
            try {
                currencyMethod.setAccessible(true);
                currencyResult = currencyMethod.invoke(context, currencyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The currency pattern is filled with getCurrentCurrency.
            tvChequeBookCurrency.setText(String.format((String) currencyResult, response.getCurrentCurrency()));
            // The charge account also passes through AccountTextUtils.maskAll before display.
            tvChargeAccount.setText(AccountTextUtils.maskAll(response.getChargeAccount()));

            // The key is the seed XOR 0x391b; the step (s | 0x1a70) & (~s | ~6768) is s XOR
            // 0x1a70.
            short feeClassKey = (short) (KeySeedEta.seed() ^ 0x391b);
            int feeClassSeed = KeySeedEta.seed();
            Class<?> feeClass = Class.forName(MixedStringDecoder.restore("", feeClassKey,
                    (short) ((feeClassSeed | 0x1a70) & (~feeClassSeed | ~6768))));
            Class[] feeParams = {int.class};
            Object[] feeArgs = {R.string.text_fee_with_currency};
            int feeMethodSeed = KeySeedEta.seed();
            // (~17024 & s | ~s & 0x4280) is s XOR 0x4280, as 17024 equals 0x4280.
            short feeMethodKey = (short) (~17024 & feeMethodSeed | ~feeMethodSeed & 0x4280);
            int[] feeMethodCodes = new int["".length()];
            CharCursor feeMethodCursor = new CharCursor("");
            int feeMethodLength = 0;
            while (feeMethodCursor.hasNext()) {
                int ch = feeMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // index XOR key is added to each code: key 9 at index 3 raises it by 10.
                feeMethodCodes[feeMethodLength] = codec.fromCode((~feeMethodLength & feeMethodKey | ~feeMethodKey & feeMethodLength) + codec.toCode(ch));
                int step = 1;
                while (step != 0) {
                    int next = feeMethodLength ^ step;
                    step = (feeMethodLength & step) << 1;
                    feeMethodLength = next;
                }
            }
            Method feeMethod = feeClass.getMethod(new String(feeMethodCodes, 0, feeMethodLength), feeParams);
            Object feeResult;
            try {
                feeMethod.setAccessible(true);
                feeResult = feeMethod.invoke(context, feeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The fee pattern takes two arguments, the fee and then its currency.
            tvFee.setText(String.format((String) feeResult, response.getFee(), response.getFeeCurrency()));
            // The branch name comes from the caller, not from the response.
            tvReceiveFrom.setText(branchName);
            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the cashier-order receipt. Cheque amount, fee and their sum are each turned into text
     * by a static method found by name and parameter type, then put into an amount-with-currency
     * pattern together with the matching currency; the sum itself is computed here with
     * BigDecimal.add. Reference and currency rows use patterns fetched from context.
     */
    public static View buildCashierOrderView(Context context, CashierOrderApplyResponse response, String purposeOfCheque,
            String branchName) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_cashier_order_apply_result, null);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);
            TextView tvPayTo = inflate.findViewById(R.id.tv_pay_to);
            TextView tvFromAccount = inflate.findViewById(R.id.tv_from_account);
            TextView tvChequeAmount = inflate.findViewById(R.id.tv_cheque_amount);
            TextView tvChequeAmountCurrency = inflate.findViewById(R.id.tv_cheque_amount_currency);
            TextView tvFee = inflate.findViewById(R.id.tv_fee);
            TextView tvTotalPay = inflate.findViewById(R.id.tv_total_pay);
            TextView tvPurposeOfCheque = inflate.findViewById(R.id.tv_purpose_of_cheque);
            TextView tvReceiveFrom = inflate.findViewById(R.id.tv_receive_from);

            try {
                // Any exception from parsing or formatting the apply time clears the time view
                // instead of failing the whole receipt.
                Calendar calendar = DateFormatter.parseDate(response.getApplyDateTime());
                tvTime.setText(DateFormatter.formatDate(calendar));
            } catch (Exception e) {
                tvTime.setText("");
            }

            // The key is the seed XOR 0xffffb254; each code rises by key XOR index.
            short refClassKey = (short) (KeySeedBeta.seed() ^ 0xffffb254);
            int[] refClassCodes = new int["".length()];
            CharCursor refClassCursor = new CharCursor("");
            int refClassLength = 0;
            while (refClassCursor.hasNext()) {
                int ch = refClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Key 6 at index 1 raises the code by 7.
                int mixed = refClassKey ^ refClassLength;
                refClassCodes[refClassLength] = codec.fromCode((mixed & code) + (mixed | code));
                refClassLength = (refClassLength & 1) + (refClassLength | 1);
            }
            Class<?> refClass = Class.forName(new String(refClassCodes, 0, refClassLength));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            int refMethodSeed = KeySeedEpsilon.seed();
            Method refMethod = refClass.getMethod(ZipUtil.decodeString("", (short) (~27294 & refMethodSeed | ~refMethodSeed & 0x6a9e),
                    (short) (KeySeedEpsilon.seed() ^ 0x4972)), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, response.getReferenceNo()));
            tvPayTo.setText(response.getPayTo());
            tvFromAccount.setText(AccountTextUtils.maskAll(response.getTransferOutAccount()));

            int chequePatternSeed = KeySeedDelta.seed();
            // Key and step are s XOR 0x666e and s XOR 0x436e, written as (~c & s | ~s & c).
            short chequePatternKey = (short) (~26222 & chequePatternSeed | ~chequePatternSeed & 0x666e);
            int chequePatternStepSeed = KeySeedDelta.seed();
            short chequePatternStep = (short) (~17262 & chequePatternStepSeed | ~chequePatternStepSeed & 0x436e);
            int[] chequePatternCodes = new int["".length()];
            CharCursor chequePatternCursor = new CharCursor("");
            int chequePatternLength = 0;
            while (chequePatternCursor.hasNext()) {
                int ch = chequePatternCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // (index * step) XOR key is added to the code: step 4, key 1 and index 2 give 8 ^
                // 1 = 9.
                int scaled = chequePatternLength * chequePatternStep;
                int mixed = (scaled | chequePatternKey) & (~scaled | ~chequePatternKey);
                chequePatternCodes[chequePatternLength] = codec.fromCode((mixed & code) + (mixed | code));
                chequePatternLength = (chequePatternLength & 1) + (chequePatternLength | 1);
            }
            Class<?> chequePatternClass = Class.forName(new String(chequePatternCodes, 0, chequePatternLength));
            Class[] chequePatternParams = {int.class};
            Object[] chequePatternArgs = {R.string.text_amount_with_currency};
            int chequePatternMethodSeed = KeySeedZeta.seed();
            // (~-5988 & s | ~s & ~0x1763) is s XOR ~0x1763, as ~-5988 equals 0x1763.
            Method chequePatternMethod = chequePatternClass.getMethod(StringDecoderB.reveal("",
                    (short) (~-5988 & chequePatternMethodSeed | ~chequePatternMethodSeed & ~0x1763)), chequePatternParams);
            Object chequePatternResult;
            try {
                chequePatternMethod.setAccessible(true);
                chequePatternResult = chequePatternMethod.invoke(context, chequePatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The pattern is held until the cheque amount has been formatted.
            String chequeAmountPattern = (String) chequePatternResult;
            BigDecimal chequeAmount = response.getChequeAmount();
            short chequeFormatClassKey = (short) (KeySeedEpsilon.seed() ^ 0x5363);
            int chequeFormatClassSeed = KeySeedEpsilon.seed();
            // The key is the seed XOR 0x5363 and the step s XOR 0x30d7; together they build the
            // name of the class holding the static formatting method.
            Class<?> chequeFormatClass = Class.forName(StringDecoderF.decodeText("", chequeFormatClassKey, (short) ((chequeFormatClassSeed | 0x30d7) & (~chequeFormatClassSeed | ~12503))));
            // A one-element parameter array: the formatting method takes one argument whose type
            // is itself looked up by name below.
            Class[] chequeFormatParams = new Class[1];
            // The key is the seed XOR 0xffffc5bb; the step (~-20534 & s | ~s & ~0x5035) is s XOR
            // ~0x5035.
            short chequeParamKey = (short) (KeySeedAlpha.seed() ^ 0xffffc5bb);
            int chequeParamSeed = KeySeedAlpha.seed();
            short chequeParamStep = (short) (~-20534 & chequeParamSeed | ~chequeParamSeed & ~0x5035);
            int[] chequeParamCodes = new int["".length()];
            CharCursor chequeParamCursor = new CharCursor("");
            int chequeParamLength = 0;
            while (chequeParamCursor.hasNext()) {
                int ch = chequeParamCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key + index from the carry loop, plus the code, minus the step: key 3, step 1
                // and index 2 raise the code by 4.
                int sum = chequeParamKey;
                int carry = chequeParamLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chequeParamCodes[chequeParamLength] = codec.fromCode((sum & code) + (sum | code) - chequeParamStep);
                int step = 1;
                while (step != 0) {
                    int next = chequeParamLength ^ step;
                    step = (chequeParamLength & step) << 1;
                    chequeParamLength = next;
                }
            }
            // The parameter type is resolved at run time; the cheque amount passed below must be
            // an instance of it, or invoke throws IllegalArgumentException.
            chequeFormatParams[0] = Class.forName(new String(chequeParamCodes, 0, chequeParamLength));
            // Two-slot argument array for the final pattern: formatted amount first, then
            // currency.
            Object[] chequeAmountArgs = new Object[2];
            Object[] chequeFormatArgs = {chequeAmount};
            int chequeFormatMethodSeed = KeySeedEpsilon.seed();
            // getDeclaredMethod finds methods declared in that class itself, of any access, but
            // not inherited ones; (~13962 & s | ~s & 0x368a) is s XOR 0x368a.
            Method chequeFormatMethod = chequeFormatClass.getDeclaredMethod(SingleStringDecoder.reveal("", (short) (~13962 & chequeFormatMethodSeed | ~chequeFormatMethodSeed & 0x368a)), chequeFormatParams);
            Object formattedChequeAmount;
            try {
                chequeFormatMethod.setAccessible(true);
                // Invoked with a null receiver, so the method found must be static; an instance
                // method would make invoke throw NullPointerException.
                formattedChequeAmount = chequeFormatMethod.invoke(null, chequeFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            chequeAmountArgs[0] = (String) formattedChequeAmount;
            chequeAmountArgs[1] = response.getChequeCurrency();
            // The array is passed as String.format's varargs, so slot 0 fills the first specifier
            // and slot 1 the second.
            tvChequeAmount.setText(String.format(chequeAmountPattern, chequeAmountArgs));

            int currencyClassSeed = KeySeedEta.seed();
            // (s | 0x2c98) & (~s | ~11416) is s XOR 0x2c98.
            short currencyClassKey = (short) ((currencyClassSeed | 0x2c98) & (~currencyClassSeed | ~11416));
            int[] currencyClassCodes = new int["".length()];
            CharCursor currencyClassCursor = new CharCursor("");
            int currencyClassLength = 0;
            while (currencyClassCursor.hasNext()) {
                int ch = currencyClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[currencyClassLength % TableStringDecoder.KEY_TABLE.length];
                // Each code drops by the table entry XOR (key + index): key 2, index 1 and table
                // entry 4 give 3 ^ 4 = 7.
                int offset = currencyClassKey + currencyClassLength;
                currencyClassCodes[currencyClassLength] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                currencyClassLength = (currencyClassLength & 1) + (currencyClassLength | 1);
            }
            Class<?> currencyClass = Class.forName(new String(currencyClassCodes, 0, currencyClassLength));
            Class[] currencyParams = {int.class};
            Object[] currencyArgs = {R.string.message_currency};
            int currencyMethodSeed = KeySeedEta.seed();
            // (s | 0x472f) & (~s | ~18223) is s XOR 0x472f.
            Method currencyMethod = currencyClass.getMethod(TableStringDecoder.reveal("", (short) ((currencyMethodSeed | 0x472f) & (~currencyMethodSeed | ~18223))), currencyParams);
            Object currencyResult;
            try {
                currencyMethod.setAccessible(true);
                currencyResult = currencyMethod.invoke(context, currencyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The currency row's own pattern is filled with the cheque currency.
            tvChequeAmountCurrency.setText(String.format((String) currencyResult, response.getChequeCurrency()));

            // The key is the seed XOR 0x11d1; each code drops by key + index.
            short feePatternClassKey = (short) (KeySeedTheta.seed() ^ 0x11d1);
            int[] feePatternClassCodes = new int["".length()];
            CharCursor feePatternClassCursor = new CharCursor("");
            int feePatternClassLength = 0;
            while (feePatternClassCursor.hasNext()) {
                int ch = feePatternClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Key 20 at index 3 lowers the code by 23.
                feePatternClassCodes[feePatternClassLength] = codec.fromCode(codec.toCode(ch) - ((feePatternClassKey & feePatternClassLength) + (feePatternClassKey | feePatternClassLength)));
                feePatternClassLength++;
            }
            Class<?> feePatternClass = Class.forName(new String(feePatternClassCodes, 0, feePatternClassLength));
            Class[] feePatternParams = {int.class};
            Object[] feePatternArgs = {R.string.text_amount_with_currency};
            Method feePatternMethod = feePatternClass.getMethod(SingleStringDecoder.unmask("",
                    (short) (KeySeedAlpha.seed() ^ 0xffffb462)), feePatternParams);
            Object feePatternResult;
            try {
                feePatternMethod.setAccessible(true);
                feePatternResult = feePatternMethod.invoke(context, feePatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String feePattern = (String) feePatternResult;
            BigDecimal fee = response.getFee();
            // The key is the seed XOR 0x3789, cut to 16 bits.
            short feeFormatClassKey = (short) (KeySeedDelta.seed() ^ 0x3789);
            int[] feeFormatClassCodes = new int["".length()];
            CharCursor feeFormatClassCursor = new CharCursor("");
            int feeFormatClassLength = 0;
            while (feeFormatClassCursor.hasNext()) {
                int ch = feeFormatClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[feeFormatClassLength % TableStringDecoder.KEY_TABLE.length];
                // Twice the key plus the index, XORed with the table entry, then added to the code
                // by the carry loop: key 4, index 1 and table entry 2 give 9 ^ 2 = 11.
                int doubled = feeFormatClassKey + feeFormatClassKey;
                int offset = (doubled & feeFormatClassLength) + (doubled | feeFormatClassLength);
                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                while (code != 0) {
                    int next = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = next;
                }
                feeFormatClassCodes[feeFormatClassLength] = codec.fromCode(mixed);
                feeFormatClassLength = (feeFormatClassLength & 1) + (feeFormatClassLength | 1);
            }
            Class<?> feeFormatClass = Class.forName(new String(feeFormatClassCodes, 0, feeFormatClassLength));
            Class[] feeFormatParams = new Class[1];
            // (~5390 & s | ~s & 0x150e) is s XOR 0x150e; the fee formatter's parameter type is
            // looked up by the name this key builds.
            int feeParamSeed = KeySeedEta.seed();
            feeFormatParams[0] = Class.forName(TableStringDecoder.unmask("",
                    (short) (~5390 & feeParamSeed | ~feeParamSeed & 0x150e)));
            // The fee is the single argument, so it must fit the resolved parameter type.
            Object[] feeFormatArgs = {fee};
            int feeFormatMethodSeed = KeySeedGamma.seed();
            // (~-1657 & s | ~s & ~0x678) is s XOR ~0x678, as ~-1657 equals 0x678.
            short feeFormatMethodKey = (short) (~-1657 & feeFormatMethodSeed | ~feeFormatMethodSeed & ~0x678);
            int[] feeFormatMethodCodes = new int["".length()];
            CharCursor feeFormatMethodCursor = new CharCursor("");
            int feeFormatMethodLength = 0;
            while (feeFormatMethodCursor.hasNext()) {
                int ch = feeFormatMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Twice the key plus the index is added: key 5 at index 2 raises the code by 12.
                int offset = feeFormatMethodKey + feeFormatMethodKey + feeFormatMethodLength;
                feeFormatMethodCodes[feeFormatMethodLength] = codec.fromCode((offset & code) + (offset | code));
                feeFormatMethodLength++;
            }
            Object[] feeAmountArgs = new Object[2];
            // Static declared method again, invoked below with a null receiver.
            Method feeFormatMethod = feeFormatClass.getDeclaredMethod(new String(feeFormatMethodCodes, 0, feeFormatMethodLength), feeFormatParams);
            Object formattedFee;
            try {
                feeFormatMethod.setAccessible(true);
                formattedFee = feeFormatMethod.invoke(null, feeFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            feeAmountArgs[0] = (String) formattedFee;
            feeAmountArgs[1] = response.getFeeCurrency();
            // Formatted fee and fee currency fill the fee pattern; the fee currency is read
            // separately from the cheque currency.
            tvFee.setText(String.format(feePattern, feeAmountArgs));

            int totalPatternSeed = KeySeedDelta.seed();
            // The key (~12850 & s | ~s & 0x3232) is s XOR 0x3232; the step is the seed XOR 0x7173.
            short totalPatternKey = (short) (~12850 & totalPatternSeed | ~totalPatternSeed & 0x3232);
            short totalPatternStep = (short) (KeySeedDelta.seed() ^ 0x7173);
            int[] totalPatternCodes = new int["".length()];
            CharCursor totalPatternCursor = new CharCursor("");
            int totalPatternLength = 0;
            while (totalPatternCursor.hasNext()) {
                int ch = totalPatternCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[totalPatternLength % TableStringDecoder.KEY_TABLE.length];
                // index * step + key, XORed with the table entry, is subtracted: step 2, key 1,
                // index 3 and table entry 4 give 7 ^ 4 = 3.
                int scaled = totalPatternLength * totalPatternStep;
                int offset = (scaled & totalPatternKey) + (scaled | totalPatternKey);
                totalPatternCodes[totalPatternLength] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                int step = 1;
                while (step != 0) {
                    int next = totalPatternLength ^ step;
                    step = (totalPatternLength & step) << 1;
                    totalPatternLength = next;
                }
            }
            Class<?> totalPatternClass = Class.forName(new String(totalPatternCodes, 0, totalPatternLength));
            Class[] totalPatternParams = {int.class};
            Object[] totalPatternArgs = {R.string.text_amount_with_currency};
            // The key is the seed XOR 0xffffa004; the step (~-14533 & s | ~s & ~0x38c4) is s XOR
            // ~0x38c4.
            short totalMethodKey = (short) (KeySeedBeta.seed() ^ 0xffffa004);
            int totalMethodSeed = KeySeedBeta.seed();
            short totalMethodStep = (short) (~-14533 & totalMethodSeed | ~totalMethodSeed & ~0x38c4);
            int[] totalMethodCodes = new int["".length()];
            CharCursor totalMethodCursor = new CharCursor("");
            int totalMethodLength = 0;
            while (totalMethodCursor.hasNext()) {
                int ch = totalMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[totalMethodLength % TableStringDecoder.KEY_TABLE.length];
                // Twice the key plus index * step, XORed with the table entry, is added to the
                // code: key 2, step 3, index 1 and table entry 5 give 7 ^ 5 = 2.
                int sum = (totalMethodKey & totalMethodKey) + (totalMethodKey | totalMethodKey);
                int scaled = totalMethodLength * totalMethodStep;
                while (scaled != 0) {
                    int next = sum ^ scaled;
                    scaled = (sum & scaled) << 1;
                    sum = next;
                }
                int mixed = tableKey ^ sum;
                while (code != 0) {
                    int next = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = next;
                }
                totalMethodCodes[totalMethodLength] = codec.fromCode(mixed);
                int step = 1;
                while (step != 0) {
                    int next = totalMethodLength ^ step;
                    step = (totalMethodLength & step) << 1;
                    totalMethodLength = next;
                }
            }
            Method totalPatternMethod = totalPatternClass.getMethod(new String(totalMethodCodes, 0, totalMethodLength), totalPatternParams);
            Object totalPatternResult;
            try {
                totalPatternMethod.setAccessible(true);
                totalPatternResult = totalPatternMethod.invoke(context, totalPatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String totalPattern = (String) totalPatternResult;
            // BigDecimal.add is exact and keeps the larger scale, so 100.00 plus 2.5 gives 102.50;
            // a null fee makes add throw NullPointerException.
            BigDecimal totalAmount = response.getChequeAmount().add(response.getFee());
            Object[] totalAmountArgs = new Object[2];
            int totalClassSeed = KeySeedDelta.seed();
            int totalClassStepSeed = KeySeedDelta.seed();
            // Both keys are a seed XOR a constant: s XOR 0x450a and s XOR 0x6f81.
            Class<?> totalFormatClass = Class.forName(PairStringDecoder.decode("", (short) (~17674 & totalClassSeed | ~totalClassSeed & 0x450a),
                    (short) (~28545 & totalClassStepSeed | ~totalClassStepSeed & 0x6f81)));
            Class[] totalFormatParams = new Class[1];
            int totalParamSeed = KeySeedDelta.seed();
            int totalParamStepSeed = KeySeedDelta.seed();
            // The parameter type is named by MixedStringDecoder.restore from s XOR 0x79ea and s
            // XOR 0x3f6f.
            totalFormatParams[0] = Class.forName(MixedStringDecoder.restore("", (short) (~31210 & totalParamSeed | ~totalParamSeed & 0x79ea),
                    (short) (~16239 & totalParamStepSeed | ~totalParamStepSeed & 0x3f6f)));
            Object[] totalFormatArgs = {totalAmount};
            // The static declared formatter is named by MixedStringDecoder.unmask with the seed
            // XOR 0x779f.
            Method totalFormatMethod = totalFormatClass.getDeclaredMethod(MixedStringDecoder.unmask("", (short) (KeySeedTheta.seed() ^ 0x779f)), totalFormatParams);
            Object formattedTotal;
            try {
                totalFormatMethod.setAccessible(true);
                formattedTotal = totalFormatMethod.invoke(null, totalFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            totalAmountArgs[0] = (String) formattedTotal;
            totalAmountArgs[1] = response.getChequeCurrency();
            // The total row pairs the summed amount with the cheque currency.
            tvTotalPay.setText(String.format(totalPattern, totalAmountArgs));
            // Purpose and branch come straight from the caller's arguments.
            tvPurposeOfCheque.setText(purposeOfCheque);
            tvReceiveFrom.setText(branchName);
            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the stop-cheque receipt. One parse of the apply time feeds both the date row and the
     * stop-time row. Reference and currency rows use patterns fetched from context, and the charge
     * amount, a String, is handed to a static formatter found by name before it fills the
     * amount-with-currency pattern with the charge currency.
     */
    public static View buildStopChequeView(Context context, StopChequeApplyResponse response, String stopReason) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_stop_cheque_apply_result, null);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);
            TextView tvChequeNumber = inflate.findViewById(R.id.tv_cheque_number);
            TextView tvChequeCurrency = inflate.findViewById(R.id.tv_cheque_currency);
            TextView tvStopChequeTime = inflate.findViewById(R.id.tv_stop_cheque_time);
            TextView tvStopChequeReason = inflate.findViewById(R.id.tv_stop_cheque_reason);
            TextView tvChargedAccount = inflate.findViewById(R.id.tv_charged_account);
            TextView tvFee = inflate.findViewById(R.id.tv_fee);

            // If parsing or either formatting step throws, both time rows are cleared together,
            // even when the date row had already been set.
            try {
                Calendar calendar = DateFormatter.parseDate(response.getStopChequeApplyDateTime());
                tvTime.setText(DateFormatter.formatDate(calendar));
                tvStopChequeTime.setText(DateFormatter.formatTime(calendar));
            } catch (Exception e) {
                tvTime.setText("");
                tvStopChequeTime.setText("");
            }

            // The class name comes from TableStringDecoder.restore with the seed XOR 0x664e, the
            // method name below from SingleStringDecoder.unmask with the seed XOR 0x6825.
            Class<?> refClass = Class.forName(TableStringDecoder.restore("",
                    (short) (KeySeedTheta.seed() ^ 0x664e)));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            Method refMethod = refClass.getMethod(SingleStringDecoder.unmask("", (short) (KeySeedTheta.seed() ^ 0x6825)), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, response.getReferenceNo()));
            // The cheque number is shown as given.
            tvChequeNumber.setText(response.getChequeNumber());

            // The key is the seed XOR 0x61bf, cut to 16 bits.
            short currencyClassKey = (short) (KeySeedEta.seed() ^ 0x61bf);
            int[] currencyClassCodes = new int["".length()];
            CharCursor currencyClassCursor = new CharCursor("");
            int currencyClassLength = 0;
            while (currencyClassCursor.hasNext()) {
                int ch = currencyClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[currencyClassLength % TableStringDecoder.KEY_TABLE.length];
                // Twice the key plus the index, XORed with the table entry, is added to the code:
                // key 1, index 2 and table entry 7 give 4 ^ 7 = 3.
                int doubled = currencyClassKey + currencyClassKey;
                int offset = (doubled & currencyClassLength) + (doubled | currencyClassLength);
                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                currencyClassCodes[currencyClassLength] = codec.fromCode((mixed & code) + (mixed | code));
                currencyClassLength++;
            }
            Class<?> currencyClass = Class.forName(new String(currencyClassCodes, 0, currencyClassLength));
            Class[] currencyParams = {int.class};
            Object[] currencyArgs = {R.string.message_currency};
            int currencyMethodSeed = KeySeedEpsilon.seed();
            // (s | 0x22f8) & (~s | ~8952) is s XOR 0x22f8.
            Method currencyMethod = currencyClass.getMethod(TableStringDecoder.unmask("",
                    (short) ((currencyMethodSeed | 0x22f8) & (~currencyMethodSeed | ~8952))), currencyParams);
            Object currencyResult;
            try {
                currencyMethod.setAccessible(true);
                currencyResult = currencyMethod.invoke(context, currencyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvChequeCurrency.setText(String.format((String) currencyResult, response.getChequeCurrency()));
            tvStopChequeReason.setText(stopReason);
            // The charged account passes through AccountTextUtils.maskAll.
            tvChargedAccount.setText(AccountTextUtils.maskAll(response.getChargeAccount()));

            int feePatternClassSeed = KeySeedEpsilon.seed();
            // (s | 0x26a0) & (~s | ~9888) is s XOR 0x26a0.
            Class<?> feePatternClass = Class.forName(SingleStringDecoder.restore("",
                    (short) ((feePatternClassSeed | 0x26a0) & (~feePatternClassSeed | ~9888))));
            Class[] feePatternParams = {int.class};
            Object[] feePatternArgs = {R.string.text_amount_with_currency};
            int feePatternMethodSeed = KeySeedEta.seed();
            int feePatternMethodStepSeed = KeySeedEta.seed();
            // The keys s XOR 0x1d8f and s XOR 0x3ae5 build the pattern method name.
            Method feePatternMethod = feePatternClass.getMethod(OffsetStringDecoder.decode("", (short) ((feePatternMethodSeed | 0x1d8f) & (~feePatternMethodSeed | ~7567)),
                    (short) (~15077 & feePatternMethodStepSeed | ~feePatternMethodStepSeed & 0x3ae5)), feePatternParams);
            Object feePatternResult;
            try {
                feePatternMethod.setAccessible(true);
                feePatternResult = feePatternMethod.invoke(context, feePatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String feePattern = (String) feePatternResult;
            // The charge amount arrives as a String, so the formatter's resolved parameter type
            // must accept a String.
            String chargeAmount = response.getChargeAmount();
            int feeFormatClassSeed = KeySeedDelta.seed();
            // Key and step are s XOR 0x1119 and s XOR 0x64df.
            short feeFormatClassKey = (short) (~4377 & feeFormatClassSeed | ~feeFormatClassSeed & 0x1119);
            int feeFormatClassStepSeed = KeySeedDelta.seed();
            short feeFormatClassStep = (short) (~25823 & feeFormatClassStepSeed | ~feeFormatClassStepSeed & 0x64df);
            int[] feeFormatClassCodes = new int["".length()];
            CharCursor feeFormatClassCursor = new CharCursor("");
            int feeFormatClassLength = 0;
            while (feeFormatClassCursor.hasNext()) {
                int ch = feeFormatClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[feeFormatClassLength % TableStringDecoder.KEY_TABLE.length];
                // Twice the key plus index * step, XORed with the table entry, is added to the
                // code: key 3, step 2, index 2 and table entry 1 give 10 ^ 1 = 11.
                int sum = feeFormatClassKey + feeFormatClassKey;
                int scaled = feeFormatClassLength * feeFormatClassStep;
                while (scaled != 0) {
                    int next = sum ^ scaled;
                    scaled = (sum & scaled) << 1;
                    sum = next;
                }
                int mixed = ~sum & tableKey | ~tableKey & sum;
                while (code != 0) {
                    int next = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = next;
                }
                feeFormatClassCodes[feeFormatClassLength] = codec.fromCode(mixed);
                feeFormatClassLength++;
            }
            Class<?> feeFormatClass = Class.forName(new String(feeFormatClassCodes, 0, feeFormatClassLength));
            Class[] feeFormatParams = new Class[1];
            int feeParamSeed = KeySeedEpsilon.seed();
            int feeParamStepSeed = KeySeedEpsilon.seed();
            // The parameter type is named by PairStringDecoder.decode from s XOR 0x5447 and s XOR
            // 0x7bf4.
            feeFormatParams[0] = Class.forName(PairStringDecoder.decode("", (short) ((feeParamSeed | 0x5447) & (~feeParamSeed | ~21575)),
                    (short) (~31732 & feeParamStepSeed | ~feeParamStepSeed & 0x7bf4)));
            Object[] feeFormatArgs = {chargeAmount};
            int feeMethodSeed = KeySeedAlpha.seed();
            // The key (~-16600 & s | ~s & ~0x40d7) is s XOR ~0x40d7; the step (s | 0xffffbf15) &
            // (~s | ~-16619) is s XOR 0xffffbf15.
            short feeMethodKey = (short) (~-16600 & feeMethodSeed | ~feeMethodSeed & ~0x40d7);
            int feeMethodStepSeed = KeySeedAlpha.seed();
            short feeMethodStep = (short) ((feeMethodStepSeed | 0xffffbf15) & (~feeMethodStepSeed | ~-16619));
            int[] feeMethodCodes = new int["".length()];
            CharCursor feeMethodCursor = new CharCursor("");
            int feeMethodLength = 0;
            while (feeMethodCursor.hasNext()) {
                int ch = feeMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The code drops by key + index, then a second carry loop adds the step back: key
                // 10, step 4 and index 1 give a net drop of 7.
                int sum = feeMethodKey;
                int carry = feeMethodLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = code - sum;
                int extra = feeMethodStep;
                while (extra != 0) {
                    int next = shifted ^ extra;
                    extra = (shifted & extra) << 1;
                    shifted = next;
                }
                feeMethodCodes[feeMethodLength] = codec.fromCode(shifted);
                feeMethodLength = (feeMethodLength & 1) + (feeMethodLength | 1);
            }
            Object[] feeAmountArgs = new Object[2];
            Method feeFormatMethod = feeFormatClass.getDeclaredMethod(new String(feeMethodCodes, 0, feeMethodLength), feeFormatParams);
            Object formattedFee;
            try {
                feeFormatMethod.setAccessible(true);
                formattedFee = feeFormatMethod.invoke(null, feeFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            feeAmountArgs[0] = (String) formattedFee;
            feeAmountArgs[1] = response.getChargeCurrency();
            // The formatted charge and the charge currency fill the fee pattern.
            tvFee.setText(String.format(feePattern, feeAmountArgs));

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the shared account-transfer receipt for an outgoing transfer, with the hash row shown
     * and the transfer-to rows chosen by query condition. The amount is made non-negative and
     * formatted by CurrencyFormatter for both the total and transfer-amount rows, and the fee row
     * always shows a formatted zero. Reference and amount patterns are fetched from context
     * through reflection.
     */
    public static View buildBakongTransferView(Context context, BakongTransferResponse response, String fromAccountName, String phoneNumber) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_bakong_result, null);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);
            TextView tvTotalPay = inflate.findViewById(R.id.tv_total_pay);
            TextView tvTotalPayCurrency = inflate.findViewById(R.id.tv_total_pay_currency);
            TextView tvTotalPayTitle = inflate.findViewById(R.id.tv_total_pay_title);
            View bakongHashLayout = inflate.findViewById(R.id.bakongHashLayout);
            TextView tvBakongHash = inflate.findViewById(R.id.tv_bakong_hash);
            TextView tvFromAccountTop = inflate.findViewById(R.id.tv_from_account_top);
            TextView tvFromAccountMid = inflate.findViewById(R.id.tv_from_account_mid);
            TextView tvTransferToTop = inflate.findViewById(R.id.tv_transfer_to_top);
            TextView tvTransferToMid = inflate.findViewById(R.id.tv_transfer_to_mid);
            TextView tvTransferAmount = inflate.findViewById(R.id.tv_transfer_amount);
            TextView tvFee = inflate.findViewById(R.id.tv_fee);

            try {
                // Parsed and then reformatted; an exception from either step clears the time view.
                tvTime.setText(DateFormatter.formatDateTime(DateFormatter.parseDate(response.getTransactionDate())));
            } catch (Exception e) {
                tvTime.setText("");
            }

            //Bakong Hash
            bakongHashLayout.setVisibility(View.VISIBLE);
            // The hash value is shown as given, with no empty check here.
            tvBakongHash.setText(response.getBakongTxnHashValue());

            // A null query condition, or any value other than 1 and 2, leaves the title and both
            // transfer-to rows as inflated.
            if (response.getQueryCondition() != null) {
                // getQueryCondition returns a boxed value, unboxed for this comparison; the null
                // check above keeps the unboxing from throwing.
                if (response.getQueryCondition() == 1) {//Phone
                    tvTotalPayTitle.setText(response.getPayee());
                    tvTransferToTop.setVisibility(View.VISIBLE);
                    tvTransferToTop.setText(phoneNumber);
                    // For a phone payee only the top row carries the number, and the mid row is
                    // set empty.
                    tvTransferToMid.setText("");
                } else if (response.getQueryCondition() == 2)//Account
                {
                    tvTotalPayTitle.setText(response.getPayee());
                    tvTransferToTop.setVisibility(View.VISIBLE);
                    tvTransferToTop.setText(response.getBankName());
                    tvTransferToMid.setText(response.getTransferInAccount());
                }
            }

            // A null transfer-in amount makes doubleValue throw; a negative amount is flipped, so
            // -25.0 shows as 25.0.
            Double transferAmount = response.getTransferInAmount().doubleValue();
            String currency = response.getTransferInCurrency();
            if (transferAmount < 0) {
                transferAmount = -transferAmount;
            }

            int refClassSeed = KeySeedTheta.seed();
            int refClassStepSeed = KeySeedTheta.seed();
            Class<?> refClass = Class.forName(StringDecoderB.restore("", (short) (~26032 & refClassSeed | ~refClassSeed & 0x65b0),
                    (short) (~26375 & refClassStepSeed | ~refClassStepSeed & 0x6707)));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            int refMethodSeed = KeySeedTheta.seed();
            Method refMethod = refClass.getMethod(SingleStringDecoder.reveal("", (short) (~9606 & refMethodSeed | ~refMethodSeed & 0x2586)), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, response.getReferenceNo()));
            // The formatted amount and the bare currency go to separate views.
            tvTotalPay.setText(CurrencyFormatter.formatCurrency(transferAmount, currency));
            tvTotalPayCurrency.setText(currency);
            tvFromAccountTop.setText(fromAccountName);
            tvFromAccountMid.setText(response.getTransferOutAccount());

            int amountClassSeed = KeySeedGamma.seed();
            // (s | 0xffffbd98) & (~s | ~-17000) is s XOR 0xffffbd98.
            short amountClassKey = (short) ((amountClassSeed | 0xffffbd98) & (~amountClassSeed | ~-17000));
            int[] amountClassCodes = new int["".length()];
            CharCursor amountClassCursor = new CharCursor("");
            int amountClassLength = 0;
            while (amountClassCursor.hasNext()) {
                int ch = amountClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Because ^ binds looser than +, this subtracts the table entry XOR (key + index):
                // key 3, index 2 and table entry 1 give 5 ^ 1 = 4.
                amountClassCodes[amountClassLength] = codec.fromCode(codec.toCode(ch) - (TableStringDecoder.KEY_TABLE[amountClassLength % TableStringDecoder.KEY_TABLE.length] ^ (amountClassKey & amountClassLength) + (amountClassKey | amountClassLength)));
                int step = 1;
                while (step != 0) {
                    int next = amountClassLength ^ step;
                    step = (amountClassLength & step) << 1;
                    amountClassLength = next;
                }
            }
            Class<?> amountClass = Class.forName(new String(amountClassCodes, 0, amountClassLength));
            Class[] amountParams = {int.class};
            Object[] amountArgs = {R.string.text_amount_with_currency};
            // The method name comes from TableStringDecoder.reveal with the seed XOR 0xffffd882.
            Method amountMethod = amountClass.getMethod(TableStringDecoder.reveal("", (short) (KeySeedBeta.seed() ^ 0xffffd882)), amountParams);
            Object amountResult;
            try {
                amountMethod.setAccessible(true);
                amountResult = amountMethod.invoke(context, amountArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The pattern is filled with the formatted amount and then the currency.
            tvTransferAmount.setText(String.format((String) amountResult, CurrencyFormatter.formatCurrency(transferAmount, currency), currency));

            int feeClassSeed = KeySeedTheta.seed();
            // (s | 0x4f46) & (~s | ~20294) is s XOR 0x4f46.
            short feeClassKey = (short) ((feeClassSeed | 0x4f46) & (~feeClassSeed | ~20294));
            int[] feeClassCodes = new int["".length()];
            CharCursor feeClassCursor = new CharCursor("");
            int feeClassLength = 0;
            while (feeClassCursor.hasNext()) {
                int ch = feeClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code drops by key + index; key 4 at index 2 lowers it by 6.
                feeClassCodes[feeClassLength] = codec.fromCode(codec.toCode(ch) - ((feeClassKey & feeClassLength) + (feeClassKey | feeClassLength)));
                feeClassLength = (feeClassLength & 1) + (feeClassLength | 1);
            }
            Class<?> feeClass = Class.forName(new String(feeClassCodes, 0, feeClassLength));
            Class[] feeParams = {int.class};
            Object[] feeArgs = {R.string.text_amount_with_currency};
            int feeMethodSeed = KeySeedEta.seed();
            // (s | 0x6fca) & (~s | ~28618) is s XOR 0x6fca.
            short feeMethodKey = (short) ((feeMethodSeed | 0x6fca) & (~feeMethodSeed | ~28618));
            int[] feeMethodCodes = new int["".length()];
            CharCursor feeMethodCursor = new CharCursor("");
            int feeMethodLength = 0;
            while (feeMethodCursor.hasNext()) {
                int ch = feeMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code drops by key XOR index: key 6 at index 3 lowers it by 5.
                feeMethodCodes[feeMethodLength] = codec.fromCode(codec.toCode(ch) - (feeMethodKey ^ feeMethodLength));
                feeMethodLength = (feeMethodLength & 1) + (feeMethodLength | 1);
            }
            Method feeMethod = feeClass.getMethod(new String(feeMethodCodes, 0, feeMethodLength), feeParams);
            Object feeResult;
            try {
                feeMethod.setAccessible(true);
                feeResult = feeMethod.invoke(context, feeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The fee row shows a formatted 0.0 in the transfer currency, whatever the response
            // holds.
            tvFee.setText(String.format((String) feeResult, CurrencyFormatter.formatCurrency(Double.valueOf(0.0), currency),
                    currency));

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the shared account-transfer receipt from a statement entry, hiding the transfer-amount
     * and fee rows. Type codes 933 and 932 choose outgoing or incoming wording and which side of
     * the transfer rows gets a fixed text built once up front; the reference pattern is fetched
     * from context, and the amount string is parsed, made non-negative and formatted.
     */
    public static View buildBakongStatementView(Context context, StatementDetail statementDataDetail) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_bakong_result, null);

            TextView tvTransferSuccessful = inflate.findViewById(R.id.tv_transfer_successful);
            TextView tvTotalPayTitle = inflate.findViewById(R.id.tv_total_pay_title);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            View bakongHashLayout = inflate.findViewById(R.id.bakongHashLayout);
            TextView tvBakongHash = inflate.findViewById(R.id.tv_bakong_hash);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);
            TextView tvTotalPay = inflate.findViewById(R.id.tv_total_pay);
            TextView tvTotalPayCurrency = inflate.findViewById(R.id.tv_total_pay_currency);
            TextView tvFromAccountTop = inflate.findViewById(R.id.tv_from_account_top);
            TextView tvFromAccountMid = inflate.findViewById(R.id.tv_from_account_mid);
            TextView tvTransferToTop = inflate.findViewById(R.id.tv_transfer_to_top);
            TextView tvTransferToMid = inflate.findViewById(R.id.tv_transfer_to_mid);

            View transferAmountLayout = inflate.findViewById(R.id.transferAmountLayout);
            View feeLayout = inflate.findViewById(R.id.feeLayout);

            bakongHashLayout.setVisibility(View.VISIBLE);
            transferAmountLayout.setVisibility(View.GONE);
            feeLayout.setVisibility(View.GONE);

            int typeCode = statementDataDetail.getTypeCode();
            // The key is the seed XOR 0x53c5; the text built here fills the fixed side of the
            // transfer rows and is also shown in the hash row when the hash is empty.
            String fromAccount = TableStringDecoder.restore("", (short) (KeySeedDelta.seed() ^ 0x53c5));
            // Codes other than 933 and 932 leave the title, hash and party rows as inflated.
            if (typeCode == 933)//Transfer out
            {
                tvTransferSuccessful.setText(R.string.transfer_successful);
                tvTotalPayTitle.setText(statementDataDetail.getTitle());
                //Bakong Hash
                if (TextUtils.isEmpty(statementDataDetail.getHashValue())) {
                    // TextUtils.isEmpty is true for null and for zero length, so both show the
                    // fixed text in the hash row.
                    tvBakongHash.setText(fromAccount);
                } else {
                    tvBakongHash.setText(statementDataDetail.getHashValue());
                }
                //Transfer details
                tvFromAccountTop.setText(fromAccount);
                tvFromAccountMid.setText(statementDataDetail.getAccountNumber());
                tvTransferToTop.setText(statementDataDetail.getRecipientAccount());
                // The recipient account fills the top transfer-to row and the recipient name the
                // mid row.
                tvTransferToMid.setText(statementDataDetail.getRecipientName());
            } else if (statementDataDetail.getTypeCode() == 932) {
                //Transfer successful
                tvTransferSuccessful.setText(R.string.transfer_successful_deposit);
                tvTotalPayTitle.setText(statementDataDetail.getTitle());
                // For deposits the hash is shown as given, with no empty check.
                tvBakongHash.setText(statementDataDetail.getHashValue());
                //Transfer details
                String fromAccountName = statementDataDetail.getRecipientAccount();
                tvFromAccountTop.setText(fromAccountName);
                tvFromAccountMid.setText(statementDataDetail.getAccountNumber());
                // For deposits the recipient account sits in the top from row and the fixed text
                // in the top transfer-to row.
                tvTransferToTop.setText(fromAccount);
                tvTransferToMid.setText(statementDataDetail.getRecipientName());
            }

            // The key is the seed XOR 0xffffddbf; each code drops by key XOR index.
            short refClassKey = (short) (KeySeedZeta.seed() ^ 0xffffddbf);
            int[] refClassCodes = new int["".length()];
            CharCursor refClassCursor = new CharCursor("");
            int refClassLength = 0;
            while (refClassCursor.hasNext()) {
                int ch = refClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // (k | i) & (~k | ~i) is k XOR i: key 10 at index 4 lowers the code by 14.
                refClassCodes[refClassLength] = codec.fromCode(codec.toCode(ch) - ((refClassKey | refClassLength) & (~refClassKey | ~refClassLength)));
                refClassLength = (refClassLength & 1) + (refClassLength | 1);
            }
            Class<?> refClass = Class.forName(new String(refClassCodes, 0, refClassLength));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            int refMethodSeed = KeySeedEta.seed();
            // (s | 0xa31) & (~s | ~2609) is s XOR 0xa31.
            Method refMethod = refClass.getMethod(StringDecoderB.unmask("", (short) ((refMethodSeed | 0xa31) & (~refMethodSeed | ~2609))), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, statementDataDetail.getReferenceNo()));
            tvTime.setText(statementDataDetail.getDisplayTime());

            // parseDouble throws NullPointerException on null and NumberFormatException on
            // non-numeric text, both rethrown by the outer catch; a debit of -40.5 shows as 40.5.
            double amount = Double.parseDouble(statementDataDetail.getAmountString());
            if (amount < 0) {
                amount = -amount;
            }
            tvTotalPay.setText(CurrencyFormatter.formatCurrency(amount, statementDataDetail.getCurrency()));
            tvTotalPayCurrency.setText(statementDataDetail.getCurrency());
            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Variant of the statement receipt for type codes 930 and 931, which fetches its success
     * titles reflectively from context and forces the top transfer-to row visible. The amount and
     * reference are filled the same way for every code, and a fixed text built up front fills one
     * side of the transfer rows.
     */
    public static View buildBakongStatementDetailView(Context context, StatementDetail statementDataDetail) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_bakong_result, null);
            TextView tvTransferSuccessful = inflate.findViewById(R.id.tv_transfer_successful);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvTotalPayTitle = inflate.findViewById(R.id.tv_total_pay_title);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);
            TextView tvTotalPay = inflate.findViewById(R.id.tv_total_pay);
            TextView tvTotalPayCurrency = inflate.findViewById(R.id.tv_total_pay_currency);

            View bakongHashLayout = inflate.findViewById(R.id.bakongHashLayout);
            TextView tvBakongHash = inflate.findViewById(R.id.tv_bakong_hash);
            TextView tvFromAccountTop = inflate.findViewById(R.id.tv_from_account_top);
            TextView tvFromAccountMid = inflate.findViewById(R.id.tv_from_account_mid);
            TextView tvTransferToTop = inflate.findViewById(R.id.tv_transfer_to_top);
            TextView tvTransferToMid = inflate.findViewById(R.id.tv_transfer_to_mid);

            View transferAmountLayout = inflate.findViewById(R.id.transferAmountLayout);
            View feeLayout = inflate.findViewById(R.id.feeLayout);

            // Forced visible before filling, so it shows whichever text a branch writes into it.
            tvTransferToTop.setVisibility(View.VISIBLE);
            bakongHashLayout.setVisibility(View.VISIBLE);
            transferAmountLayout.setVisibility(View.GONE);
            feeLayout.setVisibility(View.GONE);

            int typeCode = statementDataDetail.getTypeCode();
            String fromAccount = StringDecoderB.unmask("", (short) (KeySeedEta.seed() ^ 0x2bd2));
            if (typeCode == 930)//Transfer out
            {
                int classSeed = KeySeedGamma.seed();
                // (~-24462 & s | ~s & ~0x5f8d) is s XOR ~0x5f8d.
                short classKey = (short) (~-24462 & classSeed | ~classSeed & ~0x5f8d);
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Twice the key plus the index is subtracted: key 7 at index 1 lowers the code
                    // by 15.
                    classCodes[classLength] = codec.fromCode(codec.toCode(ch) - ((classKey & classKey) + (classKey | classKey) + classLength));
                    classLength++;
                }
                Class<?> titleClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] titleParams = {int.class};
                Object[] titleArgs = {R.string.transfer_successful};
                // The key is the seed XOR 0xadf; twice the key plus the index is then added to
                // each code.
                short methodKey = (short) (KeySeedDelta.seed() ^ 0xadf);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Key 3 at index 2: the first loop doubles it to 6, the second adds 2, so the
                    // code rises by 8.
                    int sum = methodKey;
                    int carry = methodKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = methodLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    methodCodes[methodLength] = codec.fromCode(sum + code);
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method titleMethod = titleClass.getMethod(new String(methodCodes, 0, methodLength), titleParams);
                Object titleResult;
                try {
                    titleMethod.setAccessible(true);
                    titleResult = titleMethod.invoke(context, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                tvTransferSuccessful.setText((String) titleResult);
                tvTotalPayTitle.setText(statementDataDetail.getTitle());
                //Bakong Hash
                tvBakongHash.setText(statementDataDetail.getHashValue());
                //Transfer details
                tvFromAccountTop.setText(fromAccount);
                tvFromAccountMid.setText(statementDataDetail.getAccountNumber());
                tvTransferToTop.setText(statementDataDetail.getRecipientName());
                // The mid transfer-to row is emptied for outgoing entries.
                tvTransferToMid.setText("");
            } else if (statementDataDetail.getTypeCode() == 931)//Transfer in
            {
                int classSeed = KeySeedBeta.seed();
                // Key and step are s XOR ~0x62f4 and s XOR 0xffff9653.
                short classKey = (short) (~-25333 & classSeed | ~classSeed & ~0x62f4);
                int classStepSeed = KeySeedBeta.seed();
                short classStep = (short) ((classStepSeed | 0xffff9653) & (~classStepSeed | ~-27053));
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts the table entry XOR (index * step + key): step 2, key 1, index 3
                    // and table entry 4 give 7 ^ 4 = 3.
                    classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (TableStringDecoder.KEY_TABLE[classLength % TableStringDecoder.KEY_TABLE.length] ^ classLength * classStep + classKey));
                    classLength++;
                }
                Class<?> titleClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] titleParams = {int.class};
                Object[] titleArgs = {R.string.transfer_successful_deposit};
                int methodSeed = KeySeedDelta.seed();
                // Key and step are s XOR 0x702b and s XOR 0x5300.
                short methodKey = (short) (~28715 & methodSeed | ~methodSeed & 0x702b);
                int methodStepSeed = KeySeedDelta.seed();
                short methodStep = (short) (~21248 & methodStepSeed | ~methodStepSeed & 0x5300);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short tableKey = TableStringDecoder.KEY_TABLE[methodLength % TableStringDecoder.KEY_TABLE.length];
                    // Twice the key plus index * step, XORed with the table entry, is added to the
                    // code: key 1, step 2, index 2 and table entry 3 give 6 ^ 3 = 5.
                    int doubled = methodKey + methodKey;
                    int scaled = methodLength * methodStep;
                    int offset = (doubled & scaled) + (doubled | scaled);
                    methodCodes[methodLength] = codec.fromCode(((tableKey | offset) & (~tableKey | ~offset)) + code);
                    methodLength++;
                }
                Method titleMethod = titleClass.getMethod(new String(methodCodes, 0, methodLength), titleParams);
                Object titleResult;
                try {
                    titleMethod.setAccessible(true);
                    titleResult = titleMethod.invoke(context, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                tvTransferSuccessful.setText((String) titleResult);
                tvTotalPayTitle.setText(statementDataDetail.getTitle());
                //Bakong Hash
                tvBakongHash.setText(statementDataDetail.getHashValue());
                //Transfer details
                tvFromAccountTop.setText(statementDataDetail.getRecipientAccount());
                tvFromAccountMid.setText(statementDataDetail.getAccountNumber());
                tvTransferToTop.setText(statementDataDetail.getRecipientName());
                tvTransferToMid.setText("");

                // These run after the pair just above, so the top transfer-to row ends up with the
                // fixed text and the mid row with the recipient name.
                tvTransferToTop.setText(fromAccount);
                tvTransferToMid.setText(statementDataDetail.getRecipientName());
            }

            // Time, amount and reference are filled for every type code, including codes neither
            // branch handles.
            tvTime.setText(statementDataDetail.getDisplayTime());
            // Null or non-numeric amount text throws from parseDouble; negative values are shown
            // positive.
            double amount = Double.parseDouble(statementDataDetail.getAmountString());
            if (amount < 0) {
                amount = -amount;
            }
            tvTotalPay.setText(CurrencyFormatter.formatCurrency(amount, statementDataDetail.getCurrency()));
            tvTotalPayCurrency.setText(statementDataDetail.getCurrency());

            Class<?> refClass = Class.forName(PairStringDecoder.decode("",
                    (short) (KeySeedGamma.seed() ^ 0xffffe33f), (short) (KeySeedGamma.seed() ^ 0xffffe2fb)));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            // Key and step are the seed XOR 0xffff889c and the seed XOR 0xffffdb3f, both cut to 16
            // bits.
            short refMethodKey = (short) (KeySeedZeta.seed() ^ 0xffff889c);
            short refMethodStep = (short) (KeySeedZeta.seed() ^ 0xffffdb3f);
            int[] refMethodCodes = new int["".length()];
            CharCursor refMethodCursor = new CharCursor("");
            int refMethodLength = 0;
            while (refMethodCursor.hasNext()) {
                int ch = refMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Code minus (key + index) plus the step: key 9, step 2 and index 1 give a net
                // drop of 8.
                refMethodCodes[refMethodLength] = codec.fromCode(codec.toCode(ch) - (refMethodKey + refMethodLength) + refMethodStep);
                refMethodLength++;
            }
            Method refMethod = refClass.getMethod(new String(refMethodCodes, 0, refMethodLength), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, statementDataDetail.getReferenceNo()));
            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills a receipt whose transfer-to row shows a phone number for query condition 5 and the
     * transfer-in account otherwise. The from-account name is a fixed text built inline rather
     * than a response field, the fee row shows a formatted zero, and the reference, amount and fee
     * patterns are fetched from context through reflection.
     */
    public static View buildTrueMoneyView(Context context, BakongTransferResponse response) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_true_money_result, null);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);
            TextView tvTotalPay = inflate.findViewById(R.id.tv_total_pay);
            TextView tvTotalPayCurrency = inflate.findViewById(R.id.tv_total_pay_currency);
            TextView tvTotalPayTitle = inflate.findViewById(R.id.tv_total_pay_title);
            View bakongHashLayout = inflate.findViewById(R.id.bakongHashLayout);
            TextView tvBakongHash = inflate.findViewById(R.id.tv_bakong_hash);
            TextView tvFromAccountName = inflate.findViewById(R.id.tv_from_account_name);
            TextView tvFromAccount = inflate.findViewById(R.id.tv_from_account);
            TextView tvTransferToTop = inflate.findViewById(R.id.tv_transfer_to_top);
            TextView tvTransferToMid = inflate.findViewById(R.id.tv_transfer_to_mid);
            TextView tvTransferAmount = inflate.findViewById(R.id.tv_transfer_amount);
            TextView tvFee = inflate.findViewById(R.id.tv_fee);

            try {
                tvTime.setText(DateFormatter.formatDateTime(DateFormatter.parseDate(response.getTransactionDate())));
            } catch (Exception e) {
                tvTime.setText("");
            }

            tvTotalPayTitle.setText(response.getPayee());

            //Bakong Hash
            bakongHashLayout.setVisibility(View.VISIBLE);
            tvBakongHash.setText(response.getBakongTxnHashValue());

            //Transfer to:
            tvTransferToMid.setText("");
            // The null check comes first, so a null condition takes the else branch instead of
            // failing on unboxing.
            if (response.getQueryCondition() != null && response.getQueryCondition() == 5)//Phone
            {
                tvTransferToTop.setText(response.getPhoneNumber());
            } else {
                tvTransferToTop.setText(response.getTransferInAccount());
            }

            Double transferAmount = response.getTransferInAmount().doubleValue();
            String currency = response.getTransferInCurrency();
            // A negative transfer-in amount is flipped; a null one makes doubleValue throw before
            // this point.
            if (transferAmount < 0) {
                transferAmount = -transferAmount;
            }

            int refClassSeed = KeySeedEta.seed();
            // (s | 0x620f) & (~s | ~25103) is s XOR 0x620f; each code rises by key XOR index.
            short refClassKey = (short) ((refClassSeed | 0x620f) & (~refClassSeed | ~25103));
            int[] refClassCodes = new int["".length()];
            CharCursor refClassCursor = new CharCursor("");
            int refClassLength = 0;
            while (refClassCursor.hasNext()) {
                int ch = refClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Key 5 at index 2 raises the code by 7.
                refClassCodes[refClassLength] = codec.fromCode(((refClassKey | refClassLength) & (~refClassKey | ~refClassLength)) + codec.toCode(ch));
                int step = 1;
                while (step != 0) {
                    int next = refClassLength ^ step;
                    step = (refClassLength & step) << 1;
                    refClassLength = next;
                }
            }
            Class<?> refClass = Class.forName(new String(refClassCodes, 0, refClassLength));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            int refMethodSeed = KeySeedDelta.seed();
            // Key and step are s XOR 0x2a12 and the seed XOR 0x67d5.
            short refMethodKey = (short) (~10770 & refMethodSeed | ~refMethodSeed & 0x2a12);
            short refMethodStep = (short) (KeySeedDelta.seed() ^ 0x67d5);
            int[] refMethodCodes = new int["".length()];
            CharCursor refMethodCursor = new CharCursor("");
            int refMethodLength = 0;
            while (refMethodCursor.hasNext()) {
                int ch = refMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key + index from one carry loop, plus the code, then the step from a second: key
                // 4, step 1 and index 3 raise the code by 8.
                int sum = refMethodKey;
                int carry = refMethodLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = sum + code;
                int extra = refMethodStep;
                while (extra != 0) {
                    int next = total ^ extra;
                    extra = (total & extra) << 1;
                    total = next;
                }
                refMethodCodes[refMethodLength] = codec.fromCode(total);
                refMethodLength = (refMethodLength & 1) + (refMethodLength | 1);
            }
            Method refMethod = refClass.getMethod(new String(refMethodCodes, 0, refMethodLength), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, response.getReferenceNo()));
            tvTotalPay.setText(CurrencyFormatter.formatCurrency(transferAmount, currency));
            tvTotalPayCurrency.setText(currency);

            // The key is the seed XOR 0x319 and the step s XOR 0x1325; the string built here
            // becomes display text, not a class or method name.
            short nameKey = (short) (KeySeedEta.seed() ^ 0x319);
            int nameSeed = KeySeedEta.seed();
            short nameStep = (short) ((nameSeed | 0x1325) & (~nameSeed | ~4901));
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // (index * step) XOR key is added: step 2, key 3 and index 1 give 2 ^ 3 = 1.
                nameCodes[nameLength] = codec.fromCode((nameLength * nameStep ^ nameKey) + codec.toCode(ch));
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            // The from-account name row gets this fixed text rather than a response field.
            tvFromAccountName.setText(new String(nameCodes, 0, nameLength));
            tvFromAccount.setText(response.getTransferOutAccount());

            // The class name comes from StringDecoderB.reveal with the seed XOR 0x59e7.
            Class<?> amountClass = Class.forName(StringDecoderB.reveal("", (short) (KeySeedEpsilon.seed() ^ 0x59e7)));
            Class[] amountParams = {int.class};
            Object[] amountArgs = {R.string.text_amount_with_currency};
            int amountMethodSeed = KeySeedDelta.seed();
            // Key and step are s XOR 0x52b8 and s XOR 0x3ec3.
            short amountMethodKey = (short) ((amountMethodSeed | 0x52b8) & (~amountMethodSeed | ~21176));
            int amountMethodStepSeed = KeySeedDelta.seed();
            short amountMethodStep = (short) ((amountMethodStepSeed | 0x3ec3) & (~amountMethodStepSeed | ~16067));
            int[] amountMethodCodes = new int["".length()];
            CharCursor amountMethodCursor = new CharCursor("");
            int amountMethodLength = 0;
            while (amountMethodCursor.hasNext()) {
                int ch = amountMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts (index * step) XOR key: step 3, key 2 and index 2 give 6 ^ 2 = 4.
                amountMethodCodes[amountMethodLength] = codec.fromCode(codec.toCode(ch) - (amountMethodLength * amountMethodStep ^ amountMethodKey));
                amountMethodLength = (amountMethodLength & 1) + (amountMethodLength | 1);
            }
            Method amountMethod = amountClass.getMethod(new String(amountMethodCodes, 0, amountMethodLength), amountParams);
            Object amountResult;
            try {
                amountMethod.setAccessible(true);
                amountResult = amountMethod.invoke(context, amountArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvTransferAmount.setText(String.format((String) amountResult, CurrencyFormatter.formatCurrency(transferAmount, currency), currency));

            // The key is the seed XOR 0xffffe876; the step (~-24540 & s | ~s & ~0x5fdb) is s XOR
            // ~0x5fdb.
            short feeClassKey = (short) (KeySeedZeta.seed() ^ 0xffffe876);
            int feeClassSeed = KeySeedZeta.seed();
            short feeClassStep = (short) (~-24540 & feeClassSeed | ~feeClassSeed & ~0x5fdb);
            int[] feeClassCodes = new int["".length()];
            CharCursor feeClassCursor = new CharCursor("");
            int feeClassLength = 0;
            while (feeClassCursor.hasNext()) {
                int ch = feeClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key + index plus the code, minus the step: key 8, step 3 and index 1 raise the
                // code by 6.
                int sum = (feeClassKey & feeClassLength) + (feeClassKey | feeClassLength);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                feeClassCodes[feeClassLength] = codec.fromCode(sum - feeClassStep);
                feeClassLength++;
            }
            Class<?> feeClass = Class.forName(new String(feeClassCodes, 0, feeClassLength));
            Class[] feeParams = {int.class};
            Object[] feeArgs = {R.string.text_amount_with_currency};
            // The key is the seed XOR 0x19bc; three carry loops make three times the key, add the
            // index, then add the code.
            short feeMethodKey = (short) (KeySeedEta.seed() ^ 0x19bc);
            int[] feeMethodCodes = new int["".length()];
            CharCursor feeMethodCursor = new CharCursor("");
            int feeMethodLength = 0;
            while (feeMethodCursor.hasNext()) {
                int ch = feeMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = feeMethodKey + feeMethodKey;
                int carry = feeMethodKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Key 2 at index 1 raises the code by 7.
                int offset = feeMethodLength;
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                feeMethodCodes[feeMethodLength] = codec.fromCode(sum);
                int step = 1;
                while (step != 0) {
                    int next = feeMethodLength ^ step;
                    step = (feeMethodLength & step) << 1;
                    feeMethodLength = next;
                }
            }
            Method feeMethod = feeClass.getMethod(new String(feeMethodCodes, 0, feeMethodLength), feeParams);
            Object feeResult;
            try {
                feeMethod.setAccessible(true);
                feeResult = feeMethod.invoke(context, feeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // As in the other transfer receipt, the fee row shows a formatted 0.0 in the transfer
            // currency.
            tvFee.setText(String.format((String) feeResult, CurrencyFormatter.formatCurrency(Double.valueOf(0.0), currency),
                    currency));

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the QR-payment receipt from a transfer response: hash, both party rows, total pay,
     * transfer amount, fee and their sum. A null fee counts as zero, and only the transfer amount
     * is made non-negative. The reference, total, amount and fee patterns are fetched from
     * context, and each is filled with a CurrencyFormatter result and the currency.
     */
    public static View buildBakongQrView(Context context, BakongTransferResponse response, String fromAccountName) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_bakong_qrcode_result, null);
            TextView tvTotalPayTitle = inflate.findViewById(R.id.tv_total_pay_title);
            TextView tvTotalPay = inflate.findViewById(R.id.tv_total_pay);
            TextView tvTotalPayCurrency = inflate.findViewById(R.id.tv_total_pay_currency);

            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);

            View bakongHashLayout = inflate.findViewById(R.id.bakongHashLayout);
            TextView tvBakongHash = inflate.findViewById(R.id.tv_bakong_hash);

            TextView tvFromAccountTop = inflate.findViewById(R.id.tv_from_account_top);
            TextView tvFromAccountMid = inflate.findViewById(R.id.tv_from_account_mid);

            TextView tvTransferToTop = inflate.findViewById(R.id.tv_transfer_to_top);
            TextView tvTransferToMid = inflate.findViewById(R.id.tv_transfer_to_mid);

            TextView tvTotalAmount = inflate.findViewById(R.id.tv_total_amount);
            TextView tvTransferAmount = inflate.findViewById(R.id.tv_transfer_amount);
            TextView tvFee = inflate.findViewById(R.id.tv_fee);
            try {
                // Only ParseException is caught: on a parse failure the stack trace is printed and
                // the time view keeps its inflated text, while any other exception leaves through
                // the outer catch.
                tvTime.setText(DateFormatter.formatDateTime(DateFormatter.parseDate(response.getTransactionDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The key is the seed XOR 0xf10; twice the key plus the index is subtracted from each
            // code.
            short refClassKey = (short) (KeySeedEpsilon.seed() ^ 0xf10);
            int[] refClassCodes = new int["".length()];
            CharCursor refClassCursor = new CharCursor("");
            int refClassLength = 0;
            while (refClassCursor.hasNext()) {
                int ch = refClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int doubled = refClassKey + refClassKey;
                // Key 4 at index 3 lowers the code by 11.
                refClassCodes[refClassLength] = codec.fromCode(code - ((doubled & refClassLength) + (doubled | refClassLength)));
                refClassLength = (refClassLength & 1) + (refClassLength | 1);
            }
            Class<?> refClass = Class.forName(new String(refClassCodes, 0, refClassLength));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            int refMethodSeed = KeySeedEta.seed();
            // (~13770 & s | ~s & 0x35ca) is s XOR 0x35ca.
            Method refMethod = refClass.getMethod(SingleStringDecoder.restore("", (short) (~13770 & refMethodSeed | ~refMethodSeed & 0x35ca)), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, response.getReferenceNo()));
            tvTotalPayTitle.setText(response.getPayee());

            bakongHashLayout.setVisibility(View.VISIBLE);
            tvBakongHash.setText(response.getBakongTxnHashValue());

            tvFromAccountTop.setText(fromAccountName);
            tvFromAccountMid.setText(response.getTransferOutAccount());

            tvTransferToTop.setText(response.getBankName());
            tvTransferToMid.setText(response.getTransferInAccount());

            double transferAmount = response.getTransferInAmount().doubleValue();
            // A null fee counts as 0.0; otherwise the boxed fee is unboxed.
            double fees = response.getFee() != null ? response.getFee() : 0.0;
            String currency = response.getTransferInCurrency();

            // Only the transfer amount is flipped when negative; the fee is used as given.
            if (transferAmount < 0) {
                transferAmount = -transferAmount;
            }
            tvTotalPay.setText(CurrencyFormatter.formatCurrency(Double.valueOf(transferAmount), currency));
            tvTotalPayCurrency.setText(currency);

            int totalClassSeed = KeySeedBeta.seed();
            // Key and step are s XOR ~0x3dd0 and s XOR 0xffffd197.
            short totalClassKey = (short) (~-15825 & totalClassSeed | ~totalClassSeed & ~0x3dd0);
            int totalClassStepSeed = KeySeedBeta.seed();
            short totalClassStep = (short) ((totalClassStepSeed | 0xffffd197) & (~totalClassStepSeed | ~-11881));
            int[] totalClassCodes = new int["".length()];
            CharCursor totalClassCursor = new CharCursor("");
            int totalClassLength = 0;
            while (totalClassCursor.hasNext()) {
                int ch = totalClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts the table entry XOR (index * step + key), as ^ binds looser than + and
                // *.
                totalClassCodes[totalClassLength] = codec.fromCode(codec.toCode(ch) - (TableStringDecoder.KEY_TABLE[totalClassLength % TableStringDecoder.KEY_TABLE.length] ^ totalClassLength * totalClassStep + totalClassKey));
                totalClassLength++;
            }
            Class<?> totalClass = Class.forName(new String(totalClassCodes, 0, totalClassLength));
            Class[] totalParams = {int.class};
            Object[] totalArgs = {R.string.text_amount_with_currency};
            int totalMethodSeed = KeySeedBeta.seed();
            // Key and step are s XOR ~0x213d and s XOR ~0x2ba2.
            short totalMethodKey = (short) (~-8510 & totalMethodSeed | ~totalMethodSeed & ~0x213d);
            int totalMethodStepSeed = KeySeedBeta.seed();
            short totalMethodStep = (short) (~-11171 & totalMethodStepSeed | ~totalMethodStepSeed & ~0x2ba2);
            int[] totalMethodCodes = new int["".length()];
            CharCursor totalMethodCursor = new CharCursor("");
            int totalMethodLength = 0;
            while (totalMethodCursor.hasNext()) {
                int ch = totalMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[totalMethodLength % TableStringDecoder.KEY_TABLE.length];
                // Twice the key plus index * step, XORed with the table entry, is added to the
                // code: key 2, step 1, index 3 and table entry 6 give 7 ^ 6 = 1.
                int doubled = (totalMethodKey & totalMethodKey) + (totalMethodKey | totalMethodKey);
                int scaled = totalMethodLength * totalMethodStep;
                int offset = (doubled & scaled) + (doubled | scaled);
                int mixed = ~offset & tableKey | ~tableKey & offset;
                totalMethodCodes[totalMethodLength] = codec.fromCode((mixed & code) + (mixed | code));
                totalMethodLength = (totalMethodLength & 1) + (totalMethodLength | 1);
            }
            Method totalMethod = totalClass.getMethod(new String(totalMethodCodes, 0, totalMethodLength), totalParams);
            Object totalResult;
            try {
                totalMethod.setAccessible(true);
                totalResult = totalMethod.invoke(context, totalArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The total row shows transfer amount plus fee, so 10.0 and 0.25 give 10.25, in the
            // transfer currency.
            tvTotalAmount.setText(String.format((String) totalResult, CurrencyFormatter.formatCurrency(Double.valueOf(transferAmount + fees), currency), currency));

            int amountClassSeed = KeySeedBeta.seed();
            int amountClassStepSeed = KeySeedBeta.seed();
            // The two keys for PairStringDecoder.decode are s XOR ~0x1d01 and s XOR ~0x1950.
            Class<?> amountClass = Class.forName(PairStringDecoder.decode("",
                    (short) (~-7426 & amountClassSeed | ~amountClassSeed & ~0x1d01), (short) (~-6481 & amountClassStepSeed | ~amountClassStepSeed & ~0x1950)));
            Class[] amountParams = {int.class};
            Object[] amountArgs = {R.string.text_amount_with_currency};
            int amountMethodSeed = KeySeedAlpha.seed();
            // Key and step are s XOR ~0x4c5c and s XOR ~0x3d46.
            short amountMethodKey = (short) (~-19549 & amountMethodSeed | ~amountMethodSeed & ~0x4c5c);
            int amountMethodStepSeed = KeySeedAlpha.seed();
            short amountMethodStep = (short) (~-15687 & amountMethodStepSeed | ~amountMethodStepSeed & ~0x3d46);
            int[] amountMethodCodes = new int["".length()];
            CharCursor amountMethodCursor = new CharCursor("");
            int amountMethodLength = 0;
            while (amountMethodCursor.hasNext()) {
                int ch = amountMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Code minus (key + index), then plus the step: key 6, step 2 and index 1 give a
                // net drop of 5.
                int sum = amountMethodKey;
                int carry = amountMethodLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = code - sum;
                amountMethodCodes[amountMethodLength] = codec.fromCode((shifted & amountMethodStep) + (shifted | amountMethodStep));
                amountMethodLength++;
            }
            Method amountMethod = amountClass.getMethod(new String(amountMethodCodes, 0, amountMethodLength), amountParams);
            Object amountResult;
            try {
                amountMethod.setAccessible(true);
                amountResult = amountMethod.invoke(context, amountArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvTransferAmount.setText(String.format((String) amountResult, CurrencyFormatter.formatCurrency(Double.valueOf(transferAmount), currency), currency));

            int feeClassSeed = KeySeedGamma.seed();
            Class<?> feeClass = Class.forName(MixedStringDecoder.unmask("",
                    (short) ((feeClassSeed | 0xffff82bc) & (~feeClassSeed | ~-32068))));
            Class[] feeParams = {int.class};
            Object[] feeArgs = {R.string.text_amount_with_currency};
            Method feeMethod = feeClass.getMethod(ZipUtil.decodeString("", (short) (KeySeedGamma.seed() ^ 0xffffcf42),
                    (short) (KeySeedGamma.seed() ^ 0xffffbe7e)), feeParams);
            Object feeResult;
            try {
                feeMethod.setAccessible(true);
                feeResult = feeMethod.invoke(context, feeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The fee row shows the fee itself, zero when the response had none.
            tvFee.setText(String.format((String) feeResult, CurrencyFormatter.formatCurrency(Double.valueOf(fees), currency), currency));

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Statement form of the QR-payment receipt for type codes 936 and 935, with the total,
     * transfer-amount and fee rows hidden. A fixed text built up front fills the from side for
     * outgoing entries and the to side for incoming ones; reference, time and the non-negative
     * formatted amount are filled for every code.
     */
    public static View buildBakongQrStatementView(Context context, StatementDetail statementDataDetail) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_bakong_qrcode_result, null);
            //Prepair view
            TextView tvTransferSuccessful = inflate.findViewById(R.id.tv_transfer_successful);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvTotalPayTitle = inflate.findViewById(R.id.tv_total_pay_title);
            TextView tvTotalPay = inflate.findViewById(R.id.tv_total_pay);
            TextView tvTotalPayCurrency = inflate.findViewById(R.id.tv_total_pay_currency);
            TextView tvReferenceNo = inflate.findViewById(R.id.tv_reference_no);

            View bakongHashLayout = inflate.findViewById(R.id.bakongHashLayout);
            TextView tvBakongHash = inflate.findViewById(R.id.tv_bakong_hash);
            TextView tvFromAccountTop = inflate.findViewById(R.id.tv_from_account_top);
            TextView tvFromAccountMid = inflate.findViewById(R.id.tv_from_account_mid);
            TextView tvTransferToTop = inflate.findViewById(R.id.tv_transfer_to_top);
            TextView tvTransferToMid = inflate.findViewById(R.id.tv_transfer_to_mid);

            // The ids of these rows are written differently from the similarly named rows of the
            // other account-transfer layout, so they cannot be swapped between builders.
            View transferTotalAmountLayout = inflate.findViewById(R.id.transfer_total_amount_layout);
            View transferAmountLayout = inflate.findViewById(R.id.transfer_amount_layout);
            View feeLayout = inflate.findViewById(R.id.fee_layout);

            bakongHashLayout.setVisibility(View.VISIBLE);
            transferTotalAmountLayout.setVisibility(View.GONE);
            transferAmountLayout.setVisibility(View.GONE);
            feeLayout.setVisibility(View.GONE);
            int typeCode = statementDataDetail.getTypeCode();
            int nameSeed = KeySeedGamma.seed();
            // Key and step are s XOR ~0x3236 and s XOR ~0x2e9d; the string built becomes display
            // text.
            short nameKey = (short) (~-12855 & nameSeed | ~nameSeed & ~0x3236);
            int nameStepSeed = KeySeedGamma.seed();
            short nameStep = (short) (~-11934 & nameStepSeed | ~nameStepSeed & ~0x2e9d);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // (index * step) XOR key is added: step 2, key 5 and index 2 give 4 ^ 5 = 1.
                int scaled = nameLength * nameStep;
                nameCodes[nameLength] = codec.fromCode(((scaled | nameKey) & (~scaled | ~nameKey)) + code);
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            String fromAccount = new String(nameCodes, 0, nameLength);
            // Codes other than 936 and 935 leave the title, hash and party rows as inflated.
            if (typeCode == 936) {//Transfer out
                tvTransferSuccessful.setText(R.string.transfer_successful);
                tvTotalPayTitle.setText(statementDataDetail.getTitle());
                //Bakong Hash
                tvBakongHash.setText(statementDataDetail.getHashValue());
                //Transfer details
                tvFromAccountTop.setText(fromAccount);
                tvFromAccountMid.setText(statementDataDetail.getAccountNumber());
                tvTransferToTop.setText(statementDataDetail.getRecipientAccount());
                tvTransferToMid.setText(statementDataDetail.getRecipientName());
            } else if (statementDataDetail.getTypeCode() == 935) {//Transfer in
                tvTransferSuccessful.setText(R.string.transfer_successful_deposit);
                tvTotalPayTitle.setText(statementDataDetail.getTitle());
                //Bakong Hash
                tvBakongHash.setText(statementDataDetail.getHashValue());
                //Transfer details
                tvFromAccountTop.setText(statementDataDetail.getRecipientAccount());
                tvFromAccountMid.setText(statementDataDetail.getAccountNumber());
                tvTransferToTop.setText(fromAccount);
                tvTransferToMid.setText(statementDataDetail.getRecipientName());
            }

            int refClassSeed = KeySeedAlpha.seed();
            Class<?> refClass = Class.forName(StringDecoderB.reveal("",
                    (short) ((refClassSeed | 0xffffa1a2) & (~refClassSeed | ~-24158))));
            Class[] refParams = {int.class};
            Object[] refArgs = {R.string.text_reference_no_with_number};
            // Key and step are the seed XOR 0x7aa8 and s XOR 0x67e8.
            short refMethodKey = (short) (KeySeedEpsilon.seed() ^ 0x7aa8);
            int refMethodSeed = KeySeedEpsilon.seed();
            short refMethodStep = (short) ((refMethodSeed | 0x67e8) & (~refMethodSeed | ~26600));
            int[] refMethodCodes = new int["".length()];
            CharCursor refMethodCursor = new CharCursor("");
            int refMethodLength = 0;
            while (refMethodCursor.hasNext()) {
                int ch = refMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int scaled = refMethodLength * refMethodStep;
                // Subtracts key XOR (index * step): key 3, step 2 and index 2 give 3 ^ 4 = 7.
                refMethodCodes[refMethodLength] = codec.fromCode(code - (~refMethodKey & scaled | ~scaled & refMethodKey));
                int step = 1;
                while (step != 0) {
                    int next = refMethodLength ^ step;
                    step = (refMethodLength & step) << 1;
                    refMethodLength = next;
                }
            }
            Method refMethod = refClass.getMethod(new String(refMethodCodes, 0, refMethodLength), refParams);
            Object refResult;
            try {
                refMethod.setAccessible(true);
                refResult = refMethod.invoke(context, refArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvReferenceNo.setText(String.format((String) refResult, statementDataDetail.getReferenceNo()));
            tvTime.setText(statementDataDetail.getDisplayTime());

            // Null or non-numeric amount text throws; a negative value is shown positive.
            double amount = Double.parseDouble(statementDataDetail.getAmountString());
            if (amount < 0) {
                amount = -amount;
            }
            String currency = statementDataDetail.getCurrency();
            tvTotalPay.setText(CurrencyFormatter.formatCurrency(Double.valueOf(amount), currency));
            tvTotalPayCurrency.setText(currency);

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the loan-repayment receipt. The total row comes from the caller's totalPayAmount and
     * currency, while the repayment row shows repay amount plus additional fee from the response.
     * A zero fee hides the whole breakdown; otherwise principal and penalty rows appear and
     * interest stays hidden. Each amount is formatted by a static method found by name and then
     * put into an amount-with-currency pattern.
     */
    public static View buildRepayLoanView(Context context, RepayLoanTransferResponse response, Double totalPayAmount,
            String totalPayCurrency) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_repay_result, null);
            TextView tvReceiptTime = inflate.findViewById(R.id.tv_receipt_time);
            TextView tvTotallyPay = inflate.findViewById(R.id.tv_totally_pay);
            TextView tvTotallyPayCurrency = inflate.findViewById(R.id.tv_totally_pay_currency);
            TextView tvReceiptRepayFrom = inflate.findViewById(R.id.tv_receipt_repay_from);
            TextView tvReceiptRepayTo = inflate.findViewById(R.id.tv_receipt_repay_to);
            TextView tvReceiptRepaymentAmount = inflate.findViewById(R.id.tv_receipt_repayment_amount);
            TextView tvReceiptPrincipalTitle = inflate.findViewById(R.id.tv_receipt_principal_title);
            TextView tvReceiptPrincipal = inflate.findViewById(R.id.tv_receipt_principal);
            TextView tvReceiptInterestTitle = inflate.findViewById(R.id.tv_receipt_interest_title);
            TextView tvReceiptInterest = inflate.findViewById(R.id.tv_receipt_interest);
            TextView tvReceiptPenaltyFeeTitle = inflate.findViewById(R.id.tv_receipt_penalty_fee_title);
            TextView tvReceiptPenaltyFee = inflate.findViewById(R.id.tv_receipt_penalty_fee);

            try {
                // Only ParseException is caught; on failure the time view keeps its inflated text.
                tvReceiptTime.setText(DateFormatter.formatDateString(response.getTransactionDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            int totalClassSeed = KeySeedAlpha.seed();
            // (s | 0xffffa8a6) & (~s | ~-22362) is s XOR 0xffffa8a6; each code drops by key +
            // index.
            short totalClassKey = (short) ((totalClassSeed | 0xffffa8a6) & (~totalClassSeed | ~-22362));
            int[] totalClassCodes = new int["".length()];
            CharCursor totalClassCursor = new CharCursor("");
            int totalClassLength = 0;
            while (totalClassCursor.hasNext()) {
                int ch = totalClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                totalClassCodes[totalClassLength] = codec.fromCode(codec.toCode(ch) - ((totalClassKey & totalClassLength) + (totalClassKey | totalClassLength)));
                totalClassLength++;
            }
            Class<?> totalFormatClass = Class.forName(new String(totalClassCodes, 0, totalClassLength));
            // The single parameter type is named by SingleStringDecoder.unmask with the seed XOR
            // 0xffff9864.
            Class[] totalFormatParams = {Class.forName(SingleStringDecoder.unmask("", (short) (KeySeedAlpha.seed() ^ 0xffff9864)))};
            // The caller's boxed total is the only argument and must fit the resolved parameter
            // type.
            Object[] totalFormatArgs = {totalPayAmount};
            int totalMethodSeed = KeySeedDelta.seed();
            Method totalFormatMethod = totalFormatClass.getDeclaredMethod(StringDecoderB.unmask("", (short) (~23798 & totalMethodSeed | ~totalMethodSeed & 0x5cf6)), totalFormatParams);
            Object formattedTotal;
            try {
                totalFormatMethod.setAccessible(true);
                formattedTotal = totalFormatMethod.invoke(null, totalFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The total row shows the formatted caller total, and its currency row the caller's
            // currency.
            tvTotallyPay.setText((String) formattedTotal);
            tvTotallyPayCurrency.setText(totalPayCurrency);
            // The source account passes through AccountTextUtils.maskAll.
            tvReceiptRepayFrom.setText(AccountTextUtils.maskAll(response.getRepayFrom()));
            tvReceiptRepayTo.setText(response.getLendingAccount());

            // Both values are unboxed from response numbers; a null repay amount or fee makes
            // doubleValue throw.
            Double repayAmount = response.getRepayAmount().doubleValue();
            Double repayFee = response.getAdditionalFee().doubleValue();

            int repaymentPatternClassSeed = KeySeedZeta.seed();
            // (~-12999 & s | ~s & ~0x32c6) is s XOR ~0x32c6.
            short repaymentPatternClassKey = (short) (~-12999 & repaymentPatternClassSeed | ~repaymentPatternClassSeed & ~0x32c6);
            int[] repaymentPatternClassCodes = new int["".length()];
            CharCursor repaymentPatternClassCursor = new CharCursor("");
            int repaymentPatternClassLength = 0;
            while (repaymentPatternClassCursor.hasNext()) {
                int ch = repaymentPatternClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // (k & k) + (k | k) is 2k; the index is added and the total taken off the code:
                // key 5 at index 1 lowers it by 11.
                int sum = (repaymentPatternClassKey & repaymentPatternClassKey) + (repaymentPatternClassKey | repaymentPatternClassKey);
                int carry = repaymentPatternClassLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                repaymentPatternClassCodes[repaymentPatternClassLength] = codec.fromCode(code - sum);
                int step = 1;
                while (step != 0) {
                    int next = repaymentPatternClassLength ^ step;
                    step = (repaymentPatternClassLength & step) << 1;
                    repaymentPatternClassLength = next;
                }
            }
            Class<?> repaymentPatternClass = Class.forName(new String(repaymentPatternClassCodes, 0, repaymentPatternClassLength));
            Class[] repaymentPatternParams = {int.class};
            Object[] repaymentPatternArgs = {R.string.text_amount_with_currency};
            int repaymentPatternMethodSeed = KeySeedZeta.seed();
            // (s | 0xffffaddc) & (~s | ~-21028) is s XOR 0xffffaddc.
            short repaymentPatternMethodKey = (short) ((repaymentPatternMethodSeed | 0xffffaddc) & (~repaymentPatternMethodSeed | ~-21028));
            int[] repaymentPatternMethodCodes = new int["".length()];
            CharCursor repaymentPatternMethodCursor = new CharCursor("");
            int repaymentPatternMethodLength = 0;
            while (repaymentPatternMethodCursor.hasNext()) {
                int ch = repaymentPatternMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Twice the key plus the index is added: key 5 at index 1 raises the code by 11.
                int sum = repaymentPatternMethodKey;
                int carry = repaymentPatternMethodKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = (sum & repaymentPatternMethodLength) + (sum | repaymentPatternMethodLength);
                repaymentPatternMethodCodes[repaymentPatternMethodLength] = codec.fromCode((offset & code) + (offset | code));
                int step = 1;
                while (step != 0) {
                    int next = repaymentPatternMethodLength ^ step;
                    step = (repaymentPatternMethodLength & step) << 1;
                    repaymentPatternMethodLength = next;
                }
            }
            Method repaymentPatternMethod = repaymentPatternClass.getMethod(new String(repaymentPatternMethodCodes, 0, repaymentPatternMethodLength), repaymentPatternParams);
            Object repaymentPatternResult;
            try {
                repaymentPatternMethod.setAccessible(true);
                repaymentPatternResult = repaymentPatternMethod.invoke(context, repaymentPatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String repaymentPattern = (String) repaymentPatternResult;
            // Repay amount plus fee, so 200.0 and 5.0 give 205.0, is what the repayment row
            // formats.
            Double repaymentTotal = repayAmount + repayFee;
            short repaymentClassKey = (short) (KeySeedGamma.seed() ^ 0xffffa09f);
            int repaymentClassSeed = KeySeedGamma.seed();
            // The key, the seed XOR 0xffffa09f, and the step, s XOR 0xffffacc2, name the
            // formatter's class.
            Class<?> repaymentFormatClass = Class.forName(OffsetStringDecoder.decode("", repaymentClassKey,
                    (short) ((repaymentClassSeed | 0xffffacc2) & (~repaymentClassSeed | ~-21310))));
            Class[] repaymentFormatParams = new Class[1];
            int repaymentParamSeed = KeySeedAlpha.seed();
            int repaymentParamStepSeed = KeySeedAlpha.seed();
            // The parameter type comes from StringDecoderB.decodeWithShifts with s XOR 0xffff97f0
            // and s XOR ~0x6937.
            repaymentFormatParams[0] = Class.forName(StringDecoderB.decodeWithShifts("",
                    (short) ((repaymentParamSeed | 0xffff97f0) & (~repaymentParamSeed | ~-26640)), (short) (~-26936 & repaymentParamStepSeed | ~repaymentParamStepSeed & ~0x6937)));
            Object[] repaymentFormatArgs = {repaymentTotal};
            // Key and step are the seed XOR 0x6aad and the seed XOR 0x1328.
            short repaymentMethodKey = (short) (KeySeedDelta.seed() ^ 0x6aad);
            short repaymentMethodStep = (short) (KeySeedDelta.seed() ^ 0x1328);
            int[] repaymentMethodCodes = new int["".length()];
            CharCursor repaymentMethodCursor = new CharCursor("");
            int repaymentMethodLength = 0;
            while (repaymentMethodCursor.hasNext()) {
                int ch = repaymentMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = repaymentMethodKey;
                int carry = repaymentMethodLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Code minus (key + index) minus the step: key 4, step 1 and index 2 lower it by
                // 7.
                repaymentMethodCodes[repaymentMethodLength] = codec.fromCode(code - sum - repaymentMethodStep);
                repaymentMethodLength = (repaymentMethodLength & 1) + (repaymentMethodLength | 1);
            }
            Object[] repaymentArgs = new Object[2];
            Method repaymentFormatMethod = repaymentFormatClass.getDeclaredMethod(new String(repaymentMethodCodes, 0, repaymentMethodLength), repaymentFormatParams);
            Object formattedRepayment;
            try {
                repaymentFormatMethod.setAccessible(true);
                formattedRepayment = repaymentFormatMethod.invoke(null, repaymentFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            repaymentArgs[0] = (String) formattedRepayment;
            repaymentArgs[1] = response.getCurrency();
            tvReceiptRepaymentAmount.setText(String.format(repaymentPattern, repaymentArgs));
            // The fee is compared to exactly 0.0; -0.0 also counts as zero, while any non-zero
            // fee, however small, shows the breakdown.
            if (repayFee.doubleValue() == 0.0) {
                tvReceiptPrincipalTitle.setVisibility(View.GONE);
                tvReceiptPrincipal.setVisibility(View.GONE);
                tvReceiptInterestTitle.setVisibility(View.GONE);
                tvReceiptInterest.setVisibility(View.GONE);
                tvReceiptPenaltyFeeTitle.setVisibility(View.GONE);
                tvReceiptPenaltyFee.setVisibility(View.GONE);
            } else {
                tvReceiptPrincipalTitle.setVisibility(View.VISIBLE);
                tvReceiptPrincipal.setVisibility(View.VISIBLE);
                // Principal pattern class from two keys, s XOR 0x4d2d and s XOR 0x24c0.
                int principalClassSeed = KeySeedEpsilon.seed();
                int principalClassStepSeed = KeySeedEpsilon.seed();
                Class<?> principalPatternClass = Class.forName(MixedStringDecoder.restore("",
                        (short) (~19757 & principalClassSeed | ~principalClassSeed & 0x4d2d), (short) (~9408 & principalClassStepSeed | ~principalClassStepSeed & 0x24c0)));
                Class[] principalPatternParams = {int.class};
                Object[] principalPatternArgs = {R.string.text_amount_with_currency};
                Method principalPatternMethod = principalPatternClass.getMethod(MixedStringDecoder.unmask("", (short) (KeySeedEpsilon.seed() ^ 0x1cc7)), principalPatternParams);
                Object principalPatternResult;
                try {
                    principalPatternMethod.setAccessible(true);
                    principalPatternResult = principalPatternMethod.invoke(context, principalPatternArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String principalPattern = (String) principalPatternResult;
                int principalFormatClassSeed = KeySeedEta.seed();
                // The formatter class comes from ZipUtil.decodeString with s XOR 0x63fd and the
                // seed XOR 0x7258.
                Class<?> principalFormatClass = Class.forName(ZipUtil.decodeString("",
                        (short) (~25597 & principalFormatClassSeed | ~principalFormatClassSeed & 0x63fd), (short) (KeySeedEta.seed() ^ 0x7258)));
                Class[] principalFormatParams = new Class[1];
                int principalParamSeed = KeySeedDelta.seed();
                // Key and step are s XOR 0x7761 and s XOR 0x3af7.
                short principalParamKey = (short) ((principalParamSeed | 0x7761) & (~principalParamSeed | ~30561));
                int principalParamStepSeed = KeySeedDelta.seed();
                short principalParamStep = (short) (~15095 & principalParamStepSeed | ~principalParamStepSeed & 0x3af7);
                int[] principalParamCodes = new int["".length()];
                CharCursor principalParamCursor = new CharCursor("");
                int principalParamLength = 0;
                while (principalParamCursor.hasNext()) {
                    int ch = principalParamCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int scaled = principalParamLength * principalParamStep;
                    // key XOR (index * step) is added: key 1, step 2 and index 3 give 1 ^ 6 = 7.
                    int mixed = ~principalParamKey & scaled | ~scaled & principalParamKey;
                    principalParamCodes[principalParamLength] = codec.fromCode((mixed & code) + (mixed | code));
                    principalParamLength = (principalParamLength & 1) + (principalParamLength | 1);
                }
                principalFormatParams[0] = Class.forName(new String(principalParamCodes, 0, principalParamLength));
                Object[] principalArgs = new Object[2];
                // The principal row formats the repay amount alone, without the fee.
                Object[] principalFormatArgs = {repayAmount};
                Method principalFormatMethod = principalFormatClass.getDeclaredMethod(StringDecoderB.reveal("", (short) (KeySeedZeta.seed() ^ 0xffffda08)), principalFormatParams);
                Object formattedPrincipal;
                try {
                    principalFormatMethod.setAccessible(true);
                    formattedPrincipal = principalFormatMethod.invoke(null, principalFormatArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                principalArgs[0] = (String) formattedPrincipal;
                principalArgs[1] = response.getCurrency();
                tvReceiptPrincipal.setText(String.format(principalPattern, principalArgs));
                // With a fee present, interest stays hidden and the penalty row shows the fee.
                tvReceiptInterestTitle.setVisibility(View.GONE);
                tvReceiptInterest.setVisibility(View.GONE);
                tvReceiptPenaltyFeeTitle.setVisibility(View.VISIBLE);
                tvReceiptPenaltyFee.setVisibility(View.VISIBLE);
                int penaltyClassSeed = KeySeedAlpha.seed();
                // Key and step are s XOR ~0x270d and s XOR 0xfffff4b1.
                short penaltyClassKey = (short) (~-9998 & penaltyClassSeed | ~penaltyClassSeed & ~0x270d);
                int penaltyClassStepSeed = KeySeedAlpha.seed();
                short penaltyClassStep = (short) ((penaltyClassStepSeed | 0xfffff4b1) & (~penaltyClassStepSeed | ~-2895));
                int[] penaltyClassCodes = new int["".length()];
                CharCursor penaltyClassCursor = new CharCursor("");
                int penaltyClassLength = 0;
                while (penaltyClassCursor.hasNext()) {
                    int ch = penaltyClassCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int scaled = penaltyClassLength * penaltyClassStep;
                    // Subtracts key XOR (index * step): key 2, step 3 and index 1 give 2 ^ 3 = 1.
                    penaltyClassCodes[penaltyClassLength] = codec.fromCode(code - (~penaltyClassKey & scaled | ~scaled & penaltyClassKey));
                    penaltyClassLength = (penaltyClassLength & 1) + (penaltyClassLength | 1);
                }
                Class<?> penaltyPatternClass = Class.forName(new String(penaltyClassCodes, 0, penaltyClassLength));
                Class[] penaltyPatternParams = {int.class};
                Object[] penaltyPatternArgs = {R.string.text_amount_with_currency};
                int penaltyMethodSeed = KeySeedZeta.seed();
                // Key and step are s XOR 0xffff8c5d and s XOR 0xffffc534.
                short penaltyMethodKey = (short) ((penaltyMethodSeed | 0xffff8c5d) & (~penaltyMethodSeed | ~-29603));
                int penaltyMethodStepSeed = KeySeedZeta.seed();
                short penaltyMethodStep = (short) ((penaltyMethodStepSeed | 0xffffc534) & (~penaltyMethodStepSeed | ~-15052));
                int[] penaltyMethodCodes = new int["".length()];
                CharCursor penaltyMethodCursor = new CharCursor("");
                int penaltyMethodLength = 0;
                while (penaltyMethodCursor.hasNext()) {
                    int ch = penaltyMethodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // key + index plus the code minus the step: key 7, step 2 and index 1 raise
                    // the code by 6.
                    penaltyMethodCodes[penaltyMethodLength] = codec.fromCode((penaltyMethodKey & penaltyMethodLength) + (penaltyMethodKey | penaltyMethodLength) + codec.toCode(ch) - penaltyMethodStep);
                    int step = 1;
                    while (step != 0) {
                        int next = penaltyMethodLength ^ step;
                        step = (penaltyMethodLength & step) << 1;
                        penaltyMethodLength = next;
                    }
                }
                Method penaltyPatternMethod = penaltyPatternClass.getMethod(new String(penaltyMethodCodes, 0, penaltyMethodLength), penaltyPatternParams);
                Object penaltyPatternResult;
                try {
                    penaltyPatternMethod.setAccessible(true);
                    penaltyPatternResult = penaltyPatternMethod.invoke(context, penaltyPatternArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String penaltyPattern = (String) penaltyPatternResult;
                int penaltyFormatSeed = KeySeedZeta.seed();
                // (~-20138 & s | ~s & ~0x4ea9) is s XOR ~0x4ea9.
                short penaltyFormatKey = (short) (~-20138 & penaltyFormatSeed | ~penaltyFormatSeed & ~0x4ea9);
                int[] penaltyFormatCodes = new int["".length()];
                CharCursor penaltyFormatCursor = new CharCursor("");
                int penaltyFormatLength = 0;
                while (penaltyFormatCursor.hasNext()) {
                    int ch = penaltyFormatCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Three times the key plus the index is added: key 2 at index 1 raises the
                    // code by 7.
                    int doubled = penaltyFormatKey + penaltyFormatKey;
                    int sum = (doubled & penaltyFormatKey) + (doubled | penaltyFormatKey);
                    int carry = penaltyFormatLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    penaltyFormatCodes[penaltyFormatLength] = codec.fromCode((sum & code) + (sum | code));
                    penaltyFormatLength++;
                }
                Object[] penaltyArgs = new Object[2];
                Class<?> penaltyFormatClass = Class.forName(new String(penaltyFormatCodes, 0, penaltyFormatLength));
                Class[] penaltyFormatParams = new Class[1];
                int penaltyParamSeed = KeySeedAlpha.seed();
                // The parameter type is named by StringDecoderV.decodeString with s XOR
                // 0xffff950c.
                penaltyFormatParams[0] = Class.forName(StringDecoderV.decodeString("",
                        (short) ((penaltyParamSeed | 0xffff950c) & (~penaltyParamSeed | ~-27380))));
                // The fee is the value the penalty row shows.
                Object[] penaltyFormatArgs = {repayFee};
                Method penaltyFormatMethod = penaltyFormatClass.getDeclaredMethod(TableStringDecoder.reveal("", (short) (KeySeedGamma.seed() ^ 0xffffc996)), penaltyFormatParams);
                Object formattedPenalty;
                try {
                    penaltyFormatMethod.setAccessible(true);
                    formattedPenalty = penaltyFormatMethod.invoke(null, penaltyFormatArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                penaltyArgs[0] = (String) formattedPenalty;
                penaltyArgs[1] = response.getCurrency();
                tvReceiptPenaltyFee.setText(String.format(penaltyPattern, penaltyArgs));
            }

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the overdue-repayment receipt on the same layout as the regular repayment, always
     * filling the principal, interest and penalty rows. The repayment row sums repay amount,
     * interest and late fee, while the total row formats the caller's totalPayAmount; each amount
     * goes through a static formatter found by name and then an amount-with-currency pattern with
     * the response currency.
     */
    public static View buildOverdueRepayView(Context context, OverdueRepayLoanTransferResponse response, Double totalPayAmount,
            String totalPayCurrency) {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.utils_share_repay_result, null);
            TextView tvReceiptTime = inflate.findViewById(R.id.tv_receipt_time);
            TextView tvTotallyPay = inflate.findViewById(R.id.tv_totally_pay);
            TextView tvTotallyPayCurrency = inflate.findViewById(R.id.tv_totally_pay_currency);
            TextView tvReceiptRepayFrom = inflate.findViewById(R.id.tv_receipt_repay_from);
            TextView tvReceiptRepayTo = inflate.findViewById(R.id.tv_receipt_repay_to);
            TextView tvReceiptRepaymentAmount = inflate.findViewById(R.id.tv_receipt_repayment_amount);
            TextView tvReceiptPrincipal = inflate.findViewById(R.id.tv_receipt_principal);
            TextView tvReceiptInterest = inflate.findViewById(R.id.tv_receipt_interest);
            TextView tvReceiptPenaltyFee = inflate.findViewById(R.id.tv_receipt_penalty_fee);

            try {
                // Only ParseException is caught; the time view keeps its inflated text on failure.
                tvReceiptTime.setText(DateFormatter.formatDateString(response.getTransactionDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            int totalClassSeed = KeySeedBeta.seed();
            // Key and step are s XOR ~0x1d54 and s XOR 0xffff9681.
            short totalClassKey = (short) (~-7509 & totalClassSeed | ~totalClassSeed & ~0x1d54);
            int totalClassStepSeed = KeySeedBeta.seed();
            short totalClassStep = (short) ((totalClassStepSeed | 0xffff9681) & (~totalClassStepSeed | ~-27007));
            int[] totalClassCodes = new int["".length()];
            CharCursor totalClassCursor = new CharCursor("");
            int totalClassLength = 0;
            while (totalClassCursor.hasNext()) {
                int ch = totalClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts (index * step) XOR key: step 2, key 1 and index 2 give 4 ^ 1 = 5.
                totalClassCodes[totalClassLength] = codec.fromCode(codec.toCode(ch) - (totalClassLength * totalClassStep ^ totalClassKey));
                int step = 1;
                while (step != 0) {
                    int next = totalClassLength ^ step;
                    step = (totalClassLength & step) << 1;
                    totalClassLength = next;
                }
            }
            Class<?> totalFormatClass = Class.forName(new String(totalClassCodes, 0, totalClassLength));
            Class[] totalFormatParams = new Class[1];
            // Key and step are the seed XOR 0x5e0f and s XOR 0x40c.
            short totalParamKey = (short) (KeySeedTheta.seed() ^ 0x5e0f);
            int totalParamSeed = KeySeedTheta.seed();
            short totalParamStep = (short) ((totalParamSeed | 0x40c) & (~totalParamSeed | ~1036));
            int[] totalParamCodes = new int["".length()];
            CharCursor totalParamCursor = new CharCursor("");
            int totalParamLength = 0;
            while (totalParamCursor.hasNext()) {
                int ch = totalParamCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key + index plus the code, minus the step: key 3, step 1 and index 2 raise the
                // code by 4.
                int sum = totalParamKey + totalParamLength;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                totalParamCodes[totalParamLength] = codec.fromCode(sum - totalParamStep);
                totalParamLength = (totalParamLength & 1) + (totalParamLength | 1);
            }
            totalFormatParams[0] = Class.forName(new String(totalParamCodes, 0, totalParamLength));
            Object[] totalFormatArgs = {totalPayAmount};
            int totalMethodSeed = KeySeedDelta.seed();
            // (s | 0x3716) & (~s | ~14102) is s XOR 0x3716.
            Method totalFormatMethod = totalFormatClass.getDeclaredMethod(SingleStringDecoder.reveal("", (short) ((totalMethodSeed | 0x3716) & (~totalMethodSeed | ~14102))), totalFormatParams);
            Object formattedTotal;
            try {
                totalFormatMethod.setAccessible(true);
                formattedTotal = totalFormatMethod.invoke(null, totalFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvTotallyPay.setText((String) formattedTotal);
            tvTotallyPayCurrency.setText(totalPayCurrency);
            tvReceiptRepayFrom.setText(AccountTextUtils.maskAll(response.getRepayFrom()));
            tvReceiptRepayTo.setText(response.getLendingAccount());

            // All three are unboxed; a null in any of them makes doubleValue throw.
            Double repayAmount = response.getRepayAmount().doubleValue();
            Double interestAmount = response.getInterestAmount().doubleValue();
            Double overDueAmount = response.getLateFee().doubleValue();

            int repaymentPatternClassSeed = KeySeedDelta.seed();
            Class<?> repaymentPatternClass = Class.forName(StringDecoderV.decodeString("",
                    (short) (~9157 & repaymentPatternClassSeed | ~repaymentPatternClassSeed & 0x23c5)));
            Class[] repaymentPatternParams = {int.class};
            Object[] repaymentPatternArgs = {R.string.text_amount_with_currency};
            int repaymentPatternMethodSeed = KeySeedDelta.seed();
            // (s | 0x207d) & (~s | ~8317) is s XOR 0x207d.
            short repaymentPatternMethodKey = (short) ((repaymentPatternMethodSeed | 0x207d) & (~repaymentPatternMethodSeed | ~8317));
            int[] repaymentPatternMethodCodes = new int["".length()];
            CharCursor repaymentPatternMethodCursor = new CharCursor("");
            int repaymentPatternMethodLength = 0;
            while (repaymentPatternMethodCursor.hasNext()) {
                int ch = repaymentPatternMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The carry loop doubles the key, then key and index are added to that, so each
                // code drops by 3 * key + index: key 2 at index 1 lowers it by 7.
                int sum = repaymentPatternMethodKey;
                int carry = repaymentPatternMethodKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                repaymentPatternMethodCodes[repaymentPatternMethodLength] = codec.fromCode(code - (sum + repaymentPatternMethodKey + repaymentPatternMethodLength));
                repaymentPatternMethodLength = (repaymentPatternMethodLength & 1) + (repaymentPatternMethodLength | 1);
            }
            Method repaymentPatternMethod = repaymentPatternClass.getMethod(new String(repaymentPatternMethodCodes, 0, repaymentPatternMethodLength), repaymentPatternParams);
            Object repaymentPatternResult;
            try {
                repaymentPatternMethod.setAccessible(true);
                repaymentPatternResult = repaymentPatternMethod.invoke(context, repaymentPatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String repaymentPattern = (String) repaymentPatternResult;
            // Repay amount, interest and late fee summed, so 100.0 + 3.0 + 2.0 gives 105.0.
            Double repaymentTotal = repayAmount + interestAmount + overDueAmount;
            int repaymentFormatClassSeed = KeySeedEta.seed();
            // (~2500 & s | ~s & 0x9c4) is s XOR 0x9c4; each code drops by key + index.
            short repaymentFormatClassKey = (short) (~2500 & repaymentFormatClassSeed | ~repaymentFormatClassSeed & 0x9c4);
            int[] repaymentFormatClassCodes = new int["".length()];
            CharCursor repaymentFormatClassCursor = new CharCursor("");
            int repaymentFormatClassLength = 0;
            while (repaymentFormatClassCursor.hasNext()) {
                int ch = repaymentFormatClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                repaymentFormatClassCodes[repaymentFormatClassLength] = codec.fromCode(codec.toCode(ch) - ((repaymentFormatClassKey & repaymentFormatClassLength) + (repaymentFormatClassKey | repaymentFormatClassLength)));
                repaymentFormatClassLength++;
            }
            Class<?> repaymentFormatClass = Class.forName(new String(repaymentFormatClassCodes, 0, repaymentFormatClassLength));
            Class[] repaymentFormatParams = new Class[1];
            int repaymentParamSeed = KeySeedDelta.seed();
            // (~14935 & s | ~s & 0x3a57) is s XOR 0x3a57.
            repaymentFormatParams[0] = Class.forName(SingleStringDecoder.unmask("",
                    (short) (~14935 & repaymentParamSeed | ~repaymentParamSeed & 0x3a57)));
            Object[] repaymentFormatArgs = {repaymentTotal};
            // The key is the seed XOR 0x47f3.
            short repaymentMethodKey = (short) (KeySeedDelta.seed() ^ 0x47f3);
            int[] repaymentMethodCodes = new int["".length()];
            CharCursor repaymentMethodCursor = new CharCursor("");
            int repaymentMethodLength = 0;
            while (repaymentMethodCursor.hasNext()) {
                int ch = repaymentMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[repaymentMethodLength % TableStringDecoder.KEY_TABLE.length];
                // Twice the key plus the index, XORed with the table entry, is added to the code:
                // key 1, index 1 and table entry 2 give 3 ^ 2 = 1.
                int sum = repaymentMethodKey + repaymentMethodKey;
                int carry = repaymentMethodLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int mixed = ~sum & tableKey | ~tableKey & sum;
                repaymentMethodCodes[repaymentMethodLength] = codec.fromCode((mixed & code) + (mixed | code));
                int step = 1;
                while (step != 0) {
                    int next = repaymentMethodLength ^ step;
                    step = (repaymentMethodLength & step) << 1;
                    repaymentMethodLength = next;
                }
            }
            Object[] repaymentArgs = new Object[2];
            Method repaymentFormatMethod = repaymentFormatClass.getDeclaredMethod(new String(repaymentMethodCodes, 0, repaymentMethodLength), repaymentFormatParams);
            Object formattedRepayment;
            try {
                repaymentFormatMethod.setAccessible(true);
                formattedRepayment = repaymentFormatMethod.invoke(null, repaymentFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            repaymentArgs[0] = (String) formattedRepayment;
            repaymentArgs[1] = response.getCurrency();
            tvReceiptRepaymentAmount.setText(String.format(repaymentPattern, repaymentArgs));

            int principalPatternClassSeed = KeySeedAlpha.seed();
            Class<?> principalPatternClass = Class.forName(TableStringDecoder.unmask("",
                    (short) ((principalPatternClassSeed | 0xfffff7cb) & (~principalPatternClassSeed | ~-2101))));
            Class[] principalPatternParams = {int.class};
            Object[] principalPatternArgs = {R.string.text_amount_with_currency};
            int principalPatternMethodSeed = KeySeedEpsilon.seed();
            // (s | 0x1cf5) & (~s | ~7413) is s XOR 0x1cf5.
            short principalPatternMethodKey = (short) ((principalPatternMethodSeed | 0x1cf5) & (~principalPatternMethodSeed | ~7413));
            int[] principalPatternMethodCodes = new int["".length()];
            CharCursor principalPatternMethodCursor = new CharCursor("");
            int principalPatternMethodLength = 0;
            while (principalPatternMethodCursor.hasNext()) {
                int ch = principalPatternMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Twice the key plus the index plus the code, each sum made by a carry loop or the
                // a + b identity: key 3 at index 2 raises the code by 8.
                int sum = principalPatternMethodKey;
                int carry = principalPatternMethodKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = (sum & principalPatternMethodLength) + (sum | principalPatternMethodLength);
                while (code != 0) {
                    int next = offset ^ code;
                    code = (offset & code) << 1;
                    offset = next;
                }
                principalPatternMethodCodes[principalPatternMethodLength] = codec.fromCode(offset);
                principalPatternMethodLength++;
            }
            Method principalPatternMethod = principalPatternClass.getMethod(new String(principalPatternMethodCodes, 0, principalPatternMethodLength), principalPatternParams);
            Object principalPatternResult;
            try {
                principalPatternMethod.setAccessible(true);
                principalPatternResult = principalPatternMethod.invoke(context, principalPatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String principalPattern = (String) principalPatternResult;
            Object[] principalArgs = new Object[2];
            int principalFormatClassSeed = KeySeedBeta.seed();
            // The two keys, s XOR ~0x611d and the seed XOR 0xffff96f9, name the principal
            // formatter's class.
            Class<?> principalFormatClass = Class.forName(OffsetStringDecoder.decode("", (short) (~-24862 & principalFormatClassSeed | ~principalFormatClassSeed & ~0x611d),
                    (short) (KeySeedBeta.seed() ^ 0xffff96f9)));
            Class[] principalFormatParams = new Class[1];
            int principalParamSeed = KeySeedZeta.seed();
            // The keys s XOR ~0x594a and the seed XOR 0xffff9c89 name its parameter type.
            principalFormatParams[0] = Class.forName(StringDecoderB.decodeWithShifts("", (short) (~-22859 & principalParamSeed | ~principalParamSeed & ~0x594a),
                    (short) (KeySeedZeta.seed() ^ 0xffff9c89)));
            Object[] principalFormatArgs = {repayAmount};
            int principalMethodSeed = KeySeedDelta.seed();
            int principalMethodStepSeed = KeySeedDelta.seed();
            // The method name comes from keys s XOR 0x3938 and s XOR 0x6742.
            Method principalFormatMethod = principalFormatClass.getDeclaredMethod(PairStringDecoder.decode("", (short) ((principalMethodSeed | 0x3938) & (~principalMethodSeed | ~14648)),
                    (short) ((principalMethodStepSeed | 0x6742) & (~principalMethodStepSeed | ~26434))), principalFormatParams);
            Object formattedPrincipal;
            try {
                principalFormatMethod.setAccessible(true);
                formattedPrincipal = principalFormatMethod.invoke(null, principalFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            principalArgs[0] = (String) formattedPrincipal;
            principalArgs[1] = response.getCurrency();
            // The principal row formats the repay amount alone.
            tvReceiptPrincipal.setText(String.format(principalPattern, principalArgs));

            int interestPatternClassSeed = KeySeedEta.seed();
            // Keys s XOR 0x4e9a and the seed XOR 0x67c9 name the interest pattern class.
            Class<?> interestPatternClass = Class.forName(MixedStringDecoder.restore("",
                    (short) ((interestPatternClassSeed | 0x4e9a) & (~interestPatternClassSeed | ~20122)), (short) (KeySeedEta.seed() ^ 0x67c9)));
            Class[] interestPatternParams = {int.class};
            Object[] interestPatternArgs = {R.string.text_amount_with_currency};
            int interestPatternMethodSeed = KeySeedTheta.seed();
            // (s | 0x3d3f) & (~s | ~15679) is s XOR 0x3d3f.
            Method interestPatternMethod = interestPatternClass.getMethod(MixedStringDecoder.unmask("", (short) ((interestPatternMethodSeed | 0x3d3f) & (~interestPatternMethodSeed | ~15679))), interestPatternParams);
            Object interestPatternResult;
            try {
                interestPatternMethod.setAccessible(true);
                interestPatternResult = interestPatternMethod.invoke(context, interestPatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String interestPattern = (String) interestPatternResult;
            int interestFormatClassSeed = KeySeedAlpha.seed();
            // Key and step are s XOR 0xfffff938 and s XOR 0xffff87ce.
            short interestFormatClassKey = (short) ((interestFormatClassSeed | 0xfffff938) & (~interestFormatClassSeed | ~-1736));
            int interestFormatClassStepSeed = KeySeedAlpha.seed();
            short interestFormatClassStep = (short) ((interestFormatClassStepSeed | 0xffff87ce) & (~interestFormatClassStepSeed | ~-30770));
            int[] interestFormatClassCodes = new int["".length()];
            CharCursor interestFormatClassCursor = new CharCursor("");
            int interestFormatClassLength = 0;
            while (interestFormatClassCursor.hasNext()) {
                int ch = interestFormatClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key + index plus the code plus the step: key 4, step 1 and index 2 raise the
                // code by 7.
                int offset = (interestFormatClassKey & interestFormatClassLength) + (interestFormatClassKey | interestFormatClassLength);
                interestFormatClassCodes[interestFormatClassLength] = codec.fromCode((offset & code) + (offset | code) + interestFormatClassStep);
                interestFormatClassLength++;
            }
            Class<?> interestFormatClass = Class.forName(new String(interestFormatClassCodes, 0, interestFormatClassLength));
            Class[] interestFormatParams = new Class[1];
            int interestParamSeed = KeySeedAlpha.seed();
            // Key and step are s XOR 0xffffa579 and the seed XOR 0xfffff080.
            short interestParamKey = (short) ((interestParamSeed | 0xffffa579) & (~interestParamSeed | ~-23175));
            short interestParamStep = (short) (KeySeedAlpha.seed() ^ 0xfffff080);
            int[] interestParamCodes = new int["".length()];
            CharCursor interestParamCursor = new CharCursor("");
            int interestParamLength = 0;
            while (interestParamCursor.hasNext()) {
                int ch = interestParamCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // (index * step) XOR key is added: step 1, key 6 and index 3 give 3 ^ 6 = 5.
                int mixed = interestParamLength * interestParamStep ^ interestParamKey;
                interestParamCodes[interestParamLength] = codec.fromCode((mixed & code) + (mixed | code));
                interestParamLength++;
            }
            interestFormatParams[0] = Class.forName(new String(interestParamCodes, 0, interestParamLength));
            Object[] interestFormatArgs = {interestAmount};
            int interestMethodSeed = KeySeedGamma.seed();
            // (~-8103 & s | ~s & ~0x1fa6) is s XOR ~0x1fa6.
            short interestMethodKey = (short) (~-8103 & interestMethodSeed | ~interestMethodSeed & ~0x1fa6);
            int[] interestMethodCodes = new int["".length()];
            CharCursor interestMethodCursor = new CharCursor("");
            int interestMethodLength = 0;
            while (interestMethodCursor.hasNext()) {
                int ch = interestMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Key plus index plus code: key 10 at index 2 raises it by 12.
                int sum = interestMethodKey;
                int carry = interestMethodLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                interestMethodCodes[interestMethodLength] = codec.fromCode(sum + code);
                interestMethodLength = (interestMethodLength & 1) + (interestMethodLength | 1);
            }
            Object[] interestArgs = new Object[2];
            Method interestFormatMethod = interestFormatClass.getDeclaredMethod(new String(interestMethodCodes, 0, interestMethodLength), interestFormatParams);
            Object formattedInterest;
            try {
                interestFormatMethod.setAccessible(true);
                formattedInterest = interestFormatMethod.invoke(null, interestFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            interestArgs[0] = (String) formattedInterest;
            interestArgs[1] = response.getCurrency();
            // The interest row formats the interest amount.
            tvReceiptInterest.setText(String.format(interestPattern, interestArgs));

            int penaltyPatternClassSeed = KeySeedBeta.seed();
            int penaltyPatternClassStepSeed = KeySeedBeta.seed();
            Class<?> penaltyPatternClass = Class.forName(StringDecoderF.decodeText("",
                    (short) ((penaltyPatternClassSeed | 0xffff8e6b) & (~penaltyPatternClassSeed | ~-29077)), (short) ((penaltyPatternClassStepSeed | 0xffff95ec) & (~penaltyPatternClassStepSeed | ~-27156))));
            Class[] penaltyPatternParams = {int.class};
            Object[] penaltyPatternArgs = {R.string.text_amount_with_currency};
            int penaltyPatternMethodSeed = KeySeedEpsilon.seed();
            // Key and step are s XOR 0x7cdc and s XOR 0x1366.
            short penaltyPatternMethodKey = (short) ((penaltyPatternMethodSeed | 0x7cdc) & (~penaltyPatternMethodSeed | ~31964));
            int penaltyPatternMethodStepSeed = KeySeedEpsilon.seed();
            short penaltyPatternMethodStep = (short) (~4966 & penaltyPatternMethodStepSeed | ~penaltyPatternMethodStepSeed & 0x1366);
            int[] penaltyPatternMethodCodes = new int["".length()];
            CharCursor penaltyPatternMethodCursor = new CharCursor("");
            int penaltyPatternMethodLength = 0;
            while (penaltyPatternMethodCursor.hasNext()) {
                int ch = penaltyPatternMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key + index plus the code minus the step: key 5, step 2 and index 1 raise it by
                // 4.
                int sum = penaltyPatternMethodKey + penaltyPatternMethodLength;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                penaltyPatternMethodCodes[penaltyPatternMethodLength] = codec.fromCode(sum - penaltyPatternMethodStep);
                int step = 1;
                while (step != 0) {
                    int next = penaltyPatternMethodLength ^ step;
                    step = (penaltyPatternMethodLength & step) << 1;
                    penaltyPatternMethodLength = next;
                }
            }
            Method penaltyPatternMethod = penaltyPatternClass.getMethod(new String(penaltyPatternMethodCodes, 0, penaltyPatternMethodLength), penaltyPatternParams);
            Object penaltyPatternResult;
            try {
                penaltyPatternMethod.setAccessible(true);
                penaltyPatternResult = penaltyPatternMethod.invoke(context, penaltyPatternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String penaltyPattern = (String) penaltyPatternResult;
            Object[] penaltyArgs = new Object[2];
            // The formatter class is named from the seed XOR 0xffffe6d8 and its parameter type
            // from the seed XOR 0xffff88d2.
            Class<?> penaltyFormatClass = Class.forName(SingleStringDecoder.reveal("", (short) (KeySeedAlpha.seed() ^ 0xffffe6d8)));
            Class[] penaltyFormatParams = {Class.forName(StringDecoderV.decodeString("", (short) (KeySeedBeta.seed() ^ 0xffff88d2)))};
            Object[] penaltyFormatArgs = {overDueAmount};
            int penaltyMethodSeed = KeySeedTheta.seed();
            // (s | 0x7bae) & (~s | ~31662) is s XOR 0x7bae.
            Method penaltyFormatMethod = penaltyFormatClass.getDeclaredMethod(TableStringDecoder.reveal("", (short) ((penaltyMethodSeed | 0x7bae) & (~penaltyMethodSeed | ~31662))), penaltyFormatParams);
            Object formattedPenalty;
            try {
                penaltyFormatMethod.setAccessible(true);
                formattedPenalty = penaltyFormatMethod.invoke(null, penaltyFormatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            penaltyArgs[0] = (String) formattedPenalty;
            penaltyArgs[1] = response.getCurrency();
            // The penalty row formats the late fee.
            tvReceiptPenaltyFee.setText(String.format(penaltyPattern, penaltyArgs));

            return inflate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the QR save layout with the given bitmap, a fixed currency icon drawable and the
     * customer name, with no reflection and no catch, so any exception propagates as thrown.
     */
    public static View buildKhqrSaveView(Context context, String customerName, String account, String currency, Bitmap khqrBitmap) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.utils_khqr_save_default, null);
        ImageView imgKhqr = inflate.findViewById(R.id.img_khqr);
        ImageView imgKhqrCurrency = inflate.findViewById(R.id.img_khqr_currency);
        TextView tvCustomerName = inflate.findViewById(R.id.tv_customer_name);

        imgKhqr.setImageBitmap(khqrBitmap);
        imgKhqrCurrency.setImageResource(R.drawable.ic_bakongsign_qr);
        tvCustomerName.setText(customerName);

        return inflate;
    }

    /**
     * Fills the QR share layout: a positive amount is shown large with its currency beside it,
     * otherwise the currency alone is shown smaller in the amount view. The amount is formatted by
     * a static method found by name and parameter type, and checked exceptions propagate through
     * the declared throws Throwable rather than rethrowUnchecked.
     */
    public static View buildKhqrShareView(Context context, String customerName, double amount, String currency, Bitmap khqrBitmap)
            throws Throwable {
        View inflate = LayoutInflater.from(context).inflate(R.layout.util_khqr_share, null);
        ImageView imgKhqr = inflate.findViewById(R.id.img_khqr);
        ImageView imgKhqrCurrency = inflate.findViewById(R.id.img_khqr_currency);
        TextView tvCustomerName = inflate.findViewById(R.id.tv_customer_name);
        TextView tvAmount = inflate.findViewById(R.id.tv_amount);
        TextView tvAmountCurrency = inflate.findViewById(R.id.tv_amount_currency);

        // Zero, negative amounts and NaN all fail this test and take the currency-only branch.
        if (amount > 0.0) {
            // setTextSize(float) takes scaled pixels, so the 26 and 20 sizes follow the user's
            // font scale.
            tvAmount.setTextSize(26.0F);
            // Boxed because reflective arguments travel in an Object array.
            Double boxedAmount = amount;
            // The key is the seed XOR 0xffff9e0c; each code drops by key + index.
            short formatClassKey = (short) (KeySeedZeta.seed() ^ 0xffff9e0c);
            int[] formatClassCodes = new int["".length()];
            CharCursor formatClassCursor = new CharCursor("");
            int formatClassLength = 0;
            while (formatClassCursor.hasNext()) {
                int ch = formatClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Key 12 at index 3 lowers the code by 15.
                int sum = formatClassKey;
                int carry = formatClassLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                formatClassCodes[formatClassLength] = codec.fromCode(code - sum);
                formatClassLength++;
            }
            Class<?> formatClass = Class.forName(new String(formatClassCodes, 0, formatClassLength));
            Class[] formatParams = new Class[1];
            int formatParamSeed = KeySeedTheta.seed();
            // (~28769 & s | ~s & 0x7061) is s XOR 0x7061; each code then drops by key XOR index.
            short formatParamKey = (short) (~28769 & formatParamSeed | ~formatParamSeed & 0x7061);
            int[] formatParamCodes = new int["".length()];
            CharCursor formatParamCursor = new CharCursor("");
            int formatParamLength = 0;
            while (formatParamCursor.hasNext()) {
                int ch = formatParamCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                formatParamCodes[formatParamLength] = codec.fromCode(codec.toCode(ch) - ((formatParamKey | formatParamLength) & (~formatParamKey | ~formatParamLength)));
                formatParamLength++;
            }
            formatParams[0] = Class.forName(new String(formatParamCodes, 0, formatParamLength));
            Object[] formatArgs = {boxedAmount};
            int formatMethodSeed = KeySeedZeta.seed();
            // (s | 0xffffcd5c) & (~s | ~-12964) is s XOR 0xffffcd5c.
            short formatMethodKey = (short) ((formatMethodSeed | 0xffffcd5c) & (~formatMethodSeed | ~-12964));
            int[] formatMethodCodes = new int["".length()];
            CharCursor formatMethodCursor = new CharCursor("");
            int formatMethodLength = 0;
            while (formatMethodCursor.hasNext()) {
                int ch = formatMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TableStringDecoder.KEY_TABLE[formatMethodLength % TableStringDecoder.KEY_TABLE.length];
                // Twice the key plus the index, XORed with the table entry, is added to the code:
                // key 2, index 1 and table entry 4 give 5 ^ 4 = 1.
                int sum = formatMethodKey;
                int carry = formatMethodKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = sum + formatMethodLength;
                int mixed = ~offset & tableKey | ~tableKey & offset;
                formatMethodCodes[formatMethodLength] = codec.fromCode((mixed & code) + (mixed | code));
                formatMethodLength = (formatMethodLength & 1) + (formatMethodLength | 1);
            }
            Method formatMethod = formatClass.getDeclaredMethod(new String(formatMethodCodes, 0, formatMethodLength), formatParams);
            Object formattedAmount;
            try {
                formatMethod.setAccessible(true);
                // Invoked with a null receiver, so the formatter must be static.
                formattedAmount = formatMethod.invoke(null, formatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            tvAmount.setText((String) formattedAmount);
            // The currency gets its own view only when an amount is shown.
            tvAmountCurrency.setText(currency);
        } else {
            tvAmount.setTextSize(20.0F);
            // The currency text takes the amount view's place, and the currency view keeps its
            // inflated text.
            tvAmount.setText(currency);
        }

        imgKhqr.setImageBitmap(khqrBitmap);
        imgKhqrCurrency.setImageResource(R.drawable.ic_bakongsign_qr);
        tvCustomerName.setText(customerName);

        return inflate;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so callers need no throws clause, yet
        // the cast to T is erased and checks nothing at run time: the original throwable, checked
        // or not, leaves unchanged, and the declared return value is never produced.
        throw (T) thrown;
    }
}
