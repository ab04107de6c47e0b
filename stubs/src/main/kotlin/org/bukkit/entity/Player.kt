// Bukkit API stand-in.
package org.bukkit.entity

import org.bukkit.*
import org.bukkit.command.CommandSender
import org.bukkit.event.entity.ProjectileHitEvent
import org.bukkit.inventory.ItemStack

class Player(name: String, op: Boolean) : CommandSender(name, op) {
    var itemInHand: ItemStack? = null
    val inventory get() = this

    fun addItem(item: ItemStack) {
        itemInHand = item
        println("$name got $item")
    }

    /**
     * Unlike Bukkit, the projectile hits at once: ProjectileHitEvent fires before this returns,
     * with no flight.
     */
    fun launchProjectile(type: Class<Snowball>) = Snowball().also { Bukkit.server.callEvent(ProjectileHitEvent(it)) }
}

class Snowball {
    val location = Location()
    val world = World()
}
