package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Leases of the background tasks that TradePresenter starts: each entry is the text of one lease
// (it begins with the task's id and ends with the time the lease runs out), held until the task ends.
public final class TaskLeaseRegistry {
    public static final List<byte[]> entries = new ArrayList<>();

    private TaskLeaseRegistry() {
    }

    public static byte[] toEntryBytes(String entry) {
        return entry.getBytes(StandardCharsets.UTF_8);
    }

    // Ends the lease of the task with this id.
    public static void removeEntry(int id) {
        String prefix = String.valueOf(id);
        synchronized (entries) {
            Iterator<byte[]> iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (new String(iterator.next(), StandardCharsets.UTF_8).startsWith(prefix)) {
                    iterator.remove();
                }
            }
        }
    }

    // Drops the leases whose time has run out.
    public static void runExpiredTasks() {
        long now = System.currentTimeMillis();
        synchronized (entries) {
            Iterator<byte[]> iterator = entries.iterator();
            while (iterator.hasNext()) {
                long until = endTime(new String(iterator.next(), StandardCharsets.UTF_8));
                if (until > 0 && until < now) {
                    iterator.remove();
                }
            }
        }
    }

    // Fails while a task still holds a lease.
    public static void assertTasksCompleted() {
        synchronized (entries) {
            if (!entries.isEmpty()) {
                throw new IllegalStateException("tasks still running: " + entries.size());
            }
        }
    }

    private static long endTime(String entry) {
        int start = entry.length();
        while (start > 0 && Character.isDigit(entry.charAt(start - 1))) {
            start--;
        }
        if (start == entry.length() || entry.length() - start > 18) {
            return 0;
        }
        return Long.parseLong(entry.substring(start));
    }
}
