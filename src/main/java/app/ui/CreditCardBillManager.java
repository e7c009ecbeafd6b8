/*
 * Keeps the latest credit card bill response in static fields behind a lazily created singleton.
 * From it, it derives a second response in which each bill period's transactions are regrouped by
 * card number. setCreditCardBillInfo stores the source and immediately rebuilds the derived copy,
 * and reset clears both. buildPaymentData reads the first period of the derived copy to fill a
 * PaymentData. Only getInstance is synchronized; the setter, reset and the readers share the
 * static state without any locking.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

public class CreditCardBillManager extends ConfigFactory {

    /**
     * Created on the first getInstance call; the private constructor leaves getInstance as the
     * only way to obtain one.
     */
    private static CreditCardBillManager instance;

    // Original data for credit card bill info
    private static BillPeriodResponse creditCardBillInfo;

    private final String cacheKey;

    // Create a filtered data from original data
    private static BillPeriodResponse filteredBillInfo = new BillPeriodResponse();

    public static final int DEFAULT_INDEX = 0;

    /**
     * synchronized so two concurrent first calls cannot each create an instance.
     */
    public static synchronized CreditCardBillManager getInstance() {
        if (instance == null) {
            instance = new CreditCardBillManager();
        }
        return instance;
    }

    private CreditCardBillManager() {
        int seed = RandomSource3.nextInt3();
        cacheKey = StringDecoder.decode("", (short) ((seed | 0xffff9c91) & (~seed | ~-25455)));
    }

    /**
     * The derived response is replaced by a new empty object rather than null, so
     * getFilteredBillInfo still returns an object after a reset.
     */
    public void reset() {
        creditCardBillInfo = null;
        filteredBillInfo = new BillPeriodResponse();
    }

    public BillPeriodResponse getCreditCardBillInfo() {
        return creditCardBillInfo;
    }

    /**
     * Rebuilds the derived copy at once. The grouping writes regrouped lists back into the
     * CardBillSummary objects of the passed response, so getCreditCardBillInfo then also exposes
     * the regrouped lists.
     */
    public void setCreditCardBillInfo(BillPeriodResponse creditCardBillInfoResponse) {
        this.creditCardBillInfo = creditCardBillInfoResponse;
        refreshFilteredBillInfo();
    }

    public BillPeriodResponse getFilteredBillInfo() {
        return filteredBillInfo;
    }

    private void refreshFilteredBillInfo() {
        // Starts from a fresh response each time. A null source or one with no periods leaves it
        // with the default period list of a new BillPeriodResponse.
        filteredBillInfo = new BillPeriodResponse();
        if (hasBillData()) {
            ArrayList<CardBillSummary> filteredBillList = attachGroupedTransactions(creditCardBillInfo.getBillPeriodList());
            filteredBillInfo.setBillPeriodList(filteredBillList);
        }
    }

    /**
     * Returns a new list holding the same summary objects, each changed in place. A dropped
     * summary keeps its old transaction list, because setCardBillList runs only after grouping
     * succeeds. A null argument throws, since the loop sits outside the try.
     */
    public ArrayList<CardBillSummary> attachGroupedTransactions(List<CardBillSummary> orginalData) {
        ArrayList<CardBillSummary> transactionGroupedByCardNumber = new ArrayList<>();
        for (CardBillSummary originalBill : orginalData) {
            try {
                originalBill.setCardBillList(groupTransactionsByCard(originalBill));
                transactionGroupedByCardNumber.add(originalBill);
            } catch (Exception e) {
                // A bill whose transactions cannot be grouped is left out
            }
        }
        return transactionGroupedByCardNumber;
    }

    // Group card transaction with their card number
    private ArrayList<CardTransaction> groupTransactionsByCard(CardBillSummary orginalData) {
        // Group key for transactions without a card number
        String noCardNumberKey = StorageLocator.decodeClassName("", (short) (RandomSource.nextInt() ^ 0x1ae4));
        // LinkedHashMap keeps card numbers in the order each is first seen, and that order decides
        // the order of groups in the result.
        LinkedHashMap<String, ArrayList<CardTransaction>> groupByCardNumberHS = new LinkedHashMap<>();
        for (CardTransaction cardBill : orginalData.getCardBillList()) {
            // Each transaction is wrapped in a one-element list; putGroup either stores that list
            // as a new group or appends its item to the existing group.
            ArrayList<CardTransaction> billByCardNumberList = new ArrayList<>();
            billByCardNumberList.add(cardBill);

            // Only a null or exactly empty number goes to the no-card group; a number made of
            // spaces forms its own group here.
            if (cardBill.getCardNumber()==null || cardBill.getCardNumber().equals(""))
                putGroup(groupByCardNumberHS, noCardNumberKey, billByCardNumberList);
            else
                putGroup(groupByCardNumberHS, cardBill.getCardNumber(), billByCardNumberList);
        }

        ArrayList<CardTransaction> billGroupedByCardNumberList = new ArrayList<>();
        // Transactions without a card number first
        if (groupByCardNumberHS.containsKey(noCardNumberKey)) {
            // Reverses the stored list in place, so the map's groups are reordered too, not just
            // the output.
            Collections.reverse(groupByCardNumberHS.get(noCardNumberKey));
            billGroupedByCardNumberList.addAll(groupByCardNumberHS.get(noCardNumberKey));
        }

        // Example: transactions A1 (card 1), B1 (card 2) and A2 (card 1) give the groups card 1
        // [A1, A2] and card 2 [B1]. Each group is reversed and appended in first-seen order,
        // giving A2, A1, B1.
        for (String key : groupByCardNumberHS.keySet()) {
            String groupKey = StringRefs.resolve(key);
            noCardNumberKey = StringRefs.resolve(noCardNumberKey);
            if ((groupKey!=noCardNumberKey) && (groupByCardNumberHS.get(groupKey).size() > 0)) {
                Collections.reverse(groupByCardNumberHS.get(groupKey));
                billGroupedByCardNumberList.addAll(groupByCardNumberHS.get(groupKey));
            }
        }
        return billGroupedByCardNumberList;
    }

    /**
     * The first list stored for a key becomes the group's list, and the items of later lists for
     * that key are appended to it.
     */
    private void putGroup(HashMap<String, ArrayList<CardTransaction>> groupByCardNumberHS, String cardNumber, ArrayList<CardTransaction> cardBillList) {
        if (!groupByCardNumberHS.containsKey(cardNumber)) {
            groupByCardNumberHS.put(cardNumber, cardBillList);
        } else {
            groupByCardNumberHS.get(cardNumber).addAll(cardBillList);
        }
    }

    /**
     * False for a null response, a null period list or an empty period list.
     */
    private boolean hasBillData() {
        return ((creditCardBillInfo!=null) &&
                (creditCardBillInfo.getBillPeriodList()!=null) &&
                (creditCardBillInfo.getBillPeriodList().size() > 0));
    }

    /**
     * The result keeps PaymentData's default values unless the source has data and the first
     * derived period is current.
     */
    public PaymentData buildPaymentData() {
        PaymentData paymentData = new PaymentData();
        if (hasBillData() && getFilteredBillInfo() != null ) {
            // Only the first bill period is looked at
            for (CardBillSummary tmpBillPeriod : getFilteredBillInfo().getBillPeriodList()) {
                if (tmpBillPeriod.isCurrent()) {
                    paymentData.setPaymentAmount(tmpBillPeriod.getPayAmount());
                    paymentData.setMinPayAmount(tmpBillPeriod.getMinPayAmount());
                    paymentData.setPaymentDue(tmpBillPeriod.getPaymentDue());

                    for (CardTransaction cardBill : tmpBillPeriod.getCardBillList()) {
                        // Takes the first number that is non-blank after trimming; once a number
                        // is set, later ones do not replace it. Because groups are reversed, this
                        // is the last input transaction of the first-seen non-blank card number.
                        if (cardBill.getCardNumber() != null && !cardBill.getCardNumber().trim().equals("") && paymentData.getCardNumber().equals("")) {
                            paymentData.setCardNumber(cardBill.getCardNumber());
                        }
                    }
                }
                break;
            }
        }
        return paymentData;
    }

}
