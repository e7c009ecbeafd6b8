/*
 * Adapter for a string list that shows each row as a CheckedTextView. Only the row whose position
 * equals the owner's defaultPick is checked, and every row is drawn at 18sp in the primary color.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import kh.com.ucb.ebank.mobilebanking.R;

class CheckableTextAdapter extends ArrayAdapter<String> {
    final SingleChoiceSource outer;

    CheckableTextAdapter(final SingleChoiceSource outer, Context context, int resource, String[] objects) {
        super(context, resource, objects);
        this.outer = outer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the row resource to produce a CheckedTextView. The checked state is
        // set on every call, so a recycled row never keeps an old mark.
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        view.setChecked(position == outer.defaultPick);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setTextColor(DrawableLoader.getColor(R.color.colorPrimary));
        return view;
    }
}
