package app.ui;

import android.content.DialogInterface;

/** The OK button of the list dialog: hands on the position chosen in the list. */
class RecyclerDialogClickListener implements DialogInterface.OnClickListener {
    final PositionCallback callback;
    final BaseListAdapter adapter;

    RecyclerDialogClickListener(final PositionCallback callback, final BaseListAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onSelectionChanged(adapter.getSelectedPosition());
    }
}
