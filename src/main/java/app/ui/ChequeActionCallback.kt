/*
 * Declares a callback that receives a DistrictInfoResponse and extends ErrorCallback2.
 */
package app.ui

interface ChequeActionCallback :
    ErrorCallback2 {
    fun onResult(
        response: DistrictInfoResponse
    )
}
