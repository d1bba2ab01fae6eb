// Stand-in for the Bukkit server API.
package org.bukkit;

// Nothing reads a place in the stand-in: sounds and drops only pass it on.
public class Location {
}
