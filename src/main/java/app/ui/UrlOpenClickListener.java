package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A banner's click once its picture is in (AdBannerItemFragment): its marketing page opens in the browser. */
class UrlOpenClickListener implements View.OnClickListener {
    final AdBannerItemFragment owner;
    final String url;

    UrlOpenClickListener(AdBannerItemFragment owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
