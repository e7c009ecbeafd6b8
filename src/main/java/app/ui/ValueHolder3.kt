package app.ui

/** The next-link of a removed [LockFreeNode2]: it wraps the node that followed it. */
internal class ValueHolder3(@JvmField val value: LockFreeNode2) {
    override fun toString(): String = "Removed[$value]"
}

/** The node behind a next-link, unwrapped when the link marks a removal. */
internal fun unwrap(link: Any): LockFreeNode2 = (link as? ValueHolder3)?.value ?: link as LockFreeNode2
