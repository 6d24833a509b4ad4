/*
 * kotlinx serializer for object arrays whose element type comes from kClass. Encoding walks the
 * array with MultiIterator, and decoding fills an ArrayList that toArray turns into a typed array.
 * The descriptor wraps the element serializer's descriptor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListArraySerializer extends CollectionSerializer {

	public final KClass kClass;

	public final ArrayDescriptor descriptor;

	public ListArraySerializer(KClass kClass, KSerializer kSerializer) {
		super(kSerializer);
		this.kClass = kClass;
		this.descriptor = new ArrayDescriptor(Objects.requireNonNull(kSerializer.getDescriptor()), (byte) 0);
	}

	@Override
	public final Iterator collectionIterator(Object obj) {
		Object[] objArr = (Object[]) obj;
		return new MultiIterator(objArr);
	}

	@Override
	public final int objectSize(Object obj) {
		Object[] objArr = (Object[]) obj;
		return objArr.length;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return this.descriptor;
	}

	@Override
	public final Object toArray(Object obj) {
		ArrayList collection = (ArrayList) obj;
		// Allocates the array with the element class from kClass rather than Object, so three
		// decoded strings come back as a String[3] with the right runtime type.
		return collection.toArray((Object[]) Array.newInstance(NodeUtils.getElementClass(this.kClass), collection.size()));
	}

	@Override
	public final void insert(int i, Object obj, Object element) {
		ArrayList collection = (ArrayList) obj;
		// Puts the decoded element at index i of the builder list.
		collection.add(i, element);
	}

	@Override
	public final Object builderFromArray(Object obj) {
		throw null;
	}

	@Override
	public final int collectionSize(Object obj) {
		ArrayList collection = (ArrayList) obj;
		return collection.size();
	}
}
