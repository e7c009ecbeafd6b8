/*
 * A view contract for a record list screen: show records, refresh accounts, select an index and
 * navigate back, plus ProgressView3's methods.
 */
package app.ui;

import java.util.ArrayList;

public interface RecordListView extends ProgressView3 {
    void showRecords(ArrayList<ContextViewModel> maps);

    void refreshAccounts();

    void setSelectedIndex(int intExtra);

    void navigateBack();
}
