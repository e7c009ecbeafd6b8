package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The findings of one {@link Category} of RootDetector's report, in the order the checks found them. */
public final class ReportEntry {
    private final List<Finding> findings = new ArrayList<>();
    private final List<String> details = new ArrayList<>();

    public void add(Finding finding, String detail) {
        findings.add(finding);
        details.add(detail);
    }
}
