/*
 * Holds a protobuf-lite style settings message with a count, three flags, a text value and nested
 * details, backed by a shared default instance that is registered when the class loads. A bit
 * field records which optional fields were set: bit 1 for count, bit 2 for text and bit 0x20 for
 * flag C. Builders are created from the default instance. The runtime reaches construction and
 * metadata through the indexed dynamicMethod dispatch.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingsMessageBuilder> implements LiteMessageOrBuilder {
  private static final SettingsMessage DEFAULT_INSTANCE;

  private int bitField;

  private int count;

  private Details details;

  private boolean flagA;

  private boolean flagB;

  private boolean flagC;

  private String text;

  public static SettingsMessageBuilder newBuilder() {
    return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Dispatches the message runtime's operations by index.
  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {

    // The index is shifted by one. Value 1 returns byte 1, and values 3 through 6 return schema
    // info, a new message, a new builder and the default instance. Value 2 and any other unmatched
    // value return null.
    switch (methodToInvoke - 1) {

      case 0: {
        return (byte) 1;
      }

      case 2: {

        Object[] objects = {"", "", "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE,
                     "",
                     objects);
      }

      case 3: {

        return new SettingsMessage();
      }

      case 4: {
        return new SettingsMessageBuilder(null);
      }

      case 5: {

        return DEFAULT_INSTANCE;
      }

    }

    return null;
  }

  {
    // Text starts empty rather than null, so getText returns the empty string until setText is
    // called.
    text = "";
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setText(SettingsMessage message, String text) {
    // Marks text as present in the bit field before storing the value.
    message.bitField |= 2;
    message.text = text;
  }

  public final boolean hasCount() {
    return (this.bitField & 1) != 0;
  }

  public final int getCount() {
    return this.count;
  }

  public final String getText() {
    return this.text;
  }

  public final boolean getFlagA() {
    return this.flagA;
  }

  public final boolean getFlagB() {
    return this.flagB;
  }

  public final boolean hasFlagC() {
    return (this.bitField & 0x20) != 0;
  }

  public final boolean getFlagC() {
    return this.flagC;
  }

  public final Details getDetails() {
    // An unset details field reads as the Details default instance instead of null.
    Details details = this.details;
    if (details == null) {
      return Details.getDefaultInstance();
    }
    return details;
  }


  static {
    // DEFAULT_INSTANCE must be assigned here before newBuilder or getDefaultInstance can work.
    // Registering it lets the lite runtime look up the default instance by class.
    SettingsMessage settingsMessage = new SettingsMessage();
    DEFAULT_INSTANCE = settingsMessage;
    LiteMessage.<SettingsMessage>registerDefaultInstance(SettingsMessage.class, settingsMessage);
  }

}
