package app.ui

import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject

/**
 * The request that [ReflectiveObservables.createMappedObservable] sends: the device, the token, and
 * what its callers report (the screen, its variables, the back-end API, the other message).
 */
internal class ReportRequestMapper(
    private val deviceInfo: DeviceInfo,
    private val token: String,
    private val viewVariable: JSONObject,
    private val backEndApi: String,
    private val otherMsg: JSONObject
) : Function<DeviceInfo, MobileRequestData> {
    override fun apply(info: DeviceInfo): MobileRequestData {
        val request = MobileRequestData(deviceInfo, token)
        request.viewVariable = viewVariable.toString()
        request.backEndApi = backEndApi
        request.otherMsg = otherMsg.toString()
        return request
    }
}
