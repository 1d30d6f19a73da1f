// Stand-in for the Paper API (see README).
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

/**
 * No character checks here, unlike Bukkit, which rejects invalid keys.
 */
public record NamespacedKey(String namespace, String key) {
  public NamespacedKey(Plugin plugin, String key) {
    this(plugin.getName().toLowerCase(Locale.ROOT), key);
  }

  public String getNamespace() {
    return namespace;
  }

  public String getKey() {
    return key;
  }

  @Override
  public String toString() {
    return namespace + ":" + key;
  }
}
