/*
 * Holds one mutable CounterHolder reference, null until something assigns it.
 */
package unnamed;

public final class StateHolder {

        public CounterHolder state;


}
