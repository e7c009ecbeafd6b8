package app.ui;

// The header of a date group of the fixed-deposit list: the date and the number of deposits.
public class DepositHeaderMarker extends DepositListItem {
    private String date;
    private String number;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
