/*
 * Iterator over the indexes of an ItemList, handing out what createItem makes of each.
 */
package app.encoding;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class BaseItemIterator implements Iterator<Object> {
    private final ItemList list;
    private int index;

    BaseItemIterator(ItemList list) {
        this.list = list;
    }

    abstract Object createItem(int index);

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return createItem(index++);
    }
}
