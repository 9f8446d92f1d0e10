/*
 * Builds a list from a key and a two-argument content function.
 */
package unnamed;

import java.util.List;

public interface ListBuilder extends gc1 {
   List buildList(Object key, TwoArgFunction content);
}
