package app.proto;

import com.bravemex.protobuf.C_2;

/**
 * The parts of a recorded page address: its host and path.
 */
public final class HrefParts extends C_2 {
  private static final HrefParts DEFAULT_INSTANCE = new HrefParts("", "");
  private final String host_;
  private final String path_;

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
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      default:
        throw new UnsupportedOperationException("method " + method);
    }
  }
}
