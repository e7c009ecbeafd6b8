/*
 * Observable source that shows a titled single-choice AlertDialog each time it is subscribed. The
 * items are listed through a CheckableTextAdapter, which is given this source. Item clicks go to a
 * DialogClickHandler that holds the emitter, so each subscriber gets its own dialog and handler.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kh.com.ucb.ebank.mobilebanking.R;

class SingleChoiceSource implements ObservableOnSubscribe<Integer> {
    final Context context;
    final String[] items;
    final int defaultPick;
    final String title;

    /**
     * defaultPick is never read inside this class. It and items stay reachable through
     * package-visible fields of the source passed to the adapter.
     */
    SingleChoiceSource(final Context context, final String[] items, final int defaultPick, final String title) {
        this.context = context;
        this.items = items;
        this.defaultPick = defaultPick;
        this.title = title;
    }

    @Override
    public void subscribe(final ObservableEmitter<Integer> e) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        final CheckableTextAdapter adapter = new CheckableTextAdapter(this, this.context, R.layout.item_dialog_picker_checked_text_view, this.items);
        builder.setTitle(this.title).setAdapter(adapter, new DialogClickHandler(this, e));
        builder.create();
        builder.show();
    }
}
