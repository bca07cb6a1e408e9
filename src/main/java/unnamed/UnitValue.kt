package unnamed

/** The value a block returns when it has nothing to return. */
object UnitValue {
    val INSTANCE: UnitValue get() = this
}

object ik1 {
    @JvmField
    val a: Any = UnitValue
}
