// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLiving {
    public EntitySkeleton(World world) { super(world); }
}
