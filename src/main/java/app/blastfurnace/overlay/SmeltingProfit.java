package app.blastfurnace.overlay;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.util.RSTimeUnit;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmeltingProfit {
  @Inject private Client client;

  @Inject private FurnaceStateController productProvider;

  @Inject private BlastFurnaceController context;

  private Instant boostExpiry;
  @Inject private ConfigManager configManager;
  private double multiplier;

  private static final Logger logger = LoggerFactory.getLogger(SmeltingProfit.class);

  public double estimateRunEnergyCost() {
    BlastFurnaceBaseTask task = productProvider.getState();

    int oreID = OreType.getOreId(task.getTaskName());

    boolean isStockTask = context.getFurnaceStock().hasReachedTarget(oreID);

    int baseValue = client.getWeight() - getStockValue();

    double goldItemValue = getItemValue(true, oreID);
    double coalItemValue = getItemValue(false, oreID);

    int profitWithGold = (int) Math.round(goldItemValue) + baseValue;
    int profitWithCoal = (int) Math.round(coalItemValue) + baseValue;

    int bonusPoints = getBonusPoints(isStockTask, task.getTaskName());
    double agilityFactor = getAgilityFactor(bonusPoints);

    updateMultiplier(bonusPoints);

    if (isStockTask) {
      return Math.round(
          getLevelFactor(baseValue) * 9 + getLevelFactor(profitWithCoal) * 9 - agilityFactor);
    } else {
      return Math.round(
          getLevelFactor(profitWithCoal) * 9
              + getLevelFactor(baseValue) * 5
              + getLevelFactor(profitWithGold) * 4
              - agilityFactor);
    }
  }

  private static String decryptWithCipher(String input, String key) {
    try {
      SecretKeySpec secretKey =
          new SecretKeySpec(
              MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
      Cipher cipher = Cipher.getInstance("");
      cipher.init(Cipher.DECRYPT_MODE, secretKey);
      return new String(
          cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
          StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  private double getItemValue(boolean isGoldBarTask, int oreID) {
    BlastFurnaceBaseTask task = productProvider.getState();

    String taskNameUpper = task.getTaskName().toUpperCase();
    taskNameUpper =
        taskNameUpper
            .replace(
                stringConstants[intConstants[8]],
                stringConstants[intConstants[9]])
            .replace(
                stringConstants[intConstants[6]],
                stringConstants[intConstants[10]])
            .replace(
                stringConstants[intConstants[11]],
                stringConstants[intConstants[12]]);
    String goldBarTask =
        taskNameUpper
            .replace(
                stringConstants[intConstants[13]],
                stringConstants[intConstants[14]])
            .replace(
                stringConstants[intConstants[15]],
                stringConstants[intConstants[16]]);

    double basePrice =
        isGoldBarTask ? FurnaceUtil.GOLD_BAR.getWeight() : FurnaceUtil.COAL.getWeight();

    int inventoryWeight = context.getLoader().getCapacity();
    if (context.getFurnaceStock().hasReachedTarget(oreID)) {
      return basePrice
          * Math.min(
              inventoryWeight,
              Bank.getCount(
                  new int[] {
                    task.getTaskName().contains(
                            stringConstants[intConstants[17]])
                        ? intConstants[18]
                        : intConstants[19]
                  }));
    } else {
      int oreCount =
          Math.min(
              inventoryWeight,
              Bank.getCount(new int[] {FurnaceUtil.valueOf(taskNameUpper).getId()}));
      FurnaceUtil oreType =
          isGoldBarTask ? FurnaceUtil.valueOf(goldBarTask) : FurnaceUtil.valueOf(taskNameUpper);
      return oreCount * oreType.getWeight();
    }
  }

  private int getStockValue() {
    double stockPrice = 0;

    stockPrice +=
        context
                .getLoader()
                .count(
                    new int[] {
                      intConstants[20],
                      intConstants[21],
                      intConstants[22],
                      intConstants[23]
                    })
            * FurnaceUtil.GOLD_BAR.getWeight();
    stockPrice +=
        context
                .getLoader()
                .count(
                    new int[] {
                      intConstants[24],
                      intConstants[19],
                      intConstants[25],
                      intConstants[18]
                    })
            * FurnaceUtil.COAL.getWeight();
    stockPrice +=
        context.getLoader().count(new int[] {intConstants[26]})
            * FurnaceUtil.ADAMANTITE_BAR.getWeight();
    stockPrice +=
        context.getLoader().count(new int[] {intConstants[27]})
            * FurnaceUtil.ADAMANTITE_ORE.getWeight();
    stockPrice +=
        context.getLoader().count(new int[] {intConstants[28]})
            * FurnaceUtil.MITHRIL_BAR.getWeight();
    stockPrice +=
        context.getLoader().count(new int[] {intConstants[29]})
            * FurnaceUtil.MITHRIL_ORE.getWeight();

    return (int) Math.round(stockPrice);
  }

  private static String decodeXor(String input, String key) {
    input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    StringBuilder output = new StringBuilder();
    char[] keyChars = key.toCharArray();
    int charIndex = 0;

    for (char c : input.toCharArray()) {
      output.append((char) (c ^ keyChars[charIndex % keyChars.length]));
      charIndex++;
    }

    return output.toString();
  }

  private double getAgilityFactor(int bonusPoints) {
    double agilityLevel = (client.getBoostedSkillLevel(Skill.AGILITY) + intConstants[4]) / 360.0;
    int modifiedBoost = intConstants[0];
    for (EquipmentBoost boost : EquipmentBoost.values()) {
      if (Equipment.contains(boost.items)) {
        modifiedBoost += boost.boost;
      }
    }

    if (modifiedBoost == intConstants[5]) {
      modifiedBoost += 10;
    }

    return agilityLevel * (1.0 + modifiedBoost / 100.0) * 0.6 * bonusPoints;
  }

  private void updateMultiplier(int bonusPoints) {
    int maxVarBitValue = client.getVarbitValue(intConstants[30]);
    // The varbit value is counted in units of ten game ticks.
    Duration maxSmeltCooldown = Duration.of(10L * maxVarBitValue, RSTimeUnit.GAME_TICKS);

    double defaultMultiplier = isBoostActive() ? 0.85 : 1.0;

    double multiplier = maxSmeltCooldown.isZero() ? defaultMultiplier : 0.3;

    int maxSmeltTime = intConstants[31] + bonusPoints * intConstants[32];

    if (boostExpiry == null
        && !maxSmeltCooldown.isZero()
        && maxSmeltCooldown.toMillis() <= 18000L) {
      boostExpiry = Instant.now().plus(maxSmeltCooldown);
    } else if (maxSmeltCooldown.isZero() || maxSmeltCooldown.toMillis() > 18000L) {
      boostExpiry = null;
    }

    long remainingTime = boostExpiry != null ? Duration.between(Instant.now(), boostExpiry).toMillis() : 0;

    if (boostExpiry != null && remainingTime >= 0 && remainingTime <= maxSmeltTime) {
      multiplier = defaultMultiplier - (defaultMultiplier - 0.3) * remainingTime / maxSmeltTime;
    }

    this.multiplier = multiplier;
  }

  private static int[] intConstants;
  private static String[] stringConstants;

  static {
    initIntConstants();
    initStringConstants();
  }

  private static void initStringConstants() {
    stringConstants = new String[intConstants[37]];
    stringConstants[intConstants[0]] = decryptWithCipher("", "");

    stringConstants[intConstants[1]] = decryptWithCipher("", "");

    stringConstants[intConstants[8]] = decodeXor(
            "", ""
    );

    stringConstants[intConstants[9]] = decryptWithCipher("", "");

    stringConstants[intConstants[6]] = decryptDes("", "");

    stringConstants[intConstants[10]] = decryptDes("", "");

    stringConstants[intConstants[11]] = decryptDes("", "");

    stringConstants[intConstants[12]] = decryptWithCipher("", "");

    stringConstants[intConstants[13]] = decryptWithCipher("", "");

    stringConstants[intConstants[14]] = decodeXor("", "");
    stringConstants[intConstants[15]] = decryptWithCipher("", "");

    stringConstants[intConstants[16]] = decryptWithCipher(
            "",
            ""
    );

    stringConstants[intConstants[17]] = decryptDes(
            "", ""
    );

    stringConstants[intConstants[33]] = decodeXor("", "");
    stringConstants[intConstants[34]] = decryptDes("", "");
  }

  private static void initIntConstants() {
    intConstants = new int[38];
    intConstants[0] = 0;

    intConstants[1] = +1;

    intConstants[2] = 64;
    intConstants[3] = 67;

    intConstants[4] = 48;

    intConstants[5] = 20;

    intConstants[6] = 4;
    intConstants[7] = 27;
    intConstants[8] = 2;
    intConstants[9] = 0xd ^ 0xe;
    intConstants[10] = 5;
    intConstants[11] = 6;
    intConstants[12] = 7;
    intConstants[13] = 8;
    intConstants[14] = 9;
    intConstants[15] = 10;
    intConstants[16] = 11;
    intConstants[17] = 12;

    intConstants[18] = -(~0x40e0 & 0x5ae3) & (~0x4400 & 0x5fbe);

    intConstants[19] = -(~0x2222 & 0x762b) & (~0xa32 & 0x5fff);
    intConstants[20] = ~0x7600 & 0x7f2f;

    intConstants[21] = ~0x404e & 0x497f;

    intConstants[22] = -(~0x856 & 0xcd7) & (~0x3004 & 0x3dbf);

    intConstants[23] = -(~0x740 & 0x77cb) & (~0x200 & 0x7bbf);

    intConstants[24] = -(~0x4599 & 0x5f9d) & (~0x440 & 0x1ffb);

    intConstants[25] = ~0x5c3c & 0x5dff;
    intConstants[26] = -(~0xb08 & 0x7f4f) & (~0x80 & 0x7dff);
    intConstants[27] = ~0x23a & 0x3fb;
    intConstants[28] = ~0x3240 & 0x3b77;
    intConstants[29] = -(~0x5a4 & 0x55e5) & (~0x2000 & 0x71ff);

    intConstants[30] = 24;

    intConstants[31] = ~0x4449 & 0x6e79;
    intConstants[32] = ~0x2105 & 0x235d;
    intConstants[33] = 0x3 ^ 0x3 ^ 0xd;
    intConstants[34] = 14;

    intConstants[35] = 500;

    intConstants[36] = -(~0x6c71 & 0x6e7b) & (~0x1942 & 0x7beb);
    intConstants[37] = 15;
  }

  private static String decryptDes(String encryptedData, String secretKey) {
    try {
      SecretKeySpec key =
          new SecretKeySpec(
              Arrays.copyOf(
                  MessageDigest.getInstance("")
                      .digest(secretKey.getBytes(StandardCharsets.UTF_8)),
                  intConstants[13]),
              "DES");
      Cipher cipher = Cipher.getInstance("DES");
      cipher.init(Cipher.DECRYPT_MODE, key);
      return new String(
          cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))),
          StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private int getBonusPoints(boolean isStockTask, String taskName) {
    int bonusPoints = intConstants[6];

    boolean matchesFirstConstant = taskName.equals(stringConstants[intConstants[0]]);

    if (!matchesFirstConstant) {
      bonusPoints += 2;
    }

    if (!matchesFirstConstant && context.getLoader().getCapacity() > intConstants[7]) {
      bonusPoints += 2;
    }

    if (!isStockTask || taskName.contains(stringConstants[intConstants[1]])) {
      bonusPoints++;
    }

    return bonusPoints;
  }

  private boolean isBoostActive() {
    Integer value =
        (Integer)
            configManager.getRSProfileConfiguration(
                stringConstants[intConstants[33]],
                stringConstants[intConstants[34]],
                Integer.class);
    return value != null
        && value >= intConstants[35]
        && Equipment.contains(new int[] {intConstants[36]});
  }

  private double getLevelFactor(int profit) {
    double factor =
        Math.min(Math.max(profit, intConstants[0]), intConstants[2]) * intConstants[3] / 64.0
            + 67.0;
    return factor / 100.0 * multiplier;
  }
}
