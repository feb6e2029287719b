package com.brivono.fs.trframework;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Converts byte arrays to and from gzip form. Both methods log any failure and return null instead
 * of throwing, and a null input also ends in null.
 */
final class GzipCodec {

    public static byte[] compress(final byte[] contentBytes) {
        ByteArrayOutputStream byteStream = null;
        GZIPOutputStream gzipStream = null;
        byte[] result;
        try {
            byteStream = new ByteArrayOutputStream();
            gzipStream = new GZIPOutputStream(new BufferedOutputStream(byteStream));
            gzipStream.write(contentBytes);

            // Close the output stream, flushing the data before we get raw
            // bytes so that we don't get zeroed bytes at the end of our
            // compressed data.
            closeQuietly(gzipStream);
            // Cleared so the finally block does not close the gzip stream a second time.
            gzipStream = null;

            // Read only after the close above. The gzip trailer is written on close, and the
            // buffered stream keeps bytes back until it is flushed.
            result = byteStream.toByteArray();
        } catch (final Exception ex) {
            AppLogger.logErrorException(GzipCodec.class, "compress", ex);
            result = null;
        } finally {
            closeQuietly(gzipStream);
            closeQuietly(byteStream);
        }
        return result;
    }

    public static byte[] decompress(final byte[] data) {
        ByteArrayOutputStream byteStream = null;
        ByteArrayInputStream inputStream = null;
        GZIPInputStream gzipInputStream = null;
        // Stays null when the input is not valid gzip or reading fails.
        byte[] result = null;
        try {
            // This is the byte array that is used to decompress the data from
            // input and place the decompressed bytes into
            final byte[] uncompressBytes = new byte[1024];
            byteStream = new ByteArrayOutputStream();
            inputStream = new ByteArrayInputStream(data);
            gzipInputStream = new GZIPInputStream(new BufferedInputStream(inputStream));
            int nextSegmentLength = 0;

            // Read the decompressed bytes out and place them into the output
            // stream, so that all of the data can be taken from it with
            // byteStream.toByteArray()
            while ((nextSegmentLength = gzipInputStream.read(uncompressBytes, 0, uncompressBytes.length)) != -1) {
                if (nextSegmentLength > 0) {
                    byteStream.write(uncompressBytes, 0, nextSegmentLength);
                }
            }
            result = byteStream.toByteArray();
        } catch (final Exception ex) {
            AppLogger.logErrorException(GzipCodec.class, "decompress", ex);
        } finally {
            closeQuietly(gzipInputStream);
            closeQuietly(inputStream);
            closeQuietly(byteStream);
        }

        return result;

    }
    /**
     * Close failures are logged and swallowed, so cleanup never replaces the method's result with
     * an exception.
     */
    private static void closeQuietly(final InputStream objectToClose) {
        if (objectToClose != null) {
            try {
                objectToClose.close();
            } catch (final Exception ex) {
                AppLogger.logErrorException(GzipCodec.class, "closeInputStream", ex);
            }
        }
    }

    private static void closeQuietly(final OutputStream objectToClose) {
        if (objectToClose != null) {
            try {
                objectToClose.close();
            } catch (final Exception ex) {
                AppLogger.logErrorException(GzipCodec.class, "closeOutputStream", ex);
            }
        }
    }
}
