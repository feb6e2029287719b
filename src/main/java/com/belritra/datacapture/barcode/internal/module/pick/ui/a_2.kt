package com.belritra.datacapture.barcode.internal.module.pick.ui

/**
 * The container that pick highlights are drawn into. The built code only names it as a type, so it
 * has no members yet.
 */
open class a_2
