/*
 * Client-side check card item; it adds nothing to ItemCheckCard.
 */
package ru.talvatia.extramobfarm.side.client.item;

import ru.talvatia.extramobfarm.common.item.ItemCheckCard;

public class CItemCheckCard extends ItemCheckCard {
    public CItemCheckCard() {
    }
}
