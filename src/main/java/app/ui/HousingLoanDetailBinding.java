/*
 * Binds a home-loan detail layout to a HomeLoanViewModel5. The view model's loan-info LiveData, a
 * Boolean LiveData and an Integer LiveData drive the amount, currency, account, repaid-percent and
 * remaining-principal texts, the progress bar with its two percentage labels, and the visibility
 * of tvRepayLoan. Each change sets a bit in dirtyFlags under the object lock (0x1 loan info, 0x2
 * Boolean, 0x4 Integer, 0x8 new view model, 0x10 full refresh) and requests a rebind.
 * executeBindings then takes and clears those bits, re-registers the affected LiveData and updates
 * only the views whose mask they hit.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData;

public class HousingLoanDetailBinding extends HousingLoanInfoDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the layout ids of views without binding expressions to their slots in the array built by
   * mapBindings; slots 9 to 14 reach the superclass as plain views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_bg_gradient, 9);
    sViewsWithIds.put(R.id.tv_disbursement_date, 10);
    sViewsWithIds.put(R.id.tv_principal_repaid_title, 11);
    sViewsWithIds.put(R.id.layout_progress, 12);
    sViewsWithIds.put(R.id.guide_line_progress, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public HousingLoanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the size of the bindings array: slot 0 is the root, slots 1 to 8 are the views set by
    // expressions, and slots 9 to 14 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HousingLoanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observed LiveData, matching the local field ids 0 to 2 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, /* dataBindings: */ 3
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        );
    // Clears the binding tags that mapBindings used to find the expression-driven views.
    this.progressbar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAmount.setTag(null);
    this.tvCurrency.setTag(null);
    this.tvLendingAccount.setTag(null);
    this.tvPercentageLeft.setTag(null);
    this.tvPercentageRight.setTag(null);
    this.tvPrincipalRemaining.setTag(null);
    this.tvRepayLoan.setTag(null);
    setRootTag(root);
    // Starts with every view pending, so the first executeBindings fills all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies inside every mask that executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so a full
      // invalidation refreshes every view group; it replaces any earlier bits rather than adding
      // to them.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only the local flags are checked, because the layout has no included bindings (sIncludes
      // is null).
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 41, the same id that setViewData announces through
    // notifyPropertyChanged; any other id returns false.
    if (41 == variableId) {
      setViewData((HomeLoanViewModel5) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewData(@Nullable HomeLoanViewModel5 ViewData) {
    this.viewData = ViewData;
    synchronized(this) {
      // 0x8 is in every mask tested later, so each LiveData is read again and re-registered from
      // the new view model, and the old registrations are replaced.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is loan info, 1 is the
    // Boolean from getEnabled(), 2 is the Integer from getTenor(); an unknown slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onLoanInfoChanged((androidx.lifecycle.MutableLiveData<HomeLoanInfoData>) object, fieldId);
      case 1 :
        return onRepayDismissChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onPercentChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onLoanInfoChanged(androidx.lifecycle.MutableLiveData<HomeLoanInfoData> viewModelLoanInfo, int fieldId) {
    // LiveData listeners report value changes with fieldId 0, so only that case marks loan info
    // dirty and returns true to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRepayDismissChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRepayDismiss, int fieldId) {
    // Same rule as onLoanInfoChanged, setting bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onPercentChanged(androidx.lifecycle.LiveData<java.lang.Integer> viewModelPercent, int fieldId) {
    // Same rule, setting bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    try {
      long dirtyFlags;
      synchronized(this) {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are updating sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      HomeLoanViewModel5 viewModel = this.viewData;
      int tvProgressVisibility;
      String viewModelLoanInfoGetLoanCurrency;
      String viewModelLoanInfoGetLendingAccount;
      int tvRepayScheduleVisibility;
      int safeUnboxViewModelPercentValue;
      int tvProgressPercentVisibility;
      String principalAmountText;
      String viewModelLoanInfoGetRepaidPercent;
      String principalRemainingText;

      // With no bit set, every view keeps its value; the else branch only gives the locals
      // defaults so that they are definitely assigned.
      if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 means loan info, the view model or a full refresh changed. For example, a new
        // loan-info value sets 0x1, so this block runs while the 0x1c and 0x1a blocks below are
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {
          MutableLiveData<HomeLoanInfoData> viewModelLoanInfo;
          if (viewModel != null) {
            // read viewModel.loanInfo
            viewModelLoanInfo = viewModel.getHomeLoanInfo();
          } else {
            viewModelLoanInfo = null;
          }
          // Registers this LiveData in slot 0 so its later changes reach onFieldChange; passing
          // null, as happens without a view model, drops any earlier registration.
          updateLiveDataRegistration(0, viewModelLoanInfo);

          HomeLoanInfoData viewModelLoanInfoValue;
          if (viewModelLoanInfo != null) {
            // read viewModel.loanInfo.getValue()
            viewModelLoanInfoValue = viewModelLoanInfo.getValue();
          } else {
            viewModelLoanInfoValue = null;
          }

          BigDecimal viewModelLoanInfoGetPrincipalAmount;
          BigDecimal viewModelLoanInfoGetPrincipalRemained;
          // A missing view model or an empty LiveData leaves all five loan fields null, and those
          // nulls are then passed on to both formatters.
          if (viewModelLoanInfoValue != null) {
            viewModelLoanInfoGetPrincipalAmount = viewModelLoanInfoValue.getPrincipalAmount();
            viewModelLoanInfoGetPrincipalRemained = viewModelLoanInfoValue.getPrincipalRemained();
            viewModelLoanInfoGetLoanCurrency = viewModelLoanInfoValue.getLoanCurrency();
            viewModelLoanInfoGetLendingAccount = viewModelLoanInfoValue.getLendingAccount();
            viewModelLoanInfoGetRepaidPercent = viewModelLoanInfoValue.getRepaidPercent();
          } else {
            viewModelLoanInfoGetRepaidPercent = null;
            viewModelLoanInfoGetPrincipalAmount = null;
            viewModelLoanInfoGetPrincipalRemained = null;
            viewModelLoanInfoGetLoanCurrency = null;
            viewModelLoanInfoGetLendingAccount = null;
          }

          // format the principal amount through a reflectively resolved static formatter
          short amountClassKey = (short) (RandomSource2.nextInt() ^ 0xffff9bba);
          int amountClassSeed = RandomSource2.nextInt();
          Class<?> amountFormatterClass = Class.forName(
              PairedStringDecoder.decode("", amountClassKey, (short) ~(amountClassSeed ^ 0x6bb7)));
          Class<?>[] amountParams = new Class[1];
          short amountParamKey = (short) (RandomSource5.nextInt() ^ 0x27a9);
          short amountParamStep = (short) (RandomSource5.nextInt() ^ 0x35e5);
          int[] amountParamChars = new int["".length()];
          CodePointCursor amountParamCursor = new CodePointCursor("");
          int amountParamLength = 0;
          while (amountParamCursor.hasMore()) {
            int codePoint = amountParamCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            amountParamChars[amountParamLength] = codec.toCodePoint(value - (amountParamKey + amountParamLength) + amountParamStep);
            amountParamLength++;
          }
          amountParams[0] = Class.forName(new String(amountParamChars, 0, amountParamLength));
          Object[] amountArgs = {viewModelLoanInfoGetPrincipalAmount};
          int amountNameSeed = RandomSource6.nextInt();
          short amountNameKey = (short) ~(amountNameSeed ^ 0x1e88);
          int[] amountNameChars = new int["".length()];
          CodePointCursor amountNameCursor = new CodePointCursor("");
          int amountNameLength = 0;
          while (amountNameCursor.hasMore()) {
            int codePoint = amountNameCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            amountNameChars[amountNameLength] = codec.toCodePoint((amountNameKey ^ amountNameLength) + codec.toValue(codePoint));
            amountNameLength++;
          }
          Method amountFormatter = amountFormatterClass.getDeclaredMethod(new String(amountNameChars, 0, amountNameLength), amountParams);
          Object formattedAmount;
          try {
            amountFormatter.setAccessible(true);
            // The formatter is static, so invoke gets a null receiver; a result that is not a
            // String would throw ClassCastException at the cast below.
            formattedAmount = amountFormatter.invoke(null, amountArgs);
          } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so the formatter's own exception reaches the outer
            // catch and is rethrown unchanged.
            throw e.getCause();
          }
          principalAmountText = (String) formattedAmount;

          // format the remaining principal the same way
          short remainedClassKey = (short) (RandomSource6.nextInt() ^ 0xffffdc65);
          short remainedClassStep = (short) (RandomSource6.nextInt() ^ 0xffffeed8);
          int[] remainedClassChars = new int["".length()];
          CodePointCursor remainedClassCursor = new CodePointCursor("");
          int remainedClassLength = 0;
          while (remainedClassCursor.hasMore()) {
            int codePoint = remainedClassCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = remainedClassKey + remainedClassLength + codec.toValue(codePoint);
            remainedClassChars[remainedClassLength] = codec.toCodePoint(value + remainedClassStep);
            remainedClassLength++;
          }
          Class<?> remainedFormatterClass = Class.forName(new String(remainedClassChars, 0, remainedClassLength));
          Class<?>[] remainedParams = new Class[1];
          int remainedParamSeed = RandomSource6.nextInt();
          short remainedParamKey = (short) ~(remainedParamSeed ^ 0x6703);
          short remainedParamStep = (short) (RandomSource6.nextInt() ^ 0xffffac14);
          int[] remainedParamChars = new int["".length()];
          CodePointCursor remainedParamCursor = new CodePointCursor("");
          int remainedParamLength = 0;
          while (remainedParamCursor.hasMore()) {
            int codePoint = remainedParamCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int mask = (remainedParamLength * remainedParamStep) ^ remainedParamKey;
            remainedParamChars[remainedParamLength] = codec.toCodePoint(mask + value);
            remainedParamLength++;
          }
          remainedParams[0] = Class.forName(new String(remainedParamChars, 0, remainedParamLength));
          Object[] remainedArgs = {viewModelLoanInfoGetPrincipalRemained};
          short remainedNameKey = (short) (RandomSource3.nextInt() ^ 0x2ee1);
          int[] remainedNameChars = new int["".length()];
          CodePointCursor remainedNameCursor = new CodePointCursor("");
          int remainedNameLength = 0;
          while (remainedNameCursor.hasMore()) {
            int codePoint = remainedNameCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            remainedNameChars[remainedNameLength] = codec.toCodePoint(remainedNameKey + remainedNameLength + codec.toValue(codePoint));
            remainedNameLength++;
          }
          // formatArgs holds the single argument for the resource template and is filled once the
          // remaining principal has been formatted.
          Object[] formatArgs = new Object[1];
          Method remainedFormatter = remainedFormatterClass.getDeclaredMethod(new String(remainedNameChars, 0, remainedNameLength), remainedParams);
          Object formattedRemained;
          try {
            remainedFormatter.setAccessible(true);
            formattedRemained = remainedFormatter.invoke(null, remainedArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          formatArgs[0] = (String) formattedRemained;
          // read String.format(@string/text_principal_remaining_with_amount_in_info_page, principalRemained)
          principalRemainingText = String.format(this.tvPrincipalRemaining.getResources()
              .getString(R.string.text_principal_remaining_with_amount_in_info_page), formatArgs);
        } else {
          viewModelLoanInfoGetRepaidPercent = null;
          principalRemainingText = null;
          principalAmountText = null;
          viewModelLoanInfoGetLoanCurrency = null;
          viewModelLoanInfoGetLendingAccount = null;
        }

        // 0x1a means the Boolean LiveData, the view model or a full refresh changed.
        long repayDismissFlags = dirtyFlags & 0x1aL;
        // tvProgressVisibility starts as GONE here; only the percent block below turns it VISIBLE,
        // and only when the value is at least 10.
        tvProgressVisibility = View.GONE;
        if (repayDismissFlags != 0) {
          LiveData<Boolean> viewModelRepayDismiss;
          if (viewModel != null) {
            // read viewModel.repayButtonDismiss
            viewModelRepayDismiss = viewModel.getEnabled();
          } else {
            viewModelRepayDismiss = null;
          }
          updateLiveDataRegistration(1, viewModelRepayDismiss);

          // read safeUnbox(viewModel.repayButtonDismiss.getValue())
          boolean safeUnboxViewModelRepayDismiss = ViewDataBinding.safeUnbox(viewModelRepayDismiss != null ? viewModelRepayDismiss.getValue() : null);
          if (repayDismissFlags != 0) {
            dirtyFlags |= safeUnboxViewModelRepayDismiss ? 0x100L : 0x80L;
          }
          // For example, true hides tvRepayLoan, while false or null shows it.
          if (safeUnboxViewModelRepayDismiss) {
            tvRepayScheduleVisibility = View.GONE;
          } else {
            tvRepayScheduleVisibility = View.VISIBLE;
          }
        } else {
          tvRepayScheduleVisibility = View.VISIBLE;
        }

        // 0x1c means the Integer LiveData, the view model or a full refresh changed.
        long percentFlags = dirtyFlags & 0x1cL;
        if (percentFlags != 0) {
          LiveData<Integer> viewModelPercent;
          if (viewModel != null) {
            // read viewModel.principalRepaidPercent
            viewModelPercent = viewModel.getTenor();
          } else {
            viewModelPercent = null;
          }
          updateLiveDataRegistration(2, viewModelPercent);

          // read safeUnbox(viewModel.principalRepaidPercent.getValue())
          safeUnboxViewModelPercentValue = ViewDataBinding.safeUnbox(viewModelPercent != null ? viewModelPercent.getValue() : null);
          // Exactly one percentage label is shown: a value of 7 shows tvPercentageRight and hides
          // tvPercentageLeft, while 10 or 85 shows tvPercentageLeft and hides tvPercentageRight.
          boolean percentBelowTen = 10 > safeUnboxViewModelPercentValue;
          boolean percentAtLeastTen = safeUnboxViewModelPercentValue >= 10;
          if (percentFlags != 0) {
            dirtyFlags |= percentBelowTen ? 0x400L : 0x200L;
          }
          if ((dirtyFlags & 0x1cL) != 0) {
            dirtyFlags |= percentAtLeastTen ? 0x40L : 0x20L;
          }
          tvProgressPercentVisibility = percentBelowTen ? View.VISIBLE : View.GONE;
          if (percentAtLeastTen) {
            tvProgressVisibility = View.VISIBLE;
          }
        } else {
          tvProgressVisibility = View.VISIBLE;
          safeUnboxViewModelPercentValue = 0;
          tvProgressPercentVisibility = View.VISIBLE;
        }
      } else {
        tvProgressVisibility = View.VISIBLE;
        viewModelLoanInfoGetLoanCurrency = null;
        viewModelLoanInfoGetLendingAccount = null;
        tvRepayScheduleVisibility = View.VISIBLE;
        safeUnboxViewModelPercentValue = 0;
        tvProgressPercentVisibility = View.VISIBLE;
        principalAmountText = null;
        viewModelLoanInfoGetRepaidPercent = null;
        principalRemainingText = null;
      }
      // batch finished
      if ((dirtyFlags & 0x1cL) != 0) {
        // Each view group is written only when its own mask is set, so a change to one LiveData
        // leaves the other views untouched; the percentage labels get their text in the 0x19 group
        // and their visibility here.
        this.progressbar.setProgress(safeUnboxViewModelPercentValue);
        this.tvPercentageLeft.setVisibility(tvProgressVisibility);
        this.tvPercentageRight.setVisibility(tvProgressPercentVisibility);
      }
      if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.tvAmount, principalAmountText);
        TextViewBindingAdapter.setText(this.tvCurrency, viewModelLoanInfoGetLoanCurrency);
        TextViewBindingAdapter.setText(this.tvLendingAccount, viewModelLoanInfoGetLendingAccount);
        // Both percentage labels show the same repaid-percent text; which one is visible is
        // decided in the 0x1c group.
        TextViewBindingAdapter.setText(this.tvPercentageLeft, viewModelLoanInfoGetRepaidPercent);
        TextViewBindingAdapter.setText(this.tvPercentageRight, viewModelLoanInfoGetRepaidPercent);
        TextViewBindingAdapter.setText(this.tvPrincipalRemaining, principalRemainingText);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        this.tvRepayLoan.setVisibility(tvRepayScheduleVisibility);
      }
    } catch (Throwable thrown) {
      // Rethrows checked reflection exceptions unwrapped and undeclared, so executeBindings keeps
      // the superclass signature.
      throw rethrow(thrown);
    }
  }

  /**
   * The cast to a caller-inferred type lets the compiler accept throwing any Throwable; the method
   * always throws and never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
