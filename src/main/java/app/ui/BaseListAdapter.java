/*
 * Abstract RecyclerView adapter base that holds the context, item list, an inflater, a layout
 * resource id and one selected position for subclasses. Subclasses create and bind the view
 * holders; getItemCount reads the held list directly, so that list must be non-null.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<M, VH extends SelectableViewHolder> extends RecyclerView.Adapter<VH> {
   /**
    * A value of -1 means nothing is selected; setSelectedPosition does no range check.
    */
   private int selectedPosition = -1;
   private Context context;
   private List<M> items;
   private SelectionListener3 itemClickListener;
   private LayoutInflater inflater;
   private int layoutResId;

   public BaseListAdapter(Context context, List<M> list, int layoutResourseId) {
      this.context = context;
      // The list is stored by reference, so later changes by the caller alter getItemCount and
      // getItems.
      this.items = list;
      // The inflater is created once from the same context and then reused for every view.
      this.inflater = LayoutInflater.from(context);
      this.layoutResId = layoutResourseId;
   }

   public int getItemCount() {
      return this.items.size();
   }

   public Context getContext() {
      return this.context;
   }

   public int getLayoutResId() {
      return this.layoutResId;
   }

   public LayoutInflater getInflater() {
      return this.inflater;
   }

   public void setItemClickListener(SelectionListener3 alertListener) {
      this.itemClickListener = alertListener;
   }

   public int getSelectedPosition() {
      return this.selectedPosition;
   }

   public void setSelectedPosition(int tempPosition) {
      this.selectedPosition = tempPosition;
   }

   public List<M> getItems() {
      return this.items;
   }
}
