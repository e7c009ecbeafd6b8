/*
 * Receives broadcasts and, when the action matches a name decoded at run time, renames the
 * notification channel to the string localized for the default locale. The name held by
 * NotificationChannelHelper is updated first, then copied onto the helper's channel object if one
 * exists.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import kh.com.ucb.ebank.mobilebanking.R;

public class ChannelNameReceiver extends BroadcastReceiver {

    @Override
    public void onReceive( Context context,  Intent data) {
        if (data.getAction() != null) {
            String actionName =  data.getAction();
            // Base and step are keys made by XORing values from SecureRandomSource.nextInt2() with
            // constants, and both feed the per-position offset below.
            short base = (short) (SecureRandomSource.nextInt2() ^ 0x4b46);
            short step = (short) (SecureRandomSource.nextInt2() ^ 0x5bd1);
            // decode the expected action name
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The offset at a position is (index * step) ^ base, so at index 0 it is just
                // base; it is added to the codec's value for the code point, and the sum is mapped
                // back to a code point.
                codePoints[index] = codec.fromValue(((index * step) ^ base) + value);
                index++;
            }
            if (actionName.compareTo(new String(codePoints, 0, index)) == 0) {
                setNotificationChannelName(context);
            }
        }
    }

    private void setNotificationChannelName( Context  context) {
        NotificationChannelHelper.getInstance().setChannelName(LanguageManager.getLocalizedString(Locale.getDefault(), R.string.notification_channel_name,  context));
        // The helper may hold no channel yet; then only the stored name changes, and this check
        // avoids a NullPointerException.
        if (NotificationChannelHelper.getInstance().getChannel() != null) {
            NotificationChannelHelper.getInstance().getChannel().setName(NotificationChannelHelper.getInstance().getChannelName());
        }
    }
}
