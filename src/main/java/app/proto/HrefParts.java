package app.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/**
 * The parts of a recorded page address: its host and path, or the app's package, the page's
 * address in it and the kind of page.
 */
public final class HrefParts extends C_2 {
  private static final HrefParts DEFAULT_INSTANCE = new HrefParts("", "");
  private final String host_;
  private final String path_;
  private String packageName_ = "";
  private String href_ = "";
  private int kind_;

  public static A_2 newBuilder() {
    return DEFAULT_INSTANCE.i();
  }

  public static void setPackageName(HrefParts parts, String packageName) {
    parts.packageName_ = packageName;
  }

  public static void setHref(HrefParts parts, String href) {
    parts.href_ = href;
  }

  public static void setKind(HrefParts parts, int kind) {
    parts.kind_ = kind;
  }

  public String getPackageName() {
    return packageName_;
  }

  public String getHref() {
    return href_;
  }

  public int getKind() {
    return kind_;
  }

  public HrefParts(String host, String path) {
    this.host_ = host;
    this.path_ = path;
  }

  public String getHost() {
    return host_;
  }

  public String getPath() {
    return path_;
  }

  @Override
  public Object k(int method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HrefParts("", "");
      case NEW_BUILDER:
        return new A_2(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      default:
        throw new UnsupportedOperationException("method " + method);
    }
  }
}
