/*
 * Saves binary files in a BinaryData folder under the app's cache directory and checks whether
 * they exist. The static helpers fetch the shared instance from TRFramework and do nothing,
 * returning false or null, when it is absent. The private methods build every path through
 * getFolder and getFile. writeFile deletes any old file and creates the folder before writing.
 * Failures are logged, not thrown.
 */
package com.brivono.fs.trframework;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;

class BinaryDataStore {

  private Context context;

  public BinaryDataStore(Context context) {
    // Only the application context is kept; getFolder later uses it for getCacheDir.
    this.context = context.getApplicationContext();
  }

  public static boolean fileExists(String filename) {
    BinaryDataStore store = TRFramework.getDataStore();
    return (store != null) && store.checkFileExists(filename);
  }

  public static String getFilePath(String filename) {
    BinaryDataStore store = TRFramework.getDataStore();
    if (store != null) return store.getFile(filename).getAbsolutePath();
    return null;
  }

  public static void saveFile(String filename, byte[] data) {
    BinaryDataStore store = TRFramework.getDataStore();
    if (store != null) store.writeFile(filename, data);
  }

  /**
   * Any exception while building or checking the file is logged, and the method reports false.
   */
  private boolean checkFileExists(String fileName) {
    boolean exists = false;
    try {
      File binaryFile = getFile(fileName);
      exists = binaryFile.exists();

      String message = "file " + binaryFile.getAbsolutePath() + (exists == true ? " does exist." : " does not exist.");
      AppLogger.logInfo(BinaryDataStore.class, "internalDoesFileExist", message);
    } catch (Exception ex) {
      AppLogger.logErrorException(BinaryDataStore.class, "internalDoesFileExist", ex);
    }

    return exists;
  }

  private String writeFile(String filename, byte[] data) {
    String absolutePath = null;

    FileOutputStream writeStream = null;
    File fileByName = null;

    try {
      fileByName = getFile(filename);

      // The old file is deleted first, so null data leaves no file behind while the path is still
      // returned.
      boolean result = fileByName.delete();
      AppLogger.logInfo(this.getClass(), "internalSaveBinaryFile", "delete file " + fileByName.getAbsolutePath() + " returned " + result);
      ensureFolderExists();

      if (data == null) {
        AppLogger.logInfo(this.getClass(), "internalSaveBinaryFile", "Null data for file " + fileByName.getAbsolutePath());
      } else {
        writeStream = new FileOutputStream(fileByName);
        writeStream.write(data, 0, data.length);
      }
      absolutePath = fileByName.getAbsolutePath();
    } catch (Exception ex) {
      AppLogger.logErrorException(BinaryDataStore.class, "internalSaveBinaryFile", ex);
    } finally {
      closeQuietly(writeStream);
    }

    return absolutePath;
  }

  private void ensureFolderExists() {
    File folder = getFolder();
    // mkdirs also returns false when the folder already exists, so the result is only logged and
    // never treated as an error.
    boolean mkDirResult = folder.mkdirs();
    AppLogger.logInfo(BinaryDataStore.class, "ensureBinardyDataFolderExists", "mkdirs returend " + mkDirResult);
  }

  private File getFile(String filename) {
    File f = new File(getFolder(), filename);
    return f;
  }

  private File getFolder() {
    File folder = new File(context.getCacheDir(), "BinaryData");
    return folder;
  }

  private static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (Exception e) {
      AppLogger.logErrorException(BinaryDataStore.class, "safeClose", e);
    }
  }
}
