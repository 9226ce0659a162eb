// Stand-in for the Minecraft server's NBT string tag: named, but kept for its text value.
package net.minecraft.server;

public class NBTTagString {
	private final String value;

	public NBTTagString(String name, String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
