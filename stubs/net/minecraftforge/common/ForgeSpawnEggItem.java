// Stand-in for Forge's ForgeSpawnEggItem: use on a block spawns its entity type against the clicked face.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    /**
     * Spawns only; Minecraft's egg also reprograms a clicked spawner and uses up the egg outside
     * creative.
     */
    @Override
    public void m_6225_(UseOnContext context) {
        if (context.player().m_9236_() instanceof ServerLevel level) type.get().m_262496_(level, context.hit().m_82425_().m_121945_(context.hit().m_82434_()), MobSpawnType.SPAWN_EGG);
    }
}
