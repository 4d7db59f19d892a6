/*
 * Server-side check card item; it adds nothing to ItemCheckCard.
 */
package ru.talvatia.extramobfarm.side.server.item;

import ru.talvatia.extramobfarm.common.item.ItemCheckCard;

public class SItemCheckCard extends ItemCheckCard {
    public SItemCheckCard() {
    }
}
