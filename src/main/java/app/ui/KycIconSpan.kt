package app.ui

import android.content.Context
import android.text.style.ImageSpan

// The mark shown after a payee whose KYC is not verified: the given drawable, on the text's baseline.
class KycIconSpan(context: Context?, resourceId: Int) : ImageSpan(context!!, resourceId, ALIGN_BASELINE)
