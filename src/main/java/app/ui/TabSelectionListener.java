/*
 * Maps the selected tab of CreditCardFragment's TabLayout to its view model's viewState: position
 * 0 sets TabMode.FIRST, position 1 sets TabMode.SECOND, any other position leaves the state
 * unchanged. Unselect and reselect events do nothing.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final CreditCardFragment owner;

    TabSelectionListener(final CreditCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            owner.viewModel.viewState.set(TabMode.FIRST);
        } else if (tab.getPosition() == 1) {
            owner.viewModel.viewState.set(TabMode.SECOND);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
