/*
 * View callbacks for the top-up screen: showing or hiding progress, reporting error or success,
 * and receiving loaded top-up info.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

public interface TopUpView {
  void hideProgressbar();
  
  void onTopUpError();
  
  void onTopUpInfoLoaded(TopUpInfoData topUpInfoData);
  
  void onTopUpSuccess();
  
  void showProgressbar();
}
