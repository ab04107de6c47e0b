// Bukkit API stand-in.
package org.bukkit.command

class Command

open class CommandSender(val name: String, private val op: Boolean) {
    /**
     * Ignores the permission name and returns op; Bukkit checks the named permission.
     */
    fun hasPermission(permission: String) = op
    fun sendMessage(message: String) = println("$name: $message")
}
