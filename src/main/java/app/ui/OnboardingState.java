/*
 * Keeps onboarding data from one FeatureStatusResponse in a single lazily created instance.
 * setResponse stores the response and copies its tutorial flag, email list and step ids into
 * fields, which the getters then serve. reset returns every field to its default. Step ids are
 * kept for step types 0 to 3, with -1 meaning none.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class OnboardingState extends ConfigFactory {
  private static OnboardingState instance;
  private FeatureStatusResponse response;
  private boolean needWatchTutorial = false;
  private List<String> emails = new ArrayList<>();
  private int step0Id = -1;
  private int step1Id = -1;
  private int step2Id = -1;
  private int step3Id = -1;

  private OnboardingState() {}

  /**
   * synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized OnboardingState getInstance() {
    if (instance == null) {
      instance = new OnboardingState();
    }
    return instance;
  }

  public FeatureStatusResponse getResponse() {
    return response;
  }

  /**
   * A null response, or a null section within one, leaves the matching derived fields at their
   * earlier values; only reset clears them.
   */
  public void setResponse(FeatureStatusResponse response) {
    this.response = response;
    if (response != null && response.getTutorialInfo() != null) {
      setNeedWatchTutorial(response.getTutorialInfo().getNeedWatchTutorial());
    }
    if (response != null && response.getEmailInfo() != null) {
      setEmails(response.getEmailInfo().getEmails());
    }
    if (response != null && response.getSteps() != null) {
      storeSteps(response.getSteps());
    }
  }

  public boolean isNeedWatchTutorial() {
    return needWatchTutorial;
  }

  public void setNeedWatchTutorial(boolean needWatchTutorial) {
    this.needWatchTutorial = needWatchTutorial;
  }

  public List<String> getEmails() {
    // setEmails can store a null list from the response, so an empty list replaces it here.
    if (this.emails == null) {
      this.emails = new ArrayList<>();
    }
    return this.emails;
  }

  private void setEmails(List<String> emails) {
    this.emails = emails;
  }

  private void storeSteps(List<StepInfo> steps) {
    // An empty list leaves existing ids in place.
    if (steps.size() <= 0) return;
    for (int i = 0; i < steps.size(); i++) {
      // Reads from the stored response's list, which is the same list setResponse passes in.
      StepInfo step = response.getSteps().get(i);
      // Types other than 0 to 3 are skipped, and when a type repeats, the later entry's id wins.
      switch (step.getStepType()) {
        case 0:
          {
            this.step0Id = step.getStepId();
            break;
          }
        case 1:
          {
            this.step1Id = step.getStepId();
            break;
          }
        case 2:
          {
            this.step2Id = step.getStepId();
            break;
          }
        case 3:
          {
            this.step3Id = step.getStepId();
            break;
          }
      }
    }
  }

  /**
   * Returns -1 for an unknown type or for a type that no step supplied.
   */
  public int getStepId(int type) {
    switch (type) {
      case 0:
        {
          return step0Id;
        }
      case 1:
        {
          return step1Id;
        }
      case 2:
        {
          return step2Id;
        }
      case 3:
        {
          return step3Id;
        }
      default:
        {
          return -1;
        }
    }
  }

  public void reset() {
    response = null;
    needWatchTutorial = false;
    emails = new ArrayList<>();
    step0Id = -1;
    step1Id = -1;
    step2Id = -1;
    step3Id = -1;
  }

  public boolean hasResponse() {
    return this.response != null;
  }
}
