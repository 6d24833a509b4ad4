/*
 * Describes a serializable class for kotlinx.serialization: its serial name, a fixed number of
 * elements, and each element's name, optional flag and annotations. Elements are registered in
 * order through addElement, and only the last of elementCount calls builds the name-to-index map,
 * so lookups by name before that find nothing. Child serializers, type parameters and the hash
 * code are computed lazily on first use through LazyInit variants 0, 1 and 2. Equality compares
 * serial names, type parameters and each element descriptor's serial name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class GeneratedDescriptor implements SerialDescriptor, TagProvider {
    public final String serialName;
    public final SerializerSource kind;
    public final int elementCount;
    /**
     * Index of the last element added; starting at -1 makes the first addElement write slot 0.
     */
    public int lastIndex;

    public final String[] names;

    public final List[] annotations;

    public final boolean[] optional;

    /**
     * Stays the empty map until every element has been added, then maps each name to its index.
     */
    public Map indexByName;

    /**
     * Lazily holds the KSerializer array that getElementDescriptor indexes into.
     */
    public final LazyValue childSerializers;

    /**
     * Lazily holds the SerialDescriptor array that equals compares.
     */
    public final LazyValue typeParameters;

    /**
     * Lazily holds a Number whose int value hashCode returns.
     */
    public final LazyValue lazyHashCode;

    public GeneratedDescriptor(String serialName, SerializerSource kind, int elementCount) {
       this.serialName = serialName;
       this.kind = kind;
       this.elementCount = elementCount;
       this.lastIndex = -1;
       String[] initialNames = new String[elementCount];

       for(int i = 0; i < elementCount; ++i) {
          // Placeholder name reported for any slot that addElement has not filled yet.
          initialNames[i] = "[UNINITIALIZED]";
       }

       this.names = initialNames;
       int count = this.elementCount;
       this.annotations = new List[count];
       this.optional = new boolean[count];
       this.indexByName = EmptyMappings.MAP;
       LazyMode mode = LazyMode.PUBLICATION;
       this.childSerializers = LazyFactory.create(mode, new LazyInit(this, (byte)0));
       this.typeParameters = LazyFactory.create(mode, new LazyInit(this, (byte)1));
       this.lazyHashCode = LazyFactory.create(mode, new LazyInit(this, (byte)2));
    }

    @Override
    public final int getElementIndex(String name) {
       // A null name fails here with NullPointerException before the lookup.
       name.getClass();
       Integer index = (Integer)this.indexByName.get(name);
       // Unknown names, and every name looked up before registration completes, return -3.
       return index != null ? index : -3;
    }

    @Override
    public final String getSerialName() {
       return this.serialName;
    }

    @Override
    public ClassSerialKind getKind() {
       return SerialKinds.CLASS;
    }

    @Override
    public final int getElementsCount() {
       return this.elementCount;
    }

    @Override
    public final String getElementName(int index) {
       return this.names[index];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GeneratedDescriptor)) {
            return false;
        }

        // Refers to the same object as other; the GeneratedDescriptor check above guarantees this
        // cast succeeds.
        SerialDescriptor descriptor = (SerialDescriptor) other;

        if (!this.serialName.equals(descriptor.getSerialName())) {
            return false;
        }

        GeneratedDescriptor o =
                (GeneratedDescriptor) other;

        // Comparing type parameters forces both lazy arrays to be computed.
        if (!Arrays.equals(
                (SerialDescriptor[]) this.typeParameters.getValue(),
                (SerialDescriptor[]) o.typeParameters.getValue()
        )) {
            return false;
        }

        int elements = descriptor.getElementsCount();
        int current = this.elementCount;

        if (current != elements) {
            return false;
        }

        // Element descriptors come from child serializers, so this loop forces childSerializers on
        // both sides; element names and optional flags are not part of the comparison.
        for (int i = 0; i < current; i++) {
            if (!ObjectEquality.areEqual(
                    this.getElementDescriptor(i).getSerialName(),
                    descriptor.getElementDescriptor(i).getSerialName()
            ) ||
                    !ObjectEquality.areEqual(
                            this.getElementDescriptor(i).getKind(),
                            descriptor.getElementDescriptor(i).getKind()
                    )) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Set getTags() {
       return this.indexByName.keySet();
    }

    @Override
    public final List getAnnotations() {
       return EmptyCollections.LIST;
    }

    @Override
    public int hashCode() {
       // Computed once through the lazy value and reused, so later calls do not recompute it.
       return ((Number)this.lazyHashCode.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int index) {
       List elementAnnotations = this.annotations[index];
       // addElement stores null in each slot it fills, and null maps to the shared empty list.
       return elementAnnotations == null ? EmptyCollections.LIST : elementAnnotations;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
       return ((KSerializer[])this.childSerializers.getValue())[index].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int index) {
       return this.optional[index];
    }

    /**
     * Meant to be called exactly elementCount times; one more call indexes past the arrays and
     * throws ArrayIndexOutOfBoundsException.
     */
    public final void addElement(String name, boolean isOptional) {
       name.getClass();
       ++this.lastIndex;
       this.names[this.lastIndex] = name;
       this.optional[this.lastIndex] = isOptional;
       this.annotations[this.lastIndex] = null;
       // On the final element, such as the third of three, the name map is built; a duplicate name
       // keeps the later index because put overwrites.
       if (this.lastIndex == this.elementCount - 1) {
          String[] allNames = this.names;
          HashMap byName = new HashMap();
          int length = allNames.length;

          for(int i = 0; i < length; ++i) {
             byName.put(allNames[i], i);
          }

          this.indexByName = (Map)byName;
       }

    }

    @Override
    public String toString() {
       // Text form is produced by Errors.describe from this descriptor.
       return app.mail.sync.Errors.describe((SerialDescriptor)this);
    }
 }
