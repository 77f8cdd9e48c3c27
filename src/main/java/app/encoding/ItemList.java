/*
 * Plain ArrayList of Object with no added members, indexed through ItemEntry and BaseItemIterator.
 */
package app.encoding;

import java.util.ArrayList;

final class ItemList extends ArrayList<Object> {}
