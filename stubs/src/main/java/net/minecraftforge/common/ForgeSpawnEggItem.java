// Stand-in for Forge's ForgeSpawnEggItem: using it creates its entity type in the level.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) { super(properties); this.type = type; }

    public InteractionResult useOn(Level level, BlockPos pos) {
        Mob mob = type.get().m_20615_(level);
        // The mob goes into the clicked block itself, and the held stack is never shrunk, unlike
        // Forge, which spawns against the clicked face and uses up the egg outside creative mode.
        mob.setPos(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.addFreshEntity(mob);
        return InteractionResult.SUCCESS;
    }
}
