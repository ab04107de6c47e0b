// Bukkit API stand-in.
package org.bukkit.plugin.java

import org.bukkit.command.Command
import org.bukkit.command.CommandSender

abstract class JavaPlugin {
    open fun onEnable() {}
    open fun onCommand(sender: CommandSender, cmd: Command, commandLabel: String, args: Array<String>) = false
}
