package app.blastfurnace.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireBlastFurnace;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Equipping Gauntlets")
public class EquipGauntletsTask extends FurnaceTask<InventoryInteractTask> {
    @Inject
    public EquipGauntletsTask(SquireBlastFurnace furnace) {
        super(furnace, InventoryInteractTask.class, s ->
                s.equals(FurnaceStrings.WITHDRAW_MAX_CAPE)
                        || s.equals(FurnaceStrings.EQUIP_GOLDSMITH_GAUNTLETS)
                        || s.equals(FurnaceStrings.DEPOSIT_STAMINA_POTIONS)
                        || s.equals(FurnaceStrings.DEPOSIT_BARS_AND_ORES));
    }

    @Override
    public boolean execute(InventoryInteractTask task, BlastFurnaceController controller) {
        Item gauntlets = Bank.isOpen() ? Bank.Inventory.getFirst(task.getItemIds())
                : Inventory.getFirst(task.getItemIds());
        if (gauntlets == null) {
            return constants4[0] != 0;
        }
        gauntlets.interact(strings[constants4[0]], strings[constants4[2]], strings[constants4[3]]);
        return constants4[0] != 0;
    }

    private static void initConstants4() {
        constants4 = new int[4];
        constants4[0] = ((156 + 103 - 234 + 139 ^ 93 + 37 - 100 + 107) & (0x36 ^ 0x18 ^ "   ".length() ^ -" ".length()));
        constants4[1] = "   ".length();
        constants4[2] = " ".length();
        constants4[3] = "  ".length();
    }

    private static void initStrings() {
        strings = new String[constants4[1]];
        strings[constants4[0]] = decryptWithDigestKey("", "");
        strings[constants4[2]] = decryptWithDigestKey("", "");
        strings[constants4[3]] = xorDecode("", "");
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static String decryptWithDigestKey(String cipherText, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] encryptedBytes = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] plainBytes = cipher.doFinal(encryptedBytes);

            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the data and XORs it with the repeating key
    private static String xorDecode(String data, String key) {
        String decodedData = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();

        char[] keyChars = key.toCharArray();
        for (int i = constants4[0], keyIndex = constants4[0], s = decodedData.length(); lessThan(i, s); i++, keyIndex++) {
            char decodedChar = decodedData.charAt(i);
            decrypted.append((char) (decodedChar ^ keyChars[keyIndex % keyChars.length]));
        }

        return decrypted.toString();
    }

    private static int constants4[];
    private static String strings[];

    static {
        EquipGauntletsTask.initConstants4();
        EquipGauntletsTask.initStrings();
    }

}
