package app.proto;

import com.bravemex.protobuf.C_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A recorded tap: the text of the tapped view and the path of views to it, outermost first.
 */
public final class TextSource extends C_2 {
  private static final TextSource DEFAULT_INSTANCE = new TextSource("", Collections.emptyList());
  private final String text_;
  private final List<PathNode> path_;

  public TextSource(String text, List<PathNode> path) {
    this.text_ = text;
    this.path_ = new ArrayList<>(path);
  }

  public String getText() {
    return text_;
  }

  public List<PathNode> getPathList() {
    return path_;
  }

  @Override
  public Object k(int method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new TextSource("", Collections.emptyList());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      default:
        throw new UnsupportedOperationException("method " + method);
    }
  }
}
