// Stand-in for react-native-blob-util's media file description (npm only, renamed package): the
// name, MIME type and sub-folder a media file is stored under.
package mediastore;

public class MediaFileInfo {
    private final String displayName;
    private final String mimeType;
    private final String subDirectory;

    public MediaFileInfo(String displayName, String mimeType, String subDirectory) {
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.subDirectory = subDirectory;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSubDirectory() {
        return subDirectory;
    }
}
