/*
 * Builds a single stick item with a gold name, a forced enchantment glint and a byte marker under
 * a namespaced key in its persistent data, and later tests items for that marker. create() and
 * isSortingStick() share only the key and marker, so an item counts only if it is a stick with
 * marker 1 under this factory's key.
 */
package games.dmg.spigotinventoryhelper;

import java.util.Objects;
import java.util.function.Supplier;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/** Creates and recognizes authentic Sorting Stick items. */
public final class SortingStickItemFactory {
  /**
   * isSortingStick rejects any other byte under the key, such as 0.
   */
  private static final byte AUTHENTIC_MARKER = 1;

  private final NamespacedKey identityKey;
  private final Supplier<ItemStack> itemSupplier;

  public SortingStickItemFactory(NamespacedKey identityKey) {
    this(identityKey, () -> new ItemStack(Material.STICK));
  }

  /**
   * create() forces type STICK and amount 1 on whatever this supplier returns.
   */
  SortingStickItemFactory(
      NamespacedKey identityKey, Supplier<ItemStack> itemSupplier) {
    this.identityKey = Objects.requireNonNull(identityKey, "identityKey");
    this.itemSupplier = Objects.requireNonNull(itemSupplier, "itemSupplier");
  }

  public ItemStack create() {
    ItemStack item = itemSupplier.get();
    item.setType(Material.STICK);
    item.setAmount(1);

    // A missing meta fails here with a NullPointerException.
    ItemMeta metadata = Objects.requireNonNull(item.getItemMeta(), "Stick metadata");
    metadata.displayName(Component.text("Sorting Stick", NamedTextColor.GOLD));
    metadata.setEnchantmentGlintOverride(true);
    metadata.getPersistentDataContainer().set(
        identityKey,
        PersistentDataType.BYTE,
        AUTHENTIC_MARKER);
    // Bukkit's getItemMeta hands out a copy, so edits reach the item only once written back.
    item.setItemMeta(metadata);
    return item;
  }

  public boolean isSortingStick(ItemStack item) {
    if (item == null || item.getType() != Material.STICK || !item.hasItemMeta()) {
      return false;
    }
    ItemMeta metadata = item.getItemMeta();
    if (metadata == null) {
      return false;
    }
    Byte marker = metadata.getPersistentDataContainer().get(identityKey, PersistentDataType.BYTE);
    // A null marker means the key is absent; otherwise the unboxed byte must equal 1.
    return marker != null && marker == AUTHENTIC_MARKER;
  }
}
