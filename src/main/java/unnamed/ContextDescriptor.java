/*
 * Wraps a DescriptorImpl to describe it together with a class reference. Kind, element count,
 * annotations and all per-element lookups are forwarded to the wrapped instance. Only the name
 * differs from the original, and nullable and inline are both fixed at false. Equality needs an
 * equal original and an equal class reference.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptor implements TypeDescriptor {
   public final DescriptorImpl original;
   public final ClassRef kClass;
   public final String name;

   public ContextDescriptor(DescriptorImpl original, ClassRef kClass) {
      this.original = original;
      this.kClass = kClass;
      // Built once from the serial name followed by the class's simple name in angle brackets. For
      // example, serial name "Item" with simple name "Box" gives "Item<Box>".
      this.name = new StringBuilder(this.original.serialName).append('<').append(this.kClass.getSimpleName()).append('>').toString();
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean isMarkedNullable() {
      return false;
   }

   @Override
   public DescriptorKind getKind() {
      return original.kind;
   }

   @Override
   public int getElementsCount() {
      return original.elementsCount;
   }

   /**
    * Index-based lookups read the original's arrays directly, so an index outside those arrays
    * throws ArrayIndexOutOfBoundsException.
    */
   @Override
   public List getElementAnnotations(int index) {
      return original.elementAnnotations[index];
   }

   @Override
   public List getAnnotations() {
      return this.original.annotations;
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public String getElementName(int index) {
      return this.original.elementNames[index];
   }

   @Override
   public TypeDescriptor getElementDescriptor(int index) {
      return this.original.elementDescriptors[index];
   }

   @Override
   public boolean isElementOptional(int index) {
      return this.original.elementOptionality[index];
   }

   @Override
   public int indexOf(String name) {
      return original.indexOf(name);
   }

   @Override
   public boolean equals(Object other) {
      ContextDescriptor descriptor;
      if(other instanceof ContextDescriptor) {
         descriptor = (ContextDescriptor) other;
      } else {
         descriptor = null;
      }

      return descriptor != null && this.original.equals(descriptor.original) && descriptor.kClass.equals(this.kClass);
   }

   @Override
   public int hashCode() {
      return this.kClass.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
   }
}
