/*
 * Base for view models that name their layout through getLayoutResId and carry text fields for
 * amount, reference and remarks. The header, loading and second-field observables are static, so
 * all instances and every screen observing them share one value: setting isLoading from one view
 * model changes it for all of them.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

public abstract class BaseAndroidViewModel extends AppViewModel{
    public final static ObservableField<String> headerTitle=new ObservableField<>("");
    public final static ObservableField<String> headerSubtitle=new ObservableField<>("");
    public final static ObservableField<Boolean> isLoading=new ObservableField<>(false);
    public final static ObservableField<Boolean> isShowSecondField=new ObservableField<>(false);
    public final static ObservableField<String> paymentSecondFieldTitle=new ObservableField<>("");
    public final static ObservableField<String> secondFieldContent=new ObservableField<>("");


    public abstract int getLayoutResId();
    /**
     * Unlike the static fields above, these three belong to each instance and start as empty
     * strings.
     */
    public ObservableField<String> amountField=new ObservableField<>("");
    public ObservableField<String> referenceField=new ObservableField<>("");
    public ObservableField<String> remarksField=new ObservableField<>("");

    public BaseAndroidViewModel(Application application) {
        super(application);
    }
}
