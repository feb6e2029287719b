/*
 * Stand-in for the media player's subtitle parser factory (renamed package "parser"): whether a
 * format is handled, how its cues replace earlier ones, and the parser made for it.
 */
package parser;

import app.media.format.MediaFormat2;
import subtitle.ParsedOutput;

public interface ParserFactory {
    boolean canHandle(MediaFormat2 format);

    int formatSupport(MediaFormat2 format);

    ParsedOutput createSubtitleParser(MediaFormat2 format);
}
