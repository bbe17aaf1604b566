/*
 * Shows a small panel with a title, the current task's name and the last step's name, reading both
 * values from the injected FurnaceStateController on every frame. All label text comes from a
 * static string table that is built once when the class loads. First an integer index table is
 * filled, then each string slot is filled by one of three decoding helpers, and finally the two
 * static finals are read from both tables. The constructor also adds two overlay menu entries
 * whose labels come from the same table.
 */
package gg.normetro.minigames.overlays;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnace;
import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayMenuEntry;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

import app.blastfurnace.overlay.BlastFurnaceBaseTask;
import app.blastfurnace.overlay.BlastFurnaceController;
import app.blastfurnace.overlay.FurnaceStateController;
import app.blastfurnace.overlay.FurnaceStep;

@Singleton
public class InstructionOverlay extends OverlayPanel
{
/**
 * String table sized by constants[9] and filled once when the class loads; a slot stays null when
 * its decoder throws.
 */
private static String[] lookupStrings;
/**
 * Index table read by every static helper, the constructor and render, so it must be filled before
 * lookupStrings is touched.
 */
private static int[] constants;
	static {
		// The order matters: initStrings sizes and indexes its array through constants, and the
		// two finals below read both tables.
		initConstants();
		initStrings();
		instructions = lookupStrings[constants[7]];
		// Equal red, green and blue components give a shade of gray, used for the last-result
		// line.
		highlightColor = new Color(constants[8], constants[8], constants[8]);
	}

	public static final String instructions;
	private static final Color highlightColor;

	/**
	 * Base64-decodes the input to text, then XORs each character with the key character at a
	 * running index that starts at constants[0] and wraps by key length; with a three-character
	 * key and start k, the characters use key positions k mod 3, (k+1) mod 3, (k+2) mod 3, and
	 * then the cycle repeats.
	 */
	private static String decodeXor(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];


		for (char c : encoded.toCharArray()) {
			// XOR the character with a character from the key
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			// Move to the next character in the key (wrap around if necessary)
            keyIndex++;
		}

		return String.valueOf(builder);
	}

	/**
	 * Hashes the key text, cuts the digest down to constants[9] bytes, decrypts the Base64 payload
	 * with the mode held in constants[2] and returns UTF-8 text; any exception is printed and null
	 * is returned instead.
	 */
	private static String decryptDes(String encrypted, String key) {
		try {
			// Hash the key to ensure it matches the key size requirements for DES
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyData = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			keyData = Arrays.copyOf(keyData, constants[9]);  // Desired key length is 8 bytes

			SecretKeySpec secretKey = new SecretKeySpec(keyData, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[2], secretKey);

			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same flow as decryptDes except that the whole digest is kept as key material, so the key
	 * length follows the digest size.
	 */
	private static String decryptBlob(String encrypted, String key) {
		try {
			// Hash the key to derive the secret key bytes
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyData = sha.digest(key.getBytes(StandardCharsets.UTF_8));

			SecretKeySpec secretKey = new SecretKeySpec(keyData, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[2], secretKey);

			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private final SquireBlastFurnace plugin;

	@Inject
	private SquireBlastFurnaceConfig config;

	@Inject
	private BlastFurnaceController furnaceState;

	@Inject
	private FurnaceStateController furnaceData;

	private static boolean isNotNull(Object input) {
		return input != null;
	}

	@Inject
	InstructionOverlay(SquireBlastFurnace plugin) {
		super(plugin);
		this.plugin = plugin;
		getMenuEntries().add(new OverlayMenuEntry(MenuAction.RUNELITE_OVERLAY, lookupStrings[constants[0]], lookupStrings[constants[1]]));
		getMenuEntries().add(new OverlayMenuEntry(MenuAction.RUNELITE_OVERLAY_CONFIG, lookupStrings[constants[2]], lookupStrings[constants[3]]));
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		// Both values are read fresh on each frame and either may be null, in which case fixed
		// fallback text from the table is shown.
		BlastFurnaceBaseTask task = furnaceData.getState();
		FurnaceStep lastResult = furnaceData.getLastResult();

		String taskText = isNotNull(task) ? task.getTaskName() : lookupStrings[constants[4]];
		String resultText = isNotNull(lastResult) ? lastResult.getName() : lookupStrings[constants[5]];

		// Children are appended on every call; the base OverlayPanel render draws them and, by its
		// default, clears the list, so lines do not pile up across frames.
		panelComponent.getChildren().add(TitleComponent.builder()
				.text(lookupStrings[constants[6]])
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(taskText)
				.leftColor(ColorScheme.PROGRESS_COMPLETE_COLOR)
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(resultText)
				.leftColor(highlightColor)
				.build());

		return super.render(graphics);
	}

	/**
	 * Fills eight slots, each with its own decoder; any slot not assigned here stays null.
	 */
	private static void initStrings() {
		lookupStrings = new String[constants[9]];
		lookupStrings[constants[0]] = decryptBlob("", "");
		lookupStrings[constants[1]] = decryptDes("", "");
		lookupStrings[constants[2]] = decryptBlob("", "");
		lookupStrings[constants[3]] = decryptDes("", "");
		lookupStrings[constants[4]] = decodeXor("", "");
        lookupStrings[constants[5]] = decryptDes("", "");
		lookupStrings[constants[6]] = decryptBlob("", "");
		lookupStrings[constants[7]] = decodeXor("", "");
	}

	/**
	 * Indices are computed once and never change; constants[9] serves both as the string table
	 * size and as the DES key length.
	 */
	private static void initConstants() {
		constants = new int[10];
		constants[0] = (0x26 ^ 0x1f) & ~(0xa ^ 0x33);

		constants[1] = " ".length();

		constants[2] = "  ".length();

		constants[3] = "   ".length();

		constants[4] = 0x1f ^ 0x72 ^ (0xdc ^ 0xb5);

		constants[5] = 55 + 41 - -28 + 31 ^ 12 + 84 - 89 + 151;

		constants[6] = 71 + 140 - 51 + 1 ^ 43 + 82 - 85 + 127;

		constants[7] = 0x27 ^ 0x20;

		constants[8] = 102 + 142 - 221 + 167;

		constants[9] = 118 + 57 - 142 + 127 ^ 143 + 55 - 166 + 136;
	}
}
