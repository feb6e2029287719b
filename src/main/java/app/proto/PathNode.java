package app.proto;

import com.bravemex.protobuf.C_2;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One view on the path from the window to a tapped view, with its attributes (such as its class,
 * id or text) by name.
 */
public final class PathNode extends C_2 {
  private static final PathNode DEFAULT_INSTANCE = new PathNode(Collections.emptyMap());
  private final Map<String, String> attributes_;

  public PathNode(Map<String, String> attributes) {
    this.attributes_ = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
  }

  /** The attribute's value, or null when the node does not have it. */
  public String getAttribute(String name) {
    return attributes_.get(name);
  }

  @Override
  public Object k(int method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new PathNode(Collections.emptyMap());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      default:
        throw new UnsupportedOperationException("method " + method);
    }
  }
}
