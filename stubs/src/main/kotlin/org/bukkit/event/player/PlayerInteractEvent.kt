// Bukkit API stand-in.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.block.Action

class PlayerInteractEvent(val player: Player, val action: Action) {
    val item get() = player.itemInHand
    /**
     * Nothing reads this; in Bukkit cancelling stops the interaction's default result.
     */
    var isCancelled = false
}
