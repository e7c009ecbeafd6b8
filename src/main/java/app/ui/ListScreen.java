/*
 * Screen contract that adds list display and a refresh-finished callback to PaymentServiceView.
 */
package app.ui;

import java.util.ArrayList;

public interface ListScreen extends PaymentServiceView {
    void showList(ArrayList<ContextViewModel> dataList);

    void onRefreshComplete();
}
