/*
 * Drives the mod through the stub launcher in Main. Each test sends text commands to Main.act,
 * then checks the captured console output, the open screen's class name and the player variables.
 * Main.player is the server-side player and mc.field_71439_g is the client-side one on a remote
 * World, so a value asserted on both shows it reached each side.
 */
package mc.sayda.creraces;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import org.junit.*;

import mc.sayda.creraces.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.procedures.TestProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;

public class CreracesModTest {
	private final Minecraft mc = Minecraft.func_71410_x();

	@Before
	public void login() throws Exception {
		// After the first call, load returns at once because Main.mod is already set. login runs
		// every time: it closes any screen and replaces both players, so health starts again at
		// 20.
		Main.load();
		Main.login();
	}

	private static String capture(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Whatever the stubs print while run executes lands in the buffer, including chat, draw,
		// screen and hurt lines, and that text is what the assertions match.
		System.setOut(new PrintStream(buffer, true));
		run.run();
		System.setOut(out);
		return buffer.toString();
	}

	private static String play(String... lines) {
		return capture(() -> Arrays.stream(lines).forEach(Main::act));
	}

	private static PlayerVariables vars(Entity entity) {
		// Gives null when no attached provider offers the capability, because Entity.getCapability
		// then returns LazyOptional.empty.
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private String screen() {
		return mc.field_71462_r == null ? null : mc.field_71462_r.getClass().getSimpleName();
	}

	@Test
	public void modLoadsSortedElementsItemsAndContainerTypes() {
		List<CreracesModElements.ModElement> elements = ((CreracesMod) Main.mod).elements.elements;
		// The loop needs strictly rising sortid values, so two elements sharing a sortid also
		// fail.
		assertEquals(9, elements.size());
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid);
		for (String name : "test summoning_staff predator_dagger undead_selector_gui mermaid_selector_gui radix_selector_gui undead_gui_summon".split(" "))
			assertNotNull(name, Main.REGISTRY.get("creraces:" + name));
	}

	@Test
	public void syncReplacesClientCopyWithServerCopy() {
		vars(Main.player).IsHarpie = 3;
		vars(Main.player).IsDragonForm = true;
		// The values are set on the server copy only, so the client copy can match afterwards only
		// if syncPlayerVariables carried them over.
		vars(Main.player).syncPlayerVariables(Main.player);
		assertEquals(3, vars(mc.field_71439_g).IsHarpie, 0);
		assertTrue(vars(mc.field_71439_g).IsDragonForm);
	}

	@Test
	public void raceSelectorsFormARingAndAChoiceIsSyncedAndCloses() {
		assertTrue(play("show").matches("(?s).*undead_splash.*undead_text.*button <.*button >.*Necromancer.*Predator.*"));
		// Splitting on a space before < or > gives steps such as "> Mermaid". The arrow is clicked
		// and the rest names the expected screen, so from Undead, > cycles through Mermaid, Radix
		// and Undead, and < walks back.
		for (String step : "> Mermaid > Radix > Undead < Radix < Mermaid < Undead".split(" (?=[<>])")) {
			play("click " + step.charAt(0));
			assertEquals(step.substring(2) + "SelectorGUIGuiWindow", screen());
		}
		play("click Predator");
		assertNull(screen());
		for (PlayerVariables copy : new PlayerVariables[] { vars(Main.player), vars(mc.field_71439_g) })
			assertTrue(copy.IsUndead == 2 && copy.HasChoosenRace);
		// The test expects login to reopen the undead selector, since click only acts on an open
		// screen. && runs play before the variable is read.
		Main.login();
		assertTrue(play("click >", "show", "click Select").contains("mermaid_splash") && vars(mc.field_71439_g).IsMermaid == 1);
		Main.login();
		assertTrue(play("click <", "show", "click Select").contains("radix_splash") && vars(mc.field_71439_g).IsRadix == 1);
	}

	@Test
	public void summoningStaffOpensSummonScreenWhoseButtonStoresItsLabel() {
		String shown = play("give summoning_staff", "use", "show");
		assertEquals("UndeadGUISummonGuiWindow", screen());
		assertTrue(shown.contains("undead_gui_summon.png") && shown.contains("label Select your Summon"));
		play("click Dominator");
		assertEquals("Dominator", vars(Main.player).UndeadSummon);
		assertEquals("Dominator", vars(mc.field_71439_g).UndeadSummon);
		assertNull(screen());
	}

	@Test
	public void escapeClosesTheScreenOtherKeysDoNothing() {
		// 65 is not escape, so the screen stays open with key repeat on. 256 is the GLFW escape
		// code and must close the screen and turn repeat off.
		play("key 65");
		assertTrue(screen() != null && mc.field_195559_v.repeatEvents);
		play("key 256");
		assertTrue(screen() == null && !mc.field_195559_v.repeatEvents);
	}

	@Test
	public void testItemDumpsOneBranchPerMovementAndNothingWithoutDependencies() {
		// Each movement state gives its own dump. Sneaking lists the variables from AirBubbles to
		// HasChoosenRace. Sprinting ends with Air = 4 and Value: 0.0 and sets PredatorStacks to 10
		// on both copies. Walking prints a shorter list.
		String sneak = play("give test", "sneak", "use");
		assertTrue(sneak.startsWith("[CHAT] --") && sneak.contains("AirBubbles: 0.0") && sneak.trim().endsWith("HasChoosenRace: false"));
		assertTrue(play("sprint", "use").matches("(?s)\\[CHAT] --.*- Air = 4\\s+\\[CHAT] Value: 0.0\\s*"));
		assertEquals(10, vars(Main.player).PredatorStacks, 0);
		assertEquals(10, vars(mc.field_71439_g).PredatorStacks, 0);
		assertTrue(play("walk", "use").matches("(?s)\\[CHAT] --\\s+\\[CHAT] PredatorStacks: 10.0\\s+\\[CHAT] IsDragonborn: 0.0\\s+\\[CHAT] IsElementalist.*IsAndroid: 0.0\\s*"));
		// A map holding only the entity, or only the world, must make the procedure print nothing.
		assertEquals("", capture(() -> {
			TestProcedure.executeProcedure(Collections.singletonMap("entity", Main.player));
			TestProcedure.executeProcedure(Collections.singletonMap("world", Main.player.field_70170_p));
		}));
	}

	@Test
	public void raceBoundItemsHurtOnlyWithoutTheirRace() {
		// A tick calls func_77663_a on every stack. As a Predator the dagger costs nothing, but
		// adding the staff takes health from 20 to 16. After a fresh login as Necromancer the two
		// items swap roles.
		play("click Predator", "give predator_dagger", "tick");
		assertEquals(20, Main.player.func_110143_aJ(), 0);
		play("give summoning_staff", "tick");
		assertEquals(16, Main.player.func_110143_aJ(), 0);
		Main.login();
		play("click Necromancer", "give summoning_staff", "tick");
		assertEquals(20, Main.player.func_110143_aJ(), 0);
		play("give predator_dagger", "tick");
		assertEquals(16, Main.player.func_110143_aJ(), 0);
	}
}
