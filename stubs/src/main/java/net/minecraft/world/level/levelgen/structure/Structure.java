// Stand-in for Minecraft's Structure, with the settings that Forge's structure modifiers change.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import net.minecraftforge.common.world.ModifiableStructureInfo;

public class Structure {
    public static final Codec<Structure> f_226553_ = json -> { throw new JsonParseException("Inline structure definitions are not supported: " + json); };
    public final ModifiableStructureInfo.StructureInfo.Builder settings = new ModifiableStructureInfo.StructureInfo.Builder();
}
