/*
 * Builds a sectioned fixed-deposit list for an Rx observable. Deposits are sorted newest first,
 * cached on the repository and walked once, with a date header inserted the first time each
 * formatted date appears. Before each new header, and once at the end, the repository's
 * invokeAddNewhead gets the list, its size and the index of the last header, so the previous
 * section can be closed. The finished list is emitted once through onNext; no onComplete is sent
 * here.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DepositGroupingSubscriber implements ObservableOnSubscribe<List<DepositListItem>> {
    final FixedDepositRepository repository;
    final AccountDetail fixedDeposit;
    
    DepositGroupingSubscriber(final FixedDepositRepository repository, final AccountDetail fixedDeposit) {
        super();
        this.repository = repository;
        this.fixedDeposit = fixedDeposit;
    }
    
    @Override
    public void subscribe(ObservableEmitter<List<DepositListItem>> observableEmitter) throws Exception {
        // newest first
        Collections.sort(this.fixedDeposit.getDeposits(), (first, second) -> second.getDate().compareTo(first.getDate()));
        final Set<String> set = new HashSet<String>();
        final List<DepositListItem> list = new ArrayList<DepositListItem>();
        this.repository.cacheDepositList = this.fixedDeposit.getDeposits();
        int i = 0;
        int n = 0;
        while (i < this.repository.cacheDepositList.size()) {
            final FixedDepositBean fixedDepositBean = this.repository.cacheDepositList.get(i);
            final String xz = DateFormatter.format(fixedDepositBean.getDate());
            // Dates are compared by their formatted text, so deposits whose timestamps differ but
            // format the same share one header.
            if (!set.contains(xz)) {
                set.add(xz);
                if (list.size() > 0) {
                    FixedDepositRepository.invokeAddNewhead(this.repository, list, list.size(), n);
                }
                final DepositHeaderMarker insertMarkerAtposition = new DepositHeaderMarker();
                insertMarkerAtposition.setDate(xz);
                list.add(insertMarkerAtposition);
                // n is the header's index: for example, a header at 0 followed by two items, then
                // a new header added at size 3, gives n = 3.
                n = list.size() + -1;
            }
            final DepositItemBase depositItemBase = new DepositItemBase(fixedDepositBean);
            // The stored position is the index in the sorted deposit list, not in the output list,
            // which also holds headers.
            depositItemBase.setPosition(i);
            list.add(depositItemBase);
            ++i;
        }
        // The last section is closed only if it ends with an item; with no deposits nothing is
        // closed and an empty list is emitted.
        if (!list.isEmpty() && list.get(list.size() - 1) instanceof DepositItemBase) {
            FixedDepositRepository.invokeAddNewhead(this.repository, list, list.size(), n);
        }
        observableEmitter.onNext(list);
    }
}
