package app.blastfurnace.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireBlastFurnace;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;

@TaskDesc(name = "Bank filling coal bag")
public class BankCoalBagTask extends FurnaceTask<InventoryInteractTask> {
    @Inject
    public BankCoalBagTask(SquireBlastFurnace furnace) {
        super(furnace, InventoryInteractTask.class, s -> s.toLowerCase().contains(strings[constants2[3]]));
    }

    @Override
    public boolean execute(InventoryInteractTask task, BlastFurnaceController controller) {
        Item bag = Bank.Inventory.getFirst(task.getItemIds());
        if (bag == null) {
            return constants2[0] != 0;
        }
        if (bag.hasAction(strings[constants2[0]])) {
            bag.interact(strings[constants2[1]]);
            return constants2[0] != 0;
        } else {
            bag.interact(strings[constants2[2]]);
            controller.getLoader().fillToCapacity();
        }
        return constants2[1] != 0;
    }

    private static void initConstants2() {
        constants2 = new int[6];
        constants2[0] = ((0x11 ^ 0x57) & ~(0x68 ^ 0x2e));
        constants2[1] = " ".length();
        constants2[2] = "  ".length();
        constants2[3] = "   ".length();
        constants2[4] = (0x1a ^ 0x75 ^ (0xae ^ 0xc5));
        constants2[5] = (0x4c ^ 0x45 ^ " ".length());
    }

    private static void initStrings() {
        strings = new String[constants2[4]];
        strings[constants2[0]] = decryptDes("", "");
        strings[constants2[1]] = decryptDes("", "");
        strings[constants2[2]] = xorDecode("", "");
        strings[constants2[3]] = decryptWithDigestKey("", "");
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

    private static String decryptDes(String cipherText, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, constants2[5]);
            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, desKey);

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
        for (int i = constants2[0], keyIndex = constants2[0], s = decodedData.length(); lessThan(i, s); i++, keyIndex++) {
            char decodedChar = decodedData.charAt(i);
            decrypted.append((char) (decodedChar ^ keyChars[keyIndex % keyChars.length]));
        }

        return decrypted.toString();
    }

    private static int constants2[];
    private static String strings[];

    static {
        BankCoalBagTask.initConstants2();
        BankCoalBagTask.initStrings();
    }
}
