/*
 * Base fragment for the pay-credit-card confirmation screen. It inflates and binds the layout,
 * gets a view model from the subclass through createViewModel and sets it on the binding. It can
 * also fill the shared header fields with a string resource and a subtitle, reaching the Resources
 * through a reflectively named no-argument method on the Context saved in onAttach.
 * setupClickListeners uses the binding, so it must follow onCreateView.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class PayCardConfirmFragment extends BaseMessageFragment {
  public BaseAndroidViewModel viewModel;
  /**
   * Set in onAttach; stays null until then.
   */
  private Context context;
  public PayCreditCardConfirmBinding binding;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Inflated without attaching to the parent, because the fragment framework adds the returned
    // root itself.
    this.binding = (PayCreditCardConfirmBinding) DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_pay_credit_card_confirm, viewGroup, false));
    // The view model is bound before the root is returned.
    bindViewModel();
    return this.binding.getRoot();
  }

  public void bindViewModel() {
    BaseAndroidViewModel createViewModel = createViewModel();
    this.viewModel = createViewModel;
    this.binding.setViewModel(createViewModel);
  }

  public void setupClickListeners() {
    this.binding.buttonPayConfirm.setOnClickListener(new ClickHandler9(this));
  }

  /**
   * Does nothing until bindViewModel has set the view model. Otherwise it sets headerTitle to
   * string resource i, isLoading to true and headerSubtitle to str; these are static fields of
   * BaseAndroidViewModel, so every instance sees the change.
   */
  public void showResultText(int i, String str) throws Throwable {
    if (this.viewModel != null) {
      ObservableField<String> observableField = BaseAndroidViewModel.headerTitle;
      Context context = this.context;
      // Fails here or at getMethod if the decoded names do not resolve; invoke throws
      // NullPointerException if the fragment was never attached and context is null.
      Class<?> contextClass = Class.forName(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x1f47)));
      Class[] clsArr = new Class[0];
      Object[] objArr = new Object[0];
      int seed = BitMixer.getSeedInt();
      short s = (short) (~-11552 & seed | ~seed & ~0x2d1f);
      int seed2 = BitMixer.getSeedInt();
      short s1 = (short) ((seed2 | 0xfffffc93) & (~seed2 | ~-877));
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int nextChar = cursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(nextChar);
        int shift = strategy.computeShift(nextChar);
        // Bitwise addition: s + length + shift + s1
        int sum = s + length;
        while (shift != 0) {
          int partial = sum ^ shift;
          shift = (sum & shift) << 1;
          sum = partial;
        }
        int carry = s1;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        codes[length] = strategy.transform(sum);
        // Advances length by one ((i & 1) + (i | 1) equals i + 1), so it ends as the count of
        // decoded characters.
        length = (length & 1) + (length | 1);
      }
      Method method = contextClass.getMethod(new String(codes, 0, length), clsArr);
      Object resources;
      try {
        method.setAccessible(true);
        resources = method.invoke(context, objArr);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The invoked method's result must be a Resources or the cast throws; getString throws
      // Resources.NotFoundException for an unknown id.
      observableField.set(((Resources) resources).getString(i));
      BaseAndroidViewModel.isLoading.set(true);
      BaseAndroidViewModel.headerSubtitle.set(str);
    }
  }

  public abstract void bindViews(View view);

  protected void showVerifyDialog(TradeListener callback) {
    // The dialog is shown through the child fragment manager with an empty tag.
    new FingerprintDialog(callback).show(getChildFragmentManager(), "");
  }

  public abstract BaseAndroidViewModel createViewModel();
}
