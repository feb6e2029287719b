/*
 * Stand-in for the session recording SDK's claimed batch on disk (obfuscated package ua): the
 * batch, its data file, its metadata file and the store that holds them.
 */
package ua;

import java.io.File;

public class a_2 implements ta.b_2 {
    public final ta.a_2 a;
    public final File b;
    public final File c;
    public final Object d;

    public a_2(ta.a_2 batch, File file, File metadataFile, Object store) {
        this.a = batch;
        this.b = file;
        this.c = metadataFile;
        this.d = store;
    }
}
