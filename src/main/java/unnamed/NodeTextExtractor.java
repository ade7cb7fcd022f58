/*
 * Returns text for an HTML node by tag: a newline for br, the alt text for img or U+FFFC if alt is
 * missing or empty, a no-break space for iframe, and null otherwise.
 */
package unnamed;

public class NodeTextExtractor {

    public NodeTextExtractor() {
    }

    public String getNodeText(HtmlNode node) {
        // The cast means any HtmlNode that is not an HtmlNodeImpl throws ClassCastException.
        String name = ((HtmlNodeImpl) node).name;
        String text;

        if("br".equals(name)) {
            text = "\n";
        } else if("img".equals(name)) {
            text = node.attributes().get("alt");
            if(text == null || text.length() == 0) {
                text = "\uFFFC";
            }
        } else if("iframe".equals(name)) {
            text = "\u00A0";
        } else {
            text = null;
        }

        return text;
    }
}
