package app.ui;

/** A notification of the message box as the server sends it; {@link Detail} holds what it is about. */
public class NotificationDto {
    private int id;
    private boolean read;
    private int pushNotifyType;
    private String dateTime;
    private String title;
    private String subTitle;
    private int txnCategory;
    private Detail detail = new Detail();

    public int getId() {
        return id;
    }

    public boolean isRead() {
        return read;
    }

    public int getPushNotifyType() {
        return pushNotifyType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTxnCategory() {
        return txnCategory;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private String maturityDate;
        private Object content;
        private String accountInfo;
        private String transactionDate;
        private String transactionAction;
        private String currency;
        private String principalCurrency;
        private String amount;
        private String cardNo;
        private String depositAccount;
        private String principalAmount;
        private String hint;

        public String getMaturityDate() {
            return maturityDate;
        }

        public Object getContent() {
            return content;
        }

        public String getAccountInfo() {
            return accountInfo;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionAction() {
            return transactionAction;
        }

        public String getCurrency() {
            return currency;
        }

        public String getPrincipalCurrency() {
            return principalCurrency;
        }

        public String getAmount() {
            return amount;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getDepositAccount() {
            return depositAccount;
        }

        public String getPrincipalAmount() {
            return principalAmount;
        }

        public String getHint() {
            return hint;
        }
    }
}
