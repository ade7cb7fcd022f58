/*
 * Only attributes are exposed; HtmlNodeImpl returns its stored map directly.
 */
package unnamed;

import java.util.Map;

/**
 * An HTML tag of Markwon's HTML parser, as NodeTextExtractor reads it: its attributes by name.
 */
public interface HtmlNode {
  Map<String, String> attributes();
}
