/*
 * RxJava filter that drops a zero count after the owner's view clears its cached session, and
 * passes any other count.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class ZeroCountPredicate implements Predicate<Integer> {
    final LoginController owner;

    ZeroCountPredicate(final LoginController owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Integer count) throws Exception {
        boolean isEmpty = count == 0;
        if (isEmpty) {
            this.owner.view.clearCachedSession();
        }

        return !isEmpty;
    }
}
