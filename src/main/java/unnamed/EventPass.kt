package unnamed

/** The passes a pointer event goes through, in order (as Compose's PointerEventPass). */
enum class EventPass {
    Initial,
    Main,
    Final
}
