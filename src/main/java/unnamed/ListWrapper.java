/*
 * Wraps a message whose builder is edited through named setters, clearers and item operations; the
 * builder is the inherited builder field, cast to ListBuilder. Every method that changes the
 * builder calls ensureMutable first and then forwards to exactly one builder method. It passes its
 * argument through, or, for a wrapper argument, the result of that wrapper's build() cast to the
 * builder's data type. The three readers, getCount, getItems and getStringValue, skip
 * ensureMutable and read the builder directly.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListWrapper extends ListWrapperBase {
   /**
    * The message goes unchanged to ListWrapperBase, which supplies the builder field these methods
    * use.
    */
   public ListWrapper(BaseMessage message) {
      super(message);
   }

   /**
    * ensureMutable runs first, then the item is built and cast to ItemData. A build() of another
    * type therefore throws ClassCastException before a0 is reached.
    */
   public final void addItem(ItemWrapper item) {
      this.ensureMutable();
      ((ListBuilder)this.builder).a0((ItemData)item.build());
   }

   public final void clearBitrate() {
      this.ensureMutable();
      ((ListBuilder)this.builder).z1();
   }

   public final void clearDescription() {
      this.ensureMutable();
      ((ListBuilder)this.builder).J1();
   }

   public final void clearExtras() {
      this.ensureMutable();
      ((ListBuilder)this.builder).L1();
   }

   public final void clearHistory() {
      this.ensureMutable();
      ((ListBuilder)this.builder).i0();
   }

   public final void clearPriority() {
      this.ensureMutable();
      ((ListBuilder)this.builder).Q1();
   }

   public final void clearRecords() {
      this.ensureMutable();
      ((ListBuilder)this.builder).Y();
   }

   public final void clearSelection() {
      this.ensureMutable();
      ((ListBuilder)this.builder).m0();
   }

   public final void configureDevice() {
      String model = Build.MODEL;
      this.ensureMutable();
      ((ListBuilder)this.builder).r1();
   }

   public final int getCount() {
      return ((ListBuilder)this.builder).V1();
   }

   /**
    * Collections.unmodifiableList returns a read-only view of the list R1 gives. Calling add, set
    * or remove on it throws UnsupportedOperationException, so list changes must go through this
    * wrapper's mutators such as addItem, setItemAt, removeAt or setEntries.
    */
   public final List getItems() {
      return Collections.unmodifiableList(((ListBuilder)this.builder).R1());
   }

   public final String getStringValue() {
      return ((ListBuilder)this.builder).r();
   }

   /**
    * The index goes to d0 without a range check here, so out-of-range behaviour is whatever d0
    * does.
    */
   public final void removeAt(int index) {
      this.ensureMutable();
      ((ListBuilder)this.builder).d0(index);
   }

   public final void setAuthor(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).w1(value);
   }

   /**
    * Follows the same build-then-cast pattern as addItem, with the badge cast to BadgeData before
    * f0 receives it.
    */
   public final void setBadge(BadgeWrapper badge) {
      this.ensureMutable();
      ((ListBuilder)this.builder).f0((BadgeData)badge.build());
   }

   public final void setBitrate(long value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).y1(value);
   }

   public final void setCategory(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).Z0(value);
   }

   public final void setDelay(long value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).l0(value);
   }

   public final void setDescription(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).I1(value);
   }

   public final void setDuration(long value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).e1(value);
   }

   public final void setEndTime(long value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).Y0(value);
   }

   public final void setEnabled(boolean value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).f1(value);
   }

   /**
    * Accepts only an ArrayList, not any List, and hands that same instance to M1 without copying
    * it.
    */
   public final void setEntries(ArrayList entries) {
      this.ensureMutable();
      ((ListBuilder)this.builder).M1(entries);
   }

   /**
    * setFilter and setSortOrder pass their typed objects straight through, with no build step,
    * unlike the wrapper-taking setters.
    */
   public final void setFilter(Filter filter) {
      this.ensureMutable();
      ((ListBuilder)this.builder).k1(filter);
   }

   public final void setHeader(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).E1(value);
   }

   /**
    * The built item is cast to ItemData with the same ClassCastException rule as addItem. The
    * index range is left to Z.
    */
   public final void setItemAt(int index, ItemWrapper item) {
      this.ensureMutable();
      ((ListBuilder)this.builder).Z(index, (ItemData)item.build());
   }

   public final void setLabel(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).O1(value);
   }

   public final void setLocale(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).t1(value);
   }

   public final void setMuted(boolean value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).C1(value);
   }

   public final void setName(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).q1(value);
   }

   public final void setOffset(long value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).G1(value);
   }

   public final void setPath(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).A1(value);
   }

   /**
    * The payload is built and cast to PayloadData before p1 sees it.
    */
   public final void setPayload(PayloadWrapper payload) {
      this.ensureMutable();
      ((ListBuilder)this.builder).p1((PayloadData)payload.build());
   }

   public final void setPriority(int value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).P1(value);
   }

   public final void setRepeatMode(int value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).u1(value);
   }

   public final void setSeekPosition(long value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).n0(value);
   }

   public final void setSortOrder(SortOrder sortOrder) {
      this.ensureMutable();
      ((ListBuilder)this.builder).n1(sortOrder);
   }

   public final void setSource(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).v1(value);
   }

   public final void setSpeed(int value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).j1(value);
   }

   public final void setStartTime(long value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).X0(value);
   }

   public final void setSubtitle(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).K1(value);
   }

   public final void setTags(List tags) {
      this.ensureMutable();
      ((ListBuilder)this.builder).W0(tags);
   }

   public final void setTimestamp(long value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).o1(value);
   }

   public final void setUrl(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).a1(value);
   }

   public final void setVersion(String value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).x1(value);
   }

   public final void setVolume(int value) {
      this.ensureMutable();
      ((ListBuilder)this.builder).H1(value);
   }

   public final void startPlayback() {
      this.ensureMutable();
      ((ListBuilder)this.builder).p0();
   }

   public final void stopPlayback() {
      this.ensureMutable();
      ((ListBuilder)this.builder).o0();
   }
}
