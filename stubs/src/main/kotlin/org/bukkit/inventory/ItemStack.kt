// Bukkit API stand-in.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

/**
 * amount is dropped, unlike Bukkit, which keeps it on the stack.
 */
class ItemStack(val type: Material, amount: Int) {
    var itemMeta = ItemMeta()

    override fun toString() = "$type ${itemMeta.displayName} ${itemMeta.lore}"
}
