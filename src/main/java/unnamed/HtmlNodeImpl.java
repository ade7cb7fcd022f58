/*
 * Stores the given name and attribute map as given. attributes() returns that same map, so a
 * change made through either reference is seen through both.
 */
package unnamed;

import java.util.Map;

/**
 * A parsed HTML tag: its name and its attributes.
 */
public class HtmlNodeImpl implements HtmlNode {
  public final String name;

  public final Map<String, String> attributes;

  public HtmlNodeImpl(String name, Map<String, String> attributes) {
    this.name = name;
    this.attributes = attributes;
  }

  @Override
  public Map<String, String> attributes() {
    return attributes;
  }
}
