package unnamed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.List;

/**
 * Apollo's ResponseReader under its short name: a list, b custom scalar, c int, d string, e
 * object, f boolean, g double.
 */
public final class um {
  public final ResponseReader reader;

  public um(ResponseReader reader) {
    this.reader = reader;
  }

  public <T> List<T> a(ResponseField field, um.b<T> listReader) {
    return reader.readList(field, (ResponseReader.ListReader<T>) listItemReader -> listReader.a(new um.a(listItemReader)));
  }

  public <T> T b(zl.c field) {
    return reader.readCustomType(field.a);
  }

  public Integer c(ResponseField field) {
    return reader.readInt(field);
  }

  public String d(ResponseField field) {
    return reader.readString(field);
  }

  public <T> T e(ResponseField field, um.c<T> objectReader) {
    return reader.readObject(field, (ResponseReader.ObjectReader<T>) objectResponseReader -> objectReader.a(new um(objectResponseReader)));
  }

  public Boolean f(ResponseField field) {
    return reader.readBoolean(field);
  }

  public Double g(ResponseField field) {
    return reader.readDouble(field);
  }

  /** ResponseReader.ListItemReader: b string, c object. */
  public static final class a {
    public final ResponseReader.ListItemReader listItemReader;

    public a(ResponseReader.ListItemReader listItemReader) {
      this.listItemReader = listItemReader;
    }

    public String b() {
      return listItemReader.readString();
    }

    public <T> T c(um.c<T> objectReader) {
      return listItemReader.readObject((ResponseReader.ObjectReader<T>) reader -> objectReader.a(new um(reader)));
    }
  }

  /** ResponseReader.ListReader. */
  public interface b<T> {
    T a(um.a listItemReader);
  }

  /** ResponseReader.ObjectReader. */
  public interface c<T> {
    T a(um reader);
  }
}
