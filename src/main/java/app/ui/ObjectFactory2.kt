/*
 * Holds a newInstance method returning a new ScannerFragment each call.
 */
package app.ui

class ObjectFactory2 private constructor() {

    fun newInstance(): ScannerFragment {
        return ScannerFragment()
    }
}
