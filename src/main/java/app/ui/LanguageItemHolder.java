/*
 * Holds the views of one language list row, a title text and a selection circle image, looked up
 * once by ID when the holder is created.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * ViewHolder的实现类
 */

public class LanguageItemHolder extends SelectableViewHolder {
	TextView languageTitle;
	ImageView selectCircle;
	public LanguageItemHolder(View itemView) {
		super(itemView);
		languageTitle = (TextView) itemView.findViewById(R.id.tv_language_title);
		selectCircle = (ImageView) itemView.findViewById(R.id.select_circle_img);
	}

}
