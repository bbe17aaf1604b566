package app.blastfurnace.overlay;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

/**
 * Interacts with the first matching inventory item using the action taken from the task name.
 */
public class InventoryInteractTask extends FurnaceStep {

    private final int[] itemIds;

    public InventoryInteractTask(String name, int... itemIds) {
        super(name);
        this.itemIds = itemIds;
    }

    public int[] getItemIds() {
        return itemIds;
    }

    private static final int[] intConstants;
    private static final String[] stringConstants;

    static {
        intConstants = new int[11];
        intConstants[0] = 0;
        intConstants[1] = -1;
        intConstants[2] = 1;
        intConstants[3] = 2;
        intConstants[4] = 3;
        intConstants[5] = 4;
        intConstants[6] = 5;
        intConstants[7] = 6;
        intConstants[8] = 7;
        intConstants[9] = 8;
        intConstants[10] = 9;
        stringConstants = new String[intConstants[10]];
        stringConstants[intConstants[0]] = decodeXor("", "");
        stringConstants[intConstants[2]] = decodeXor("", "");
        stringConstants[intConstants[3]] = decodeXor("", "");
        stringConstants[intConstants[4]] = decryptDes("", "");
        stringConstants[intConstants[5]] = decryptDes("", "");
        stringConstants[intConstants[6]] = decryptDes("", "");
        stringConstants[intConstants[7]] = decryptCipher("", "");
        stringConstants[intConstants[8]] = decryptCipher("", "");
        stringConstants[intConstants[9]] = decodeXor("", "");
    }

    private static String decodeXor(String encodedInput, String key) {
        String xorKey = encodedInput;
        byte[] decodedBytes = Base64.getDecoder().decode(xorKey.getBytes(StandardCharsets.UTF_8));

        encodedInput = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder decodedOutput = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];

        for (char inputChar : encodedInput.toCharArray()) {
            decodedOutput.append((char) (inputChar ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(decodedOutput);
    }

    private static String decryptDes(String ciphertext, String passphrase) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(passphrase.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, intConstants[9]);

            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], desKey); // Cipher.DECRYPT_MODE

            byte[] encryptedBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String ciphertext, String passphrase) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(passphrase.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], desKey); // Cipher.DECRYPT_MODE

            byte[] encryptedBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean execute(BlastFurnaceController context) {
        Item item = Bank.isOpen() ? Bank.Inventory.getFirst(itemIds) : Inventory.getFirst(itemIds);
        if (item == null) {
            return false;
        }

        String action = name.split(stringConstants[0])[0];
        int op = -1;

        // Map the action name to an operation: hash first, then exact match
        switch (action.hashCode()) {
            case -1850958250:
                if (action.equals(stringConstants[2])) {
                    op = 1;
                }
                break;
            case 2189731:
                if (action.equals(stringConstants[3])) {
                    op = 2;
                }
                break;
            case 67081517:
                if (action.equals(stringConstants[4])) {
                    op = 3;
                }
                break;
            case 67205136:
                if (action.equals(stringConstants[1])) {
                    op = 0;
                }
                break;
            default:
                break;
        }

        switch (op) {
            case 0:
                item.interact(new String[]{stringConstants[5], stringConstants[6], stringConstants[7]});
                break;
            case 1:
            case 2:
                item.interact(stringConstants[8]);
                context.getLoader().fillToCapacity();
                break;
            case 3:
                item.interact(action);
                context.getLoader().syncWithInventory();
                break;
            default:
                item.interact(action);
                break;
        }

        return true;
    }
}
