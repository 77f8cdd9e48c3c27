/*
 * Entry of an ItemList at an index.
 */
package app.encoding;

final class ItemEntry {
    final ItemList list;
    final int index;

    ItemEntry(ItemList list, int index) {
        this.list = list;
        this.index = index;
    }
}
