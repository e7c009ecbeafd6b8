package kh.com.ucb.ebank.mobilebanking.setting.message.data;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import app.ui.ReflectiveInvoker5;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.regex.Matcher;

/**
 * A message of the inbox or of a push notification: title, text, date, type, read state and the
 * details of the transaction it tells of.
 */
public class NotificationItem implements Serializable {

    private int id;
    private String title = "";
    private String subTitle = "";
    private String time = "";
    private int notificationType;
    private int pushNotifyType;
    private boolean hasRead;
    private int txnCategory;
    private String amount = "";
    private String currency = "";
    private String cardNo = "";
    private String depositAccount = "";
    private String accountInfo = "";
    private String maturityDate = "";
    private String principalAmount = "";
    private String principalCurrency = "";
    private String transactionAction = "";
    private String transactionDate = "";
    private String rawContent = "";
    private String rawHint = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public int getPushNotifyType() {
        return pushNotifyType;
    }

    public void setPushNotifyType(int pushNotifyType) {
        this.pushNotifyType = pushNotifyType;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public int getTxnCategory() {
        return txnCategory;
    }

    public void setTxnCategory(int txnCategory) {
        this.txnCategory = txnCategory;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDepositAccount() {
        return depositAccount;
    }

    public void setDepositAccount(String depositAccount) {
        this.depositAccount = depositAccount;
    }

    public String getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getPrincipalCurrency() {
        return principalCurrency;
    }

    public void setPrincipalCurrency(String principalCurrency) {
        this.principalCurrency = principalCurrency;
    }

    public String getTransactionAction() {
        return transactionAction;
    }

    public void setTransactionAction(String transactionAction) {
        this.transactionAction = transactionAction;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /** The message text as it came: plain text, or JSON (a string, or an array of lines). */
    public void setRawContent(String rawContent) {
        this.rawContent = rawContent;
    }

    public String getContent() {
        if (rawContent == null) {
            return "";
        }
        try {
            JsonElement json = JsonParser.parseString(rawContent);
            if (json.isJsonPrimitive()) {
                return json.getAsString();
            }
            if (json.isJsonArray()) {
                StringBuilder lines = new StringBuilder();
                for (JsonElement line : json.getAsJsonArray()) {
                    lines.append(lines.length() == 0 ? "" : "\n").append(line.isJsonPrimitive() ? line.getAsString() : line.toString());
                }
                return lines.toString();
            }
        } catch (JsonParseException e) {
            // plain text
        }
        return rawContent;
    }

    /** The hint text as it came, before its phone numbers are made tappable. */
    public void setRawHint(String rawHint) {
        this.rawHint = rawHint;
    }

    /** The inbox icon. */
    public int getIcon() {
        return android.R.drawable.ic_dialog_email;
    }

    /** The hint under the message; each phone number in it dials through the given action when tapped. */
    public CharSequence getHint(Context context, ReflectiveInvoker5 dialer) {
        SpannableString text = new SpannableString(rawHint == null ? "" : rawHint);
        Matcher matcher = Patterns.PHONE.matcher(text);
        while (matcher.find()) {
            text.setSpan(new PhoneSpan(matcher.group(), dialer), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    static class PhoneSpan extends ClickableSpan {
        private final String phone;
        private final ReflectiveInvoker5 dialer;
    
        PhoneSpan(String phone, ReflectiveInvoker5 dialer) {
            this.phone = phone;
            this.dialer = dialer;
        }
    
        @Override
        public void onClick(View widget) {
            try {
                dialer.invokeByName(phone);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
