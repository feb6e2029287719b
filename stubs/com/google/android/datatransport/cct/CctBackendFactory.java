/*
 * Stand-in for the data transport library's CCT backend factory: the class the backend registry
 * instantiates by name. No backend is sent anything here.
 */
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
