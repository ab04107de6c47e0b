// Bukkit API stand-in.
package org.bukkit.event.block

enum class Action { LEFT_CLICK_AIR, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK }
