package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer on whether a feature is switched on for the customer, with the customer's
 * onboarding state: tutorial to watch, e-mail addresses, onboarding steps.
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
