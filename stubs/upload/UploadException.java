/*
 * Stand-in for a session recorder's upload failure (renamed package "upload"), with its detail.
 */
package upload;

public class UploadException extends Exception {
    public final String detail;

    public UploadException(String detail) {
        super(detail);
        this.detail = detail;
    }
}
