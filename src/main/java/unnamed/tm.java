package unnamed;

/**
 * Apollo's ResponseFieldMapper under its short name: a maps one object from the reader.
 */
public interface tm<T> {
  T a(um reader);
}
