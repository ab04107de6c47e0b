/*
 * Bukkit plugin in which a command gives a player a blaze rod with a set name and lore, and
 * right-clicking with a rod carrying exactly that name and lore fires five snowballs. A shared
 * cooldown list blocks the same player from firing again until a scheduled task removes them.
 * Every snowball impact, not only those fired here, plays hearts, a break effect, a lava pop and a
 * cat sound.
 */
package me.alnelix.fungun;

import java.util.ArrayList;
import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable(){
		// Without this registration neither event handler below would ever be called.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getLogger().info("FunGun enabled, Developed by ExampleDev");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Runs before the label check because the give branch casts the sender to Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "FunGun can only be used by players!");
			return true;
		}
		if(commandLabel.equalsIgnoreCase("fungun")) {
			if(sender.hasPermission("fungun.give")) {
				Player p = ((Player) sender);
				ItemStack fungun = new ItemStack(Material.BLAZE_ROD,1);
				ItemMeta fmeta = fungun.getItemMeta();
				// The name and lore must match the checks in FunGunClick character for character,
				// or the given rod will not fire.
				fmeta.setDisplayName("§c§lFunGun");
				fmeta.setLore(Arrays.asList("§aRight click to fire!") );
				fungun.setItemMeta(fmeta);
				p.getInventory().addItem(fungun);
			} else {
				sender.sendMessage(ChatColor.RED + "No permission.");
			}
		}
		return true;
	}
	
	// Players who fired recently; each entry is cleared 40 ticks (2 seconds) later
	ArrayList<Player> cooldown = new ArrayList<>();
	
	@EventHandler
	public void FunGunClick(PlayerInteractEvent e) {
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getItem() != null && e.getItem().getType() == Material.BLAZE_ROD) {
				if("§c§lFunGun".equals(e.getItem().getItemMeta().getDisplayName())) {
					// The lore list must equal the single-line list exactly, so a rod with extra
					// or edited lore lines is ignored.
					if(Arrays.asList("§aRight click to fire!").equals(e.getItem().getItemMeta().getLore())) {
						if(cooldown.contains(e.getPlayer())) {
							// Cancelling stops the click's normal interaction while the player is
							// still on cooldown.
							e.setCancelled(true);
							e.getPlayer().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + "FunGun" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " You must wait 2 seconds in order to fire that again!");
						} else {
							Player p = e.getPlayer();
							// All five snowballs start from the player's eye in the same
							// direction.
							p.launchProjectile(Snowball.class);
							p.launchProjectile(Snowball.class);
							p.launchProjectile(Snowball.class);
							p.launchProjectile(Snowball.class);
							p.launchProjectile(Snowball.class);
							cooldown.add(p);
							Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
								@Override
								public void run() {
									// Removes the same Player object that was added, so the next
									// click passes the contains check.
									cooldown.remove(e.getPlayer());
								}
							}, 40L);
						}
					}
				}
			}
		}
	}
	
	
	@EventHandler
	public void onFunGunHit(final ProjectileHitEvent e) {
		if(e.getEntity() instanceof Snowball) {
			Snowball s = (Snowball) e.getEntity();
			World w = s.getWorld();
			Location l = s.getLocation();
			// Each effect is played once at the snowball's final location, with 10 as its data
			// value.
			w.playEffect(l, Effect.HEART, 10);
			w.playEffect(l, Effect.SNOWBALL_BREAK, 10);
			w.playEffect(l, Effect.LAVA_POP, 10);
			w.playSound(l, Sound.CAT_MEOW, 5.0f, 5.0f);
		}
	}
	

}
