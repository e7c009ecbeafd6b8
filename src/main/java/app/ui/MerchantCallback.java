package app.ui;

import android.graphics.drawable.Drawable;

import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

public interface MerchantCallback {
  void onImageLoaded(Drawable drawable);
  
  void onMerchantInfoConfirm(MerchantInfoData data);
}
