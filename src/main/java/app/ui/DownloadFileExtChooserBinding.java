/*
 * View binding for the download file extension chooser dialog. inflate creates the layout, and
 * bind finds its one RecyclerView child and wraps it together with the root LinearLayout. A
 * missing child ends bind with a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class DownloadFileExtChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DownloadFileExtChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = dialogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadFileExtChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadFileExtChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root. Attaching is a
    // separate step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_file_ext_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadFileExtChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block to the throwing code below, so the
    // constructor is reached only when the view was found.
    missingId: {
      id = R.id.dialog_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DownloadFileExtChooserBinding((LinearLayout) rootView, recyclerView);
    }
    // The missing view's resource name is appended to the message, so the exception names the id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    // (a | b) & (~a | ~b) is a ^ b
    throw new NullPointerException(StringDecoder.decryptThird("",
        (short) (((seed = SeedProvider.getSeedInt()) | 0x12a) & (~seed | ~298))).concat(missingId));
  }
}
