/*
 * Presents credit card bill data. The constructor obtains a ReportClient from a static method that
 * is resolved and invoked reflectively. onConfirm fetches bill info for a year and month through
 * an Rx chain. The other methods read or update shared bill state held by the
 * CreditCardBillManager singleton from ReflectiveSingletonFactory: getSelectedItem supplies the
 * filtered bill info that getPaymentData and getAccountList read, while showPendingPayment and
 * showPaymentError write it back. The private constructor makes create the only way to build an
 * instance.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import lombok.Lombok;

public class CreditCardBillPresenter extends BaseRepayPresenter implements ConfirmCallback2, PaymentView {
    /**
     * Set once in the constructor and read by other package classes through the static getModel.
     */
    private ReportClient model;

    /**
     * The class and method names are decoded at runtime. The static no-argument method is invoked,
     * and its result is cast to ReportClient. Failures from the lookup or the call propagate
     * unchecked out of construction.
     */
    private CreditCardBillPresenter(Refreshable4 view) {
        super(view);
        try {
            int seed = SecureRandomSource.nextInt();
            Class<?> cls = Class.forName(SystemUtils.decodeWithShifts("", (short) (~25527 & seed | ~seed & 0x63b7), (short) (SecureRandomSource.nextInt() ^ 30326)));
            int r1 = RandomSource.nextInt();
            int r2 = RandomSource.nextInt();
            Method m = cls.getDeclaredMethod(CertificateLoader.decryptString("", (short) ((r1 | 0x741c) & (~r1 | ~29724)), (short) ((r2 | 0x34c9) & (~r2 | ~13513))));
            Object ret;
            try {
                m.setAccessible(true);
                ret = m.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            model = (ReportClient) ret;
        } catch (Throwable t) {
            throw Lombok.sneakyThrow(t);
        }
    }

    public static CreditCardBillPresenter create(Refreshable4 view) {
        return new CreditCardBillPresenter(view);
    }

    @Override
    public void onConfirm(TransferCallback4 requestGetCreditCardInfoCallBack,
                          java.lang.String year,
                          java.lang.String month,
                          boolean fake) {
        // The seed value 0 is replaced by YearMonthFetcher's request for the given year and month,
        // with fake passed along. The response JSON becomes an EncryptedApiResponse and passes
        // through ExceptionMapper2 and GsonResponseParser. It is then composed with the base
        // presenter's scheduling and error-handling transformers, and CreditCardBillObserver
        // receives the result together with year, month and the callback.
        Observable.just(0)
                .flatMap(new YearMonthFetcher(this, year, month, fake))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new ExceptionMapper2(this))
                .map(new GsonResponseParser(this))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new CreditCardBillObserver(this, year, month, requestGetCreditCardInfoCallBack));
    }

    @Override
    public PaymentData getPaymentData() {
        // Stays null when there is no selected item, no period list, or no period that is current
        // with bill status 0.
        PaymentData paymentData = null;

        if (getSelectedItem() != null) {
            if (getSelectedItem().getBillPeriodList() != null) {
                for (CardBillSummary billInfo : getSelectedItem().getBillPeriodList()) {
                    // Each matching period creates a fresh PaymentData, so if several periods
                    // match, the last one's amounts win.
                    if (billInfo.isCurrent() && billInfo.getBillStatus() == 0) {

                        paymentData = new PaymentData();
                        paymentData.setPaymentAmount(billInfo.getPayAmount());
                        paymentData.setMinPayAmount(billInfo.getMinPayAmount());
                        paymentData.setPaymentDue(billInfo.getPaymentDue());

                    }
                    // Once payment data exists, each following period is scanned for a card number
                    // while the stored number is still empty. Inside one period the last non-blank
                    // number in the list wins, because the inner loop does not stop early.
                    if (paymentData != null) {
                        if (paymentData.getCardNumber().equals("")) {
                            List<CardTransaction> cardTransactions = billInfo.getCardBillList();
                            for (CardTransaction cardTransaction : cardTransactions) {
                                // The trimmed value is used only for the blank test; the untrimmed
                                // number is what gets stored.
                                if (!cardTransaction.getCardNumber().trim().equals("")) {
                                    paymentData.setCardNumber(cardTransaction.getCardNumber());
                                }
                            }
                        }
                    }
                }
            }
        }
        return paymentData;
    }

    @Override
    public BillPeriodResponse getSelectedItem() {
        // The manager is looked up on every call, so each caller sees its current filtered info
        // rather than a cached copy.
        return ((CreditCardBillManager) ReflectiveSingletonFactory.create(ServiceKeys.CREDIT_CARD_BILL_MANAGER)).getFilteredBillInfo();
    }

    @Override
    public void showPendingPayment(BillPeriodResponse creditCardBillInfoResponse) {
        ((CreditCardBillManager) ReflectiveSingletonFactory.create(ServiceKeys.CREDIT_CARD_BILL_MANAGER)).setCreditCardBillInfo(creditCardBillInfoResponse);
    }

    @Override
    public void showPaymentError(CardBillSummary billInfoByYearMonth) {
        // Takes the list from the full bill info and searches for the first period whose month and
        // year both equal the argument's; elementIndex stays -1 when none matches.
        List<CardBillSummary> billInfoList = ((CreditCardBillManager) ReflectiveSingletonFactory.create(ServiceKeys.CREDIT_CARD_BILL_MANAGER)).getCreditCardBillInfo().getBillPeriodList();
        int elementIndex = -1;
        int j = 0;
        while (true) {
            if (j >= billInfoList.size()) break;
            if (billInfoByYearMonth.getMonth().equals(billInfoList.get(j).getMonth())
                    && billInfoByYearMonth.getYear().equals(billInfoList.get(j).getYear())) {
                elementIndex = j;
                break;
            }
            j++;
        }
        // On a match the period is marked loaded, replaces the old entry, and the updated list is
        // set on the filtered info. With no match nothing is changed.
        if (elementIndex != -1) {
            billInfoByYearMonth.setLoaded(true);
            billInfoList.set(elementIndex, billInfoByYearMonth);
            ((CreditCardBillManager) ReflectiveSingletonFactory.create(ServiceKeys.CREDIT_CARD_BILL_MANAGER)).getFilteredBillInfo().setBillPeriodList(billInfoList);
        }
    }

    @Override
    public List<java.lang.String> getAccountList() {
        List<java.lang.String> accountList = new ArrayList<>();
        // Returns an empty list when there is no selection or no periods; otherwise it returns one
        // formatted label per period, in list order.
        if (getSelectedItem() != null && getSelectedItem().getBillPeriodList() != null) {
            if (getSelectedItem().getBillPeriodList().size() > 0) {
                for (CardBillSummary item : getSelectedItem().getBillPeriodList()) {
                    int r1 = RandomSource.nextInt();
                    short r1v = (short) ((r1 | 0x68a4) & (~r1 | ~26788));
                    int r2 = RandomSource.nextInt();
                    short r2v = (short) ((r2 | 0x7ed) & (~r2 | ~2029));
                    int[] buf12 = new int[0];
                    StringCursor dc12 = new StringCursor("");
                    int idx12 = 0;
                    while (dc12.hasNext()) {
                        int rawChar = dc12.nextChar();
                        CodeStrategy st = CodeStrategy.forCode(rawChar);
                        int dv = st.computeShift(rawChar);
                        buf12[idx12] = st.transform(dv - (r1v + idx12) + r2v);
                        idx12++;
                    }
                    // The format pattern is decoded per item, and month and then year fill its
                    // placeholders.
                    accountList.add(java.lang.String.format(new java.lang.String(buf12, 0, idx12), item.getMonth(), item.getYear()));
                }
            }
        }
        return accountList;
    }

    /**
     * Static accessor that lets other classes in the package read the model from a given
     * presenter.
     */
    static ReportClient getModel(CreditCardBillPresenter presenter) {
        return presenter.model;
    }
}
