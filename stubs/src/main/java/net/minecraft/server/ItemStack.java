// Stand-in for the Minecraft server's own item: here it holds only the item's tag.
package net.minecraft.server;

public class ItemStack {
	private NBTTagCompound tag;

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		return tag == null ? "" : " " + tag;
	}
}
