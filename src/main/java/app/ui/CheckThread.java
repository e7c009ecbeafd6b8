package app.ui;

/**
 * RootDetector's worker: probes the local ports from the smaller to the larger of the two numbers it is handed,
 * and each port of its table, with {@link FileGate#probePort(int)} (off the main thread, where Android allows no
 * socket). A port whose service answers the probe sets bit 4 (the bit that RootDetector.runChecks reads) and
 * 0x80 (which no other check sets) on the flags. The category and finding it would file the hit under are hidden
 * names like the other checks', so it files none in the report.
 */
public class CheckThread extends Thread {
    private final int first;
    private final int second;
    private final int[] table;
    private volatile int result;

    public CheckThread(int flags, ReportBuilder report, int first, int second, int[] table) {
        this.result = flags;
        this.first = first;
        this.second = second;
        this.table = table;
    }

    @Override
    public void run() {
        int high = Math.min(Math.max(first, second), 0xffff);
        for (int port = Math.max(Math.min(first, second), 1); port <= high; port++) {
            probe(port);
        }
        if (table != null) {
            for (int port : table) {
                probe(port);
            }
        }
    }

    private void probe(int port) {
        if (port > 0 && port <= 0xffff && FileGate.probePort(port)) {
            result |= 0x84;
        }
    }

    public int getResult() {
        return result;
    }
}
