/*
 * Holds the views of one file attachment row: name, size, type icon and remove icon. They are
 * looked up once when the holder is created, so binding a recycled row reuses them without further
 * findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public class FileAttachmentViewHolder extends RecyclerView.ViewHolder {
    public TextView fileNameText;
    public TextView fileSizeText;
    public ImageView mimeTypeIcon;
    public ImageView removeIcon;

    public FileAttachmentViewHolder(@NonNull View view) {
        super(view);
        // A field is null if the inflated layout lacks that id, and a view of another type at that
        // id makes the cast throw.
        this.fileNameText = (TextView) view.findViewById(R.id.tv_file_name);
        this.fileSizeText = (TextView) view.findViewById(R.id.tv_file_size);
        this.mimeTypeIcon = (ImageView) view.findViewById(R.id.img_mime_type);
        this.removeIcon = (ImageView) view.findViewById(R.id.img_remove_file);
    }
}
