package app.ui;

import java.io.Serializable;

/** The signed-in user's profile that UserSession holds (the code reads none of its fields). */
public class UserProfile implements Serializable {
}
