package kh.com.ucb.ebank.mobilebanking.room;

/** A country that the country pickers list, by its name as shown and as sorted. */
public class CountryCode {

    private String name = "";
    private String countryName = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
