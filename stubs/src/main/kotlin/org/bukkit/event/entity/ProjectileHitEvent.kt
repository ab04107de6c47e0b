// Bukkit API stand-in.
package org.bukkit.event.entity

import org.bukkit.entity.Snowball

class ProjectileHitEvent(val entity: Snowball)
