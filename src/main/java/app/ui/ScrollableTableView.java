package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Horizontally scrolling table: a header row sits above a vertically scrolling body, so the header
 * moves sideways with the body but never scrolls vertically.
 */
public class ScrollableTableView extends HorizontalScrollView {
    // acts as a primary view 
    // a nested view will be acting as this view's child
    LinearLayout contentLayout;

    TableHeaderRow headerView;
    // should be a horizontal LinearLayout
    LinearLayout headerRow;

    ScrollView bodyScrollView;
    // should be a vertical LinearLayout
    LinearLayout bodyContainer;

    List<String> headers;
    // identifies which part of the table this view shows
    String scrollTag;

    // supplies paging values and is passed to the header and the scroll view
    PagedTableView table;

    // contains the width of every column
    // this will be used when constructing custom TextViews
    Integer[] columnWidths;

    final int rowLimit;

    public ScrollableTableView(Context context, PagedTableView table, List<String> headers, String scrollViewTag) {
        super(context);

        rowLimit = 5;

        this.headers = headers;
        scrollTag = scrollViewTag;
        this.table = table;

        buildLayout();
        addHeader();
    }

    /**
     * Must be set before loadRows, with at least one width per header entry, because loadRows
     * reads columnWidths[j] for every column.
     */
    public void setColumnWidths(Integer[] headerChildrenWidth) {
        columnWidths = headerChildrenWidth;
    }

    private void buildLayout() {
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        headerRow = new LinearLayout(getContext());
        headerRow.setOrientation(LinearLayout.HORIZONTAL);

        // The scroll view receives the shared table, and its tag marks which side of the table it
        // shows.
        bodyScrollView = new SyncedScrollView (getContext(), table);
        bodyScrollView.setTag(scrollTag);

        bodyContainer = new LinearLayout(getContext());
        bodyContainer.setOrientation(LinearLayout.VERTICAL);

        // table layout
        // this layout contains the headerRow and the vertical scroll view for the bodyContainer
        contentLayout.addView(headerRow);
        // Added after the header row so the header stays above the body.
        contentLayout.addView(bodyScrollView);

        // add the bodyContainer in a vertical scrollview
        bodyScrollView.addView(bodyContainer);

        addView(contentLayout);
    }

    private void addHeader() {
        headerView = new TableHeaderRow(table, headers, scrollTag);

        headerRow.addView(headerView);
    }

    private void clearRows() {
        bodyContainer.removeAllViews();
    }

    public void loadRows(List<ParseBuilder> dataToBeLoad) {
        // Rows are rebuilt from scratch on every load; an empty list leaves the body empty.
        clearRows();
        
        final int listSize = dataToBeLoad.size();

        // Offset of the current page's first row, with pages starting at 1; page 3 of size 10
        // gives 20, so serials start at 21. i is then reused as the row index.
        int i = (table.pageIndex - 1) * table.pageSize;

        int totalCount = i + 1;
        for (i = 0; i < listSize; i += 1) {
            // the row
            LinearLayout rowContainer = new LinearLayout(getContext());
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);
            
            // add a cell for every column of the row

            int columnCount = headers.size();
            int j;
            for (j = 0; j < columnCount; j += 1) {
                int currColWidth = columnWidths[j];
                ParseBuilder item = dataToBeLoad.get(i);

                // The left table shows a serial and a separator column; any other tag gets author,
                // count and summary columns.
                if (StringUtils3.intern(scrollTag) == StringUtils3.intern(PagedTableView.leftTitle)) {
                    // cell on the very left
                    if (j == 0) {
                        // serial number, continued across pages
                        int seed = StringKey.get();
                        int seed2 = StringKey.get();
                        // The cell text is the running serial number followed by the item title.
                        String serial = totalCount + ArchiveScanner.decodeStringB("H*", (short) (~-17100 & seed | ~seed & ~0x42cb), (short) ((seed2 | 0xffffd22f) & (~seed2 | ~-11729))) + item.title;
                        TextView cell = createCell(serial, currColWidth);
                        rowContainer.addView(cell);

                        // Incremented only in column 0 of the left table, so once per row.
                        totalCount += 1;
                    } else if (j == 1) {
                        TextView cell = createCell(new StringBuilder().append(item.separator).toString(), currColWidth);
                        rowContainer.addView(cell);
                    }
                } else {
                    if (j == 0) {
                        TextView cell = createCell(item.author, currColWidth);
                        rowContainer.addView(cell);
                    } else if (j == 1) {
                        TextView cell = createCell(new StringBuilder().append(item.count).toString(), currColWidth);
                        rowContainer.addView(cell);
                    } else if (j == 2) {
                        TextView cell = createCell(new StringBuilder().append(item.summary).toString(), currColWidth);
                        rowContainer.addView(cell);
                    } else if (j == 3) {
                        TextView cell = createCell(new StringBuilder().append(item.summary).toString(), currColWidth);
                        rowContainer.addView(cell);
                    } else {
                        int seed = StringMask.get();
                        TextView cell = createCell(ArchiveScanner.decodeStringC("{|y", (short) (~-6151 & seed | ~seed & ~0x1806)), currColWidth);
                        rowContainer.addView(cell);
                    }
                }
            }
            
            bodyContainer.addView(rowContainer);
        }
    }

    // create a single cell for some column in a row
    private TextView createCell(String label, int width) {
        // Weight 1 adds an equal share of any spare row width on top of each column width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
        params.weight = 1.0F;

        TextView view = new TextView(getContext());
        view.setText(label);
        // Padding is in pixels, not dp.
        view.setPadding(5, 5, 5, 5);
        view.setBackgroundColor(PagedTableView.stripeColor);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(params);

        return view;
    }
}
