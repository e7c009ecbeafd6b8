/*
 * Parses the loan date and sorts the fine periods by recentYear, counting a missing year as zero.
 * It then checks whether the loan date plus the smallest year is still in the future. Each call
 * wraps its answer in a new MutableLiveData, so observers receive one fixed value.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Calendar

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.FinePercentData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

/**
 * Maps [HomeLoanInfoData] to a LiveData telling whether the first fine period is still running and,
 * if so, sets [HomeLoanViewModel3.finePercent] to the fine of the earliest period that has not ended yet.
 */
internal class RenewalEligibilityMapper(
    private val owner: HomeLoanViewModel3
) : (HomeLoanInfoData) -> LiveData<Boolean> {
    override fun invoke(data: HomeLoanInfoData): LiveData<Boolean> {
        val calendar = DateFormatter.toCalendar(data.loanDate.orEmpty())
        val sortedPercents =
            data.finePercentList?.sortedWith { fineData1, fineData2 ->
                (fineData1.recentYear ?: 0).compareTo(fineData2.recentYear ?: 0)
            }
        val firstYearPercent = sortedPercents?.firstOrNull() ?: FinePercentData()
        val year = firstYearPercent.recentYear ?: 0
        // Because a missing year sorts first as 0, one such period makes the result false. A null
        // or empty list does the same, and finePercent is left unchanged.
        if (year == 0) return MutableLiveData(false)

        calendar.add(Calendar.YEAR, year)
        val timeInMillis = calendar.timeInMillis
        val now = System.currentTimeMillis()
        val isEligible = timeInMillis > now
        if (isEligible && sortedPercents != null) {
            sortedPercents.firstOrNull { fine ->
                val fineCalendar = DateFormatter.toCalendar(data.loanDate.orEmpty())
                fineCalendar.add(Calendar.YEAR, fine.recentYear ?: 0)
                fineCalendar.timeInMillis > now
            }?.let { owner.finePercent.value = it }
        }

        return MutableLiveData(isEligible)
    }
}
