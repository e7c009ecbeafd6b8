/*
 * Creates an OtpFragment that uses the given bundle as its arguments.
 */
package app.ui

import android.os.Bundle

class FragmentFactory2 private constructor() {

    fun create(bundle: Bundle): OtpFragment {
        return OtpFragment().apply { arguments = bundle }
    }
}
