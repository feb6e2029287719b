// Stand-in for the scanning SDK's handle on a native implementation (renamed package provider):
// it keeps the native object set on it.
package provider

class ImplHandle {
    @JvmField
    var impl: Any? = null
}
