/*
 * Feeds a ViewPager with one CreditCardItemFragment per card in a CardInfoResponse, and rebuilds
 * the whole fragment list on construction and on refresh. Each fragment receives its picture URL,
 * active flag, card flag and acquirer as Bundle arguments, and all of them share the adapter's
 * ItemViewCallbacks navigator. onCardSelected swaps the image shown on page 0 according to the
 * selected position and that page's view model state. getItemPosition and getItemId key pages by
 * fragment identity, so after a rebuild notifyDataSetChanged replaces the old pages.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private ItemViewCallbacks navigator;

    public CreditCardPagerAdapter(FragmentManager fm, CardInfoResponse getAllCreditCardInfoResponse, ItemViewCallbacks creditCardItemNavigator) {
        super(fm);
        fragments = new ArrayList<Fragment>();
        // The navigator is set before populateFragments runs, because addFragment hands it to each
        // fragment and the rebuild may call onRefresh on it.
        navigator = creditCardItemNavigator;
        populateFragments(getAllCreditCardInfoResponse);
    }

    public void refresh(CardInfoResponse getAllCreditCardInfoResponse) {
        populateFragments(getAllCreditCardInfoResponse);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    private void populateFragments(CardInfoResponse getAllCreditCardInfoResponse) {

        fragments = new ArrayList<Fragment>();
        boolean defaultAdded = false;

        // A null or empty card list still yields one page with no picture, inactive and with
        // hasCard false, so getCount is at least 1 after any rebuild.
        if (getAllCreditCardInfoResponse.getCreditCardList() == null || getAllCreditCardInfoResponse.getCreditCardList().size() == 0) {
            addFragment("", false, false, "");
        } else {
            int i = 0;
            for (; i < getAllCreditCardInfoResponse.getCreditCardList().size(); i++) {
                // Only the first card gets the default page when it is inactive: no picture, an
                // empty acquirer, but hasCard true. Later inactive cards keep their picture with
                // isActive false. Example: cards [inactive, active] give a default page and then a
                // picture page.
                if (i == 0 && !((CreditCardInfo) getAllCreditCardInfoResponse.getCreditCardList().get(i)).isActive()) {
                    addFragment("", false, true, "");
                    defaultAdded = true;
                } else {
                    addFragment(
                            ((CreditCardInfo) getAllCreditCardInfoResponse.getCreditCardList().get(i)).getPicUrl(),
                            ((CreditCardInfo) getAllCreditCardInfoResponse.getCreditCardList().get(i)).isActive(),
                            true,
                            ((CreditCardInfo) getAllCreditCardInfoResponse.getCreditCardList().get(i)).getAcquirer()
                    );
                }
            }
        }

        notifyDataSetChanged();

        // onRefresh runs only when a default first page was added and at least one more page
        // follows. Two cards with the first one inactive trigger it; a single inactive card does
        // not.
        if (fragments.size() > 1 && defaultAdded) {
            navigator.onRefresh();
        }
    }

    private void addFragment(String picURL, boolean isActive, boolean hasCard, String acquirer) {
        CreditCardItemFragment creditCardItemFragment = new CreditCardItemFragment();
        Bundle bundle = new Bundle();

        bundle.putString(CreditCardItemFragment.cardKeyArgKey, picURL);
        bundle.putBoolean(CreditCardItemFragment.isActiveArgKey, isActive);
        bundle.putBoolean(CreditCardItemFragment.isNewArgKey, hasCard);
        bundle.putString(CreditCardItemFragment.acquirerArgKey, acquirer);

        creditCardItemFragment.setArguments(bundle);
        creditCardItemFragment.setNavigator(navigator);

        fragments.add(creditCardItemFragment);
    }

    public void onCardSelected(int position) {

        if (position == 0 && !isCardActive(position)) {
            setInactiveCardImage(position);
        }

        resetOtherCardImage(position);
    }

    /**
     * Selecting any page other than 0 reapplies the small inactive drawable to page 0. Selecting
     * page 0 is handled only by the branch in onCardSelected.
     */
    private void resetOtherCardImage(int position) {
        if (position != 0) {
            setCardImage(0, R.drawable.android_creditcard_inactive_small);
        }
    }

    private void setInactiveCardImage(int position) {
        setCardImage(position, R.drawable.android_credit_inactivecard);
    }

    private void setCardImage(int position, int inactiveCard) {
        CreditCardItemFragment item = (CreditCardItemFragment) getItem(position);

        // Pages whose selectionViewModel is null are skipped, so isCardActive, which dereferences
        // it, is never reached for them.
        if (item.selectionViewModel != null) {
            if (!isCardActive(position)) {
                item.binding.adImage.setImageResource(inactiveCard);
                notifyDataSetChanged();
            }

            if (position == 0 && !isCardActive(position)) {
                item.binding.adImage.setImageResource(inactiveCard);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment that is no longer in the list reports POSITION_NONE, which tells ViewPager to
        // remove its page after notifyDataSetChanged.
        if (fragments.contains(object)) {
            return fragments.indexOf(object);
        }
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from fragment hash codes, so a rebuilt list of new fragment instances gets new
        // ids. FragmentPagerAdapter uses these ids to tag and look up its fragments.
        return fragments.get(position).hashCode();
    }

    private boolean isCardActive(int position) {
        CreditCardItemFragment item = (CreditCardItemFragment) getItem(position);
        // Boolean.TRUE.equals turns a null value from loading into false; selectionViewModel
        // itself must be non-null here.
        return Boolean.TRUE.equals(item.selectionViewModel.loading.get());
    }
}
