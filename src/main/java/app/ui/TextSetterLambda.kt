package app.ui

/**
 * Shows the selected district's name in the binding's district field.
 */
private class TextSetterLambda(private val owner: ChequeBranchFragment) : (District) -> Unit {
    override fun invoke(district: District) {
        owner.binding.btnNearbyDistrict.setErrorText(district.districtName ?: "")
    }
}
