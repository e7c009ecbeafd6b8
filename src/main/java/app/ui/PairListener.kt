/*
 * Callback interface that receives a device name and address through onPair.
 */
package app.ui

interface PairListener {

    fun onPair(deviceName: String, deviceAddress: String)

}
