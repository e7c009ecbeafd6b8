package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kh.com.ucb.ebank.mobilebanking.R

// The first page of the KHQR standee application (KhqrStandActivity): its form layout.
class AmountChangeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_khqr_table_stand_application, container, false)
}
