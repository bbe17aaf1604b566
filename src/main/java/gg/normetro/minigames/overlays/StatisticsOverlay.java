/*
 * Shows session statistics on each frame: elapsed run time since the plugin started, an item count
 * and hourly rate, and a total value and hourly value taken from the injected
 * FurnaceProfitTracker. Nothing is drawn while the plugin reports painting as disabled. Labels
 * come from a static string table that is built when the class loads, after an integer index table
 * has been filled. initConstants must run before initStrings, and title is read only after both
 * have run.
 */
package gg.normetro.minigames.overlays;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.minigames.SquireBlastFurnace;
import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

import app.blastfurnace.overlay.FurnaceProfitTracker;
import app.blastfurnace.overlay.NumberFormatter;

@Singleton
public class StatisticsOverlay extends OverlayPanel
{
/**
 * String table sized by constants[10]; initStrings fills seven slots, and each can be null if its
 * decryption throws.
 */
private static String[] lookupStrings;
private static int[] constants;
	static {
		initConstants();
		initStrings();
		title = lookupStrings[constants[9]];
	}

	public static final String title;

	@Inject
	private FurnaceProfitTracker statistics;

	@Inject
	private SquireBlastFurnaceConfig config;

	private final SquireBlastFurnace plugin;
	private final TaskManager taskManager;

	/**
	 * Base64-decodes the input, then XORs character i with key[(start + i) mod key length], where
	 * start is constants[2].
	 */
	private static String decodeXor(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[2];


		for (char c : encoded.toCharArray()) {
			// XOR the character with a character from the key
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			// Move to the next character in the key (wrap around if necessary)
            keyIndex++;
		}

		return String.valueOf(builder);
	}

	/**
	 * Hashes the key text into key material, decrypts the Base64 payload with the mode held in
	 * constants[5] and returns UTF-8 text; on any exception it prints the trace and returns null.
	 */
	private static String decryptDes(String encrypted, String key) {
		try {
			// Hash the key to derive the secret key bytes
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyData = sha.digest(key.getBytes(StandardCharsets.UTF_8));

			SecretKeySpec secretKey = new SecretKeySpec(keyData, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[5], secretKey);

			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Inject
	StatisticsOverlay(SquireBlastFurnace plugin) {
		super(plugin);
		this.plugin = plugin;
		// The task manager is fetched once here and kept for the overlay's lifetime.
		this.taskManager = plugin.getManager();
	}

	private static void initStrings() {
		lookupStrings = new String[constants[10]];
		lookupStrings[constants[2]] = decryptDes("", "");
		lookupStrings[constants[4]] = decryptDes("", "");
		lookupStrings[constants[5]] = decryptDes("", "");
		lookupStrings[constants[6]] = decodeXor("", "");
		lookupStrings[constants[7]] = decodeXor("", "");
		lookupStrings[constants[8]] = decryptDes("", "");
		lookupStrings[constants[9]] = decryptDes("", "");
	}

	private static boolean isNonZero(int input) {
		return input != 0;
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		// A disabled paint maps to 1, so render returns null before any child is added and nothing
		// is drawn.
		if (isNonZero(plugin.isPaintDisabled() ? 1 : 0)) {
			return null;
		}

		final int width = constants[0];
		// The preferred width is the base width plus an extra margin, both from constants, and the
		// height comes from constants[2]; size and border are reapplied on every frame.
		panelComponent.setPreferredSize(new Dimension(width + constants[1], constants[2]));
		panelComponent.setBorder(new Rectangle(constants[3], constants[3], constants[3], constants[3]));
		panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(lookupStrings[constants[2]]).build());

		// Elapsed time runs from the plugin's start instant to now, so getStarted() must be set
		// before the first painted frame, since Duration.between needs both instants.
		Duration duration = Duration.between(plugin.getStarted(), Instant.now());

		// Each line pairs a label from the table with a value formatted by Time or
		// NumberFormatter; the base render clears these children by default after drawing.
		panelComponent.getChildren().add(LineComponent.builder()
				.left(lookupStrings[constants[4]])
				.right(Time.format(duration))
				.build());


		panelComponent.getChildren().add(LineComponent.builder()
				.left(lookupStrings[constants[5]])
				.right(NumberFormatter.formatInt(statistics.getItemCount()))
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(lookupStrings[constants[6]])
				.right(NumberFormatter.formatInt(statistics.getRatePerHour()))
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(lookupStrings[constants[7]])
				.right(NumberFormatter.formatDouble(statistics.getTotalValue()))
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(lookupStrings[constants[8]])
				.right(NumberFormatter.formatInt(statistics.getValuePerHour()))
				.build());

		return super.render(graphics);
	}

	/**
	 * Fixed index table used by every static helper; constants[10] sets the string table length,
	 * so every index stored into lookupStrings must stay below it.
	 */
	private static void initConstants() {
		constants = new int[11];
		constants[0] = (0xd7 ^ 0xbb) + (0x52 ^ 0x62) - (0x1e ^ 0x4f) + (0x3f ^ 0x70);

		constants[1] = 0x7f ^ 0x53 ^ (0x20 ^ 0x18);

		constants[2] = " ".length() & ~" ".length();

		constants[3] = 0xc0 ^ 0x89 ^ (0xc4 ^ 0x87);

		constants[4] = " ".length();

		constants[5] = "  ".length();

		constants[6] = "   ".length();

		constants[7] = 0x5f ^ 0x5b;

		constants[8] = 153 + 70 - 163 + 111 ^ 64 + 81 - -23 + 6;

		constants[9] = 62 + 37 - 0 + 35 ^ 47 + 46 - 25 + 60;

		constants[10] = 0x2d ^ 0x4f ^ (0x77 ^ 0x12);
	}
}
