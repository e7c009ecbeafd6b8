/*
 * View contract to replace, append or show single BranchInfo2 transfers, or an empty state.
 */
package app.ui;

import java.util.List;

public interface TransferListView extends Refreshable4 {
  void showEmptyState();
  void showTransfers(List<BranchInfo2> transfers);
  void appendTransfers(List<BranchInfo2> transfers);
  void showTransfer(BranchInfo2 transfer);
}
