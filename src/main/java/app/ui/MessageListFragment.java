/*
 * Shows a list of notification items with an optional category filter. newInstance stores the
 * presenter, list and type directly on the fragment, and onViewCreated binds the views and, for a
 * non-empty list, wires the radio group so each selection rebuilds the adapter from a filtered
 * copy. Category codes are 1 account, 2 card and 3 cheque, with 0 meaning all. Only type 0 shows
 * the radio group, and each category button is hidden when no item carries that category.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public class MessageListFragment extends BaseMessageFragment {

    RecyclerView recyclerView;
    TextView emptyHint;

    RadioGroup filterGroup;
    RadioButton accountRadio, cardRadio, chequeRadio;

    NotificationListView presenter;
    ArrayList<NotificationItem> notifications;
    int notificationType;

    /**
     * The values are set as fields on the new instance rather than passed as fragment arguments,
     * so they exist only on this object.
     */
    public static MessageListFragment newInstance(NotificationListView presenter,
                                                  ArrayList<NotificationItem> notificationItemList, int notificationType) {
        MessageListFragment fragment = new MessageListFragment();
        fragment.presenter = presenter;
        fragment.notifications = notificationItemList;
        fragment.notificationType = notificationType;
        return fragment;
    }

    /**
     * A new adapter is set on every call, so each filter change rebuilds the rows, and item clicks
     * go through NotificationForwarder bound to this fragment. A filtered list with no matches
     * still shows the empty RecyclerView, not the hint.
     */
    public void showNotifications(ArrayList<NotificationItem> notificationList) {
        emptyHint.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        PaymentScreen adapter = new PaymentScreen(notificationList);
        adapter.setOnItemClickListener(new NotificationForwarder(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * onViewCreated calls this when the initial list is null or empty.
     */
    public void showEmptyState() {
        recyclerView.setVisibility(View.INVISIBLE);
        emptyHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the attaching context in the inherited hostContext field.
        hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        emptyHint = view.findViewById(R.id.text_message_no_data_hint);
        recyclerView = view.findViewById(R.id.recycle_view_message);
        filterGroup = view.findViewById(R.id.rg_filter);
        accountRadio = view.findViewById(R.id.rb_account);
        cardRadio = view.findViewById(R.id.rb_card);
        chequeRadio = view.findViewById(R.id.rb_cheque);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (notifications != null && notifications.size() > 0) {
            // The listener is registered before check so that selecting rb_all can reach
            // filterByCategory(0) and fill the list.
            setupFilterListener();
            filterGroup.check(R.id.rb_all); // default to all categories
            if (notificationType == 0) { // only notification type 0 shows the category filter
                filterGroup.setVisibility(View.VISIBLE);
                updateRadioVisibility(accountRadio, 1);
                updateRadioVisibility(cardRadio, 2);
                updateRadioVisibility(chequeRadio, 3);
            }
        } else {
            showEmptyState();
        }
    }

    private void setupFilterListener() {
        filterGroup.setOnCheckedChangeListener((group, checkedId) ->
        {onFilterChecked(group, checkedId);});
    }

    /**
     * Maps each radio id to a category code; an unknown id does nothing and leaves the current
     * adapter in place.
     */
    private void onFilterChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_all:
                filterByCategory(0);
                break;
            case R.id.rb_cheque:
                filterByCategory(3);
                break;
            case R.id.rb_card:
                filterByCategory(2);
                break;
            case R.id.rb_account:
                filterByCategory(1);
                break;
        }
    }

    /**
     * Category 0 shows the original list as it is; any other value builds a new list of matching
     * items, so 2 keeps only card items.
     */
    private void filterByCategory(int txnCategoryCondition) {
        if (txnCategoryCondition == 0) {
            showNotifications(notifications);
            return;
        }

        ArrayList<NotificationItem> filteredList = new ArrayList<>();
        for (NotificationItem item : notifications) {
            if (item.getTxnCategory() == txnCategoryCondition) {
                filteredList.add(item);
            }
        }
        showNotifications(filteredList);
    }

    /**
     * Shows the button if at least one item has the given category, stopping at the first match;
     * otherwise it uses GONE so the button takes no space.
     */
    private void updateRadioVisibility(RadioButton rb, int txnCategoryCondition) {
        int visibility = View.GONE;
        for (NotificationItem item : notifications) {
            if (item.getTxnCategory() == txnCategoryCondition) {
                visibility = View.VISIBLE;
                break;
            }
        }
        rb.setVisibility(visibility);
    }
}
