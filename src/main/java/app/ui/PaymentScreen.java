package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

/**
 * The rows of a message list ({@link MessageListFragment}): one per message (notifications with their icon,
 * pop-ups without), then the hint on how many messages the list holds. A click hands the list and the
 * row's index to the listener.
 */
public class PaymentScreen extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NOTIFICATION = 0;
    private static final int TYPE_POP_UP = 1;
    private static final int TYPE_LIMIT_HINT = 2;

    private final ArrayList<NotificationItem> items;
    private NotificationCallback listener;

    public PaymentScreen(ArrayList<NotificationItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(NotificationCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return TYPE_LIMIT_HINT;
        }
        return items.get(position).getNotificationType() == 0 ? TYPE_NOTIFICATION : TYPE_POP_UP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LIMIT_HINT) {
            return new LimitHintViewHolder(this, inflater.inflate(R.layout.item_message_limit_hint, parent, false));
        }
        if (viewType == TYPE_NOTIFICATION) {
            return new NotificationViewHolder(this, inflater.inflate(R.layout.item_notification, parent, false));
        }
        return new NotificationViewHolder2(this, inflater.inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof LimitHintViewHolder) {
                ((LimitHintViewHolder) holder).updateHint();
                return;
            }
            if (holder instanceof NotificationViewHolder) {
                ((NotificationViewHolder) holder).bind(items.get(position));
            } else {
                ((NotificationViewHolder2) holder).bindNotification(items.get(position));
            }
            holder.itemView.setOnClickListener(new IndexClickListener(this, position));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static NotificationCallback getPager(PaymentScreen screen) {
        return screen.listener;
    }

    static ArrayList<NotificationItem> getCurrentPage(PaymentScreen screen) {
        return screen.items;
    }

    static int getLimitAmount(PaymentScreen screen) {
        return screen.items.size();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
