package app.ui;

import lombok.Getter;
import lombok.Setter;

public class ViewSettings {
    private int pageIndex = -1;

    @Getter
    @Setter
    private boolean visible = false;
    @Getter
    @Setter
    private boolean pinned = false;
    @Getter
    @Setter
    private boolean expanded = false;
    private boolean active = true;
    @Getter
    private boolean dark = false;
    @Setter
    @Getter
    private boolean enabled = false;

    @Getter
    @Setter
    private boolean locked = false;

    @Getter
    @Setter
    private ViewMode mode = ViewMode.NORMAL;

    // Setter for active
    public void setActive(boolean active) {
        this.active = active;
        if (active && dark) {
            mode = ViewMode.DARK; // Set mode to DARK if active and dark
        } else if (active) {
            mode = ViewMode.NORMAL; // Set mode to NORMAL if active but not dark
        } else {
            mode = null; // Clear mode if not active
        }
    }

    public boolean isActive() {
        return active;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    // Setter for dark
    public void setDark(boolean dark) {
        this.dark = dark;
        if (dark) {
            mode = ViewMode.DARK; // Set mode to DARK if dark is true
        } else if (active) {
            mode = ViewMode.NORMAL; // Set mode to NORMAL if dark is false but active is true
        } else {
            mode = null; // Clear mode if neither dark nor active is true
        }
    }
}
