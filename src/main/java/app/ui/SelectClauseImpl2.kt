/*
 * Returns each constructor argument unchanged through the TypedMarker getters and has no logic of
 * its own.
 */
package app.ui

/**
 * select 子句的实现封装，持有注册函数和结果处理函数。
 */
class SelectClauseImpl2<Q>(
    private val clauseObject: Any,
    private val regFunc: Function3<Any, ChannelKey<*>, Any?, Unit>,
    private val processResFunc: Function3<Any, Any?, Any?, Any?>,
    private val onCancellationConstructor: Function3<ChannelKey<*>, Any?, Any?, Function1<Throwable, Unit>>? = null
) : TypedMarker<Q> {
    
    override fun getEmitter(): Function3<Any, ChannelKey<*>, Any?, Unit> = regFunc
    
    override fun getTransform(): Function3<Any, Any?, Any?, Any?> = processResFunc
    
    override fun getSuspendResult(): Any = clauseObject
    
    /**
     * This is null unless a constructor was passed, because the parameter defaults to null.
     */
    override fun getCancelHandler(): Function3<ChannelKey<*>, Any?, Any?, Function1<Throwable, Unit>>? = onCancellationConstructor
}
