// Stand-in: see README.
package net.minecraft.network;

import java.io.*;
import java.util.*;

import io.netty.buffer.*;
import net.minecraft.nbt.*;
import net.minecraft.util.math.*;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		// Writes three ints here, whereas the game packs the position into one long.
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(buf))) {
			// Uses Java serialization here, not the game's NBT binary format.
			out.writeObject(nbt.tags);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(buf))) {
			nbt.tags.putAll((Map<String, Object>) in.readObject());
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return nbt;
	}
}
