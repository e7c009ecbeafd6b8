package app.ui;

import com.google.gson.annotations.SerializedName;

/** One onboarding step: its type (0 to 3) and the id the server gave it. */
public class StepInfo {
    @SerializedName("StepType")
    private int stepType;
    @SerializedName("StepId")
    private int stepId;

    public int getStepType() {
        return stepType;
    }

    public int getStepId() {
        return stepId;
    }
}
