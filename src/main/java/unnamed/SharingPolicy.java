/*
 * One class standing in for several small objects, with the variant byte selecting how toString
 * and command behave. It also holds a static parser from TLS protocol names to TlsVersion. The
 * scroll feedback callbacks are empty, and isEmptySequence returns false here.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

public class SharingPolicy implements ExtrasKey, ScrollFeedbackListener, SharingStarted, SlotIdentity, Marker {
   public static SharingPolicy instance;
   public final byte variant;

   /**
    * The tag is ignored and the variant is fixed at 13, which reaches Object's toString and the
    * subscription-count branch of command.
    */
   public SharingPolicy(VariantTag tag) {
      variant = 13;
   }

   public static TlsVersion parseTlsVersion(String name) {
      // The hash code only narrows the choice and equals confirms the exact name, so another
      // string with the same hash still reaches the failure. A null name throws
      // NullPointerException.
      switch(name.hashCode()) {
      case -503070503:
         if (name.equals("TLSv1.1")) {
            return TlsVersion.TLS_1_1;
         }
         break;
      case -503070502:
         if (name.equals("TLSv1.2")) {
            return TlsVersion.TLS_1_2;
         }
         break;
      case -503070501:
         if (name.equals("TLSv1.3")) {
            return TlsVersion.TLS_1_3;
         }
         break;
      case 79201641:
         if (name.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
         }
         break;
      case 79923350:
         if (name.equals("TLSv1")) {
            return TlsVersion.TLS_1_0;
         }
      }

      // Names match exactly and case-sensitively, so "tlsv1.2" also ends here; the null return is
      // reached only if fail returns.
      Preconditions.fail("Unexpected TLS version: " + name);
      return null;
   }

   public boolean isEmptySequence(CharSequence text) {
      return false;
   }

   @Override
   public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
   }

   @Override
   public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
   }

   @Override
   public final Flow command(StateFlow subscriptionCount) {
      byte variant = this.variant;
      // Variant 4 yields a flow of the START command straight away; every other variant wraps the
      // subscription count in a ValueFlow instead.
      if (variant != 4) {
         return new ValueFlow(subscriptionCount, (byte)4);
      } else {
         return new ValueFlow(SharingCommand.START, (byte)1);
      }
   }

   @Override
   public final String toString() {
      switch (this.variant) {
      case 0: {
         // Variants 0, 1, 20 and 21 print the hash in hex plus the key type's qualified name; a
         // hash of 255 becomes "ff", as in CreationExtras.Key@ff<...>.
         int hash = hashCode();
         RadixChecks.check(16);
         String hex = Integer.toString(hash, 16);
         return StringConcat.of("CreationExtras.Key@", hex, "<", ClassRefs.of(StateOwner.class).getQualifiedName(), ">");
      }
      case 1: {
         int hash = hashCode();
         RadixChecks.check(16);
         String hex = Integer.toString(hash, 16);
         return StringConcat.of("CreationExtras.Key@", hex, "<", ClassRefs.of(Bundle.class).getQualifiedName(), ">");
      }
      case 4:
         return "SharingStarted.Eagerly";
      case 5:
         return "SharingStarted.Lazily";
      case 7:
         return "ReusedSlotId";
      case 20: {
         int hash = hashCode();
         RadixChecks.check(16);
         String hex = Integer.toString(hash, 16);
         return StringConcat.of("CreationExtras.Key@", hex, "<", ClassRefs.of(Application.class).getQualifiedName(), ">");
      }
      case 21: {
         int hash = hashCode();
         RadixChecks.check(16);
         String hex = Integer.toString(hash, 16);
         return StringConcat.of("CreationExtras.Key@", hex, "<", ClassRefs.of(String.class).getQualifiedName(), ">");
      }
      default:
         return super.toString();
      }
   }

   public SharingPolicy(byte variant) {
      this.variant = variant;
   }
}
