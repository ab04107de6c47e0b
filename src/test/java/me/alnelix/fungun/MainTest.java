/*
 * Drives the plugin end to end: each test scripts Bukkit.main through standard input, with Steve
 * the only op, and compares all printed output.
 */
package me.alnelix.fungun;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	/**
	 * Swaps System.in and System.out for good; main reads to the end of input, so this returns the
	 * whole run's output.
	 */
	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"Steve"});
		return out.toString("UTF-8");
	}
	
	@Test
	public void fungunCommand() throws Exception {
		// Steve is op and gets the item, Alex is a player without op, and console is no player.
		assertEquals("Steve got BLAZE_ROD §c§lFunGun [§aRight click to fire!]\nAlex: §cNo permission.\nconsole: §cFunGun can only be used by players!\n",
				run("Steve /fungun\nAlex /fungun\nconsole /fungun\n"));
	}
	
	@Test
	public void gunFiresOnceEveryTwoSeconds() throws Exception {
		String[] pieces = run("Steve /fungun\nSteve LEFT_CLICK_AIR\nwait 30\nSteve RIGHT_CLICK_AIR\nwait 10\nSteve RIGHT_CLICK_BLOCK\nwait 30\nSteve RIGHT_CLICK_AIR\n")
				.split("HEART 10\nSNOWBALL_BREAK 10\nLAVA_POP 10\nCAT_MEOW 5.0 5.0\n", -1);
		// With limit -1 trailing empty strings stay, so 11 pieces means exactly 10 effect blocks
		// were printed; pieces[5] is the text between the fifth and sixth.
		assertEquals(11, pieces.length);
		assertEquals("Steve: §8[§aFunGun§8]§c You must wait 2 seconds in order to fire that again!\n", pieces[5]);
	}
}
