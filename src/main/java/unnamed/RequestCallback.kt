package unnamed

/** Where the answer to [request] goes: [continuation], keyed by the complication id. */
class RequestCallback(@JvmField val request: DataRequest, @JvmField val continuation: CancellableCont) {
    /** The wire value of the requested type. */
    val expectedWireType: Int get() = request.type.wireType

    /** The id the answer is sent for. */
    val key: Int get() = request.complicationId
}
