/*
 * Plain mutable holder for card entry fields: card number, expiry year and month, CVV, and birth
 * year, month and day, all stored as strings with no validation, parsing or formatting.
 */
package app.ui;

public class CardDetails2 {
    /**
     * Kept as set, so spaces or leading zeros survive; nothing checks digits or length.
     */
    private String cardNumber;
    private String expiryYear;
    private String expiryMonth;
    private String birthYear;
    private String birthMonth;
    private String birthDay;
    /**
     * Stored as a String like the other fields; the getter returns it exactly as set, including
     * null.
     */
    private String cvv;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }
}
