package app.ui;

import android.content.DialogInterface;

/** The download button of the file-type chooser: hands on the chosen position. */
class DialogClickListener implements DialogInterface.OnClickListener {
    final PositionCallback callback;
    final SelectableListAdapter2 adapter;

    DialogClickListener(final PositionCallback callback, final SelectableListAdapter2 adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.onDownloadClicked(callback, adapter, dialog, which);
    }
}
