package kh.com.ucb.ebank.mobilebanking.payments.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The payment services, by industry, with their merchants.
 */
public class GetPaymentServiceListResponse implements Serializable {

    @SerializedName("PaymentList")
    private List<PaymentListBean> paymentList;

    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    /** One industry. */
    public static class PaymentListBean implements Serializable {

        @SerializedName("PaymentTypeName")
        private String paymentTypeName = "";
        @SerializedName("PaymentTypePicURL")
        private String paymentTypePicURL = "";
        @SerializedName("NestedPage")
        private Boolean nestedPage;
        @SerializedName("IndustryCode")
        private String industryCode = "";
        @SerializedName("MerchantList")
        private List<MerchantListBean> merchantList;

        public String getPaymentTypeName() {
            return paymentTypeName;
        }

        public void setPaymentTypeName(String paymentTypeName) {
            this.paymentTypeName = paymentTypeName;
        }

        public String getPaymentTypePicURL() {
            return paymentTypePicURL;
        }

        public void setPaymentTypePicURL(String paymentTypePicURL) {
            this.paymentTypePicURL = paymentTypePicURL;
        }

        public Boolean getNestedPage() {
            return nestedPage;
        }

        public void setNestedPage(Boolean nestedPage) {
            this.nestedPage = nestedPage;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public List<MerchantListBean> getMerchantList() {
            return merchantList;
        }

        public void setMerchantList(List<MerchantListBean> merchantList) {
            this.merchantList = merchantList;
        }
    }

    /** One merchant of an industry. */
    public static class MerchantListBean implements Serializable {

        @SerializedName("Name")
        private String name = "";
        @SerializedName("PictureURL")
        private String pictureURL = "";
        @SerializedName("ECollectCodeByMain")
        private String eCollectCodeByMain = "";
        @SerializedName("PageFlow")
        private int pageFlow;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictureURL() {
            return pictureURL;
        }

        public void setPictureURL(String pictureURL) {
            this.pictureURL = pictureURL;
        }

        public String getECollectCodeByMain() {
            return eCollectCodeByMain;
        }

        public void setECollectCodeByMain(String eCollectCodeByMain) {
            this.eCollectCodeByMain = eCollectCodeByMain;
        }

        public int getPageFlow() {
            return pageFlow;
        }

        public void setPageFlow(int pageFlow) {
            this.pageFlow = pageFlow;
        }
    }
}
