/*
 * Maps int keys to int values in an open-addressing table that keeps one control byte per slot
 * beside parallel key and value arrays, and reads eight of those bytes at a time as one long. A
 * control byte below 128 marks a full slot and holds 7 hash bits; 128 marks empty, 254 deleted and
 * 255 the sentinel after the last slot. put, indexOf and findEmptySlot share the same hash and
 * probe walk. growthLeft counts the empty slots put may still fill before it must rehash in place
 * or grow through allocate.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntMap {
   /**
    * Probe mask, and also the length of keys and values and the index of the sentinel byte; 0 when
    * nothing is allocated, otherwise at least 7.
    */
   public int mask;
   public int size;
   /**
    * Empty slots put may still take before it rehashes; reusing a deleted slot does not lower it.
    */
   public int growthLeft;
   /**
    * One byte per slot, then the sentinel, then mirrored copies of the first bytes, so an 8-byte
    * read that starts near the end wraps round.
    */
   public long[] control = Capacities.EMPTY_CONTROL;
   public int[] keys;
   public int[] values;

   public IntIntMap(int capacity) {
      this.keys = EmptyArrays.INTS;
      this.values = EmptyArrays.INTS;
      // A negative capacity fails before anything is allocated.
      if (capacity < 0) {
         ComposeLambdaHolder.throwArgumentError("Capacity must be a positive value.");
         throw null;
      } else {
         this.allocate(Capacities.capacityFor(capacity));
      }
   }

   public IntIntMap() {
      // Starts from a requested capacity of 6.
      this(6);
   }

   /**
    * Empties the table without shrinking it; keys and values keep stale numbers, but the loops
    * that read them look only at slots whose control byte is below 128.
    */
   public final void clear() {
      this.size = 0;
      long[] control = this.control;
      // When nothing was allocated, the shared empty control array is left untouched.
      if (control != Capacities.EMPTY_CONTROL) {
         // Marks every control byte empty, including the sentinel, which is set again below.
         ArrayUtils.fill(control, -9187201950435737472L);
         long[] current = this.control;
         int mask = this.mask;
         int word = mask >> 3;
         long bits = current[word];
         // marks the sentinel slot that ends the control bytes
         long sentinel = 255L << ((mask & 7) << 3);
         current[word] = bits & ~sentinel | sentinel;
      }

      // With size 0 this restores the full load limit.
      this.growthLeft = Capacities.maxLoad(this.mask) - this.size;
   }

   /**
    * Walks the probe sequence from hash and returns the first slot whose control byte is empty or
    * deleted. The free test keeps bytes with the top bit set and the lowest bit clear, which 128
    * and 254 pass and the sentinel 255 does not. There is no check for a full table, so the loop
    * ends only if growthLeft has kept a free slot.
    */
   public final int findEmptySlot(int hash) {
      int mask = this.mask;
      int index = hash & mask;
      int probe = 0;

      while(true) {
         long[] control = this.control;
         int word = index >> 3;
         // Bit offset of the slot's byte within its word; slot 11 gives word 1 and shift 24.
         int shift = (index & 7) << 3;
         // The next word is masked with -(shift) >> 63, which is all ones unless shift is 0. Java
         // reduces a shift by 64 to 0, so without the mask an aligned read would OR in the whole
         // next word.
         long low = control[word] >>> shift;
         // reads the 8 control bytes that start at index, spanning two words
         long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
         long free = group & ~group << 7 & 0x8080808080808080L;
         if (free != 0L) {
            // The lowest set bit picks the nearest free byte, and >> 3 turns its bit position into
            // a byte offset: bit 23 gives offset 2.
            return index + (Long.numberOfTrailingZeros(free) >> 3) & mask;
         }

         probe += 8;
         // The step grows by 8 each round, so the groups examined start 8, 24 and 48 slots after
         // the first, wrapping through mask.
         index = index + probe & mask;
      }
   }

   /**
    * Returns the slot holding key, or -1. The hash splits into a 7-bit tag, which is stored in
    * control bytes, and the remaining bits, which pick the starting slot.
    */
   public final int indexOf(int key) {
      int scrambled = Integer.hashCode(key) * -862048943;
      int hash = scrambled ^ scrambled << 16;
      int tag = hash & 0x7f;
      int mask = this.mask;
      int index = hash >>> 7 & mask;
      int probe = 0;

      while(true) {
         long[] control = this.control;
         int word = index >> 3;
         int shift = (index & 7) << 3;
         long low = control[word] >>> shift;
         long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
         // Multiplying repeats the tag in every byte, so the XOR leaves a zero byte wherever a
         // control byte equals the tag.
         long matches = tag * 72340172838076673L ^ group;

         // Flags the zero bytes of matches. The trick can flag a few false ones, which the key
         // comparison rejects, and candidates &= candidates - 1 drops the lowest flag on each
         // turn.
         for (long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L) {
            int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
            if (this.keys[slot] == key) {
               return slot;
            }
         }

         // an empty slot in the group ends the probe sequence
         if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
            // Unlike the free test in findEmptySlot, this one passes only 128, so deleted slots
            // never end a lookup and keys placed beyond them can still be found.
            return -1;
         }

         probe += 8;
         index = index + probe & mask;
      }
   }

   public final int get(int key) {
      int slot = this.indexOf(key);
      // A missing key yields -1.
      return slot < 0 ? -1 : this.values[slot];
   }

   /**
    * Replaces the control, keys and values arrays with fresh ones for the given capacity. Every
    * stored entry is dropped but size is kept, so a caller has to copy the old entries back
    * itself, as the grow step in put does.
    */
   public final void allocate(int capacity) {
      int mask;
      // A positive request gives a mask of at least 7; 0 keeps the table unallocated.
      if (capacity > 0) {
         mask = Math.max(7, Capacities.normalize(capacity));
      } else {
         mask = 0;
      }

      this.mask = mask;
      long[] control;
      if (mask == 0) {
         control = Capacities.EMPTY_CONTROL;
      } else {
         // Room for mask slots, the sentinel and 7 mirrored bytes, rounded up to whole words: mask
         // 7 gives 2 words and mask 15 gives 3.
         int words = (mask + 15 & ~7) >> 3;
         control = new long[words];
         Arrays.fill(control, 0, words, -9187201950435737472L);
      }

      this.control = control;
      int word = mask >> 3;
      long bits = control[word];
      long sentinel = 255L << ((mask & 7) << 3);
      control[word] = bits & ~sentinel | sentinel;
      // Uses the current size, so a table that grows while holding entries starts with less room
      // left.
      this.growthLeft = Capacities.maxLoad(this.mask) - this.size;
      this.keys = new int[mask];
      this.values = new int[mask];
   }

   /**
    * Two maps are equal when they have the same size and every full slot here finds the same key
    * with the same value in the other. With equal sizes and unique keys, checking one direction is
    * enough.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof IntIntMap)) {
         return false;
      } else {
         IntIntMap map = (IntIntMap)other;
         if (map.size != this.size) {
            return false;
         } else {
            int[] keys = this.keys;
            int[] values = this.values;
            long[] control = this.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long bits = control[group];
                  // Skips a word whose eight bytes are all empty or deleted.
                  if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                     // Reads 7 bytes in the last group, whose eighth byte is the sentinel, and 8
                     // bytes elsewhere. With mask 15 there are 3 words and lastGroup is 1, so
                     // slots 8 to 14 are read there.
                     int count = 8 - (~(group - lastGroup) >>> 31);

                     for (int offset = 0; offset < count; offset++) {
                        // The low byte is the current slot's control byte; a value below 128 means
                        // the slot is full.
                        if ((0xffL & bits) < 128L) {
                           int slot = (group << 3) + offset;
                           int key = keys[slot];
                           int value = values[slot];
                           int otherSlot = map.indexOf(key);
                           if (otherSlot < 0 || value != map.values[otherSlot]) {
                              return false;
                           }
                        }

                        bits >>= 8;
                     }

                     // A count of 7 means the last group has just been read.
                     if (count != 8) {
                        return true;
                     }
                  }

                  if (group == lastGroup) {
                     return true;
                  }

                  group++;
               }
            } else {
               // With fewer than two control words there are no slots to compare.
               return true;
            }
         }
      }
   }

   /**
    * Stores value under key, either overwriting the existing entry or claiming a free slot, and
    * may rehash or grow first when no empty slot is left. The lookup repeats indexOf's probe and,
    * when the key is absent, stops at the first group that holds an empty byte.
    */
   public final void put(int key, int value) {
      int scrambled = Integer.hashCode(key) * -862048943;
      int hash = scrambled ^ scrambled << 16;
      int h1 = hash >>> 7;
      int h2 = hash & 0x7f;
      int mask = this.mask;
      int index = h1 & mask;
      int probe = 0;

      while(true) {
         long[] control = this.control;
         int word = index >> 3;
         int shift = (index & 7) << 3;
         long low = control[word] >>> shift;
         long group = -(long) shift >> 63 & control[word + 1] << 64 - shift | low;
         long tag = h2;
         long matches = group ^ tag * 72340172838076673L;
         long candidates = matches - 72340172838076673L & ~matches & 0x8080808080808080L;

         while(true) {
            int slot;
            if (candidates != 0L) {
               slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
               if (this.keys[slot] != key) {
                  candidates &= candidates - 1L;
                  continue;
               }
            } else {
               // This group has no empty byte, so the key may still sit further on and the probe
               // continues in the outer loop.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probe += 8;
                  index = index + probe & mask;
                  break;
               }

               // The new entry takes the first empty or deleted slot from the probe start, which
               // may lie before the group that ended the search.
               int target = this.findEmptySlot(h1);
               int noDecrement;
               // no room left and the target is not a deleted slot: rehash in place or grow
               if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                  int currentMask = this.mask;
                  // Rehashing in place is chosen when mask is above 8 and size is at most 25/32 of
                  // mask, that is, when deleted slots are what fill the table. With mask 15 this
                  // allows up to 11 entries: 11*32 = 352 <= 375, while 12*32 = 384 is too many.
                  if (currentMask > 8 && Long.compareUnsigned(this.size * 32L, currentMask * 25L) <= 0) {
                     long[] ctrl = this.control;
                     int capacity = this.mask;
                     int[] slotKeys = this.keys;
                     int[] slotValues = this.values;
                     int words = capacity + 7 >> 3;

                     // turns full slots into deleted ones and deleted ones into empty ones
                     for (int w = 0; w < words; w++) {
                        long full = ctrl[w] & 0x8080808080808080L;
                        ctrl[w] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                     }

                     // Puts the sentinel back as the top byte of the word before last and copies
                     // word 0 into the last word, the mirror that wrapped reads use.
                     int last = ArrayUtils.lastIndex(ctrl);
                     int beforeLast = last - 1;
                     ctrl[beforeLast] = ctrl[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                     ctrl[last] = ctrl[0];
                     int i = 0;

                     while (i != capacity) {
                        int posWord = i >> 3;
                        long bits = ctrl[posWord];
                        int posShift = (i & 7) << 3;
                        long state = bits >> posShift & 0xffL;
                        // Only slots marked 254 are visited; after the conversion above, these
                        // hold the entries still to be placed.
                        if (state == 128L || state != 254L) {
                           i++;
                           continue;
                        }

                        int movedScrambled = Integer.hashCode(slotKeys[i]) * -862048943;
                        int movedHash = movedScrambled ^ movedScrambled << 16;
                        int movedH1 = movedHash >>> 7;
                        int dest = this.findEmptySlot(movedH1);
                        int start = movedH1 & capacity;
                        // the entry already sits in the group it would probe to first
                        if ((dest - start & capacity) / 8 == (i - start & capacity) / 8) {
                           // An entry that stays where it is only needs its tag written back,
                           // which makes the slot full again, and the mirror refreshed.
                           ctrl[posWord] = (long) (movedHash & 0x7f) << posShift | ctrl[posWord] & ~(255L << posShift);
                           ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                           i++;
                           continue;
                        }

                        int destWord = dest >> 3;
                        long destBits = ctrl[destWord];
                        int destShift = (dest & 7) << 3;
                        // The destination is empty, so the entry moves there and its old slot
                        // becomes empty.
                        if ((destBits >> destShift & 0xffL) == 128L) {
                           ctrl[destWord] = ~(255L << destShift) & destBits | (long) (movedHash & 0x7f) << destShift;
                           ctrl[posWord] = ctrl[posWord] & ~(255L << posShift) | 128L << posShift;
                           slotKeys[dest] = slotKeys[i];
                           slotKeys[i] = 0;
                           slotValues[dest] = slotValues[i];
                           slotValues[i] = 0;
                        } else {
                           // The destination is another slot still marked 254, holding an entry
                           // not yet placed; it is claimed with this tag and the two entries trade
                           // places.
                           ctrl[destWord] = (long) (movedHash & 0x7f) << destShift | ~(255L << destShift) & destBits;
                           int swappedKey = slotKeys[dest];
                           slotKeys[dest] = slotKeys[i];
                           slotKeys[i] = swappedKey;
                           int swappedValue = slotValues[dest];
                           slotValues[dest] = slotValues[i];
                           slotValues[i] = swappedValue;
                           // the swapped-in entry still has to be placed
                           i--;
                        }

                        ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        i++;
                     }

                     noDecrement = 0;
                     // Rehashing only reclaims deleted slots, so the free count is recomputed from
                     // size.
                     this.growthLeft = Capacities.maxLoad(this.mask) - this.size;
                  } else {
                     noDecrement = 0;
                     // Growing: the old arrays are held here because allocate replaces them, and
                     // then each full old slot is reinserted into the new table by its hash.
                     int newCapacity = Capacities.nextCapacity(this.mask);
                     long[] oldControl = this.control;
                     int[] oldKeys = this.keys;
                     int[] oldValues = this.values;
                     int oldCapacity = this.mask;
                     this.allocate(newCapacity);
                     long[] newControl = this.control;
                     int[] newKeys = this.keys;
                     int[] newValues = this.values;
                     int newMask = this.mask;

                     for (int i = 0; i < oldCapacity; i++) {
                        if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                           int movedKey = oldKeys[i];
                           int movedScrambled = Integer.hashCode(movedKey) * -862048943;
                           int movedHash = movedScrambled ^ movedScrambled << 16;
                           int dest = this.findEmptySlot(movedHash >>> 7);
                           // The mirror word index is ((dest - 7) & mask) + 7, shifted right by 3.
                           // With mask 15, dest 2 gives 18, which is word 2, the copy of word 0;
                           // dest 9 gives word 1, the same word as the slot itself.
                           int destWord = dest >> 3;
                           int destShift = (dest & 7) << 3;
                           // writes the control byte and its mirrored copy at the end
                           newControl[(dest - 7 & newMask) + (newMask & 7) >> 3] = newControl[destWord] = newControl[destWord] & ~(255L << destShift)
                                   | (long) (movedHash & 0x7f) << destShift;
                           // No key comparison is needed, because the old keys are distinct and
                           // the new table starts empty.
                           newKeys[dest] = movedKey;
                           newValues[dest] = oldValues[i];
                        }
                     }
                  }

                  // The arrays have changed, so the target slot is found again.
                  target = this.findEmptySlot(h1);
               } else {
                  noDecrement = 0;
               }

               this.size++;
               int left = this.growthLeft;
               long[] targetControl = this.control;
               int targetWord = target >> 3;
               long targetBits = targetControl[targetWord];
               int targetShift = (target & 7) << 3;
               // Only taking an empty slot lowers growthLeft; reusing a deleted slot leaves it as
               // it is.
               this.growthLeft = left - ((targetBits >> targetShift & 0xffL) == 128L ? 1 : noDecrement);
               int targetMask = this.mask;
               // Writes the tag into the slot and into its mirror copy, in the same way as the
               // grow loop.
               targetControl[(target - 7 & targetMask) + (targetMask & 7) >> 3] = targetControl[targetWord] = targetBits & ~(255L << targetShift) | tag << targetShift;
               // A new slot is stored complemented, which makes it negative and tells it apart
               // from a found slot; the check below turns it back.
               slot = ~target;
            }

            if (slot < 0) {
               slot ^= 0xffffffff;
            }

            // Both paths end here: a key that was found only has its value replaced, and a new key
            // has both key and value written.
            this.keys[slot] = key;
            this.values[slot] = value;
            return;
         }
      }
   }

   /**
    * Adds value hash XOR key hash over all full slots. The sum does not depend on slot order, so
    * maps that are equal give equal hashes whatever their layout.
    */
   @Override
   public final int hashCode() {
      int[] keys = this.keys;
      int[] values = this.values;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         int result = 0;

         while(true) {
            long bits = control[group];
            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(group - lastGroup) >>> 31);

               for (int offset = 0; offset < count; offset++) {
                  if ((0xffL & bits) < 128L) {
                     int slot = (group << 3) + offset;
                     int key = keys[slot];
                     int value = values[slot];
                     int keyHash = Integer.hashCode(key);
                     result += Integer.hashCode(value) ^ keyHash;
                  }

                  bits >>= 8;
               }

               if (count != 8) {
                  return result;
               }
            }

            if (group == lastGroup) {
               return result;
            }

            group++;
         }
      } else {
         // An unallocated table hashes to 0.
         return 0;
      }
   }

   /**
    * Lists entries as key=value in slot order rather than insertion order, for example {3=7, 1=2}.
    */
   @Override
   public final String toString() {
      if (this.size == 0) {
         return "{}";
      } else {
         StringBuilder builder = new StringBuilder("{");
         int[] keys = this.keys;
         int[] values = this.values;
         long[] control = this.control;
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            int written = 0;

            while(true) {
               long bits = control[group];
               if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                  int count = 8 - (~(group - lastGroup) >>> 31);

                  for (int offset = 0; offset < count; offset++) {
                     if ((0xffL & bits) < 128L) {
                        int slot = (group << 3) + offset;
                        int key = keys[slot];
                        int value = values[slot];
                        builder.append(key);
                        builder.append("=");
                        builder.append(value);
                        written++;
                        // written counts the entries printed so far, so no separator follows the
                        // last one.
                        if (written < this.size) {
                           builder.append(", ");
                        }
                     }

                     bits >>= 8;
                  }

                  if (count != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               group++;
            }
         }

         return builder.append('}').toString();
      }
   }
}
