package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * The start and language screen (activity_language): the bank's logo, the version, and buttons for
 * English (1), Khmer (2) and Chinese (3). Start-up requests count themselves in and out of
 * {@link #language}; once none is pending, showContent shows the buttons, or goes on to log-in when
 * a language is chosen or the screen was opened from a notification (whose extras go along).
 */
public class AlertActivity extends AppCompatActivity {
    /** Start-up requests still pending; the content shows when it is back to 0. */
    int language;
    /** Opened from a push notification: log-in follows without asking for a language. */
    boolean fromNotification;
    private int chosenLanguage;
    private AlertDialog hiddenDialog;
    private ActivityLanguageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fromNotification = getIntent().getExtras() != null && !getIntent().getExtras().isEmpty();
        binding.englishButton.setOnClickListener(new PageClickListener(this));
        binding.khmerButton.setOnClickListener(new ModeSwitchClickListener(this));
        binding.chineseButton.setOnClickListener(new ViewReflectiveClickListener(this));
        try {
            binding.versionCode.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.versionCode.setText("");
        }
        setButtonsVisible(false);
        showContent();
    }

    static int getLanguage(AlertActivity activity) {
        return activity.language;
    }

    static void setLanguageValue(AlertActivity activity, int pending) {
        activity.language = pending;
    }

    static AlertDialog getHiddenDialog(AlertActivity activity) {
        return activity.hiddenDialog;
    }

    /** Remembers the language that the user chose (1 English, 2 Khmer, 3 Chinese). */
    static void setLanguageFromOther(AlertActivity activity, int choice) {
        activity.chosenLanguage = choice;
    }

    static void refreshFromOther(AlertActivity activity) {
        activity.showContent();
    }

    /** Shows the language buttons, or goes on to log-in; waits while start-up requests are pending. */
    void showContent() {
        if (language != 0 || isFinishing()) {
            return;
        }
        if (!fromNotification && chosenLanguage == 0) {
            setButtonsVisible(true);
            return;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    /** Switches the app's texts to the language of the choice (1 English, 2 Khmer, 3 Chinese). */
    void applyLanguage(int choice) {
        Locale locale = choice == 2 ? new Locale("km") : choice == 3 ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
        Locale.setDefault(locale);
        for (Resources resources : new Resources[]{getResources(), getApplicationContext().getResources()}) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    void setLanguageFromUser(int choice) {
        applyLanguage(choice);
    }

    void setLang(int choice) {
        applyLanguage(choice);
    }

    void startupTasksFromOther() {
        runOnUiThread(this::showContent);
    }

    void initializeModules() {
        showContent();
    }

    private void setButtonsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        binding.englishButton.setVisibility(visibility);
        binding.khmerButton.setVisibility(visibility);
        binding.chineseButton.setVisibility(visibility);
    }
}
