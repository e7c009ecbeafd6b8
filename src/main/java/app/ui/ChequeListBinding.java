package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ChequeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashierOrderText;

  @NonNull
  public final TextView chequeBookText;

  @NonNull
  public final TextView depositedChequeQueryText;

  @NonNull
  public final TextView paidChequeQueryText;

  @NonNull
  public final TextView stopChequeText;

  @NonNull
  public final View cashierOrderView;

  @NonNull
  public final View chequeBookView;

  @NonNull
  public final View depositedChequeQueryView;

  @NonNull
  public final View paidChequeQueryView;

  @NonNull
  public final View stopChequeView;

  @Bindable
  protected ChequeViewModel viewModel;

  protected ChequeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashierOrderText, TextView chequeBookText, TextView depositedChequeQueryText,
      TextView paidChequeQueryText, TextView stopChequeText, View cashierOrderView,
      View chequeBookView, View depositedChequeQueryView, View paidChequeQueryView,
      View stopChequeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashierOrderText = cashierOrderText;
    this.chequeBookText = chequeBookText;
    this.depositedChequeQueryText = depositedChequeQueryText;
    this.paidChequeQueryText = paidChequeQueryText;
    this.stopChequeText = stopChequeText;
    this.cashierOrderView = cashierOrderView;
    this.chequeBookView = chequeBookView;
    this.depositedChequeQueryView = depositedChequeQueryView;
    this.paidChequeQueryView = paidChequeQueryView;
    this.stopChequeView = stopChequeView;
  }

  public abstract void setViewModel(@Nullable ChequeViewModel viewModel);

  @Nullable
  public ChequeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ChequeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChequeListBinding>inflateInternal(inflater, R.layout.fragment_cheque_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChequeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChequeListBinding>inflateInternal(inflater, R.layout.fragment_cheque_list, null, false, component);
  }

  public static ChequeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChequeListBinding)bind(component, view, R.layout.fragment_cheque_list);
  }
}
