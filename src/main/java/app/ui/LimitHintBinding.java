package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The binding class. The binding class contains references to all layout
 * views with an ID.
 */
public final class LimitHintBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView limitHint;

  private LimitHintBinding(ConstraintLayout rootView,
      TextView limitHint) {
    this.rootView = rootView;
    this.limitHint = limitHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * @param inflater
   *   The LayoutInflater used to inflate the binding.
   */
  public static LimitHintBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * @param inflater
   *   The LayoutInflater used to inflate the binding.
   * @param root
   *   The parent view to which the binding is to be attached.
   */
  public static LimitHintBinding inflateWithParent(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_message_limit_hint, root, false);
    if (attachToParent) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * @param rootView
   *   The view on which the binding is to be configured.
   */
  public static LimitHintBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_limit_hint;
      TextView limitHint = ViewBindings.findChildViewById(rootView, id);
      if (limitHint == null) {
        break missingId;
      }

      return new LimitHintBinding((ConstraintLayout) rootView, limitHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    int seed = SeedProvider2.getSeedInt();
    short dict2 = (short) (((22718 ^ -1) & seed) | ((seed ^ -1) & 22718));
    int[] array2 = new int["".length()];
	StringCursor iter2 = new StringCursor("");
	int i = 0;
	for(; iter2.hasNext(); ++i){
	    int c2 = iter2.nextChar();
	    CodeStrategy strategy2 = CodeStrategy.forCode(c2);

	    int shift = strategy2.computeShift(c2);
	    array2[i] = strategy2.transform(shift - (dict2 + dict2 + i));
    }
    
    String msg = new String(array2, "".length(), i).concat(missingId);
    throw new NullPointerException(msg);
  }
}
