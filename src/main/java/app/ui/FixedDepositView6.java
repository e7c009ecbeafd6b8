package app.ui;

import android.content.Context;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public interface FixedDepositView6 extends OnFinishedListener {

    void setLoading(boolean b)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showFixedDetail(FixedData fixedData);

    void openDialog(Context context, FixedDepositData fixedDepositData);

    void showPreFixedDeposit(PreFixedDeposit data, FixedData fixedData, boolean b);

    CertificateModel createAdapter();

    void showError(FixedDepositBean myFixedDepositBeans);

    void showFixedData(FixedData std);
}
