package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

/**
 * Holder class to store and manage home loan data.
 */
class HomeLoanHolder : BaseHolder() {
  companion object {
    // class instance as a singleton
    private var instance: HomeLoanHolder? = null

    var isUpdated: Boolean = false

    /**
     * Get HomeLoanHolder instance
     */
    fun getInstance(): HomeLoanHolder {
      if(instance == null) {
        instance = HomeLoanHolder()
      }
      return instance!!
    }
  }

  private var response: GetAllHomeLoanInfoResponse? = null
  private var homeLoans: MutableList<HomeLoanInfoData> = arrayListOf()

  /**
   * Set home loan response
   */
  fun setResponse(response: GetAllHomeLoanInfoResponse): Unit {
    this.response = response
    homeLoans = response.homeLoanInfoList?.toMutableList() ?: arrayListOf()
  }

  /**
   * Get home loan response
   * Return empty object if not set yet
   */
  fun getResponse(): GetAllHomeLoanInfoResponse = response ?: GetAllHomeLoanInfoResponse()

  /**
   * Check home loan availability
   */
  fun hasHomeLoans(): Boolean = homeLoans.size > 0

  /**
   * Clear all data
   */
  fun clearHomeLoans(): Unit {
    response = null
    homeLoans.clear()
  }
}
