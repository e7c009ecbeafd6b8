/*
 * Scroll view that copies its vertical position onto the opposite body pane of a PagedTableView,
 * keeping both columns aligned.
 */
package app.ui;

import android.content.Context;
import android.widget.ScrollView;

public class SyncedScrollView extends ScrollView
{
    PagedTableView table;

    public SyncedScrollView(Context context, PagedTableView table)
    {
        super(context);
        this.table = table;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // A null tag becomes the text "null" here, so an untagged view drives the right pane.
        if(("" + getTag()).equalsIgnoreCase(PagedTableView.rightTitle))
            table.leftPane.bodyScrollView.scrollTo(0, t);
        else
            table.rightPane.bodyScrollView.scrollTo(0, t);
    }
}
