/*
 * Builds a header row for a PagedTableView: a vertical layout holding one horizontal row, with a
 * centered TextView in the header color for each label. The constructor runs four steps in a fixed
 * order, since labels need the row container and width equalizing needs the labels to exist. Each
 * label's width is then widened by the average measured width of all labels.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class TableHeaderRow extends LinearLayout
{
    PagedTableView table;
    LinearLayout row;
    List<String> labels;
    String tag;


    public TableHeaderRow(PagedTableView table, List<String> secondLvlLabel, String scrollViewTag)
    {

        // super must receive the table's context first, since every child view below is built from
        // getContext.
        super(table.getContext());

        this.table = table;
        this.labels = secondLvlLabel;
        this.tag = scrollViewTag;

        configureOrientation();
        addRowContainer();
        addLabels();
        equalizeColumnWidths();

    }

    private void configureOrientation()
    {
        setOrientation(VERTICAL);
    }

    private void addRowContainer()
    {
        row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row);
    }

    private void addLabels()
    {
        for (int i = 0, size = labels.size(); i < size; i++)
        {
            // WRAP_CONTENT lets each label size itself to its text before equalizing; the 1-pixel
            // left and right margins put a 2-pixel gap between neighbouring labels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            int left = 1, top = 0, right = 1, bottom = 0;
            layoutParams.setMargins(left, top, right, bottom);
            String title = labels.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(title);
            tv.setBackgroundColor(PagedTableView.headerColor);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(layoutParams);
            row.addView(tv);
        }
    }

    private void equalizeColumnWidths()
    {
        int childCount = row.getChildCount();

        int widthSum = 0;

        for (int i = 0; i < childCount; i++)
        {
            // ScreenScaleUtils.measureWidth gives the width counted for each child.
            widthSum += ScreenScaleUtils.measureWidth(row.getChildAt(i));
        }

        // No labels or a zero total returns early, which also keeps the division below from
        // dividing by a zero child count.
        if (widthSum <= 0) return;

        // Integer division truncates before Math.ceil sees the value; widths 50, 60 and 71 sum to
        // 181 and give 60.
        int maxWidth = (int) Math.ceil(widthSum / childCount);

        for (int i = 0; i < childCount; i++)
        {
            View child = row.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            // A WRAP_CONTENT width is a negative constant, so the measured width is used; a label
            // measured at 50 with an average of 60 gets width 110.
            int width = lp.width > (0) ? lp.width : ScreenScaleUtils.measureWidth(child);
            lp.width = width + maxWidth;
        }
    }

}
