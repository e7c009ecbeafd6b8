/*
 * Holds a navigation row's background layout, icon and text views, looked up by id once when the
 * holder is created so binding code can reuse them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public class NavItemViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout navBackground;
    ImageView navIcon;
    TextView navContent;

    NavItemViewHolder(View view) {
        super(view);
        navBackground = view.findViewById(R.id.cl_nav_background);
        navIcon = view.findViewById(R.id.image_nav_icon);
        navContent = view.findViewById(R.id.text_nav_content);
    }
}
