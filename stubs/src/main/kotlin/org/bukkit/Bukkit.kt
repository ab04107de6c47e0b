// Bukkit API stand-in: the server, its plugin manager, scheduler and console.
package org.bukkit

import java.util.Properties
import java.util.logging.Logger
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.plugin.java.JavaPlugin

enum class Effect { HEART, SNOWBALL_BREAK, LAVA_POP }
enum class Sound { CAT_MEOW }
enum class Material { BLAZE_ROD }

class Location

class World {
    /**
     * Prints the effect name and data, where Bukkit plays the effect in the world.
     */
    fun playEffect(location: Location, effect: Effect, data: Int) = println("$effect $data")
    fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) = println("$sound $volume $pitch")
}

class Bukkit {
    val logger = Logger.getLogger("Minecraft")
    val pluginManager get() = this
    val scheduler get() = this
    private val listeners = ArrayList<Listener>()
    private val tasks = ArrayList<Pair<Long, Runnable>>()
    private var tick = 0L

    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

    fun callEvent(event: Any) {
        for (listener in listeners) for (method in listener.javaClass.methods)
            if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
    }

    fun scheduleSyncDelayedTask(plugin: JavaPlugin, task: Runnable, delay: Long) = tasks.add(tick + delay to task)

    companion object {
        @JvmStatic var server = Bukkit()

        // Bukkit has no such entry point; here one reads standard input until it ends: "wait n"
        // adds n ticks and runs the tasks now due, and other lines run a command or fire an
        // interact event for the named sender.
        @JvmStatic fun main(ops: Array<String>) {
            server = Bukkit()
            val plugin = Class.forName(Properties().apply { load(Bukkit::class.java.getResourceAsStream("/plugin.yml")) }.getProperty("main")).newInstance() as JavaPlugin
            plugin.onEnable()
            val senders = hashMapOf("console" to CommandSender("console", true))
            System.`in`.bufferedReader().forEachLine { line ->
                val (name, word) = line.split(" ")
                if (name == "wait") {
                    server.tick += word.toLong()
                    server.tasks.filter { it.first <= server.tick }.forEach { server.tasks.remove(it); it.second.run() }
                } else {
                    val sender = senders.getOrPut(name) { Player(name, name in ops) }
                    if (word.startsWith("/")) plugin.onCommand(sender, Command(), word.substring(1), arrayOf())
                    else server.callEvent(PlayerInteractEvent(sender as Player, Action.valueOf(word)))
                }
            }
        }
    }
}
