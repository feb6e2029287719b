// Stand-in for Compose's mutableVectorOf (Compose is not served): an empty MutableVector.
package androidx.compose.runtime.collection

fun <T> mutableVectorOf(): MutableVector<T> = MutableVector(arrayOfNulls<Any?>(16) as Array<T>)
