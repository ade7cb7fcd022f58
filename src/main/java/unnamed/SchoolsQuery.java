/*
 * Describes one GraphQL query for Apollo's runtime: the minified document text, an optional year
 * variable, and the mappers that turn the reply into nested Data, School, Classroom and Student
 * objects. The client reads queryDocument, variables and operationId to build the request, then
 * runs responseFieldMapper over the response. Each Mapper reads fields by position in its class's
 * $responseFields array and passes nested lists to the mapper one level down.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The schools of the logged-in account for one school year, with their classrooms and students.
 */
public final class SchoolsQuery implements QueryOperation<SchoolsQuery.Data, SchoolsQuery.Data, Operation.Variables> {
  /**
   * Minified once at class load. The selection set must match the $responseFields arrays below,
   * because the mappers only read the fields those arrays name; __typename is asked for at every
   * level since each constructor requires it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "query Schools($year: Int) {\n"
      + "  schools(year: $year) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    firstAcadYear\n"
      + "    currentYear\n"
      + "    classrooms {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      year\n"
      + "      students {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        profileImage\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared constant name reported for every instance of this operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Schools";
    }
  };

  public final Variables variables;

  /**
   * year must be an Input object, never null itself. An absent Input leaves the variable out,
   * while an Input holding null sends an explicit null.
   */
  public SchoolsQuery(Input<Integer> year) {
    Utils.checkNotNull(year, "year == null");
    variables = new Variables(year);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the output type, so it is passed through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper for each call, with its nested mappers created along with it.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed string returned as is; nothing derives it from QUERY_DOCUMENT, so editing the document
   * leaves it unchanged.
   */
  @Override
  public String operationId() {
    return "f4e84592a0f6d5c83e098656c90fd98848fae7963a4aaa6779685e518fcfdb91";
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Integer> year;

    /**
     * An insertion-ordered map that holds only the defined variables; it is transient, so Java
     * serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> year) {
      this.year = year;
      // An undefined year adds no key, while a defined year whose value is null stores null under
      // year.
      if (year.defined) {
        this.valueMap.put("year", year.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        // Follows the same rule as valueMap, so the request either omits year or carries its
        // value, null included.
        if (year.defined) {
          writer.writeInt("year", year.value);
        }
      };
    }
  }

  /**
   * The root of the response. schools is null when the server returns null for that field.
   */
  public static class Data implements Operation.Data {
    /**
     * The true argument marks the field as optional; the Mapper reads entry 0 by position.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("schools", "schools", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<School> schools;

    public Data(List<School> schools) {
      this.schools = schools;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One School mapper is kept and reused for every list item.
       */
      final School.Mapper schoolMapper = new School.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as an object through schoolMapper, and a null list leaves schools
        // null.
        final List<School> schools = reader.readList($responseFields[0], (ResponseReader.ListReader<School>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<School>) schoolMapper::map));
        return new Data(schools);
      }
    }
  }

  public static class School {
    /**
     * Only __typename is required, and id uses the ID custom type. Mapper reads entries 0 to 5 by
     * index, so the order here and in map must change together.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("firstAcadYear", "firstAcadYear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentYear", "currentYear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("classrooms", "classrooms", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    /**
     * Boxed, so a missing value stays null instead of becoming 0.
     */
    public final Integer firstAcadYear;

    public final Integer currentYear;

    public final List<Classroom> classrooms;

    public School(String __typename,
        String id,
        String name,
        Integer firstAcadYear,
        Integer currentYear,
        List<Classroom> classrooms) {
      // Only __typename is checked; a null one throws NullPointerException with this message,
      // while the other fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.firstAcadYear = firstAcadYear;
      this.currentYear = currentYear;
      this.classrooms = classrooms;
    }

    public static final class Mapper implements ResponseFieldMapper<School> {
      final Classroom.Mapper classroomMapper = new Classroom.Mapper();

      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast holds because entry 1 was built with forCustomType, and the ID scalar arrives
        // as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer firstAcadYear = reader.readInt($responseFields[3]);
        final Integer currentYear = reader.readInt($responseFields[4]);
        // Classrooms are mapped the same way as the root list, each one through the shared
        // classroomMapper.
        final List<Classroom> classrooms = reader.readList($responseFields[5], (ResponseReader.ListReader<Classroom>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<Classroom>) classroomMapper::map));
        return new School(__typename, id, name, firstAcadYear, currentYear, classrooms);
      }
    }
  }

  public static class Classroom {
    /**
     * Classroom.Mapper reads positions 0 to 4 by index, so this order must be kept.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("year", "year", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("students", "students", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final Integer year;

    public final List<Student> students;

    public Classroom(String __typename, String id, String name, Integer year, List<Student> students) {
      // As in School, only __typename is enforced.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.year = year;
      this.students = students;
    }

    public static final class Mapper implements ResponseFieldMapper<Classroom> {
      final Student.Mapper studentMapper = new Student.Mapper();

      @Override
      public Classroom map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer year = reader.readInt($responseFields[3]);
        // Students are the deepest level, and studentMapper has no nested mapper of its own.
        final List<Student> students = reader.readList($responseFields[4], (ResponseReader.ListReader<Student>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<Student>) studentMapper::map));
        return new Classroom(__typename, id, name, year, students);
      }
    }
  }

  public static class Student {
    /**
     * Four scalar fields and no nested list; profileImage is a plain nullable string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImage", "profileImage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileImage;

    public Student(String __typename, String id, String name, String profileImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImage = profileImage;
    }

    /**
     * Holds no state, so one instance can map every student.
     */
    public static final class Mapper implements ResponseFieldMapper<Student> {

      @Override
      public Student map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Entry 3 is profileImage, and a null value stays null in the Student.
        final String profileImage = reader.readString($responseFields[3]);
        return new Student(__typename, id, name, profileImage);
      }
    }
  }
}
