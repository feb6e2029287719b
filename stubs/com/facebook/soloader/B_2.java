/*
 * Stand-in for SoLoader's file locker (obfuscated B_2): d takes an exclusive lock on a lock file
 * of a directory, waiting while another holder has it; close() lets it go.
 */
package com.facebook.soloader;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

public final class B_2 implements Closeable {
    private final FileOutputStream out;
    private final FileLock lock;

    private B_2(FileOutputStream out, FileLock lock) {
        this.out = out;
        this.lock = lock;
    }

    public static B_2 d(File dir, File lockFile) throws IOException {
        FileOutputStream out = new FileOutputStream(lockFile);
        try {
            return new B_2(out, out.getChannel().lock());
        } catch (IOException | RuntimeException e) {
            out.close();
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            lock.release();
        } finally {
            out.close();
        }
    }
}
