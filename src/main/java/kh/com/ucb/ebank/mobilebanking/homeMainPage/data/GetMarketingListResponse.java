package kh.com.ucb.ebank.mobilebanking.homeMainPage.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The marketing banners of the home page.
 */
public class GetMarketingListResponse implements Serializable {

    @SerializedName("MarketingList")
    private List<MarketingList> marketingList;

    public List<MarketingList> getMarketingList() {
        return marketingList;
    }

    public void setMarketingList(List<MarketingList> marketingList) {
        this.marketingList = marketingList;
    }

    /** One banner, the days it is shown and the page it links to. */
    public static class MarketingList implements Serializable {

        @SerializedName("PictureURL")
        private String pictureURL = "";
        @SerializedName("StartDate")
        private String startDate = "";
        @SerializedName("EndDate")
        private String endDate = "";
        @SerializedName("MarketingURL")
        private String marketingURL = "";

        public String getPictureURL() {
            return pictureURL;
        }

        public void setPictureURL(String pictureURL) {
            this.pictureURL = pictureURL;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        // the page that a click on the banner opens
        public String getMarketingURL() {
            return marketingURL;
        }
    }
}
