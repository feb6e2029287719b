// Stand-in for the scanning SDK's NativeLanraTecPublicSession: the public view of a pick session of
// the native engine. The stand-in engine runs no sessions, so none are made by it.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeLanraTecPublicSession {
}
