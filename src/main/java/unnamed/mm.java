package unnamed;

/**
 * Apollo's InputFieldMarshaller under its short name: a writes the fields.
 */
public interface mm {
  void a(nm writer);
}
