package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantType;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpType;

/**
 * Jobs of payments-cards, each from its entry as the app starts it. Plain Application: MainApplication
 * stops at a hidden-name call in its static initializer. The app's extra keys are decoded from "", so they all read "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentsCardsJobsTest {

    @Test
    public void creditCardInformationStopsAtTheMappersHiddenTagCheck() {
        Context context = RuntimeEnvironment.getApplication();
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(CreditCardInfoActivity.class,
                new Intent(context, CreditCardInfoActivity.class)).setup());
        // the mapper reads the layout's tag, then compares it with a name decoded from ""
        assertTrue(StartStops.root(stop) instanceof IllegalArgumentException);
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/activity_credit_card_more_information_0"));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(LayoutBinderMapper.class.getName() + ".bindFirstLayoutGroup", at.getClassName() + "." + at.getMethodName());
    }

    @Test
    public void topUpStopsAtTheActivitysHiddenHookInOnCreate() {
        // as HomeActivity.onIndexSelected builds it: the top-up type, then the chosen operator's index
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, TopUpActivity.class).putExtra("", TopUpType.TOP_UP_INFO);
        Bundle bundle = new Bundle();
        bundle.putInt("", 1);
        intent.putExtras(bundle);

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(TopUpActivity.class, intent).setup());
        // Class.forName of a name decoded from "", before the extras and the layout
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(TopUpActivity.class.getName() + ".onCreate", at.getClassName() + "." + at.getMethodName());
    }

    @Test
    public void topUpOperatorsLoadedAfterLogOutAreKeptAndANoPositionGivesAnEmptyItem() {
        // log-out clears the cache; the operators that the presenter receives next go into it
        TopUpCache.getInstance().clearTopUpList();
        MerchantBean operator = new MerchantBean();
        operator.setTitle("Cellcard");
        JsonModel response = new JsonModel();
        response.setItems(Collections.singletonList(operator));
        ResultData callback = new ResultData() {
            @Override
            public void onSuccess(JsonModel loaded) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };
        new TopUpListObserver2(null, callback).onNext(response);
        TopUpCache cache = (TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.topUpCacheKey);
        assertEquals("Cellcard", cache.getItemTitle(0));
        assertEquals("", cache.getItemTitle(-1));
    }

    @Test
    public void merchantPaymentReadsTheMerchantListWhereItLooksForItsType() {
        // as HomeActivity.openMerchantDetail builds it: type, industry, merchant, then the merchant list
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<GetPaymentServiceListResponse.MerchantListBean> merchants = new ArrayList<>();
        merchants.add(new GetPaymentServiceListResponse.MerchantListBean());
        Intent intent = new Intent(context, MerchantActivity.class).putExtra("", MerchantType.MERCHANT_INFO);
        Bundle bundle = new Bundle();
        bundle.putInt("", 0);
        bundle.putInt("", 0);
        bundle.putSerializable("", merchants);
        intent.putExtras(bundle);

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(MerchantActivity.class, intent).setup());
        // every key reads "": the list, put last, is what onCreate casts to its MerchantType
        assertTrue(StartStops.root(stop) instanceof ClassCastException);
        assertTrue(StartStops.root(stop).getMessage().contains(ArrayList.class.getName()));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(MerchantActivity.class.getName() + ".onCreate", at.getClassName() + "." + at.getMethodName());
    }

    @Test
    public void theCurrentBillsPaymentCarriesTheFirstCardNumberOfItsTransactions() {
        BillPeriodResponse bills = new BillPeriodResponse();
        CardBillSummary current = new CardBillSummary(bills);
        current.setCurrent(true);
        CardTransaction withoutCard = new CardTransaction(bills);
        CardTransaction withCard = new CardTransaction(bills);
        withCard.setCardNumber("4111222233334444");
        current.setCardBillList(new ArrayList<>(Arrays.asList(withoutCard, withCard)));
        bills.setBillPeriodList(new ArrayList<>(Collections.singletonList(current)));
        CreditCardBillManager manager = CreditCardBillManager.getInstance();
        manager.setCreditCardBillInfo(bills);
        try {
            assertEquals("4111222233334444", manager.buildPaymentData().getCardNumber());
        } finally {
            manager.reset();
        }
    }
}
