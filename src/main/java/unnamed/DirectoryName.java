/*
 * Holds a directory name as an ordered array of relative names, together with the encoded sequence
 * built from them. The string constructor splits the text at unquoted, unescaped commas and turns
 * each part into one or more type/value pairs through the default style. getInstance instead wraps
 * an existing encoded collection. equals compares encoded forms first and then falls back to a
 * style-aware comparison. hashCode caches an XOR over every pair, and toString rebuilds the text
 * with the instance style's symbol table.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public final class DirectoryName extends AbstractDataValue implements ASN1EncodableInterface {
   /**
    * Style given to every instance built by the string constructor and by getInstance.
    */
   public static final X500Style DEFAULT_STYLE = X500Style.INSTANCE;
   public X500Style style;
   /**
    * Set to true before hashCodeValue is computed; no method here resets it, so the first hash is
    * reused for the object's life.
    */
   public boolean hashCodeCalculated;
   public int hashCodeValue;
   /**
    * Returned by toPrimitive and compared first in equals; it is built from the same array stored
    * in rdns.
    */
   public EncodedSequence asn1Sequence;
   public RelativeName[] rdns;

   public DirectoryName(String dirName) {
      // Parsing runs before any field is set, so a format error leaves no partly built instance.
      RelativeName[] parsed = parseRdns(dirName);
      this.style = DEFAULT_STYLE;
      // The stored array and the encoded one are the same clone, so rdns and asn1Sequence describe
      // the same names.
      RelativeName[] copy = this.rdns = (RelativeName[]) parsed.clone();
      this.asn1Sequence = new EncodedSequence(copy, (byte) 0);
      this.style = DEFAULT_STYLE;
   }

   // Splits the string at unquoted, unescaped commas; a part holding '+' becomes a multi-valued name.
   private static RelativeName[] parseRdns(String dirName) {
      X500Style style = DEFAULT_STYLE;
      // The holder carries the style in first and a Vector of collected names in second;
      // MailUtils.addAttribute receives this same holder.
      Holder builder = new Holder((byte) 27);
      builder.second = new Vector<>();
      builder.first = style;
      // Starting at -1 makes the first token begin at offset 0. An empty string starts at 0, which
      // equals its length, so no token is produced and an empty array is returned.
      int index = dirName.length() < 1 ? 0 : -1;
      while (true) {
         int length = dirName.length();
         String token;
         if (index < length) {
            int start = index + 1;
            boolean escaped = false;
            boolean quoted = false;
            while (true) {
               // At the end of the text an unfinished escape or quote is rejected; otherwise the
               // token runs to the end. For "cn=a,o=b" the tokens are "cn=a" and then "o=b"; for
               // "cn=a," the second token is empty.
               if (++index < length) {
                  char ch = dirName.charAt(index);
                  // The character after a backslash is skipped whatever it is, so "\," does not
                  // split.
                  if (escaped) {
                     escaped = false;
                     continue;
                  }
                  if (ch == '"') {
                     quoted = !quoted;
                     continue;
                  }
                  // Inside quotes a backslash is not treated as an escape, so the next '"' always
                  // ends the quoted run.
                  if (quoted) {
                     continue;
                  }
                  if (ch == '\\') {
                     escaped = true;
                     continue;
                  }
                  if (ch != ',') {
                     continue;
                  }
               } else if (escaped || quoted) {
                  app.mail.sync.Errors.fail("badly formatted directory string");
                  throw null;
               }
               // index is left on the comma, so the next token starts just past it.
               token = dirName.substring(start, index);
               break;
            }
         } else {
            token = null;
         }
         if (token == null) {
            break;
         }
         // indexOf sees every '+', including quoted or escaped ones; the actual split is left to
         // Tokenizer.
         if (token.indexOf('+') >= 0) {
            Tokenizer tokenizer = new Tokenizer(token, '+');
            String part = tokenizer.nextToken();
            if (part == null) {
               app.mail.sync.Errors.fail("badly formatted directory string");
               throw null;
            }
            // Text left after the first part makes a multi-valued name; otherwise that single part
            // goes to addAttribute at the end of this branch.
            if (tokenizer.position < token.length()) {
               Vector types = new Vector<>();
               Vector values = new Vector<>();
               X500Style partStyle = (X500Style) builder.first;
               do {
                  // Same scan as the comma split, but it stops at the first unquoted, unescaped
                  // '='; the text before it is the attribute type.
                  int pos = part.length() < 1 ? 0 : -1;
                  int partLength = part.length();
                  String type;
                  if (pos < partLength) {
                     int start = pos + 1;
                     boolean escaped = false;
                     boolean quoted = false;
                     while (true) {
                        if (++pos < partLength) {
                           char ch = part.charAt(pos);
                           if (escaped) {
                              escaped = false;
                              continue;
                           }
                           if (ch == '"') {
                              quoted = !quoted;
                              continue;
                           }
                           if (quoted) {
                              continue;
                           }
                           if (ch == '\\') {
                              escaped = true;
                              continue;
                           }
                           if (ch != '=') {
                              continue;
                           }
                        } else if (escaped || quoted) {
                           app.mail.sync.Errors.fail("badly formatted directory string");
                           throw null;
                        }
                        type = part.substring(start, pos);
                        break;
                     }
                  } else {
                     type = null;
                  }
                  // A part with no '=' leaves pos at its end and is rejected; "cn=" passes with an
                  // empty value.
                  if (type == null || pos >= part.length()) {
                     app.mail.sync.Errors.fail("badly formatted directory string");
                     throw null;
                  }
                  int valueEnd = part.length();
                  String value;
                  if (pos >= valueEnd) {
                     value = null;
                  } else {
                     pos++;
                     value = part.substring(pos, valueEnd);
                  }
                  // The type is trimmed before lookup, while the value is only unescaped.
                  ObjectId oid = partStyle.lookupAttributeType(type.trim());
                  String unescaped = MailUtils.unescapeValue(value);
                  types.addElement(oid);
                  values.addElement(unescaped);
                  part = tokenizer.nextToken();
               } while (part != null);
               // types and values grow together, so both arrays have the same length and index n
               // pairs a type with its value.
               int size = types.size();
               ObjectId[] oids = new ObjectId[size];
               for (int n = 0; n != size; n++) {
                  oids[n] = (ObjectId) types.elementAt(n);
               }
               int size1 = values.size();
               String[] strings = new String[size1];
               for (int n = 0; n != size1; n++) {
                  strings[n] = (String) values.elementAt(n);
               }
               EncodableValue[] encoded = new EncodableValue[size1];
               for (int n = 0; n != size1; n++) {
                  // Each value is encoded according to its own attribute type.
                  encoded[n] = StyleSupport.encodeAttributeValue(oids[n], strings[n]);
               }
               KeyInfo[] pairs = new KeyInfo[size];
               for (int n = 0; n != size; n++) {
                  pairs[n] = new KeyInfo(oids[n], encoded[n]);
               }
               Vector rdnList = (Vector) builder.second;
               RelativeName rdn = new RelativeName();
               AttributeValueSet set = new AttributeValueSet(pairs);
               set.encodingState = -1;
               rdn.values = set;
               rdnList.addElement(rdn);
               continue;
            }
            MailUtils.addAttribute(builder, part);
            continue;
         }
         MailUtils.addAttribute(builder, token);
      }
      // Copies the collected names into an array in the order they appeared in the string.
      Vector rdnList = (Vector) builder.second;
      int size = rdnList.size();
      RelativeName[] result = new RelativeName[size];
      for (int n = 0; n != size; n++) {
         result[n] = (RelativeName) rdnList.elementAt(n);
      }
      return result;
   }

   @Override
   public final PrimitiveValue toPrimitive() {
      return this.asn1Sequence;
   }

   /**
    * Returns the argument itself for a DirectoryName and null for null; anything else is read as a
    * collection whose elements become relative names.
    */
   public static DirectoryName getInstance(Object obj) {
      if (obj instanceof DirectoryName) {
         return (DirectoryName)obj;
      } else if (obj != null) {
         ASN1Collection asn1Collection2 = ASN1Collection.from(obj);
         DirectoryName x500Name = new DirectoryName();
         int i = asn1Collection2.size();
         x500Name.style = DEFAULT_STYLE;
         x500Name.rdns = new RelativeName[i];
         int i2 = 0;
         boolean isHomogeneous = true;
         while(i2 < i) {
            EncodableValue obj3 = asn1Collection2.elementAt(i2);
            RelativeName obj1;
            if (obj3 instanceof RelativeName) {
               obj1 = (RelativeName)obj3;
            } else if (obj3 != null) {
               ASN1Value set = ASN1Value.from(obj3);
               obj1 = new RelativeName();
               obj1.values = set;
            } else {
               obj1 = null;
            }
            // Stays true only while every element is used as it is; a null element also counts as
            // unchanged.
            isHomogeneous &= obj1 == obj3;
            x500Name.rdns[i2] = obj1;
            ++i2;
         }
         // When nothing was wrapped, the collection's own sequence is reused; otherwise a new one
         // is encoded from the array.
         x500Name.asn1Sequence = isHomogeneous ? (EncodedSequence)asn1Collection2.toSequence() : new EncodedSequence(x500Name.rdns, (byte) 0);
         return x500Name;
      } else {
         return null;
      }
   }

   @Override
   public final boolean equals(Object compare) {
      if (compare == this) {
         return true;
      } else if (!(compare instanceof DirectoryName) && !(compare instanceof ASN1Collection)) {
         return false;
      } else {
         PrimitiveValue toDERObject = ((EncodableValue)compare).toPrimitive();
         // Identical encodings settle the answer without the style comparison.
         if (this.asn1Sequence.primitiveEquals(toDERObject)) {
            return true;
         } else {
            try {
               // Differing encodings may still be equal under the style's rules; any failure while
               // converting or comparing counts as not equal.
               return StyleSupport.namesEqual(this, getInstance(compare));
            } catch (Exception e) {
               return false;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      if (this.hashCodeCalculated) {
         return this.hashCodeValue;
      } else {
         this.hashCodeCalculated = true;
         // XOR makes the hash independent of the order of names and pairs, and two identical pairs
         // cancel out: pairs A and B give hA^hB in either order.
         RelativeName[] rdnsCopy = (RelativeName[])this.rdns.clone();

         int hash = 0;
         for(int i = 0; i != rdnsCopy.length; ++i) {
            RelativeName rdn2 = rdnsCopy[i];
            // A multi-valued name contributes every pair; any other name contributes only its
            // first pair.
            if (rdn2.values.elements.length > 1) {
               KeyInfo[] attrTypeAndValue2 = rdn2.getTypesAndValues();

               for(int j = 0; j != attrTypeAndValue2.length; ++j) {
                  KeyInfo atv2 = attrTypeAndValue2[j];
                  hash = hash ^ StyleSupport.hashAttributeType(atv2.type.id) ^ MailUtils.canonicalValue(atv2.value).hashCode();
               }
            } else {
               KeyInfo atv = rdn2.getFirst();
               hash = hash ^ StyleSupport.hashAttributeType(atv.type.id) ^ MailUtils.canonicalValue(atv.value).hashCode();
            }
         }

         this.hashCodeValue = hash;
         return hash;
      }
   }

   /**
    * Returns each name holding at least one pair of the given type, once per name, in the original
    * order.
    */
   public final RelativeName[] getRDNs(ObjectId attributeType) {
      RelativeName[] tmp = new RelativeName[this.rdns.length];
      int count = 0;

      for(int j = 0; j != this.rdns.length; ++j) {
         RelativeName rdn = this.rdns[j];
         ASN1Value atvs = rdn.values;
         int k = 0;

         for(int size = atvs.elements.length; k < size; ++k) {
            KeyInfo atoi = KeyInfo.from(atvs.elements[k]);
            if (atoi.type.primitiveEquals(attributeType)) {
               tmp[count++] = rdn;
               // Stopping here lists a name with two matching pairs only once.
               break;
            }
         }
      }

      // tmp is sized for the case where every name matches; three names with one match are trimmed
      // to an array of length 1.
      if (count < tmp.length) {
         RelativeName[] tmp2 = new RelativeName[count];
         System.arraycopy(tmp, 0, tmp2, 0, tmp2.length);
         tmp = tmp2;
      }

      return tmp;
   }

   @Override
   public final String toString() {
      X500Style style = this.style;
      StringBuilder builder = new StringBuilder();
      RelativeName[] rdnsCopy = (RelativeName[])this.rdns.clone();
      boolean first = true;
      // A comma goes between names and '+' between the pairs of a multi-valued name.
      for (int n = 0; n < rdnsCopy.length; n++) {
         if (first) {
            first = false;
         } else {
            builder.append(',');
         }
         RelativeName rdn = rdnsCopy[n];
         Hashtable symbols = style.symbols;
         if (rdn.values.elements.length > 1) {
            KeyInfo[] pairs = rdn.getTypesAndValues();
            boolean firstPair = true;
            for (int m = 0; m != pairs.length; m++) {
               if (firstPair) {
                  firstPair = false;
               } else {
                  builder.append('+');
               }
               MailUtils.appendAttribute(builder, pairs[m], symbols);
            }
         } else {
            KeyInfo pair = rdn.getFirst();
            // A name with no first pair adds nothing but still gets its comma, so names x, empty,
            // y print as "x,,y".
            if (pair != null) {
               MailUtils.appendAttribute(builder, pair, symbols);
            }
         }
      }
      return builder.toString();
   }

   /**
    * Leaves all fields unset; getInstance fills style, rdns and asn1Sequence before returning the
    * instance.
    */
   public DirectoryName() {
   }
}
