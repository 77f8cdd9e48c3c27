/*
 * Iterator over an ItemList whose elements are new ItemEntry objects built from the list and an
 * index.
 */
package app.encoding;

final class ItemIterator extends BaseItemIterator
{
    final ItemList list;
    
    ItemIterator(ItemList itemList)
    {
        super(itemList);
        list = itemList;
    }

    @Override
    final Object createItem(int index)
    {
        return new ItemEntry(list, index);
    }
}
