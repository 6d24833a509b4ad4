/*
 * Parcelable snapshot of id lists, an entry array, the current entry index, a primary id and
 * result lists. writeToParcel writes the fields in a fixed order, and a Parcel can only be read
 * back in the order it was written. CREATOR is a StateCreator built with selector 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState implements Parcelable {
   public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator((byte)6);
   public ArrayList activeIds;
   public ArrayList addedIds;
   public EntryState[] entries;
   public int entryIndex;
   public String primaryId;
   public ArrayList resultKeys;
   public ArrayList results;
   public ArrayList launched;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeStringList(this.activeIds);
      dest.writeStringList(this.addedIds);
      dest.writeTypedArray(this.entries, flags);
      dest.writeInt(this.entryIndex);
      dest.writeString(this.primaryId);
      dest.writeStringList(this.resultKeys);
      // writeTypedList needs Parcelable elements, so results and launched must hold Parcelable
      // objects, not plain strings.
      dest.writeTypedList(this.results);
      dest.writeTypedList(this.launched);
   }
}
