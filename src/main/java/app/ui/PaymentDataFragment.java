/*
 * Fragment that shows payment data through dialogs and forwards merchant selections to its host.
 * showPaymentData resolves a dialog class, its three parameter types and a static method name by
 * reflection from decoded strings. It invokes that method with the host context, an empty string
 * and a localized message, then subscribes to the returned observable. With data it shows the
 * pay-now tip and the observer receives the payment data; without data it shows a no-bill message
 * with a bare subscription.
 */
package app.ui;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;

import lombok.SneakyThrows;

public class PaymentDataFragment extends BaseMessageFragment implements PaymentServiceView {

    protected PaymentCallback2 listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CreditCardContract does not set listener, and
        // showMerchantList then does nothing.
        if (context instanceof CreditCardContract) {
            listener = (CreditCardContract) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so no callback reaches a host that is no longer attached.
        listener = null;
    }

    @Override
    public void showMerchantList(int industryPosition, int merchantPosition, List<GetPaymentServiceListResponse.MerchantListBean> merchantList) {
        // Merchant selections reach the host only while it is attached as a listener.
        if (listener != null) {
            listener.openMerchantDetail(industryPosition, merchantPosition, merchantList);
        }
    }

    @SneakyThrows
    @Override
    public void showPaymentData(PaymentData paymentData) {
        if (paymentData != null) {
            showCreditCardPayment(paymentData);
        } else {
            // hostContext becomes the first argument of the reflective call, next to an empty
            // second argument and the localized no-bill message.
            Context context = hostContext;
            String message = getResources().getString(R.string.payment_no_bill_this_month);
            Class<?> dialogClass = Class.forName(ArchiveScanner.decodeStringA("", (short) (SeedStore.getSeedInt() ^ 0xffffa881), (short) (SeedStore.getSeedInt() ^ 0xffff9c0a)));
            // The three parameter types must match the looked-up static method's signature
            // exactly, or getDeclaredMethod throws NoSuchMethodException.
            Class[] parameterTypes = new Class[3];
            int seed = SeedSource.getSeedInt();
            short base = (short) ((seed | 0xffffc30e) & (~seed | ~-15602));
            // Decode the character codes with the seed offsets
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes[count] = mapper.fromCode(base + count + mapper.toCode(ch));
                count++;
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, count));
            short first = (short) (SeedGenerator.getSeedInt() ^ 0xfffff8de);
            int seed1 = SeedGenerator.getSeedInt();
            parameterTypes[1] = Class.forName(LabelDecoder.decode("", first, (short) ((seed1 | 0xffff9c23) & (~seed1 | ~-25565))));
            int seed2 = SeedSupplier.getSeedInt();
            short base1 = (short) ((seed2 | 0x6b3b) & (~seed2 | ~27451));
            int seed3 = SeedSupplier.getSeedInt();
            short offset1 = (short) (~31009 & seed3 | ~seed3 & 0x7921);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes1[count1] = mapper.fromCode(base1 + count1 + mapper.toCode(ch) - offset1);
                count1++;
            }
            parameterTypes[2] = Class.forName(new String(codes1, 0, count1));
            Object[] args = {context, "", message};
            int seed4 = SeedGenerator.getSeedInt();
            short base2 = (short) ((seed4 | 0xffffe41a) & (~seed4 | ~-7142));
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes2[count2] = mapper.fromCode(base2 + base2 + base2 + count2 + mapper.toCode(ch));
                count2++;
            }
            Method showMethod = dialogClass.getDeclaredMethod(new String(codes2, 0, count2), parameterTypes);
            Object result;
            try {
                // setAccessible allows a non-public method to be called, and the null receiver
                // works only because the method is static.
                showMethod.setAccessible(true);
                result = showMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the dialog method's own exception instead of the reflection
                // wrapper; SneakyThrows lets that Throwable escape although the method declares
                // none.
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        }
    }

    /**
     * Same reflective lookup as the empty-data case but with the pay-now tip message. It declares
     * Throwable, so the unwrapped cause reaches showPaymentData, whose SneakyThrows passes it on.
     */
    private void showCreditCardPayment(PaymentData paymentData) throws Throwable {
        Context context = hostContext;
        String message = getResources().getString(R.string.credit_card_paynow_tips);
        int seed = SeedProvider.getSeedInt();
        int seed1 = SeedProvider.getSeedInt();
        Class<?> dialogClass = Class.forName(SystemUtils.decodeWithShifts("", (short) ((seed | 0x45c3) & (~seed | ~17859)), (short) (~22072 & seed1 | ~seed1 & 0x5638)));
        Class[] parameterTypes = new Class[3];
        short base = (short) (SeedProvider.getSeedInt() ^ 0x30f2);
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x5cca);
        // Decode the character codes with the seed offsets
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[count] = mapper.fromCode(mapper.toCode(ch) - (base + count) - offset);
            count++;
        }
        parameterTypes[0] = Class.forName(new String(codes, 0, count));
        short base1 = (short) (SeedProvider.getSeedInt() ^ 0x41cf);
        int seed2 = SeedProvider.getSeedInt();
        short offset1 = (short) (~16422 & seed2 | ~seed2 & 0x4026);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes1[count1] = mapper.fromCode(mapper.toCode(ch) - (base1 + count1) + offset1);
            count1++;
        }
        parameterTypes[1] = Class.forName(new String(codes1, 0, count1));
        int seed3 = SeedProvider.getSeedInt();
        parameterTypes[2] = Class.forName(ArchiveScanner.decodeStringC("", (short) (~12423 & seed3 | ~seed3 & 0x3087)));
        Object[] args = {context, "", message};
        short first = (short) (SeedSupplier.getSeedInt() ^ 0x2dc7);
        int seed4 = SeedSupplier.getSeedInt();
        Method showMethod = dialogClass.getDeclaredMethod(NameDecoder.decode("", first, (short) ((seed4 | 0x73bd) & (~seed4 | ~29629))), parameterTypes);
        Object result;
        try {
            showMethod.setAccessible(true);
            result = showMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ((Observable) result).subscribe(new CreditCardPayNowObserver(this, paymentData));
    }
}
