/*
 * Task whose create() builds a new NullValueHolder for NullValue.INSTANCE with an empty annotation
 * array.
 */
package androidx.savedstate.serialization.serializers;

import java.lang.annotation.Annotation;

import unnamed.NullValueHolder;
import unnamed.Task;

public final class NullValueHolderFactory implements Task {
   @Override
   public final Object create() {
      return new NullValueHolder(NullValue.INSTANCE, new Annotation[0]);
   }
}
