/*
 * Represents an ASN.1 pair of an algorithm object identifier and its parameters. The pair can be
 * read from any ASN1Encodable and written back through toAsn1Object.
 */
package unnamed;

public final class KeyInfo extends AbstractDataValue {
   public ASN1ObjectIdentifier algorithm;
   public ASN1Encodable parameters;

   public KeyInfo(ASN1ObjectIdentifier algorithm, ASN1Encodable parameters) {
      this.algorithm = algorithm;
      this.parameters = parameters;
   }

   /**
    * An existing KeyInfo is returned as is. Any other non-null value is read as a collection whose
    * element 0 must be an ASN1ObjectIdentifier, or the cast throws.
    */
   public static KeyInfo getInstance2(ASN1Encodable value) {
      if (value instanceof KeyInfo) {
         return (KeyInfo) value;
      } else if (value != null) {
         ASN1Collection sequence = ASN1Collection.t(value);
         KeyInfo info = new KeyInfo();
         info.algorithm = (ASN1ObjectIdentifier) sequence.u(0);
         info.parameters = sequence.u(1);
         return info;
      } else {
         // For null, Preconditions.p is called with a message, and null is returned if that call
         // returns normally.
         Preconditions.p("null value in getInstance()");
         return null;
      }
   }

   @Override
   public final ASN1Primitive toAsn1Object() {
      // Encoding wraps the two fields in a ci0 with variant byte 0.
      return new ci0(this.algorithm, this.parameters, (byte) 0);
   }

   public KeyInfo() {
   }
}
