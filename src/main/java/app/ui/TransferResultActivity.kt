package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

/**
 * The housing loan's repayment screen (layout activity_housing_loan) that HomeActivity opens from
 * its third entry: the repayment form in its frame, back, close and done in its bar. Started through
 * [ActivityLauncher]; its hooks are the classes that take it (HousingLoanBinder, BackPressCallback7,
 * ReflectiveClickListener4/63, TransferResultDoneClickListener, FinishOnTrueConsumer).
 */
class TransferResultActivity : UCBActivity() {

    private val binding: HousingLoanBinding by lazy(HousingLoanBinder(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        progressBarLoading = findViewById(R.id.progressBarLoading)
        onBackPressedDispatcher.addCallback(this, BackPressCallback7(this))
        findViewById<View>(R.id.btn_left).setOnClickListener(ReflectiveClickListener4(this))
        findViewById<View>(R.id.btn_right).setOnClickListener(ReflectiveClickListener63(this))
        findViewById<View>(R.id.tv_done).setOnClickListener(TransferResultDoneClickListener(this))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.layout_frame, RepayLoanFragment2()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, requestCode: Int) = ActivityLauncher.launch(context, requestCode)

        @JvmStatic
        fun onDoneClickListener(activity: TransferResultActivity, view: View) = activity.finish()

        @JvmStatic
        fun onBackClickListener(activity: TransferResultActivity, view: View) =
            activity.onBackPressedDispatcher.onBackPressed()

        @JvmStatic
        fun onCloseClickListener(activity: TransferResultActivity, view: View) = activity.finish()
    }
}
