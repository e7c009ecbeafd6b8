package app.ui;

// A row of the fixed-deposit list (FixedListAdapter): a date header, a deposit, or the last
// deposit of a date group; its position in the deposit list and its subtitle.
public class DepositListItem {
    private int position;
    private String subtitle;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
