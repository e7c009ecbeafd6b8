package app.ui;

/** One line of a statement list: the grouping and place in its section that the list adapter sets. */
public class StatementDetail2 {
    protected String sectionKey = "";
    private boolean sectionHeader;
    private boolean lastItem;
    private int itemPosition;

    public String getSectionKey() {
        return sectionKey;
    }

    public boolean isSectionHeader() {
        return sectionHeader;
    }

    public void setSectionStart(boolean sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
