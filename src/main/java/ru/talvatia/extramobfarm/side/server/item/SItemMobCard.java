/*
 * Server-side mob card item; it adds nothing to ItemMobCard.
 */
package ru.talvatia.extramobfarm.side.server.item;

import ru.talvatia.extramobfarm.common.item.ItemMobCard;

public class SItemMobCard extends ItemMobCard {
    public SItemMobCard() {
    }
}
