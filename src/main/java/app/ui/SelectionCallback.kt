package app.ui

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Keeps the text action bar (copy, paste, select all) from opening over DropdownLayout's text. */
internal class SelectionCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
