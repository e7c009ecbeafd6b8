/*
 * Tracks outstanding requests on the owning AlertActivity through its language counter: each
 * subscription adds one, and each result or error takes one away. A true result opens
 * Links.TARGET_URI with a computed intent action. A false result or an error shows the owner's
 * content once the count reaches zero.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class LinkObserver implements Observer<Boolean> {
    final AlertActivity owner;

    LinkObserver(final AlertActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.language += 1;
    }

    @Override
    public void onNext(Boolean s) {
        if (s) {
            owner.language += -1;
            Uri uri = Uri.parse(Links.TARGET_URI);
            int actionSeed;
            Intent intent = new Intent(TextDecoder.decodeAction("",
                    (short) (TweakSource.get() ^ 0xffffd82f), (short) (((actionSeed = TweakSource.get()) | 0xfffff6bf) & (~actionSeed | ~-2369))), uri);
            owner.startActivity(intent);
        } else {
            owner.language -= 1;
            // The content is shown only when no other subscription is still pending.
            if (owner.language == 0) {
                owner.showContent();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        owner.language -= 1;
        if (owner.language == 0) {
            owner.showContent();
        }
    }

    @Override
    public void onComplete() {

    }
}
