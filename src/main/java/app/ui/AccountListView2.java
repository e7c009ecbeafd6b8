/*
 * Defines the display callbacks a presenter drives for an account list: the account data, loading
 * indicators, empty and error states, and clearing a date chip.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

public interface AccountListView2 {
         void showAccounts(List<GetAllAccountResponse.AccountBean> data);

            void showLoading();

            void hideLoading();

            void showErrorResponse(DateRangeStatus validationStatus);

            void showEmptyState();

            void showErrorCode(int errorCode);

            void clearDateChip();
    }
