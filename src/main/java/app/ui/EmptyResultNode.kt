/*
 * Acts as the lowest-priority provider, returning -1 and a dispatcher around null.
 */
package app.ui

object EmptyResultNode : PriorityProvider {

    override fun describe() = ErrorMessages.extractMessage(this)

    override fun priority() = -1

    override fun createDispatcher(list: List<PriorityProvider>) = FlowResponse(null)

}
