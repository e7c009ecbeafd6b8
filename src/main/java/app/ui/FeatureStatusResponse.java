package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer on whether a feature is switched on for the customer, with the customer's
 * onboarding state: tutorial to watch, e-mail addresses, onboarding steps, items waiting for the customer.
 */
public class FeatureStatusResponse {
    @SerializedName("IsEnabled")
    private boolean enabled;
    @SerializedName("IsAvailable")
    private boolean available;
    @SerializedName("TutorialInfo")
    private TutorialInfo tutorialInfo;
    @SerializedName("EmailInfo")
    private EmailInfo emailInfo;
    @SerializedName("Steps")
    private List<StepInfo> steps;
    @SerializedName("Items")
    private List<ListItem> items;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAvailable() {
        return available;
    }

    public TutorialInfo getTutorialInfo() {
        return tutorialInfo;
    }

    public EmailInfo getEmailInfo() {
        return emailInfo;
    }

    public List<StepInfo> getSteps() {
        return steps;
    }

    // the items waiting for the customer (ItemsView)
    public List<ListItem> getItems() {
        return items;
    }

    public static class TutorialInfo {
        @SerializedName("NeedWatchTutorial")
        private boolean needWatchTutorial;

        public boolean getNeedWatchTutorial() {
            return needWatchTutorial;
        }
    }

    public static class EmailInfo {
        @SerializedName("Emails")
        private List<String> emails;

        public List<String> getEmails() {
            return emails;
        }
    }
}
