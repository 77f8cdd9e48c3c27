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
        super(itemList, null);
        list = itemList;
    }

    @Override
    final Object createItem(int i)
    {
        return new ItemEntry(list, i);
    }
}
