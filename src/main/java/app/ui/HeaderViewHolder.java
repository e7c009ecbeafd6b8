/*
 * Recycler view holder that wraps a HeaderStatementDetailBinding and writes a header string into
 * its dealDate text view.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private HeaderStatementDetailBinding binding;

    public HeaderViewHolder(HeaderStatementDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setHeaderText(String headerText) {
        this.binding.dealDate.setText(headerText);
    }
}
