/*
 * Adapts a plain Comparator into a Guava Ordering so that the Ordering helper methods can be used
 * with it. Comparison, equality, hash code and text form all delegate to the wrapped comparator,
 * so wrappers of equal comparators count as equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

import com.google.common.collect.Ordering;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ComparatorOrdering<T> extends Ordering<T> implements Serializable {
   public final Comparator<T> comparator;
   /**
    * The comparator is the only instance field, so serializing this object fails unless the
    * comparator is itself serializable.
    */
   private static final long serialVersionUID = 0L;

   public ComparatorOrdering(Comparator<T> comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(T a, T b) {
      return this.comparator.compare(a, b);
   }

   @Override
   public final boolean equals(@NullableDecl Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof ComparatorOrdering)) {
         return false;
      } else {
         // Equality rests only on the comparators, so the wrapper adds no identity of its own.
         ComparatorOrdering<?> that = (ComparatorOrdering)object;
         return this.comparator.equals(that.comparator);
      }
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
