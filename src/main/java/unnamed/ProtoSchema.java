/*
 * Defines per-type operations over protobuf-lite messages of type T: writing to a writer, reading
 * from a reader with an extension registry, merging, freezing, validating, comparing, hashing,
 * sizing and creating new instances.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import java.io.IOException;

public interface ProtoSchema<T> {

	void writeTo(T message, Writer writer) throws IOException;

	void readFrom(T message, Reader reader, ExtensionRegistryLite extensionRegistry) throws IOException;

	void mergeFrom(T message, T other);

	void makeImmutable(T message);

	boolean isInitialized(T message);

	boolean isEqual(T first, T second);

	int computeHash(T message);

	int getSerializedSize(T message);

	T newInstance();
}
