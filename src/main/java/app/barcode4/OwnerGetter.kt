package app.barcode4

// Every kind yields the same owner
class OwnerGetter(val owner: DeserializerHolder, val kind: Int) : () -> Any? {
    /**
     * kind is ignored. Each call returns the same instance given at construction.
     */
    override fun invoke(): Any? {
        return owner
    }
}
