// Stand-in for the Minecraft server's NBT compound tag: named string tags by key.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, NBTTagString> tags = new LinkedHashMap<>();

	public void set(String key, NBTTagString value) {
		tags.put(key, value);
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
