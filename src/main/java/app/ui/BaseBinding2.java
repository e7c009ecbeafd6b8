package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BaseBinding2 extends ViewDataBinding {
    public final CheckableOption chipLast3month;
    public final CheckableOption chipLastMonth;
    public final CheckableOption chipOneMonth;
    public final CheckableOption chipTwoMonth;
    public final CheckableOption chipThreeMonth;
    public final CheckableOption chipToday;
    public final ConstraintLayout currencyFrame;
    public final View currencySeprateLine;
    public final ConstraintLayout durationFrame;
    public final ConstraintLayout endFrame;
    public final View endSeprateLine;
    public final ImageView imageCurrencyDropDown;
    public final ImageView imageDropDownMainAccount;
    public final ImageView imgSelectHintErrorHintEnd;
    public final ImageView imgSelectHintErrorHintStart;
    public final ConstraintLayout layoutEnd;
    public final ConstraintLayout layoutStart;
    public final ConstraintLayout mainAccountFrame;
    public final View mainAccountSeprateLine;
    public final View startEndDashView;
    public final ConstraintLayout startEndFrame;
    public final ConstraintLayout startFrame;
    public final View startSeprateLine;
    public final TextView textCurrencyTitle;
    public final TextView textDurationTitle;
    public final TextInputLayout textInputLayoutEnd;
    public final TextInputLayout textInputLayoutStart;
    public final TextView textMainAccountTitle;
    public final TextView textCurrency;
    public final TextInputEditText editDurationEnd;
    public final TextView textViewIntervalMessage;
    public final TextView textMainAccount;
    public final TextInputEditText editDurationStart;
    protected StatementFilterViewModel2 viewModel;

    protected BaseBinding2(Object bindingComponent, View root, int localFieldCount, CheckableOption chipLast3month, CheckableOption chipLastMonth, CheckableOption chipOneMonth, CheckableOption chipTwoMonth, CheckableOption chipThreeMonth, CheckableOption chipToday, ConstraintLayout currencyFrame, View currencySeprateLine, ConstraintLayout durationFrame, ConstraintLayout endFrame, View endSeprateLine, ImageView imageCurrencyDropDown, ImageView imageDropDownMainAccount, ImageView imgSelectHintErrorHintEnd, ImageView imgSelectHintErrorHintStart, ConstraintLayout layoutEnd, ConstraintLayout layoutStart, ConstraintLayout mainAccountFrame, View mainAccountSeprateLine, View startEndDashView, ConstraintLayout startEndFrame, ConstraintLayout startFrame, View startSeprateLine, TextView textCurrencyTitle, TextView textDurationTitle, TextInputLayout textInputLayoutEnd, TextInputLayout textInputLayoutStart, TextView textMainAccountTitle, TextView textCurrency, TextInputEditText editDurationEnd, TextView textViewIntervalMessage, TextView textMainAccount, TextInputEditText editDurationStart) {
        super(bindingComponent, root, localFieldCount);
        this.chipLast3month = chipLast3month;
        this.chipLastMonth = chipLastMonth;
        this.chipOneMonth = chipOneMonth;
        this.chipTwoMonth = chipTwoMonth;
        this.chipThreeMonth = chipThreeMonth;
        this.chipToday = chipToday;
        this.currencyFrame = currencyFrame;
        this.currencySeprateLine = currencySeprateLine;
        this.durationFrame = durationFrame;
        this.endFrame = endFrame;
        this.endSeprateLine = endSeprateLine;
        this.imageCurrencyDropDown = imageCurrencyDropDown;
        this.imageDropDownMainAccount = imageDropDownMainAccount;
        this.imgSelectHintErrorHintEnd = imgSelectHintErrorHintEnd;
        this.imgSelectHintErrorHintStart = imgSelectHintErrorHintStart;
        this.layoutEnd = layoutEnd;
        this.layoutStart = layoutStart;
        this.mainAccountFrame = mainAccountFrame;
        this.mainAccountSeprateLine = mainAccountSeprateLine;
        this.startEndDashView = startEndDashView;
        this.startEndFrame = startEndFrame;
        this.startFrame = startFrame;
        this.startSeprateLine = startSeprateLine;
        this.textCurrencyTitle = textCurrencyTitle;
        this.textDurationTitle = textDurationTitle;
        this.textInputLayoutEnd = textInputLayoutEnd;
        this.textInputLayoutStart = textInputLayoutStart;
        this.textMainAccountTitle = textMainAccountTitle;
        this.textCurrency = textCurrency;
        this.editDurationEnd = editDurationEnd;
        this.textViewIntervalMessage = textViewIntervalMessage;
        this.textMainAccount = textMainAccount;
        this.editDurationStart = editDurationStart;
    }

    public abstract void setViewModel(StatementFilterViewModel2 viewModel);
}
