/*
 * Consumer that finishes its QuickTradeFragment whenever a Boolean arrives, true or false alike.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

class RefreshConsumer2 implements Consumer<Boolean> {
    final /* synthetic */ QuickTradeFragment owner;

    RefreshConsumer2(final QuickTradeFragment this$0) {
        this.owner = this$0;
    }

    @Override
    public void accept(final Boolean b) {
        this.owner.finish();
    }
}
