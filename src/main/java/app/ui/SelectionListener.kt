package app.ui

/**
 * 选择状态变化回调接口。
 */
interface SelectionListener{
    /**
     * 处理选择状态变化。
     *
     * @param isSelected 是否选中状态
     */
 fun onSelectionChanged(isSelected: Boolean)
}
