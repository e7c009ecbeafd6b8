package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** RootDetector's report: one {@link ReportEntry} per {@link Category}, made when a check first files under it. */
public final class ReportBuilder {
    private final Map<Category, ReportEntry> entries = new LinkedHashMap<>();

    public ReportEntry forCategory(Category category) {
        ReportEntry entry = entries.get(category);
        if (entry == null) {
            entry = new ReportEntry();
            entries.put(category, entry);
        }
        return entry;
    }
}
