/*
 * Abstract response base with a concrete default subclass that adds no members.
 */
package unnamed;

public abstract class BaseResponse {

    public static class DefaultBaseResponse extends BaseResponse {
        public DefaultBaseResponse() {}
    }
}
