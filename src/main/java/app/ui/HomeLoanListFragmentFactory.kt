package app.ui

import androidx.core.os.bundleOf
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

class HomeLoanListFragmentFactory private constructor() {
  companion object {
    fun newInstance(list: List<HomeLoanInfoData>): HomeLoanListFragment {
      // The argument key is decoded at runtime.
      val keySeed = (SeedProvider.value() xor 0xffffbe72.toInt()).toShort()
      val keyOffset = (SeedProvider.value() xor 0xffff88ca.toInt()).toShort()
      val keyCodes = IntArray("".length)
      val keyCursor = CharCursor("")
      var keyLength = 0
      while (keyCursor.hasNext()) {
        val code = keyCursor.nextCode()
        val codec = CharCodec.forCode(code)
        keyCodes[keyLength] = codec.fromValue(codec.toValue(code) - (keySeed + keyLength) - keyOffset)
        keyLength++
      }
      val key = String(keyCodes, 0, keyLength)
      return HomeLoanListFragment().apply {
        arguments = bundleOf(
          key to (list as? Serializable)
        )
      }
    }
  }
}
