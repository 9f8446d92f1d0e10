/*
 * Mutable p31 holding two zp1 slots, primary and secondary.
 */
package unnamed;

public final class SlotPair implements p31 {
    public zp1 primary;
    public zp1 secondary;
}
