package app.ui;

public interface ResultCallback10 extends BaseView {
  void onResult(FeatureStatusResponse resultBean);
}
