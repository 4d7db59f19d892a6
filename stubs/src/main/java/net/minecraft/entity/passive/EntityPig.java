// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPig extends EntityLiving {
    public EntityPig(World world) { super(world); }
}
